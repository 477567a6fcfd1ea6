/*
 * Searches team members by phone number and lists the matches, with actions on each row. initData
 * reads the tab position from the intent; when it is 3, it also reads a parent id, and the tip and
 * search requests then carry type 3 (the search also carries that parent id). setListener attaches
 * row handling to the adapter created in initData, so initData must run before it. The back and
 * search buttons reach onClick through the view binding class.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TeamMemberAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamTipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.GradeDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.TeamUpperDialog;

import java.util.ArrayList;

public class TeamSearchActivity extends BaseActivity {
    RecyclerView list;
    EditText phoneText;
    ImageView emptyView;
    TextView tip;
    TeamMemberAdapter teamMemberAdapter;
    /**
     * Read from the intent with 0 as the default; only the value 3 changes any request.
     */
    private int tabPosition;
    /**
     * Set only when tabPosition is 3, otherwise it stays null and is never sent.
     */
    private String parentId;

    @Override
    public int setContentViewId() {
        return R.layout.activity_team_search;
    }

    @Override
    protected void setListener() {
        teamMemberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is looked up by position in the adapter's current data, which the latest
            // search replaces.
            TeamListBean.DataBean item = teamMemberAdapter.getData().get(position);
            switch (view.getId()) {
                // A tap on the row or its downline area opens the team manager scoped to that
                // member, with its id and name as that screen reads them.
                case R.id.item:
                case R.id.downer_layout:
                    Intent intent = new Intent(mActivity, MyTeamManagerNewActivity.class);
                    intent.putExtra("tabPosition", 3);
                    intent.putExtra("parentId", item.getMember_id());
                    intent.putExtra("name", item.getWx_nickname());
                    startActivity(intent);
                    break;
                // The grade dialog appears only after the lower-sale request succeeds, built from
                // its reply.
                case R.id.grade_layout:
                    getDialogData(item.getMember_id());
                    break;
                // The upper dialog receives just the member id; this screen sends no request for
                // it.
                case R.id.upper_layout:
                    new TeamUpperDialog(mActivity, item.getMember_id()).show();
                    break;
                default:
                    break;
            }
        });
    }

    private void getDialogData(String memberId) {
        MapUtils instance = MapUtils.getInstance();
        // The member id is sent under the key level_id.
        instance.put("level_id", memberId);
        HttpUtils.postDialog(this, Api.GET_LOWER_SALE, instance, GradeDialogBean.class, new OKHttpListener<GradeDialogBean>() {
            @Override
            public void onSuccess(GradeDialogBean gradeDialogBean) {
                GradeDialog gradeDialog = new GradeDialog(getActivity(), gradeDialogBean);
                gradeDialog.show();
            }
        });
    }


    @Override
    protected void initData() {
        tabPosition = getIntent().getIntExtra("tabPosition", 0);
        if (tabPosition == 3) {
            parentId = getIntent().getStringExtra("parentId");
        }
        // The tip request starts before the adapter exists, but its callback only touches the tip
        // view.
        getTip();
        teamMemberAdapter = new TeamMemberAdapter(new ArrayList<>());
        // The adapter's tab position is always 1 here, whatever this screen's own tabPosition is.
        teamMemberAdapter.setTabPosition(1);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(teamMemberAdapter);
        // The empty image shows until a search returns at least one row.
        emptyView.setVisibility(View.VISIBLE);
    }

    private void getTip() {
        MapUtils instance = MapUtils.getInstance();
        if (tabPosition == 3) {
            instance.put("type", 3);
        }
        HttpUtils.postDialog(this, Api.GET_SEARCH_MEMBER_TIP, instance, TeamTipBean.class, new OKHttpListener<TeamTipBean>() {
            @Override
            public void onSuccess(TeamTipBean teamTipBean) {
                // Any exception while reading the reply, such as missing data, hides the tip
                // instead of stopping the screen.
                try {
                    if (StringUtils.isNotBlank(teamTipBean.getData().getWarmtip())) {
                        tip.setVisibility(View.VISIBLE);
                        tip.setText(teamTipBean.getData().getWarmtip());
                    } else {
                        tip.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tip.setVisibility(View.GONE);
                }

            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Empty or whitespace-only input shows a toast and sends no request. Otherwise the
                // text is sent exactly as typed, without trimming.
                if (StringUtils.isNotBlank(phoneText.getText().toString())) {
                    getData(phoneText.getText().toString());
                } else {
                    ToastUtil.toast("手机号不能为空！");
                }
                break;
            default:
                break;
        }

    }

    private void getData(String phone) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("phone", phone);
        if (tabPosition == 3) {
            instance.put("type", 3);
            instance.put("parent_id", parentId);
        }
        HttpUtils.postDialog(this, Api.GET_SEARCH_MEMBER, instance, TeamListBean.class, new OKHttpListener<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean teamListBean) {
                // Clearing the backing list does not redraw the list by itself, so the empty
                // branch calls notifyDataSetChanged to remove the old rows from the screen.
                teamMemberAdapter.getData().clear();
                if (teamListBean.getData().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    teamMemberAdapter.notifyDataSetChanged();
                } else {
                    emptyView.setVisibility(View.GONE);
                    teamMemberAdapter.addData(teamListBean.getData());
                }
            }
        });

    }


}

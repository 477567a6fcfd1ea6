/*
 * Shows a paged, pull-to-refresh list of team members. The intent decides the query: with gradeId
 * it posts that grade to MY_TEAM_DETAIL, otherwise it posts member_id as parentid to LEVEL3_TEAM.
 * Tapping a row opens another instance of this screen with that member's member_id and no gradeId,
 * so the new screen uses the second query and its rows ignore taps. page holds the page being
 * requested and loadedPage the last page that arrived.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyTeamDetailListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MyTeamDetailActivity extends BaseActivity {


    @Override
    public int setContentViewId() {
        return R.layout.activity_my_team_detail;
    }

    @Override
    protected void setListener() {

    }

    String url;
    private String gradeId;//等级
    private String memberId;//用户id
    private int page = 1;
    private int loadedPage = 1;


    @BindView(R.id.common_recyclerView)
    RecyclerViewForScrollView mRecyclerView;
    @BindView(R.id.spinnerView)
    SmartRefreshLayout spingView;
    private MyTeamDetailListAdapter adapter;
    private List<TeamDetailBean.DataBean> dataBeanList;
    @BindView(R.id.tvType)
    TextView tvType;

    @Override
    protected void initData() {

        gradeId = getIntent().getStringExtra("gradeId");
        memberId = getIntent().getStringExtra("member_id");
        String tv = getIntent().getStringExtra("tvType");
        if (!TextUtils.isEmpty(tv)) {
            tvType.setText(tv);
        }

        dataBeanList = new ArrayList<>();
        adapter = new MyTeamDetailListAdapter(R.layout.item_my_team_detail, dataBeanList);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager lm = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A screen that received member_id ignores taps, so rows open a new screen only on
                // a screen started without one.
                if (memberId != null) { //三级排除
                    return;
                }
                Intent in = new Intent(mActivity, MyTeamDetailActivity.class);
                in.putExtra("member_id", dataBeanList.get(position).getMember_id());
                startActivity(in);
            }
        });


        spingView.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            // Refresh restarts at page 1, and onSuccess then replaces the rows instead of
            // appending.
            page = 1;
            HttpData();
        }));
        spingView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set from the last loaded page, so the next page is requested.
                page = loadedPage + 1;
                HttpData();
            }
        });

        HttpData();
    }


    /**
     * Rebuilds the parameters on each call from the intent values and the current page.
     */
    private void HttpData() {
        MapUtils instance = MapUtils.getInstance();
        if (gradeId != null) {
            instance.put("gradeId", gradeId);
            url = Api.MY_TEAM_DETAIL;
        } else {
            instance.put("parentid", memberId);
            url = Api.LEVEL3_TEAM;
        }
        instance.put("page", page);
        HttpUtils.postDialog(this, url, instance, TeamDetailBean.class, new OKHttpListener<TeamDetailBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                try {
                    // Stops both the refresh and load-more indicators, whichever one started the
                    // request.
                    if (spingView != null) {
                        spingView.finishRefresh();
                        spingView.finishLoadMore();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(TeamDetailBean bean) {

                // page 1 replaces the rows and any other page appends. loadedPage is set only
                // after success, so a failed load-more requests the same page again next time.
                if (page == 1) {
                    dataBeanList.clear();
                }
                dataBeanList.addAll(bean.getData());
                loadedPage = page;
                adapter.notifyDataSetChanged();
            }
        });
    }

}

/*
 * Shows the current user's avatar, nickname and grade name from UserModel, plus a grid of team
 * groups fetched from Api.MY_TEAM. initData fills the header, builds the adapter over dataBeanList
 * and calls myTeam, whose success callback refills that list and, for an eight-entry response,
 * fills the direct and indirect labels. Tapping a grid entry opens MyTeamDetailActivity unless its
 * can_jump is 0.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyTeamAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MyTeamBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class DebMyTeamActivity extends BaseActivity {


    @BindView(R.id.title_view)
    ImmersionTitleView titleView;
    @BindView(R.id.iv_headImage)
    CircleImageView ivHeadImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role_status)
    TextView tvRoleStatus;
    @BindView(R.id.list_view)
    GridViewForScrollView listView;
    @BindView(R.id.tv_direct_describe)
    TextView tvDirectDescribe;
    @BindView(R.id.tv_direct_num)
    TextView tvDirectNum;
    @BindView(R.id.tv_indirect_describe)
    TextView tvIndirectDescribe;
    @BindView(R.id.tv_indirect_num)
    TextView tvIndirectNum;
    @BindView(R.id.ll_subordinate)
    LinearLayout llSubordinate;

    /**
     * Shared with the adapter and refilled in place, so click positions index straight into it.
     */
    private List<MyTeamBean.DataBean> dataBeanList;
    private MyTeamAdapter adapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_team;
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        GlideUtil.loadCircular(mActivity, UserModel.getInstance().getWx_headimg(), ivHeadImage);
        tvName.setText(UserModel.getInstance().getWx_nickname());
        tvRoleStatus.setText(UserModel.getInstance().getGrade_name());
        dataBeanList=new ArrayList<>();
        adapter = new MyTeamAdapter(mActivity, dataBeanList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyTeamBean.DataBean  dataBean=dataBeanList.get(position);
                // Entries with can_jump 0 ignore taps.
                if (dataBean.getCan_jump()==0){
                    return;
                }
                Intent intent = new Intent(mActivity,MyTeamDetailActivity.class);
                // Grade id is turned into a String by concatenation before being passed as
                // "gradeId".
                intent.putExtra("gradeId", dataBean.getGrade_id()+"");
                intent.putExtra("tvType", dataBean.getName());
                startActivity(intent);
            }
        });
        myTeam();
    }

    private void myTeam() {
        HttpUtils.postDialog(this, Api.MY_TEAM, MapUtils.getInstance(), MyTeamBean.class, new OKHttpListener<MyTeamBean>() {
            @Override
            public void onSuccess(MyTeamBean model) {

                // Clearing first keeps a repeated call from appending duplicates.
                dataBeanList.clear();
                // Size 8: entries 0-5 fill the grid and 6 and 7 the labels; size 7: six grid
                // entries, entry 6 unused, labels unchanged; six or fewer: all go to the grid.
                if (model.getData().size() > 6) {
                    for (int i = 0; i < 6; i++) {
                        dataBeanList.add(model.getData().get(i));
                    }
                    if (model.getData().size() == 8) {
                        tvDirectDescribe.setText(model.getData().get(6).getName());
                        // Counts are shown with the suffix "人" appended.
                        tvDirectNum.setText(model.getData().get(6).getNum()+"人");
                        tvIndirectDescribe.setText(model.getData().get(7).getName());
                        tvIndirectNum.setText(model.getData().get(7).getNum()+"人");
                    }
                }else {
                    dataBeanList.addAll(model.getData());
                }


                adapter.notifyDataSetChanged();
            }
        });
    }
}

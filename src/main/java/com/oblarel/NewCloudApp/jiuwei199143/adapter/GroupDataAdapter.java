/*
 * Shows one card per group member with avatar, nickname, grade tag and phone. Each card also holds
 * a nested list of that member's figures and a button that opens their sales details. Every bind
 * builds a fresh inner adapter, so a recycled card never keeps the previous member's rows.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SalesDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GroupDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupDataAdapter extends BaseQuickAdapter<GroupDataBean.DataBean,BaseViewHolder> {
    public GroupDataAdapter(List<GroupDataBean.DataBean> datas) {
        super(R.layout.group_data_adapter,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDataBean.DataBean item) {
        ImageView headIcon = helper.getView(R.id.head);
        // getMember_info must be non-null, because every header field reads it and so does the
        // detail click.
        GlideUtil.loadCircular(mContext,item.getMember_info().getWx_headimg(),headIcon);
        helper.setText(R.id.name,item.getMember_info().getWx_nickname());
        helper.setText(R.id.tag,item.getMember_info().getGrade());
        helper.setText(R.id.phone,item.getMember_info().getPhone());
        RecyclerView adapterListView = helper.getView(R.id.list);
        adapterListView.setLayoutManager(new LinearLayoutManager(mContext));
        GroupDataItemAdapter groupDataItemAdapter = new GroupDataItemAdapter(new ArrayList());
        adapterListView.setAdapter(groupDataItemAdapter);
        // The inner adapter starts from an empty list and receives the member's item list through
        // addData.
        groupDataItemAdapter.addData(item.getItem_list());
        // The detail screen receives type "5", the nickname and member_id. The item is captured
        // here, so the click uses the member that was bound at that time.
        helper.getView(R.id.detail).setOnClickListener(v -> mContext.startActivity(new Intent(mContext, SalesDetailActivity.class).putExtra("type","5").putExtra("name",item.getMember_info().getWx_nickname()).putExtra("member_id",item.getMember_info().getMember_id())));
    }
}

/*
 * Binds team-member rows for a BaseQuickAdapter list, inflating adapter_team_member for every
 * item. Each convert call fills avatar, name, registration time, phone and grade tag, and wires
 * copy, dial and menu expansion directly. The grade, upgrade, downgrade and detail views are
 * registered as child-click ids, which the library forwards to the adapter's item-child click
 * listener, where callers tell them apart by view id. tabPosition is read on every bind, so a
 * change to it takes effect once rows are rebound.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.List;

/**
 * 我的团队fragment b button 子列表适配器
 */

public class TeamMemberAdapter extends BaseQuickAdapter<TeamListBean.DataBean, BaseViewHolder> {

    /**
     * Only 1 makes upper_layout visible and clickable; any other value, including the default 0,
     * hides it.
     */
    private int tabPosition;

    public TeamMemberAdapter(List<TeamListBean.DataBean> data) {
        super(R.layout.adapter_team_member, data);
    }

    /**
     * Tab 位置，因为二级页面和二级列表也用到此bean，tab为1才显示升级降级按钮
     */
    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.DataBean item) {
        final ImageView headImg = helper.getView(R.id.head);

        // Captured once so the copy listener copies the number seen at bind time; the dial
        // listener instead re-reads it from the item when tapped.
        final String phone = item.getMember_phone();
        // head icon加载
        if (!TextUtils.isEmpty(item.getWx_headimg())) {
            GlideUtil.load(mContext, item.getWx_headimg(), headImg, R.mipmap.default_head_image);
        } else {
            headImg.setImageResource(R.mipmap.ic_head_default);
        }
        // 等级信息加载
        helper.setText(R.id.name, item.getWx_nickname());
        helper.setText(R.id.time, "注册时间：" + item.getMember_time());
        if (!TextUtils.isEmpty(phone)) {
            helper.setText(R.id.phone, "手机号：" + CommonUtils.getFormartPhone(phone));
        } else {
            helper.setText(R.id.phone, "");
        }
        //复制
        helper.getView(R.id.copy).setOnClickListener(v -> {
            ClipboardManager emailManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData catClip = ClipData.newPlainText(null, phone);
            emailManager.setPrimaryClip(catClip);
            ToastUtil.toast("复制成功");
        });

        //设置滑动Item的宽度
        final SwipeMenuLayout drawerLayout = helper.getView(R.id.drawer_layout);
        // Set on every bind because the layout params belong to the recycled view; the first
        // element of getAppSize is used as the width.
        drawerLayout.getLayoutParams().width = ScreenUtils.getAppSize()[0];

        helper.getView(R.id.show_end).setOnClickListener(v -> {
            //使菜单展开
            drawerLayout.smoothExpand();
        });

        TextView tag = helper.getView(R.id.tag);
        // Unlike the phone field, the grade is passed to the drawable helper and setText without
        // an empty check.
        tag.setBackground(DrawableUtil.getGradeBackgroudDrawable(item.getGrade_info()));
        tag.setText(item.getGrade_info());

        //拨打电话
        helper.getView(R.id.phone_layout).setOnClickListener(v -> {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMember_phone()));//直接跳转拨号界面，避免申请下权限
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(dialIntent);
        });

        //升级
        helper.addOnClickListener(R.id.downer_layout);

        if (item.getIs_show_button()) {
            helper.getView(R.id.grade_layout).setVisibility(View.VISIBLE);
            // Registered only while shown; when the item has no button nothing is registered on
            // this bind.
            helper.addOnClickListener(R.id.grade_layout);
        } else {
            helper.getView(R.id.grade_layout).setVisibility(View.GONE);
        }
        //降级
        if (tabPosition == 1) {
            helper.getView(R.id.upper_layout).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.upper_layout);
        } else {
            helper.getView(R.id.upper_layout).setVisibility(View.GONE);
        }

        //详情
        helper.addOnClickListener(R.id.item);

    }
}

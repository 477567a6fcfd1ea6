/*
 * Binds one team member per row: nickname, phone and time with label prefixes, order count, order
 * amount and avatar, plus a copy button that puts the member's phone number on the clipboard.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.List;

public class MyTeamDetailListAdapter extends BaseQuickAdapter<TeamDetailBean.DataBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout, which must contain every view id that convert looks up.
     */
    public MyTeamDetailListAdapter(int layoutResId, List<TeamDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDetailBean.DataBean goodsListBean) {
        helper.setText(R.id.tv_name,goodsListBean.getWx_nickname());
        helper.setText(R.id.tv_phone,"手机号:"+goodsListBean.getMember_phone());
        helper.setText(R.id.tv_time,"时间:"+goodsListBean.getMember_time());
        helper.setText(R.id.tv_status_num,goodsListBean.getOrder_num());
        // An empty or null order amount is displayed as "0" rather than left blank.
        if (TextUtils.isEmpty(goodsListBean.getOrdermoney())) {
            helper.setText(R.id.tv_ordermoney,"0");
        }else {
            helper.setText(R.id.tv_ordermoney,goodsListBean.getOrdermoney());
        }

        ImageView imageView = helper.getView(R.id.iv_good_image);
        // mContext is cast to Activity, so the adapter must be created and attached with an
        // Activity context.
        GlideUtil.load((Activity) mContext,goodsListBean.getWx_headimg(),imageView);

        helper.getView(R.id.tv_copy_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy does nothing when the phone is empty or null; otherwise it sets a
                // plain-text clip and shows a toast.
                if (!TextUtils.isEmpty(goodsListBean.getMember_phone())) {
                    ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText(null, goodsListBean.getMember_phone()));
                    ToastUtil.
                            toast("复制成功");
                }
            }
        });

    }
}

/*
 * Lists up to ten joinable entries on a goods detail screen. Each row shows a circular head image,
 * a nickname, how many people remain and a millisecond countdown to expiry. Tapping the tv_goto
 * view dismisses the optional popup that holds the list. It then passes the entry's partin_tuan_id
 * to detailActivity.joinPintuan.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserTuanBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;

import java.util.List;

public class LookMoreadapter extends BaseQuickAdapter<UserTuanBean.DataBean, BaseViewHolder> {

    private GoodDetailActivity detailActivity;
    private PopupWindow popupWindow;

    @Override
    public int getItemCount() {
        // The count is capped at 10: 15 entries still show 10 rows, and entries past index 9 are
        // never bound.
        return mData.size() <= 10 ? mData.size() : 10;
    }

    public LookMoreadapter(GoodDetailActivity detailActivity, int layoutResId, List<UserTuanBean.DataBean> data, PopupWindow popupWindow) {
        super(layoutResId, data);
        this.detailActivity = detailActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserTuanBean.DataBean item) {
        // mContext is cast to Activity before loading, so the list must be shown in an Activity
        // context.
        GlideUtil.loadCircular((Activity)mContext, item.getWx_headimg(),(ImageView)helper.getView(R.id.iv_picture));
        helper.getView(R.id.tv_goto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow may be null when the list is shown outside a popup; the popup is
                // closed before the join call.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                detailActivity.joinPintuan(item.getPartin_tuan_id());
            }
        });
        helper.setText(R.id.tv_name, item.getWx_nickname());
        helper.setText(R.id.tv_residue_people_num, "还剩" + item.getResidue_people_num() + "人");
        DaoJiShiViewMillisecond countDownView = (DaoJiShiViewMillisecond) helper.getView(R.id.mDaoJiShiViewMillisecond);
        // The expiration value is multiplied by 1000 before it reaches the countdown, so 90
        // becomes 90000.
        countDownView.setData(item.getExpiration_time() * 1000, null);
        //设置倒计时文字颜色
        countDownView.setColor(R.color.c_888888);
    }
}

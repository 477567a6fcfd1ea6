/*
 * Binds followed shops to rows with a name and a round avatar. Tapping the row opens the shop
 * detail screen or shows a notice, and taps on the follow-status icon go to the adapter's
 * child-click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopFocusListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

import java.util.List;

/***
 *
 *@function 收藏的店铺列表
 ***/

public class ShopFocusAdapter extends BaseQuickAdapter<ShopFocusListBean.DataBean, BaseViewHolder> {

    public ShopFocusAdapter(int layoutResId, List<ShopFocusListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopFocusListBean.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        CircleImageView circleImageView = helper.getView(R.id.iv_headImage);
        // The cast needs the adapter's context to be an Activity.
        GlideUtil.loadCircular((Activity) mContext, item.getShop_img(), circleImageView);

        helper.getView(R.id.ll_item_layout).setOnClickListener(v -> {
            // A shop opens only when its status is above zero and its id is non-empty; for
            // example, status 0 with a valid id still shows the toast.
            if (item.getShop_status() > 0 && !TextUtils.isEmpty(item.getShop_id())) {
                ShopDetailActivity.startTarget(mContext, item.getShop_id());
            } else {
                ToastUtil.toast("亲,该店铺正在装修中");
            }
        });

        // Registers the icon for BaseQuickAdapter's item-child click callback, so whichever
        // OnItemChildClickListener is set handles taps on it.
        helper.addOnClickListener(R.id.iv_focus_status);

    }
}

/*
 * Binds giveaway entries into a layout supplied by the caller, which must contain every id read
 * here. Each row shows the product's image, name, description and price, and its selection state.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GiveawayListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class SubmitGivePopListAdapter extends BaseQuickAdapter<GiveawayListBean, BaseViewHolder> {

    public SubmitGivePopListAdapter(int layoutResId, @Nullable List<GiveawayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveawayListBean item) {
        LinearLayout llSelectLayout =  helper.getView(R.id.ll_select_layout);
        // Set on every bind, so a recycled row shows the current item's selection and not the
        // state of its previous item.
        llSelectLayout.setSelected(item.isSelect());
        ImageView UserImage = (ImageView) helper.getView(R.id.iv_give_image);
        GlideUtil.load(mContext, item.getProduct_logo(), UserImage);
        helper.setText(R.id.tv_give_name, item.getProduct_name());
        helper.setText(R.id.tv_give_desc, item.getProduct_description());
        // The price text is the item's price value with a ¥ prefix; a price of 12.5 becomes ¥12.5.
        helper.setText(R.id.tv_give_price,"¥"+item.getPrice());
    }
}

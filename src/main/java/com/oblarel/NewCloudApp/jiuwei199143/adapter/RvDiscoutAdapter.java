/*
 * Shows member cards as a single-choice list. Each row shows the card description, or a "no
 * coupon" label for the special entry, and the row at the index given to the constructor gets the
 * selected tick.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;

import java.util.List;

public class RvDiscoutAdapter extends BaseQuickAdapter<MemberCardsBean, BaseViewHolder> {
    /**
     * The index of the ticked row. It is set only in the constructor, and a value outside the
     * list's range leaves every row unticked.
     */
    private int position;

    public RvDiscoutAdapter(int layoutResId, List<MemberCardsBean> data, int position) {
        super(layoutResId, data);
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardsBean item) {
        // indexOf uses equals and returns the first match, or -1. If two items are equal, both
        // rows get the first one's index.
        int index = getData().indexOf(item);

        // A min_cost of "-1" marks the entry that stands for using no coupon, so it shows the
        // "不使用优惠券" label instead of a description.
        if (item.getMin_cost().equals("-1")) {
            helper.setText(R.id.tv_discount_name, "不使用优惠券");
        } else {
            helper.setText(R.id.tv_discount_name, item.getCard_description());
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_discount_ser);
        if (index == position) {
            imageView.setImageResource(R.mipmap.cart_ser);
        } else {
            imageView.setImageResource(R.mipmap.cart_nor);
        }
    }
}

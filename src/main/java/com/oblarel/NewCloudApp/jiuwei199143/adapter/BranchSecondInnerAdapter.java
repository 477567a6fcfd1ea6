/*
 * Binds one product of a brand's list into a cell: image, sale tag, name, price, and a
 * struck-through market price. A tap opens the product detail screen. convert runs for each cell
 * being bound and uses the adapter's mContext, which has to be an Activity for the image load's
 * cast.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSecondBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class BranchSecondInnerAdapter extends BaseQuickAdapter<BrandSecondBean.DataBean.ProductListBean, BaseViewHolder> {


    public BranchSecondInnerAdapter(int layoutResId, List<BrandSecondBean.DataBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSecondBean.DataBean.ProductListBean dataBean) {

        // The cast throws ClassCastException if the list was built with a context that is not an
        // Activity.
        GlideUtil.load((Activity) mContext, dataBean.getProduct_logo(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_sale_type, dataBean.getTags());
        helper.setText(R.id.tv_product_name, dataBean.getProduct_name());
        helper.setText(R.id.tv_price, "¥" + dataBean.getPrice());
        TextView textView = helper.getView(R.id.tv_market_price);
        textView.setText("¥" + dataBean.getMarket_price());
        // setFlags replaces every paint flag with these two, so any other flag already on the text
        // paint is cleared.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        helper.getView(R.id.ll_all_layout).setOnClickListener((view) -> {

            // A null or empty product id makes the tap do nothing.
            if (!TextUtils.isEmpty(dataBean.getProduct_id())) {
                Intent i = new Intent(mContext, GoodDetailActivity.class);
                i.putExtra("product_id", dataBean.getProduct_id());
                mContext.startActivity(i);
            }

        });

    }
}

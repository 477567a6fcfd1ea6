/*
 * Renders the horizontal product strip inside a brand card using two item types: type 0 for a
 * product cell and type 1 for the trailing cell that HomeBrandAdapter appends. Both kinds of cell
 * are square, with a side computed from the app width so that three fit across. Tapping a product
 * image opens GoodDetailActivity with the product id. Tapping the trailing cell passes its type
 * and value to SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class HomeBrandProductAdapter extends BaseMultiItemQuickAdapter<HomeBrandPackage.DataBean.BrandListBean.ProductListBean, BaseViewHolder> {

    public HomeBrandProductAdapter( List<HomeBrandPackage.DataBean.BrandListBean.ProductListBean> data) {
        super(data);
        // Item type 0 is a normal product, and type 1 uses the separate layout for the trailing
        // cell.
        addItemType(0, R.layout.home_brand_product_adapter);
        addItemType(1,R.layout.home_brand_product_adapter1); // 最后一条item
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandPackage.DataBean.BrandListBean.ProductListBean item) {
        // For example, with an app width of 1080px and dpToPx(62) returning 186px, the side is
        // (1080 − 186) / 3 = 298px. Integer division drops any remainder.
        int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(62)) / 3;

        if(helper.getItemViewType()==0){ // 正常item
            ImageView icon = helper.getView(R.id.icon);
            // The layout params are mutated in place on every bind, because recycled views keep
            // their previous size.
            icon.getLayoutParams().width = width;
            icon.getLayoutParams().height = width;

            GlideUtil.loadRadiusImg(mContext,item.getProduct_logo(),icon,5);

            // The sold-out marker shows only when product_num is non-blank and parses to 0 or
            // less. A blank value hides the marker, and a non-numeric value throws
            // NumberFormatException.
            if(StringUtils.isNotBlank(item.getProduct_num()) && Integer.parseInt(item.getProduct_num()) <= 0){
               helper.setGone(R.id.empty_icon,true);
            } else {
                helper.setGone(R.id.empty_icon,false);
            }

            // 分享到赚
            if(item.getShare_earn().getEarn_show().equals("1")){
                // share_earn and its earn_show must be non-null. Only the exact string "1" shows
                // the earn text and its background.
                helper.setGone(R.id.earn_text,true);
                helper.setGone(R.id.earn_bg,true);
                // The label is the tips text, then ¥, then the amount. For example, tips "Earn"
                // and money "5" give "Earn¥5".
                helper.setText(R.id.earn_text,item.getShare_earn().getEarn_tips()+"¥"+item.getShare_earn().getEarn_money());
            } else {
                helper.setGone(R.id.earn_text,false);
                helper.setGone(R.id.earn_bg,false);
            }

            helper.setText(R.id.price,item.getPrice())
                    .setText(R.id.name,item.getProduct_name())
                    .setText(R.id.market_price,"¥"+item.getMarket_price());
            TextView market_price = helper.getView(R.id.market_price);
            // setFlags replaces every existing paint flag with strike-through plus anti-alias.
            market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // 秒

            if(StringUtils.isNotBlank(item.getProduct_icon())){
                helper.setGone(R.id.miao_icon,true);
                ImageView miao_icon = helper.getView(R.id.miao_icon);
                GlideUtil.load(mContext,item.getProduct_icon(),miao_icon);
            } else {
                helper.setGone(R.id.miao_icon,false);
            }


            // Only the product image is clickable, not the whole cell.
            icon.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, GoodDetailActivity.class)
                    .putExtra("product_id", item.getProduct_id())));
        } else { // 最后一条item
            View container = helper.getView(R.id.container);
            // The trailing cell uses the same square side as the product images, so it lines up
            // with them.
            container.getLayoutParams().width = width;
            container.getLayoutParams().height = width;

            container.setOnClickListener(v->{
                SkipUtils.skipActivity(new SkipBean(item.getValue(),item.getType()), (Activity) mContext);
            });

        }
    }
}

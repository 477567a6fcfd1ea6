/*
 * Binds one product card of an activity detail list, with every size and margin chosen by the
 * adapter-wide layoutType: 1 is the two-column card, 2 a middle size, and any other value the
 * smallest. Each card shows an image, an optional corner icon, a tagged name, a price, and either
 * the struck-through market price or an earnings line. A sold-out overlay appears when stock is
 * zero or below. Tapping a card opens GoodDetailActivity for its product id.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActiveDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareEarnBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

import java.util.List;

public class ActiveDetailProductAdapter extends BaseQuickAdapter<ActiveDetailBean.DataBean.ProductListsBean, BaseViewHolder> {
    /**
     * Fixed for the whole adapter, so every card in one list takes the same size branch below.
     */
    private int layoutType;
    /**
     * One icon URL is shared by all cards, and when it is empty no icon image is loaded.
     */
    private String icon_url;

    public ActiveDetailProductAdapter(int layoutResId, @Nullable List<ActiveDetailBean.DataBean.ProductListsBean> data, int layoutType, String icon_url) {
        super(layoutResId, data);
        this.layoutType = layoutType;
        this.icon_url = icon_url;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveDetailBean.DataBean.ProductListsBean item) {


        View item_layout = helper.getView(R.id.item_layout);
        // The cast assumes item_layout sits in a LinearLayout. Margins are set only for type 1, so
        // the other types keep the layout's own margins.
        LinearLayout.LayoutParams item_layoutParams = (LinearLayout.LayoutParams) item_layout.getLayoutParams();
        if (layoutType == 1) {
            item_layoutParams.leftMargin = DensityUtil.dp2px(15);
            item_layoutParams.rightMargin = DensityUtil.dp2px(15);
            item_layoutParams.bottomMargin = DensityUtil.dp2px(5);

        }
        item_layout.setLayoutParams(item_layoutParams);

        //主题图片
        ImageView iv_image = helper.getView(R.id.iv_image);
        if (layoutType == 1) {
            //双排的情况
            GlideUtil.loadTopRaduisBackground((Activity) mContext, item.getProduct_long_logo(), iv_image, 5);
        } else {
            GlideUtil.loadTopRaduisBackground((Activity) mContext, item.getProduct_logo(), iv_image, 5);

        }

//金刚区
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        if (!TextUtils.isEmpty(icon_url)) {
            GlideUtil.load((Activity) mContext, icon_url, iv_icon);
        }
//产品名称和金刚区
        ProductTitleNameView tv_name = helper.getView(R.id.tv_name);
        tv_name.setDate(item.getProduct_tag(), item.getProduct_name());//设置内容


        //价格
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("¥" + item.getProoduct_director_price());
        //市场价
        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        tv_market_price.setText("¥" + item.getProduct_market_price());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing.
        tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间划线
        //设置大小
        ViewGroup.LayoutParams layoutParams = iv_icon.getLayoutParams();
        ViewGroup.LayoutParams iv_imageLayoutParams = iv_image.getLayoutParams();
        // Sizes per type, in dp: type 1 has a 48 icon, a 156 image height and text sizes 14/17/12
        // for name, price and market price. Type 2 has 42, 156 and 13/14/10, and any other type
        // has 28, 113 and 12/11/8.
        if (layoutType == 1) {//双排的情况
            //金刚区
            layoutParams.width = DensityUtil.dp2px(48);
            layoutParams.height = DensityUtil.dp2px(48);

            //产品图片
            iv_imageLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            iv_imageLayoutParams.height = DensityUtil.dp2px(156);
            tv_name.setTextSize(14);
            tv_price.setTextSize(17);
            tv_market_price.setTextSize(12);
        } else if (layoutType == 2) {
            //金刚区
            layoutParams.width = DensityUtil.dp2px(42);
            layoutParams.height = DensityUtil.dp2px(42);

            //产品图片
            iv_imageLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            iv_imageLayoutParams.height = DensityUtil.dp2px(156);
            tv_name.setTextSize(13);
            tv_price.setTextSize(14);
            tv_market_price.setTextSize(10);

        } else {
            //金刚区
            layoutParams.width = DensityUtil.dp2px(28);
            layoutParams.height = DensityUtil.dp2px(28);

            //产品图片
            iv_imageLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            iv_imageLayoutParams.height = DensityUtil.dp2px(113);
            tv_name.setTextSize(12);//产品名称
            tv_price.setTextSize(11);
            tv_market_price.setTextSize(8);//市场价格

        }
        iv_icon.setLayoutParams(layoutParams);
        iv_image.setLayoutParams(iv_imageLayoutParams);
        ImageView iv_empty = helper.getView(R.id.iv_empty);
        int product_num = item.getProduct_num();
        // setVisible toggles between VISIBLE and INVISIBLE, so the sold-out layer keeps its space
        // when hidden. Any count of zero or below shows it, with its image square at 100, 90 or 60
        // dp for type 1, type 2 and other types.
        if (product_num > 0) {

            helper.setVisible(R.id.ll_empty_layout, false);
        } else {
            helper.setVisible(R.id.ll_empty_layout, true);
            if (layoutType == 1) {
                //双排的情况
                ViewGroup.LayoutParams layoutParams1 = iv_empty.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams1).height = DensityUtil.dp2px(100);
                ((LinearLayout.LayoutParams) layoutParams1).width = DensityUtil.dp2px(100);
                iv_empty.setLayoutParams(layoutParams1);
            } else if (layoutType == 2) {
                ViewGroup.LayoutParams layoutParams1 = iv_empty.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams1).height = DensityUtil.dp2px(90);
                ((LinearLayout.LayoutParams) layoutParams1).width = DensityUtil.dp2px(90);
                iv_empty.setLayoutParams(layoutParams1);
            } else {
                ViewGroup.LayoutParams layoutParams1 = iv_empty.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams1).height = DensityUtil.dp2px(60);
                ((LinearLayout.LayoutParams) layoutParams1).width = DensityUtil.dp2px(60);
                iv_empty.setLayoutParams(layoutParams1);
            }


        }


        //item点击事件
        item_layout.setOnClickListener(v -> {
            // Items without a product id ignore the tap.
            if (TextUtils.isEmpty(item.getProduct_id())) {
                return;
            }
            Intent intent = new Intent(mContext, GoodDetailActivity.class);
            intent.putExtra("product_id", item.getProduct_id());
            mContext.startActivity(intent);
        });
        //赚多少

        ShareEarnBean earnBean = item.getShare_earn();
        // Here setGone(id, true) means visible. With no earnings data or an earn_show of 0, the
        // market price shows and the earnings line is hidden. Otherwise it is the reverse, with
        // the text built as "/" + tips + money, so tips "earn" and money "2.5" give "/earn2.5",
        // which is passed with two colours to CommonUtils.getTextColorSpan.
        if (earnBean == null || earnBean.getEarn_show() == 0) {
            helper.setGone(R.id.tv_market_price, true);
            helper.setGone(R.id.earn_text, false);
        } else {
            helper.setGone(R.id.tv_market_price, false);
            helper.setGone(R.id.earn_text, true);
            String earnStr = "/" + earnBean.getEarn_tips() + earnBean.getEarn_money();
            helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan(earnStr, R.color.c_888888, R.color.c_e2141e));

        }


    }
}

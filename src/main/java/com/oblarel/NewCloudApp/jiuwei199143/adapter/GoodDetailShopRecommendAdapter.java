/*
 * Binds one recommended product from a shop's product detail into a grid cell showing a square
 * image, name, price, a sold-out mark, and either a struck-through market price or a
 * share-earnings hint. All sizes are recomputed from the app width on every bind so that three
 * cells fit in a row. The context must be an Activity, because it is cast to one for the image
 * loader.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailShopInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareEarnBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

/**
 * @describe 推荐商品的适配器
 */

public class GoodDetailShopRecommendAdapter extends BaseQuickAdapter<GoodDetailShopInfoBean.DataBean.ProductListBean, BaseViewHolder> {
    public GoodDetailShopRecommendAdapter(int layoutResId, @Nullable List<GoodDetailShopInfoBean.DataBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Cell width is the app width minus 50dp, split three ways with integer division. If
     * getAppSize()[0] is 1080 and dpToPx(50) returns 150, the image frame, the image and the outer
     * layout each get width 310. The image frame and the image also get height 310.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodDetailShopInfoBean.DataBean.ProductListBean item) {
        //设置布局宽高，一行显示3个
        int width = (ScreenUtils.getAppSize()[0]- ScreenUtils.dpToPx(50))/3;
        ImageView ivImage = helper.getView(R.id.iv_image);
        FrameLayout imageLayout = helper.getView(R.id.image_layout);
        LinearLayout allLayout = helper.getView(R.id.ll_all_layout);
        imageLayout.getLayoutParams().width=width;
        imageLayout.getLayoutParams().height=width;
        ivImage.getLayoutParams().width=width;
        ivImage.getLayoutParams().height=width;
        allLayout.getLayoutParams().width=width;
        GlideUtil.load((Activity) mContext, item.getProduct_logo(), ivImage);
        helper.setText(R.id.tv_product_name, item.getProduct_name());
        helper.setText(R.id.tv_price, "¥"+item.getProduct_price());
        TextView view = helper.getView(R.id.tv_market_price);
        view.setText("¥"+item.getProduct_market_price());
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // stay on.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        View emptyView = helper.getView(R.id.iv_empty);
        // A stock of zero or below shows the sold-out overlay. Both branches set the visibility
        // because recycled views keep the previous row's state.
        if (item.getProduct_num() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        ShareEarnBean shareEarnBean = item.getShare_earn();
        // When earnings are shown (earn_show is non-zero), setGone hides the market price and
        // shows the earn text instead. The earn text is "/" plus the tips plus the money, passed
        // with two color resources to getTextColorSpan.
        if(null!=shareEarnBean&&0!=shareEarnBean.getEarn_show()){
            helper.setGone(R.id.tv_market_price,false);
            helper.setGone(R.id.earn_text,true);
            helper.setText(R.id.earn_text,CommonUtils.getTextColorSpan("/" + shareEarnBean.getEarn_tips()+shareEarnBean.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
        }else{
            helper.setGone(R.id.tv_market_price,true);
            helper.setGone(R.id.earn_text,false);
        }

    }
}

/*
 * Binds a two-type list of product cards (type 0) and ad images (type 1). A product card shows
 * either a struck-through market price or a two-colour share-earnings text, depending on its
 * share_earn data. In single-column mode that same choice also moves the price's baseline
 * constraint. Ad rows are scaled to the screen width from their declared image size and loaded as
 * GIF or static images.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class PageOneAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Column count. 1 picks the single-column layout; other values give square covers sized per
     * column.
     */
    private int span;

    public PageOneAdapter(List<BaseHolderBean> data, int span) {
        super(data);
        this.span = span;
        addItemType(1, R.layout.poa_item1);
        if (span == 1)
            addItemType(0, R.layout.page_one_item);
        else
            addItemType(0, R.layout.poa_item);
    }

    /**
     * Each view type casts the item to its expected bean class, so a mismatched bean throws
     * ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ProductNewBean bean = (ProductNewBean) item;
                ImageView cover = helper.getView(R.id.cover);
                helper.setText(R.id.product_name, bean.getProduct_name());
                helper.setText(R.id.product_tags, bean.getProduct_tags());
                helper.setText(R.id.price, "¥" + bean.getProduct_price());
                TextView marketPrice = helper.getView(R.id.market_price);
                marketPrice.setText("¥" + bean.getProduct_market_price());
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                ProductNewBean.ShareEarnBean shareEarn = bean.getShare_earn();
                // BaseViewHolder.setGone(id, true) makes the view visible. So a missing share_earn
                // or an earn_show of 0 shows the market price and hides the earn text, and
                // otherwise the reverse.
                if (shareEarn == null || shareEarn.getEarn_show() == 0) {
                    helper.setGone(R.id.market_price, true);
                    helper.setGone(R.id.earn_text, false);
                } else {
                    helper.setGone(R.id.market_price, false);
                    helper.setGone(R.id.earn_text, true);
                    // Builds "/" plus tips plus money. For example, tips "earn " and money "1.50"
                    // give "/earn 1.50", which is then coloured using the two colour resources.
                    String earnText = "/" + shareEarn.getEarn_tips() + shareEarn.getEarn_money();
                    helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan(earnText, R.color.c_888888, R.color.c_e2141e));
                }
                if (span == 1) {
                    //改变价格的约束
                    ConstraintLayout.LayoutParams constraintLayout = (ConstraintLayout.LayoutParams) ((TextView) helper.getView(R.id.price)).getLayoutParams();
                    // Both branches assign the baseline, so a recycled holder never keeps the
                    // previous row's alignment. The value -1 unsets the baseline constraint, and
                    // R.id.buy aligns the price with that view's baseline.
                    if (shareEarn == null || shareEarn.getEarn_show() == 0)
                        constraintLayout.baselineToBaseline = -1;
                    else
                        constraintLayout.baselineToBaseline = R.id.buy;
                    helper.setText(R.id.describe, bean.getProduct_description());
                } else {
                    // Same per-column square as PageOne2Adapter: the width minus a gutter of 14dp
                    // plus 6dp per column, divided by span.
                    int size = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(14 + span * 6)) / span;
                    cover.getLayoutParams().width = size;
                    cover.getLayoutParams().height = size;
                }
                GlideUtil.load(mContext, bean.getProduct_logo(), cover);
                break;
            case 1:
                ImageView ad = helper.getView(R.id.ad);
                BaseBannerBean advBean = (BaseBannerBean) item;
                int height;
                try {
                    // Keeps the ad's aspect ratio over the width minus 20dp. Null, non-numeric or
                    // zero dimensions fall back to 150dp.
                    height = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20)) * Integer.parseInt(advBean.getImg_height()) / Integer.parseInt(advBean.getImg_width());
                } catch (Exception ex) {
                    height = ScreenUtils.dpToPx(150);
                    ex.printStackTrace();
                }
                ad.getLayoutParams().height = height;
                String url = advBean.getBanner_img();
                // An empty or null URL leaves only the height applied and loads nothing; a
                // case-sensitive ".gif" suffix selects the animated loader.
                if (TextUtils.isEmpty(url))
                    return;
                if (url.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, url, ad);
                } else {
                    GlideUtil.load(mContext, url, ad);
                }
                break;
        }
    }
}

/*
 * Binds product cells for a brand's product grid whose column count is passed in. Each cell gets a
 * square cover sized from that count, the name, tag, price and struck-through market price. The
 * share-earn data decides whether the market price or a colored earn text is visible.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class PTQAdapter extends BaseQuickAdapter<RecommendBrandBean.DataBean.BrandListBean.ProductListBean, BaseViewHolder> {

    /**
     * The number of columns the cover width is divided among. It must be positive, since zero
     * makes the integer division in convert throw.
     */
    private int span;

    public PTQAdapter(List<RecommendBrandBean.DataBean.BrandListBean.ProductListBean> data, int span) {
        super(R.layout.ptq_item, data);
        this.span = span;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBrandBean.DataBean.BrandListBean.ProductListBean item) {
        ImageView cover = helper.getView(R.id.cover);
        // The gutter grows with the column count: span * 8 + 40 dp is removed before dividing by
        // span. With span 3 that is 64dp; at 192px, 1080 gives (1080 - 192) / 3 = 296.
        int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(span * 8 + 40)) / span;
        cover.getLayoutParams().width = width;
        cover.getLayoutParams().height = width;
        GlideUtil.load(mContext, item.getProduct_logo(), cover);

        TextView mMarketPrice = helper.getView(R.id.market_price);
        mMarketPrice.setText("¥" + item.getMarket_price());
        mMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.name, item.getProduct_name());
        helper.setText(R.id.tag, item.getProduct_tags());
        helper.setText(R.id.price, "¥" + item.getPrice());

        RecommendBrandBean.DataBean.BrandListBean.ShareEarnBean shareEarnBean = item.getShare_earn();
        // A missing share-earn object, or earn_show 0, keeps the market price and hides the earn
        // text. Otherwise the earn text "/" + tips + money is shown in place of the market price.
        if (shareEarnBean == null || shareEarnBean.getEarn_show() == 0) {
            helper.setGone(R.id.market_price, true);
            helper.setGone(R.id.earn_text, false);
        } else {
            helper.setGone(R.id.market_price, false);
            helper.setGone(R.id.earn_text, true);
            helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + shareEarnBean.getEarn_tips() + shareEarnBean.getEarn_money()
                    , R.color.c_888888, R.color.c_e2141e));
        }

    }
}

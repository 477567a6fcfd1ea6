/*
 * Binds a mixed list of BaseHolderBean rows as two view types. Type 0 casts the row to
 * ProductNewBean and fills a product card; type 1 casts it to BaseBannerBean and fills a banner
 * image. The span passed to the constructor picks the product layout and is read again in convert,
 * so one value decides both which views exist and which branch fills them. Each row's bean class
 * must match its view type, or the cast fails.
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

public class PageThreeAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Column count. 1 selects the single-column layout with the share-earnings branch; any other
     * value selects a square grid card whose width is divided by this number.
     */
    private int span;

    public PageThreeAdapter(List<BaseHolderBean> list, int span) {
        super(list);
        addItemType(1, R.layout.pta_item1);
        if (span==1) {
            addItemType(0, R.layout.page_three_item);
        }else {
            addItemType(0, R.layout.pta_item);
        }
        this.span = span;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ProductNewBean productNewBean = (ProductNewBean) item;

                ImageView cover = helper.getView(R.id.cover);

                helper.setText(R.id.product_tags, productNewBean.getProduct_tags());
                helper.setText(R.id.product_name, productNewBean.getProduct_name());
                ProductNewBean.ShareEarnBean share_earn = productNewBean.getShare_earn();
                if (span==1){
                    helper.setText(R.id.price, "¥" + productNewBean.getProduct_price());
                    TextView tv_market_price = helper.getView(R.id.market_price);
                    tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_market_price.setText("¥" + productNewBean.getProduct_market_price());
                    // The price baseline is tied to the buy view only when share earnings are
                    // shown, and -1 clears that link. It is written on every bind because a
                    // recycled holder keeps the value from its previous row.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TextView) helper.getView(R.id.price)).getLayoutParams();
                    if (share_earn==null||share_earn.getEarn_show()==0){
                        layoutParams.baselineToBaseline = -1;
                        // In this library, setGone's flag means visible. With no earnings the
                        // struck-through market price shows and earn_text is removed; with
                        // earnings it is the reverse.
                        helper.setGone(R.id.market_price,true);
                        helper.setGone(R.id.earn_text,false);
                    }else {
                        layoutParams.baselineToBaseline = R.id.buy;
                        helper.setGone(R.id.market_price,false);
                        helper.setGone(R.id.earn_text,true);
                        helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/"+share_earn.getEarn_tips()+share_earn.getEarn_money(),
                                R.color.c_888888, R.color.c_e2141e));
                    }

                }else {
                    helper.setText(R.id.price, productNewBean.getProduct_price());

                    // Example: span 2 removes 4*2+16 = 24 dp. If that is 72 px in a 1080 px wide
                    // app, each cover is (1080-72)/2 = 504 px square.
                    int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(4 * span + 16)) / span;

                    cover.getLayoutParams().width = width;
                    cover.getLayoutParams().height = width;
                }


                GlideUtil.load(mContext, productNewBean.getProduct_logo(), cover);

                break;

            case 1:
                BaseBannerBean baseBannerBean = (BaseBannerBean) item;

                ImageView imageView = helper.getView(R.id.cover);

                // Banner height follows the image's aspect ratio, e.g. 1020 px wide with a 750x300
                // image gives 1020*300/750 = 408 px. Non-numeric sizes or a zero width throw
                // inside the try and fall back to 150 dp.
                int screenW = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                int screenH = screenW;
                try {
                    screenH = screenW * Integer.parseInt(baseBannerBean.getImg_height()) / Integer.parseInt(baseBannerBean.getImg_width());
                } catch (Exception e) {
                    screenH = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                imageView.getLayoutParams().height = screenH;
                String imageUrl = baseBannerBean.getBanner_img();

                // An empty URL returns before any load request. Only a lowercase ".gif" suffix
                // goes to the GIF loader; everything else uses the plain loader.
                if (TextUtils.isEmpty(imageUrl)) return;
                if (imageUrl.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, imageUrl, imageView);
                } else {
                    GlideUtil.load(mContext, imageUrl, imageView);
                }

                break;
        }
    }
}

/*
 * Binds a mixed list of rows in a RecyclerView: product cards, banners, ad images, title images
 * and a nested recommended-brand list. The constructor maps each row type number to a layout. The
 * library then calls convert for each bound row, which switches on that type and casts the item to
 * the matching bean class. The column count given at construction picks the product layout and
 * scales product covers and advert overlay text, while style picks which label a product shows.
 * Banner and brand taps build a SkipBean and pass it to SkipUtils.skipActivity with the stored
 * Activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.Collection;
import java.util.List;

public class DEAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * View type numbers that items report as their item type; convert switches on them, and each
     * must match the bean class cast in its case, for example 0 with ProductNewBean.
     */
    private static final int TYPE_PRODUCT = 0;

    private static final int TYPE_BANNER = 1;

    private static final int TYPE_AD = 2;

    private static final int TYPE_TITLE = 3;

    private static final int TYPE_RECOMMEND_BRAND = 4;

    /**
     * Column count of the grid; 1 selects the single-column product layout, and 2 or 3 shrink
     * covers and overlay text in convert.
     */
    private int span = 1;

    private Activity activity;

    /**
     * Every convert case reassigns this to that row's main image, so it holds only the most
     * recently bound view and carries nothing between rows.
     */
    private ImageView cover;

    /**
     * When 1, products show getProduct_label in the label slot; any other value shows
     * getProduct_person_label1.
     */
    private int style = 0;

    public DEAdapter(List<BaseHolderBean> data, int span, int style, Activity activity) {
        super(data);
        this.span = span;
        this.style = style;
        this.activity = activity;
        addItemType(TYPE_BANNER, R.layout.holder_banner);
        addItemType(TYPE_AD, R.layout.holder_ad);
        addItemType(TYPE_TITLE, R.layout.holder_new_good_image);
        addItemType(TYPE_RECOMMEND_BRAND, R.layout.holder_recommend_list);
        // The product layout is chosen once here from span, and nothing later registers it again.
        if (span == 1) {
            addItemType(TYPE_PRODUCT, R.layout.holder_double_eleven_list_1);
        } else {
            addItemType(TYPE_PRODUCT, R.layout.holder_double_eleven_list);
        }
    }

    /**
     * Registers only the four non-product types, leaving span at 1 and style at 0.
     */
    public DEAdapter(List<BaseHolderBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(TYPE_BANNER, R.layout.holder_banner);
        addItemType(TYPE_AD, R.layout.holder_ad);
        addItemType(TYPE_TITLE, R.layout.holder_new_good_image);
        addItemType(TYPE_RECOMMEND_BRAND, R.layout.holder_recommend_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, final BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_PRODUCT://商品
                final ProductNewBean product = (ProductNewBean) item;
                cover = helper.getView(R.id.cover);
                ImageView coverSellOut = helper.getView(R.id.cover_sell_out);
                TextView productMarketPrice = helper.getView(R.id.product_market_price);
                RelativeLayout bottomLayout = helper.getView(R.id.bottom_layout);

                coverSellOut.setImageResource(R.mipmap.brand_sell_out);
                productMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰

                // Multi-column grids make the sold-out overlay a square one column wide: the width
                // from getWith, minus span*6+14 dp of spacing, divided by span. For span 2, a
                // width of 1080 and dp2px(26) = 78, w = (1080 - 78) / 2 = 501 px.
                if (span != 1) {
                    int w = (DensityUtil.getWith(mContext) - DensityUtil.dp2px(span * 6 + 14)) / span;
                    coverSellOut.setLayoutParams(new ConstraintLayout.LayoutParams(w, w));
                    if (span == 3) {
                        // Three columns also flatten the bottom bar to 18 dp.
                        bottomLayout.getLayoutParams().height = ScreenUtils.dpToPx(18);
                    }
                }

                helper.setText(R.id.product_name, product.getProduct_name());
                helper.setText(R.id.product_tags, product.getProduct_tags());
                helper.setText(R.id.product_description, product.getProduct_description());
                productMarketPrice.setText("¥" + product.getProduct_market_price());

                ProductNewBean.ShareEarnBean shareEarnBean = product.getShare_earn();
                // A share-earn block with a non-zero earn_show replaces the struck-through market
                // price with the tips text followed by the amount. In this library, setGone(id,
                // true) makes the view visible and false makes it gone.
                if (shareEarnBean != null && shareEarnBean.getEarn_show() != 0) {
                    productMarketPrice.setVisibility(View.GONE);
                    helper.setGone(R.id.earn_text, true);
                    helper.setText(R.id.earn_text, shareEarnBean.getEarn_tips() + shareEarnBean.getEarn_money());
                } else {
                    productMarketPrice.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.earn_text, false);
                }

                helper.setText(R.id.product_price, "¥" + product.getProduct_price());
                if (style == 1) {
                    helper.setText(R.id.product_person_label1, product.getProduct_label());
                } else {
                    helper.setText(R.id.product_person_label1, product.getProduct_person_label1());
                }

                // The stock count arrives as a string and is parsed as an integer; zero or below
                // shows the sold-out overlay over the cover.
                int prdNum = Integer.parseInt(product.getProduct_num());
                if (prdNum <= 0) {
                    coverSellOut.setVisibility(View.VISIBLE);
                } else {
                    coverSellOut.setVisibility(View.GONE);
                }

                GlideUtil.load(mContext, product.getProduct_logo(), cover);
                final ImageView coverBg = helper.getView(R.id.cover_bg);
                final TextView coverBgName = helper.getView(R.id.cover_bg_name);
                final TextView time = helper.getView(R.id.time);
                final TextView price = helper.getView(R.id.cover_bg_price);
                final TextView priceSymbol = helper.getView(R.id.price_symbol);
                // setVisible(false) makes the advert overlay invisible but keeps its space, so
                // rows with and without adverts keep the same height.
                if (StringUtils.isBlank(product.getAdvert_url())) {
                    helper.setVisible(R.id.cover_bg_container, false);
                } else {
                    helper.setVisible(R.id.cover_bg_container, true);
                    GlideUtil.load(mContext, product.getAdvert_url(), coverBg);
                    coverBgName.setText(product.getAdvert_name());
                    time.setText(product.getAdvert_text());
                    // The overlay price has no "¥" prefix; its symbol text comes from
                    // getAdvert_price_text.
                    price.setText(product.getProduct_price());
                    priceSymbol.setText(product.getAdvert_price_text());

                    // Two and three columns shrink the overlay texts and tighten their margins by
                    // editing the existing layout params in place. Single-column rows keep the
                    // layout's own values.
                    if (span == 2) {
                        coverBgName.setTextSize(10);
                        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) coverBgName.getLayoutParams();
                        params1.leftMargin = ScreenUtils.dpToPx(5);
                        params1.bottomMargin = ScreenUtils.dpToPx(8);

                        time.setTextSize(9);
                        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) time.getLayoutParams();
                        params2.leftMargin = ScreenUtils.dpToPx(5);
                        params2.bottomMargin = ScreenUtils.dpToPx(3);

                        price.setTextSize(12);
                        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) price.getLayoutParams();
                        params3.bottomMargin = ScreenUtils.dpToPx(10);

                        priceSymbol.setTextSize(8);
                    } else if (span == 3) {
                        coverBgName.setTextSize(7);
                        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) coverBgName.getLayoutParams();
                        params1.leftMargin = ScreenUtils.dpToPx(5);
                        params1.bottomMargin = ScreenUtils.dpToPx(3);

                        time.setTextSize(6);
                        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) time.getLayoutParams();
                        params2.leftMargin = ScreenUtils.dpToPx(5);
                        params2.bottomMargin = ScreenUtils.dpToPx(3);

                        price.setTextSize(8);
                        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) price.getLayoutParams();
                        params3.bottomMargin = ScreenUtils.dpToPx(5);

                        priceSymbol.setTextSize(6);
                    }
                }
                break;
            case TYPE_BANNER://广告
                final BannerBean bannerBean = (BannerBean) item;
                cover = helper.getView(R.id.banner);
                int h;
                // Banner height keeps the image's aspect ratio at the app width, multiplying
                // before dividing so integer division drops no fraction early, e.g. 1080 * 300 /
                // 750 = 432 px. A missing or non-numeric size, or a width of 0, throws and falls
                // back to 150 dp.
                try {
                    h = ScreenUtils.getAppSize()[0] * Integer.parseInt(bannerBean.getImg_height()) / Integer.parseInt(bannerBean.getImg_width());
                } catch (Exception e) {
                    h = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                cover.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
                GlideUtil.load(mContext, bannerBean.getBanner_img(), cover, R.mipmap.ic_default_small);
                // The listener captures this row's bannerBean, so a tap passes that banner's
                // value, title and type even after other rows are bound.
                cover.setOnClickListener(v -> {
                    SkipBean bean = new SkipBean();
                    bean.setValue(bannerBean.getValue());
                    bean.setTitle(bannerBean.getBanner_title());
                    bean.setType(bannerBean.getType());
                    SkipUtils.skipActivity(bean, activity);
                });
                break;
            case TYPE_AD:
                CardView cardView = helper.getView(R.id.card_view);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                // The card gets 3 dp side margins, applied by setting the params back on the view.
                params.leftMargin = ScreenUtils.dpToPx(3);
                params.rightMargin = ScreenUtils.dpToPx(3);
                cardView.setLayoutParams(params);
                BaseBannerBean baseBanner = (BaseBannerBean) item;
                cover = helper.getView(R.id.cover);
                // Ad images span the app width less 20 dp, with the height scaled by the image
                // ratio. For a width of 1080, density 3 and an 800 x 400 image, w = 1020 and he =
                // 400 * 1020 / 800 = 510. Parse failures or a zero width fall back to 150 dp.
                int w = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                int he;
                try {
                    he = (Integer.parseInt(baseBanner.getImg_height()) * w) / Integer.parseInt(baseBanner.getImg_width());
                } catch (Exception e) {
                    he = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                cover.setLayoutParams(new FrameLayout.LayoutParams(w, he));
                String img = baseBanner.getBanner_img();
                // With no image URL the method returns after sizing, so the cover gets no new
                // load.
                if (TextUtils.isEmpty(img)) {
                    return;
                }
                // The suffix check is case-sensitive, so only lower-case ".gif" URLs take the GIF
                // loader.
                if (img.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, img, cover);
                } else {
                    GlideUtil.load(mContext, img, cover);
                }
                break;
            case TYPE_TITLE:
                cover = helper.getView(R.id.cover);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cover.getLayoutParams();
                // Negative 3 dp side margins push the title image 3 dp past each side of its
                // parent's inner edge.
                lp.leftMargin = -ScreenUtils.dpToPx(3);
                lp.rightMargin = -ScreenUtils.dpToPx(3);
                cover.setLayoutParams(lp);
                HolderImageBean imageBean = (HolderImageBean) item;
                GlideUtil.load(mContext, imageBean.getImage(), cover);
                break;
            case TYPE_RECOMMEND_BRAND:
                final RecommendBrandBean recommendBrandBean = (RecommendBrandBean) item;
                RecyclerView recyclerView = helper.getView(R.id.recommend_brand_list);
                // Nested scrolling and vertical scrolling are turned off, so the inner brand list
                // does not scroll on its own inside the outer list.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                int spacing = 20;
                final List<RecommendBrandBean.DataBean.BrandListBean> brandList = recommendBrandBean.getData().getBrand_list();
                // Every bind builds a new RecommendBrandAdapter. Its click callback indexes the
                // brandList captured here by position and passes that brand's banner value and
                // type to skipActivity.
                RecommendBrandAdapter adapter = new RecommendBrandAdapter(0, 1, spacing, (pos) -> {
                    SkipUtils.skipActivity(new SkipBean(brandList.get(pos).getBanners().getValue(), brandList.get(pos).getBanners().getType()), activity);
                });
                recyclerView.setAdapter(adapter);
                adapter.refreshItems(brandList);
                break;
        }
    }

    /**
     * 追加信息
     */
    public void addData(Collection<? extends BaseHolderBean> newData, boolean isRefresh) {
        // With isRefresh true the items are only appended to the backing mData list, and nothing
        // here notifies the RecyclerView, so the caller must refresh it. Otherwise the library's
        // addData appends and notifies the insertion.
        if (isRefresh) {
            mData.addAll(newData);
        } else {
            this.addData(newData);
        }
    }

    /**
     * Single-item form with the same split between a silent append and the library's notifying
     * addData.
     */
    public void addData(BaseHolderBean bean, boolean isRefresh) {
        if (isRefresh) {
            mData.add(bean);
        } else {
            addData(bean);
        }
    }

}

/*
 * Binds a mixed home-tab feed into one RecyclerView. Each item's view type picks a layout and a
 * branch of convert: product cards (0), nested ad, recommend, brand and global lists (2, 4, 5, 6,
 * 7), and a tag image (3). The constructors store span and style before addItem runs, because
 * addItem reads both to choose the product-card layout. Taps inside the nested lists start other
 * screens. The type and value from the second constructor go to the brand list and to the
 * hot-goods screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.HotGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GlobalRecommendBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.EllipsizeTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecycleViewDivider;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.Collection;
import java.util.List;

public class HomeTopTabAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Column count of the list the adapter sits in. A value of 1 means a single-column list; any
     * other value divides the screen width when sizing product covers.
     */
    private int span;
    /**
     * Passed unchanged to every RecommendBrandAdapter made for type-5 items; it stays 0 under the
     * first constructor.
     */
    private int type;
    /**
     * Sent as the "value" extra to HotGoodActivity from type-6 items; it stays null under the
     * first constructor.
     */
    private String value;
    /**
     * Product-card variant. With span 1, styles 1 and 3 use the hot-good label layout, and they
     * change how the tag background, name and description are filled.
     */
    private int style;
    /**
     * Height in pixels for type-3 images; while it is 0 the cover keeps the height from its
     * layout.
     */
    private int tagHeight;

    /**
     * Form without type and value, which stay 0 and null.
     */
    public HomeTopTabAdapter(List<BaseHolderBean> data, int span, int style) {
        super(data);
        this.span = span;
        this.style = style;
        addItem();
    }

    public HomeTopTabAdapter(List<BaseHolderBean> data, int type, String value, int span, int style) {
        super(data);
        this.type = type;
        this.value = value;
        this.span = span;
        this.style = style;
        addItem();
    }

    /**
     * Registers a layout for each view type; no layout is registered for type 1. The type-0 layout
     * depends on span and style, so both must be set before this runs.
     */
    private void addItem() {
        addItemType(2, R.layout.adapter_ad_list);
        addItemType(3, R.layout.holder_home_tag_image);
        addItemType(4, R.layout.adapter_recommend_list);
        addItemType(5, R.layout.adapter_recommend_brand_list);
        addItemType(6, R.layout.adapter_global_list);
        addItemType(7, R.layout.adapter_global_recommend_list);
        if (span == 1) {
            if (style == 3 || style == 1) {
                addItemType(0, R.layout.hodler_hot_good_label);
            } else {
                addItemType(0, R.layout.hodler_central_label_1);
            }
        } else {
            addItemType(0, R.layout.hodler_central_label);
        }
    }

    /**
     * Runs on every bind, including a recycled holder reused for another item. Each case casts
     * item to the bean class its view type implies, so a mismatched item throws
     * ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder holder, BaseHolderBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                ProductNewBean productNewBeans = (ProductNewBean) item;
                ImageView producImage = holder.getView(R.id.cover);
                ImageView coverSellOut = holder.getView(R.id.cover_sell_out);
                EllipsizeTextView productDes = holder.getView(R.id.product_description);
                TextView productPrice = holder.getView(R.id.product_price);
                TextView productDiscountPrice = holder.getView(R.id.product_market_price);
                // Strikes through the market price. setFlags replaces the whole flag set, so
                // anti-aliasing has to be passed again here.
                productDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                if (span == 1) {
                    TextView productTags = holder.getView(R.id.product_tags);
                    EllipsizeTextView productName = holder.getView(R.id.product_name);
                    // Circle background by default; style 3 swaps in post_bg just below.
                    productTags.setBackground(OtherUtils.getDrawable(R.drawable.post_bg_circle));
                    if (style == 3) {
                        productTags.setBackground(OtherUtils.getDrawable(R.drawable.post_bg));
                    }

                    // Style 1 hides the tags and description views and instead puts the tags in
                    // front of the product name.
                    if (style == 1) {
                        productTags.setVisibility(View.GONE);
                        productDes.setVisibility(View.GONE);
                        productName.setMaxLines(2);
                        productName.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    productName.setText(productNewBeans.getProduct_name());

                    productTags.setText(productNewBeans.getProduct_tags());
                    if (style == 3) {
                        productDes.setText(productNewBeans.getProduct_label());
                    } else {
                        productDes.setText(productNewBeans.getProduct_description());
                    }
                    if (style == 1) {
                        // The span covers characters 0 to 2 of the tags text, so that text needs
                        // at least two characters. The name is appended after the styled tag,
                        // replacing the plain name set above.
                        SpannableStringBuilder builder = new SpannableStringBuilder(productNewBeans.getProduct_tags());
                        builder.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_fe3253), OtherUtils.getColor(R.color.white),
                                        5, style == 1),
                                0,
                                2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        productName.setText(builder);
                        productName.append(productNewBeans.getProduct_name());
                    }
                } else {
                    // Square cover side: the first value of getAppSize() minus dp2px((span + 1) *
                    // 10) for the gaps, split over span columns. With span 2, a first value of
                    // 1080 and dp2px(30) giving 90, each cover is (1080 - 90) / 2 = 495 px.
                    int dpxs = (ScreenUtils.getAppSize()[0] - DensityUtil.dp2px((span + 1) * 10)) / span;
                    producImage.setLayoutParams(new ConstraintLayout.LayoutParams(dpxs, dpxs));
                    coverSellOut.setLayoutParams(new ConstraintLayout.LayoutParams(dpxs, dpxs));
                    productDes.setEllipsize(TextUtils.TruncateAt.END);
                    SpannableStringBuilder builder = new SpannableStringBuilder(productNewBeans.getProduct_tags());
                    if (style == 1) {
                        builder.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_fe3253), OtherUtils.getColor(R.color.white),
                                        5, style == 1),
                                0,
                                2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // Outside style 1, both colors passed are color_fe3253 and the flag is
                        // false; style 1 passes white as the second color.
                        builder.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_fe3253), OtherUtils.getColor(R.color.color_fe3253),
                                        5, style == 1),
                                0,
                                2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // In the grid layout the description view, not the name view, shows the tag
                    // followed by the product name.
                    productDes.setText(builder);
                    productDes.append(productNewBeans.getProduct_name());
                }
                productDiscountPrice.setText("¥" + productNewBeans.getProduct_market_price());
                productPrice.setText("¥" + productNewBeans.getProduct_price());
                // product_num is parsed as an int, so a null or non-numeric count throws
                // NumberFormatException. Zero or less shows the sold-out overlay.
                if (Integer.parseInt(productNewBeans.getProduct_num()) <= 0) {
                    coverSellOut.setVisibility(View.VISIBLE);
                } else {
                    coverSellOut.setVisibility(View.GONE);
                }
                GlideUtil.load(mContext, productNewBeans.getProduct_logo(), producImage);
                ProductNewBean.ShareEarnBean shareEarnNews = productNewBeans.getShare_earn();
                // Without share-earn data, or with earn_show 0, the struck market price shows and
                // earn_text is hidden. Otherwise earn_text takes its place, showing "/" + tips +
                // money in two colors.
                if (shareEarnNews == null || shareEarnNews.getEarn_show() == 0) {
                    productDiscountPrice.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.earn_text, false);
                } else {
                    productDiscountPrice.setVisibility(View.GONE);
                    holder.setGone(R.id.earn_text, true);
                    holder.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + shareEarnNews.getEarn_tips() + shareEarnNews.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
                }
                break;
            case 2:
                TopTabBean topTabBean = (TopTabBean) item;
                RecyclerView mListRecyclerView = holder.getView(R.id.list_ad);
                // Nested scrolling is off and the layout manager refuses vertical scrolling, so
                // the inner list lays out in full and the outer list does all the scrolling.
                mListRecyclerView.setNestedScrollingEnabled(false);
                mListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new child adapter is made on every bind, so the click listener below always
                // reads items of the current feed item.
                AdAdapter adAdapter = new AdAdapter();
                mListRecyclerView.setAdapter(adAdapter);
                adAdapter.refreshItems(topTabBean.getData());
                adAdapter.setOnItemClickListener((view, position) -> {
                    SkipBean skipBean = new SkipBean();
                    skipBean.setValue(adAdapter.getItem(position).getValue());
                    skipBean.setType(adAdapter.getItem(position).getType());
                    // The cast requires the adapter to run with an Activity as mContext.
                    SkipUtils.skipActivity(skipBean, (Activity) mContext);
                });
                break;
            case 3:
                ImageView cover = holder.getView(R.id.cover);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cover.getLayoutParams();
                // Margins are 10 dp at the sides and 5 dp at the top and bottom.
                layoutParams.setMargins(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(5));
                if (tagHeight != 0) {
                    layoutParams.height = tagHeight;
                }
                HolderImageBean imageBean = (HolderImageBean) item;
                GlideUtil.load(mContext, imageBean.getImage(), cover);
                break;
            case 4:
                RecommendGoodBean recommendGoodBean = (RecommendGoodBean) item;
                RecyclerView mRecyclerView = holder.getView(R.id.recommend_list);
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                RecommendAdapter recommendAdapter = new RecommendAdapter();
                mRecyclerView.setAdapter(recommendAdapter);
                // A recycled RecyclerView keeps its decorations. The view tag under
                // R.id.recommend_list records that the divider was added, so rebinding does not
                // stack another divider.
                if (mRecyclerView.getTag(R.id.recommend_list) == null) {
                    mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                            LinearLayoutManager.HORIZONTAL, DensityUtil.dp2px(1),
                            OtherUtils.getColor(R.color.c_f5f5f5), DensityUtil.dp2px(124), DensityUtil.dp2px(0)));
                    mRecyclerView.setTag(R.id.recommend_list, Boolean.TRUE);
                }
                recommendAdapter.refreshItems(recommendGoodBean.getData().getProduct_list());
                recommendAdapter.setOnItemClickListener((view, position) -> {
                    Intent intent = new Intent(mContext, GoodDetailActivity.class);
                    // Opens product detail for the tapped row's product_id.
                    intent.putExtra("product_id", recommendAdapter.getItem(position).getProduct_id());
                    mContext.startActivity(intent);
                });
                break;
            case 5:
                RecommendBrandBean recommendBrandBean = (RecommendBrandBean) item;
                RecyclerView mBrandRecyclerView = holder.getView(R.id.recommend_brand_list);
                mBrandRecyclerView.setNestedScrollingEnabled(false);
                mBrandRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // The brand list receives the type given to the second constructor.
                RecommendBrandAdapter recommendBrandAdapter = new RecommendBrandAdapter(type);
                mBrandRecyclerView.setAdapter(recommendBrandAdapter);
                recommendBrandAdapter.refreshItems(recommendBrandBean.getData().getBrand_list());
                break;
            case 6:
                GlobalRecommendBean globalRecommendBean = (GlobalRecommendBean) item;
                ImageView globalTag = holder.getView(R.id.global_tag);
                // With at least one banner, the first banner's image is shown, and a tap opens
                // HotGoodActivity at tab 0 with value.
                if (globalRecommendBean.getData().getBanners().size() > 0) {
                    GlideUtil.load(mContext, globalRecommendBean.getData().getBanners().get(0).getBanner_img(), globalTag);
                    globalTag.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, HotGoodActivity.class);
                        intent.putExtra("tabIndex", 0);
                        intent.putExtra("value", value);
                        mContext.startActivity(intent);
                    });
                } else {
                    // With no banners, the image and listener are cleared, so a recycled holder
                    // does not keep the previous item's banner or tap action.
                    globalTag.setImageDrawable(null);
                    globalTag.setOnClickListener(null);
                }
                RecyclerView mGlobalRecyclerView = holder.getView(R.id.global_list);
                mGlobalRecyclerView.setNestedScrollingEnabled(false);
                // Categories sit in a five-column grid that never scrolls on its own.
                mGlobalRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                BaseTabAdapter baseTabAdapter = new BaseTabAdapter();
                mGlobalRecyclerView.setAdapter(baseTabAdapter);
                baseTabAdapter.refreshItems(globalRecommendBean.getData().getClassifys());
                baseTabAdapter.setOnItemClickListener((view, position) -> {
                    Intent intent = new Intent(mContext, HotGoodActivity.class);
                    // The tapped grid position is sent as tabIndex, alongside value from the
                    // constructor.
                    intent.putExtra("tabIndex", position);
                    intent.putExtra("value", value);
                    mContext.startActivity(intent);
                });
                break;
            case 7:
                RecommendGoodBean recommendGoodBean1 = (RecommendGoodBean) item;
                ImageView recommendTag = holder.getView(R.id.recommend_tag);
                // The title image is loaded only when its URL is not blank.
                if (StringUtils.isNotBlank(recommendGoodBean1.getData().getRecommend_title_img())) {
                    GlideUtil.load(mContext, recommendGoodBean1.getData().getRecommend_title_img(), recommendTag);
                }
                RecyclerView mRecycler = holder.getView(R.id.recommend_list);
                mRecycler.setNestedScrollingEnabled(false);
                mRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                RecommendAdapter recommendAdapter1 = new RecommendAdapter();
                mRecycler.setAdapter(recommendAdapter1);
                // Same once-only divider guard as for type 4, keyed on the same tag id.
                if (mRecycler.getTag(R.id.recommend_list) == null) {
                    mRecycler.addItemDecoration(new RecycleViewDivider(mContext,
                            LinearLayoutManager.HORIZONTAL, DensityUtil.dp2px(1),
                            OtherUtils.getColor(R.color.c_f5f5f5), DensityUtil.dp2px(124), DensityUtil.dp2px(0)));
                    mRecycler.setTag(R.id.recommend_list, Boolean.TRUE);
                }
                recommendAdapter1.refreshItems(recommendGoodBean1.getData().getProduct_list());
                recommendAdapter1.setOnItemClickListener((view, position) -> {
                    Intent intent = new Intent(mContext, GoodDetailActivity.class);
                    intent.putExtra("product_id", recommendAdapter1.getItem(position).getProduct_id());
                    mContext.startActivity(intent);
                });
                break;
        }
    }

    /**
     * With isHead true, the items are appended to the end of mData without any notify call, so the
     * caller has to refresh the view itself. With false, the base addData appends and notifies.
     */
    public void addData(Collection<? extends BaseHolderBean> newData, boolean isHead) {
        if (isHead) {
            this.mData.addAll(newData);
        } else {
            super.addData(newData);
        }
    }

    /**
     * Single-item form of the method above, with the same isHead split.
     */
    public void addData(BaseHolderBean data, boolean isHead) {
        if (isHead) {
            this.mData.add(data);
        } else {
            super.addData(data);
        }
    }

}

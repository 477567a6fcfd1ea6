/*
 * Binds a mixed feed of goods, top banners, plain images and ads in one RecyclerView through
 * BaseMultiItemQuickAdapter. The item's view type picks the layout and the branch of convert, and
 * the item is cast to ProductNewBean, BannerBean, HolderImageBean or BaseBannerBean to match, so
 * the type and class must agree. The span and style given to the constructor choose the goods
 * layout and how name, tags and description are arranged. Image heights come from the app width
 * and server-supplied image sizes. Rows can be appended without a refresh and shown by a later
 * notify call.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.EllipsizeTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.ArrayList;
import java.util.Collection;

public class NewGoodAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Divides the usable app width for grid covers; 1 selects the list layouts, which are the ones
     * read for product_name and product_tags views.
     */
    private int span;
    /**
     * These view fields hold the views of whichever holder convert bound last; each branch fetches
     * them again from its own holder before use, so they carry nothing between rows.
     */
    private ImageView banner;
    /**
     * Page variant: going by the branch comments below, 1 is the new home page, 3 search results,
     * and others the category page.
     */
    private int style;
    private ImageView cover;
    private ImageView cover_sell_out;
    private EllipsizeTextView product_description;
    private TextView product_price;
    private TextView product_market_price;
    private EllipsizeTextView product_name;
    private TextView product_tags;
    //图片条目的封面高度，0 表示不调整
    private int tagHeight;

    /**
     * Leaves tagHeight at 0, so image items keep their layout height. Type 0 goods get the
     * hot-good layout for span 1 with style 1, label_1 for span 1 otherwise, and the central label
     * layout for any other span.
     */
    public NewGoodAdapter(int span, int style) {
        super(new ArrayList<>());
        this.span = span;
        this.style = style;
        addItemType(1, R.layout.holder_new_good_top);
        addItemType(2, R.layout.holder_new_good_image);
        addItemType(3, R.layout.holder_ad);
        if (span == 1) {
            if (style == 1) {
                addItemType(0, R.layout.hodler_hot_good_label);
            } else {
                addItemType(0, R.layout.hodler_central_label_1);
            }
        } else {
            addItemType(0, R.layout.hodler_central_label);
        }
    }

    /**
     * Same registration as the two-argument constructor, plus a fixed height in pixels for type 2
     * image covers.
     */
    public NewGoodAdapter(int span, int style, int tagH) {
        super(new ArrayList<>());
        this.span = span;
        this.style = style;
        this.tagHeight = tagH;
        addItemType(1, R.layout.holder_new_good_top);
        addItemType(2, R.layout.holder_new_good_image);
        addItemType(3, R.layout.holder_ad);
        if (span == 1) {
            if (style == 1) {
                addItemType(0, R.layout.hodler_hot_good_label);
            } else {
                addItemType(0, R.layout.hodler_central_label_1);
            }
        } else {
            addItemType(0, R.layout.hodler_central_label);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0://商品
                cover = helper.getView(R.id.cover);
                cover_sell_out = helper.getView(R.id.cover_sell_out);
                product_description = helper.getView(R.id.product_description);
                product_price = helper.getView(R.id.product_price);
                product_market_price = helper.getView(R.id.product_market_price);
                // Reapplied on each bind because setFlags replaces the paint's flags rather than
                // adding to them.
                product_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                if (span == 1) {
                    product_tags = helper.getView(R.id.product_tags);
                    product_name = helper.getView(R.id.product_name);
                    //分类商品
                    product_tags.setBackground(OtherUtils.getDrawable(R.drawable.post_bg_circle));
                    if (style == 3) {//搜索结果
                        product_tags.setBackground(OtherUtils.getDrawable(R.drawable.post_bg));
                    }
                    // Tags and description are hidden in style 1 and the name is limited to two
                    // ellipsized lines, because the tags are drawn inside the name text below.
                    if (style == 1) {//新首页
                        product_tags.setVisibility(View.GONE);
                        product_description.setVisibility(View.GONE);
                        product_name.setMaxLines(2);
                        product_name.setEllipsize(TextUtils.TruncateAt.END);
                    }
                } else {
                    //改变背景大小
                    int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx((span + 1) * 10);
                    int height = width / span;
                    ViewGroup.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(height, height);
                    cover_sell_out.setLayoutParams(layoutParams);
                }
                ProductNewBean dataBean = (ProductNewBean) item;
                //赚到了活动
                ProductNewBean.ShareEarnBean earn_info = dataBean.getShare_earn();
                // For span 1, style 3 shows product_label and other styles product_description;
                // style 1 then replaces the plain name with the tags followed by the name.
                if (span == 1) {//分类页面和搜索结果页面
                    product_name.setText(dataBean.getProduct_name());
                    product_tags.setText(dataBean.getProduct_tags());
                    if (style == 3) {//搜索结果
                        product_description.setText(dataBean.getProduct_label());//搜索结果用多标签字段
                    } else {
                        product_description.setText(dataBean.getProduct_description());//分类用单独标签字段
                    }
                    if (style == 1) {//首页
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dataBean.getProduct_tags());
                        RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_fe3253), OtherUtils.getColor(R.color.white), 5, style == 1);
                        // The rounded background covers characters 0 to 2 of the tag text, so
                        // product_tags needs at least two characters or setSpan throws
                        // IndexOutOfBoundsException.
                        spannableStringBuilder.setSpan(roundBackgroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        product_name.setText(spannableStringBuilder);
                        product_name.append(dataBean.getProduct_name());
                    }
                } else {
                    // Grid covers put tags and name in the description view, span first and name
                    // appended; style 1 passes white as the second colour, other styles pass the
                    // red colour twice.
                    product_description.setEllipsize(TextUtils.TruncateAt.END);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dataBean.getProduct_tags());
                    RoundBackgroundColorSpan roundBackgroundColorSpan = style == 1 ?
                            new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_fe3253), OtherUtils.getColor(R.color.white), 5, style == 1) :
                            new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_fe3253), OtherUtils.getColor(R.color.color_fe3253), 5, style == 1);
                    spannableStringBuilder.setSpan(roundBackgroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    product_description.setText(spannableStringBuilder);
                    product_description.append(dataBean.getProduct_name());

                }
                // With share-earn data and a nonzero earn_show, the text "/" + tips + money
                // replaces the struck-through market price; otherwise the market price shows and
                // the earn text is hidden. setGone's boolean means visible.
                if (earn_info != null && earn_info.getEarn_show() != 0) {
                    helper.setGone(R.id.product_market_price, false);
                    helper.setGone(R.id.earn_text, true);
                    helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + earn_info.getEarn_tips() + earn_info.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
                } else {
                    helper.setGone(R.id.product_market_price, true);
                    helper.setGone(R.id.earn_text, false);
                }
                product_market_price.setText("¥" + dataBean.getProduct_market_price());
                product_price.setText("¥" + dataBean.getProduct_price());
                // Stock must parse as an integer: zero or less shows the sold-out overlay, and
                // non-numeric text throws NumberFormatException out of convert.
                if (Integer.parseInt(dataBean.getProduct_num()) <= 0) {
                    cover_sell_out.setVisibility(View.VISIBLE);
                } else {
                    cover_sell_out.setVisibility(View.GONE);
                }
                GlideUtil.load(mContext, dataBean.getProduct_logo(), cover);
                if (style == 1) {//首页
                    ImageView cover_bg = helper.getView(R.id.cover_bg);
                    TextView cover_bg_name = helper.getView(R.id.cover_bg_name);
                    TextView time = helper.getView(R.id.time);
                    TextView cover_bg_price = helper.getView(R.id.cover_bg_price);
                    TextView ticket_price_symbol = helper.getView(R.id.ticket_price_symbol);
                    // The advert overlay on a style 1 cover appears only when advert_url is not
                    // blank, showing the advert name, text, product price and price label.
                    if (StringUtils.isBlank(dataBean.getAdvert_url())) {
                        helper.setVisible(R.id.cover_bg_container, false);
                    } else {
                        helper.setVisible(R.id.cover_bg_container, true);
                        GlideUtil.load(mContext, dataBean.getAdvert_url(), cover_bg);
                        cover_bg_name.setText(dataBean.getAdvert_name());
                        time.setText(dataBean.getAdvert_text());
                        cover_bg_price.setText(dataBean.getProduct_price());
                        ticket_price_symbol.setText(dataBean.getAdvert_price_text());
                        // Text sizes and margins shrink for two and three columns; other spans
                        // keep the layout's values. Margins are edited on the existing
                        // LayoutParams objects.
                        if (span == 2) {
                            cover_bg_name.setTextSize(10);
                            ConstraintLayout.LayoutParams layoutParamsCover_bg_name = (ConstraintLayout.LayoutParams) cover_bg_name.getLayoutParams();
                            layoutParamsCover_bg_name.leftMargin = ScreenUtils.dpToPx(5);
                            layoutParamsCover_bg_name.bottomMargin = ScreenUtils.dpToPx(8);
                            time.setTextSize(9);
                            ConstraintLayout.LayoutParams layoutParamstime = (ConstraintLayout.LayoutParams) time.getLayoutParams();
                            layoutParamstime.leftMargin = ScreenUtils.dpToPx(5);
                            layoutParamstime.bottomMargin = ScreenUtils.dpToPx(3);
                            cover_bg_price.setTextSize(12);
                            ConstraintLayout.LayoutParams layoutParamscover_bg_price = (ConstraintLayout.LayoutParams) cover_bg_price.getLayoutParams();
                            layoutParamscover_bg_price.bottomMargin = ScreenUtils.dpToPx(10);
                            ticket_price_symbol.setTextSize(8);
                        } else if (span == 3) {
                            cover_bg_name.setTextSize(7);
                            ConstraintLayout.LayoutParams layoutParamsCover_bg_name = (ConstraintLayout.LayoutParams) cover_bg_name.getLayoutParams();
                            layoutParamsCover_bg_name.leftMargin = ScreenUtils.dpToPx(5);
                            layoutParamsCover_bg_name.bottomMargin = ScreenUtils.dpToPx(3);
                            time.setTextSize(6);
                            ConstraintLayout.LayoutParams layoutParamsTime = (ConstraintLayout.LayoutParams) time.getLayoutParams();
                            layoutParamsTime.leftMargin = ScreenUtils.dpToPx(5);
                            layoutParamsTime.bottomMargin = ScreenUtils.dpToPx(2);
                            cover_bg_price.setTextSize(8);
                            ConstraintLayout.LayoutParams layoutParamscover_bg_price = (ConstraintLayout.LayoutParams) cover_bg_price.getLayoutParams();
                            layoutParamscover_bg_price.bottomMargin = ScreenUtils.dpToPx(5);
                            ticket_price_symbol.setTextSize(6);
                        }
                    }
                } else {
                    helper.setVisible(R.id.cover_bg_container, false);
                }
                break;
            case 2://图片
                cover = helper.getView(R.id.cover);
                // 0 keeps the layout's height; any other value is written straight into the
                // cover's height.
                if (tagHeight != 0) {
                    cover.getLayoutParams().height = tagHeight;
                }
                HolderImageBean holderImageBean = (HolderImageBean) item;
                GlideUtil.load(mContext, holderImageBean.getImage(), cover);
                break;
            case 1://顶部横幅
                banner = helper.getView(R.id.banner);
                BannerBean typeDataBean = (BannerBean) item;
                try {//图片比例调整 高=宽*原图高/原图宽
                    // Keeps the source aspect ratio in integer arithmetic: app width 1080 with an
                    // image 750 wide and 400 high gives 1080 × 400 / 750 = 576. Missing or
                    // non-numeric sizes, or a width of 0, throw and fall back to 150dp.
                    int height = ScreenUtils.getAppSize()[0] * Integer.parseInt(typeDataBean.getImg_height()) / Integer.parseInt(typeDataBean.getImg_width());
                    banner.getLayoutParams().height = height;
                } catch (Exception e) {
                    banner.getLayoutParams().height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                GlideUtil.load(mContext, typeDataBean.getBanner_img(), banner);
                break;
            case 3://广告
                cover = helper.getView(R.id.cover);
                BaseBannerBean baseBannerBean = (BaseBannerBean) item;
                // Ads fill the app width minus 20dp, with height starting equal to width so a
                // parse failure leaves a square; e.g. width 1020 and an image 600 wide, 300 high
                // give 1020 × 300 / 600 = 510.
                int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                int height = width;
                try {//按原图比例计算高度
                    height = (width * Integer.parseInt(baseBannerBean.getImg_height())) / Integer.parseInt(baseBannerBean.getImg_width());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cover.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                String banner_img = baseBannerBean.getBanner_img();
                // The size is applied before this check, so an item without an image still
                // reserves its space but loads nothing.
                if (TextUtils.isEmpty(banner_img)) {
                    return;
                }
                GlideUtil.load(mContext, banner_img, cover);
                // URLs ending in ".gif" go through loadGif, anything else through load.
                if (banner_img.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, banner_img, cover);
                } else {
                    GlideUtil.load(mContext, banner_img, cover);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appends to the backing list without notifying RecyclerView, so the caller must issue a
     * notify call for the new rows to be shown.
     */
    public void addDataNoRefresh(Collection<? extends BaseHolderBean> newData) {
        mData.addAll(newData);
    }

    /**
     * Single-item form of the same append without a refresh.
     */
    public void addDataNoRefresh(BaseHolderBean value) {
        mData.add(value);
    }
}

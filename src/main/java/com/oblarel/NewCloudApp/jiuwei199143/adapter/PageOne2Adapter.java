/*
 * Binds a mixed list of home-page entries, choosing each row's layout from the item type
 * registered in the constructor and filling it in convert. Type 0 is a product card whose layout
 * and cover size depend on span. Types 1, 2, 3 and 5 are edge-to-edge rows: a scaled banner, a
 * plain image, a claimable coupon and a horizontal product strip. Type 6 is an ad image scaled to
 * the screen width. The coupon button posts a claim through the hosting context and redraws the
 * list on success, while the addData overloads can append rows without notifying the view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PageOne2Adapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Column count for product cards. 1 selects the single-column layout with a description; any
     * other value makes the cover square and sized to fit that many columns.
     */
    private int span;

    public PageOne2Adapter(List<BaseHolderBean> data, int span) {
        super(data);
        this.span = span;
        addItemType(1, R.layout.pot_item1);
        addItemType(2, R.layout.pot_item2);
        addItemType(3, R.layout.pot_item3);
        addItemType(4, R.layout.pot_item4);
        addItemType(5, R.layout.pot_item5);
        addItemType(6, R.layout.poa_item1);
        // Only the type-0 layout depends on span, and it is chosen once here because span is not
        // reassigned anywhere in this class.
        if (span == 1)
            addItemType(0, R.layout.page_one_item);
        else
            addItemType(0, R.layout.poa_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // The view type comes from the bound BaseHolderBean's item type. Each case casts the item
        // to the bean class that type expects, so a bean with the wrong type for its class fails
        // with a ClassCastException here.
        switch (helper.getItemViewType()) {
            case 0:
                ProductNewBean bean = (ProductNewBean) item;
                ImageView cover = helper.getView(R.id.cover);
                helper.setText(R.id.product_name, bean.getProduct_name());
                helper.setText(R.id.product_tags, bean.getProduct_tags());
                helper.setText(R.id.price, "¥" + bean.getProduct_price());
                TextView marketPrice = helper.getView(R.id.market_price);
                marketPrice.setText("¥" + bean.getProduct_market_price());
                // setFlags replaces the paint's whole flag set rather than adding to it, so any
                // other flags on that paint are dropped.
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                if (span == 1) {
                    helper.setText(R.id.describe, bean.getProduct_description());
                } else {
                    // The width is the first getAppSize() element minus a gutter of 14dp plus 6dp
                    // per column, split evenly. For example, with 1080px, span 2 and dpToPx(26)
                    // giving 78px, each cover is (1080 - 78) / 2 = 501px square.
                    int size = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(14 + span * 6)) / span;
                    cover.getLayoutParams().width = size;
                    cover.getLayoutParams().height = size;
                }
                GlideUtil.load(mContext, bean.getProduct_logo(), cover);
                break;
            case 1:
                // The negative 7dp margins widen the row by 7dp on each side. The cast needs the
                // container to be a ConstraintLayout that is the row root, since only then are its
                // params RecyclerView.LayoutParams.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ((ConstraintLayout) helper.getView(R.id.container)).getLayoutParams();
                lp.leftMargin = -ScreenUtils.dpToPx(7);
                lp.rightMargin = -ScreenUtils.dpToPx(7);
                ImageView topImage = helper.getView(R.id.top_image);
                BannerBean bannerBean = (BannerBean) item;
                int height;
                try {
                    // Keeps the image's aspect ratio at full width, multiplying before dividing so
                    // integer division loses little. For example, 1080 * 300 / 750 = 432px. A null
                    // or non-numeric size throws NumberFormatException and a zero width throws
                    // ArithmeticException; both fall back to 150dp.
                    height = ScreenUtils.getAppSize()[0] * Integer.parseInt(bannerBean.getImg_height()) / Integer.parseInt(bannerBean.getImg_width());
                } catch (Exception ex) {
                    height = ScreenUtils.dpToPx(150);
                    ex.printStackTrace();
                }
                topImage.getLayoutParams().height = height;
                GlideUtil.load(mContext, bannerBean.getBanner_img(), topImage);
                break;
            case 2:
                lp = (RecyclerView.LayoutParams) ((ConstraintLayout) helper.getView(R.id.container)).getLayoutParams();
                lp.leftMargin = -ScreenUtils.dpToPx(7);
                lp.rightMargin = -ScreenUtils.dpToPx(7);
                HolderImageBean holderImageBean = (HolderImageBean) item;
                ImageView topImage2 = helper.getView(R.id.top_image);
                // No height is computed here, unlike type 1; sizing is left entirely to
                // GlideUtil.loadUnknownImgSize.
                GlideUtil.loadUnknownImgSize(mContext, holderImageBean.getImage(), topImage2);
                break;
            case 3:
                lp = (RecyclerView.LayoutParams) ((ConstraintLayout) helper.getView(R.id.container)).getLayoutParams();
                lp.leftMargin = -ScreenUtils.dpToPx(7);
                lp.rightMargin = -ScreenUtils.dpToPx(7);
                PageTicketPackage.DataBean.CardListsBean bean1 = (PageTicketPackage.DataBean.CardListsBean) item;
                helper.setText(R.id.price, bean1.getCt_money());
                helper.setText(R.id.rule, bean1.getMin_word());
                helper.setText(R.id.name, bean1.getDesc_word());
                helper.setText(R.id.reduce_text, bean1.getCard_word());
                helper.setText(R.id.time, bean1.getTime_word());
                // An is_get of "1" shows the used marker and attaches no click handler. Any other
                // value shows the claim button.
                if (bean1.getIs_get().equals("1")) {
                    helper.setVisible(R.id.used, true);
                    helper.setVisible(R.id.to_use, false);
                } else {
                    helper.setVisible(R.id.used, false);
                    helper.setVisible(R.id.to_use, true);
                    // The claim request sends a one-element ct_ids list, and mContext must
                    // implement HttpInterface. On success the coupon itself is marked claimed and
                    // the rows are redrawn, so whichever holder shows it now shows the used state.
                    helper.getView(R.id.to_use).setOnClickListener(v -> {
                        List<String> ids = new ArrayList<>();
                        ids.add(bean1.getCt_id());
                        MapUtils mapUtils = MapUtils.getInstance();
                        mapUtils.put("ct_ids", ids);
                        HttpUtils.postDefault((HttpInterface) mContext, Api.GET_CARD, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean response) {
                                ToastUtil.toast(response.message);
                                bean1.setIs_get("1");
                                notifyDataSetChanged();
                            }
                        });
                    });
                }
                break;
            case 5:
                lp = (RecyclerView.LayoutParams) ((ConstraintLayout) helper.getView(R.id.container)).getLayoutParams();
                lp.leftMargin = -ScreenUtils.dpToPx(7);
                lp.rightMargin = -ScreenUtils.dpToPx(7);
                RecommendGoodBean bean2 = (RecommendGoodBean) item;
                // A new horizontal adapter and layout manager are built on every bind from this
                // row's product list. Tapping a product casts it to ProductNewBean and opens
                // GoodDetailActivity with its product_id.
                POHengAdapter adapter = new POHengAdapter(bean2.getData().getProduct_list());
                RecyclerView list = helper.getView(R.id.po_list);
                list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                list.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    ProductNewBean productNewBean = (ProductNewBean) adapter1.getItem(position);
                    Intent intent = new Intent(mContext, GoodDetailActivity.class);
                    intent.putExtra("product_id", productNewBean.getProduct_id());
                    mContext.startActivity(intent);
                });
                break;
            case 6:
                ImageView ad = helper.getView(R.id.ad);
                BaseBannerBean advBean = (BaseBannerBean) item;
                int height1;
                try {
                    // Same ratio scaling as type 1 but over the width minus 20dp. For example, if
                    // 20dp is 60px, (1080 - 60) * 200 / 600 = 340px. Bad or zero sizes again fall
                    // back to 150dp.
                    height1 = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20)) * Integer.parseInt(advBean.getImg_height()) / Integer.parseInt(advBean.getImg_width());
                } catch (Exception ex) {
                    height1 = ScreenUtils.dpToPx(150);
                    ex.printStackTrace();
                }
                ad.getLayoutParams().height = height1;
                String url = advBean.getBanner_img();
                // A null or empty URL returns after the height is set, so no image is loaded.
                if (TextUtils.isEmpty(url))
                    return;
                // The ".gif" check is case-sensitive and picks the animated loader.
                if (url.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, url, ad);
                } else {
                    GlideUtil.load(mContext, url, ad);
                }
                break;
        }
    }

    /**
     * With fixedView true the rows go straight into mData with no notify call, so the caller must
     * refresh the view. With false, the library's addData inserts and notifies the new range.
     */
    public void addData(Collection<? extends BaseHolderBean> newData, boolean fixedView) {
        if (fixedView)
            mData.addAll(newData);
        else
            addData(newData);
    }

    /**
     * Single-item form of the overload above, with the same notify rule.
     */
    public void addData(BaseHolderBean baseHolderBean, boolean fixedView) {
        if (fixedView)
            mData.add(baseHolderBean);
        else
            addData(baseHolderBean);
    }
}

/*
 * Renders a mixed list of five row types from one list of BaseHolderBean items: shared product
 * cards, date headers, a recommendation title, recommended product cards and an empty placeholder.
 * convert switches on the view type and casts the item to the bean class that type expects, so
 * every item's type must match its class. Shared product cards start ShareDetailActivity for their
 * view and purchase lists, and pass share taps to the ShareCallBack given at construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShareDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareEarnBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareTodayPackage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ShareTodayAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Page mode from the constructor; when it is 2, the share button on shared product cards is
     * hidden.
     */
    private int type;
    /**
     * Must be non-null whenever a type 0 card's share button can be tapped, since the tap calls it
     * directly.
     */
    private ShareCallBack shareCallBack;

    public ShareTodayAdapter(List<BaseHolderBean> data, int type, ShareCallBack shareCallBack) {
        super(data);
        // Each view type number maps to one layout; convert binds nothing for types 2 and 4, so
        // their layouts show exactly as inflated.
        addItemType(0, R.layout.adapter_share_style);
        addItemType(1, R.layout.adapter_date_style);
        addItemType(2, R.layout.adapter_recomment_title);
        addItemType(3, R.layout.adapter_recommend_style);
        addItemType(4, R.layout.share_empty_item);
        this.shareCallBack = shareCallBack;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                //分享商品
                ShareTodayPackage.DataBean.ListsBeanX.ListsBean point = (ShareTodayPackage.DataBean.ListsBeanX.ListsBean) item;
                // getProduct_info() is used without a check, so every shared product entry needs
                // product info.
                helper.setText(R.id.tag, point.getProduct_info().getProduct_tag());
                helper.setText(R.id.name, point.getProduct_info().getProduct_name());
                helper.setText(R.id.price, "¥" + point.getProduct_info().getProduct_price());
                TextView tv = helper.getView(R.id.market_price);
                // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
                // market price is drawn crossed out.
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv.setText("¥" + point.getProduct_info().getProduct_market_price());
                ImageView imageView = (ImageView) helper.getView(R.id.cover);
                GlideUtil.load(mContext, point.getProduct_info().getProduct_logo(), imageView);
                helper.setText(R.id.watch, point.getShow_num());
                helper.setText(R.id.shop, point.getPay_num());

                ConstraintLayout constraintLayout = helper.getView(R.id.watch_layout);
                ConstraintLayout purchase_layout = helper.getView(R.id.shop_layout);

                // Listeners are set on every bind so a recycled card's clicks refer to the current
                // item; the view layout opens the detail screen with type 2 only when
                // show_lists_click is true.
                constraintLayout.setOnClickListener(v -> {
                    if (point.isShow_lists_click()) {
                        Intent intent = new Intent(mContext, ShareDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("id", point.getId());
                        mContext.startActivity(intent);
                    }
                });
                // The purchase layout does the same with type 1, guarded by pay_lists_click.
                purchase_layout.setOnClickListener(v -> {
                    if (point.isPay_lists_click()) {
                        Intent intent = new Intent(mContext, ShareDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", point.getId());
                        mContext.startActivity(intent);
                    }
                });

                helper.getView(R.id.share).setOnClickListener(v -> {
                    shareCallBack.share(point);
                });

                // Each layout's visibility follows its own display flag, and GONE removes it from
                // the layout entirely.
                purchase_layout.setVisibility(point.isPay_lists_is_display() ? View.VISIBLE : View.GONE);
                constraintLayout.setVisibility(point.isShow_lists_is_display() ? View.VISIBLE : View.GONE);

                // When both display flags are false, only empty_watch is shown; if either flag is
                // true, empty_watch is hidden.
                if (!point.isPay_lists_is_display() && !point.isShow_lists_is_display()) {
                    helper.setVisible(R.id.empty_watch, true);
                } else {
                    helper.setVisible(R.id.empty_watch, false);
                }

                if (type == 2) {
                    helper.setVisible(R.id.share, false);
                } else {
                    helper.setVisible(R.id.share, true);
                }

                ShareEarnBean share_earn = point.getProduct_info().getShare_earn();
                // BaseViewHolder.setGone shows the view when passed true and sets it GONE when
                // passed false, so a non-zero earn_show swaps the struck market price for earn
                // text built from tips plus money.
                if (share_earn != null && share_earn.getEarn_show() != 0) {
                    helper.setGone(R.id.market_price, false);
                    helper.setGone(R.id.earn_text, true);
                    helper.setText(R.id.earn_text, share_earn.getEarn_tips() + share_earn.getEarn_money());
                } else {
                    helper.setGone(R.id.market_price, true);
                    helper.setGone(R.id.earn_text, false);
                }
                break;
            case 1: {

                // Date header rows carry a ListsBeanX and show only its date.
                ShareTodayPackage.DataBean.ListsBeanX listsBeanX = (ShareTodayPackage.DataBean.ListsBeanX) item;

                helper.setText(R.id.date, listsBeanX.getDate());
            }
            break;
            case 3:
                // Recommended cards reuse the shared card's view ids but read fields straight from
                // a ProductBean, and no click handlers are set for them here.
                ProductBean product = (ProductBean) item;
                TextView promotion_tv = helper.getView(R.id.market_price);
                promotion_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                ImageView cover_iv = (ImageView) helper.getView(R.id.cover);
                GlideUtil.load(mContext, product.getProduct_logo(), cover_iv);

                helper.setText(R.id.tag, product.getProduct_tips());
                helper.setText(R.id.name, product.getProduct_name());
                helper.setText(R.id.price, "¥" + product.getProduct_price());
                promotion_tv.setText("¥" + product.getProduct_market_price());

                ProductBean.ShareEarnBean share_earn_recommend = product.getShare_earn();
                if (share_earn_recommend != null && share_earn_recommend.getEarn_show() != 0) {
                    helper.setGone(R.id.market_price, false);
                    helper.setGone(R.id.earn_text, true);
                    // Unlike type 0, the earn text here is "/" + tips + money passed to
                    // getTextColorSpan with the c_888888 and c_e2141e colours.
                    helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + share_earn_recommend.getEarn_tips() + share_earn_recommend.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
                } else {
                    helper.setGone(R.id.market_price, true);
                    helper.setGone(R.id.earn_text, false);
                }
                break;
        }

    }

    /**
     * share receives the shared product entry whose share button was tapped on a type 0 card.
     */
    public interface ShareCallBack {
        void share(ShareTodayPackage.DataBean.ListsBeanX.ListsBean point);
    }
}

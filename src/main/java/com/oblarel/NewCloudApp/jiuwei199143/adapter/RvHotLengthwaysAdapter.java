/*
 * Binds a mixed list of two row kinds, chosen by the holder's item view type. A type 0 row is a
 * product card, and a type 1 row is a banner with a nested row of brands. Each item's type must
 * match its concrete class, because convert casts the item to ProductBean or
 * KillBrandPackage.DataBean by type alone. Product rows open the detail screen and log a tracking
 * event. Banner rows are sized from the screen width and the image's stated aspect ratio, then
 * jump through SkipUtils when tapped.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseQuickDeriveHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

/**
 * Describe: 热门专场竖向适配器
 */
public class RvHotLengthwaysAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseQuickDeriveHolder> {
    public RvHotLengthwaysAdapter(List<BaseHolderBean> data) {
        super(data);
        // 0: product item, 1: brand banner
        addItemType(0, R.layout.item_rvhot_lengthways);
        addItemType(1, R.layout.item_rvhot_ad);
    }

    @Override
    protected void convert(BaseQuickDeriveHolder helper, BaseHolderBean item) {
        // The type comes from the holder, so it matches the layout registered for the item.
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 0) {
            ProductBean item1 = (ProductBean) item;
            ImageView imageView = helper.getView(R.id.iv_image);
            GlideUtil.loadBigRadiusImg(((Activity) mContext), item1.getGoods_long_img(), imageView, 10);

            ImageView mIvIcon = helper.getView(R.id.iv_icon);
            // The icon shows only for a non-empty icon_url. Otherwise it is hidden, which also
            // resets recycled rows.
            if (!TextUtils.isEmpty(item1.getIcon_url())) {
                mIvIcon.setVisibility(View.VISIBLE);
                GlideUtil.load(((Activity) mContext), item1.getIcon_url(), mIvIcon);
            } else {
                mIvIcon.setVisibility(View.GONE);
            }


            if ("0".equals(item1.getProduct_num())) {
                helper.setVisible(R.id.iv_empty, true);
            } else {
                helper.setVisible(R.id.iv_empty, false);
            }
            helper.setText(R.id.tv_name, item1.getGoods_name());
            helper.setText(R.id.tv_price, CommonUtils.getTextSpan("¥" + item1.getGoods_price(), 12, 17));

            helper.setLineText(R.id.tv_product_saled, "¥" + item1.getProduct_market_price());

            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", item1.getGoods_id());
                mContext.startActivity(intent);
                Constant.trackEvent(mContext, "home_timeline_item_click", Constant.getProductParam(item1.getGoods_name(), item1.getGoods_price(), null));
            });
            ProductBean.ShareEarnBean share_earn = item1.getShare_earn();
            // With no share_earn or with earn_show 0, the buy view and earn layout get the flags
            // opposite to the earning case. Only the earning case sets earn_text, which is the
            // tips followed directly by the amount with no separator.
            if (share_earn == null || share_earn.getEarn_show() == 0) {
                helper.setGone(R.id.buy, true)
                        .setGone(R.id.earn_layout, false);
            } else {
                helper.setGone(R.id.buy, false)
                        .setGone(R.id.earn_layout, true)
                        .setText(R.id.earn_text, share_earn.getEarn_tips() + share_earn.getEarn_money());
            }
        }
        else if (itemViewType == 1) {
            KillBrandPackage.DataBean item2 = (KillBrandPackage.DataBean) item;
            ImageView mIvBg = helper.getView(R.id.cover_bg);
            RecyclerView recyclerView = helper.getView(R.id.list);
            //图片宽度=屏幕宽度-padding宽度
            int imageWidth =ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(28);
            try {
                // Height equals width times img_height divided by img_width, using integer
                // division. For example, a width of 1052 px and a 750 by 300 image gives 315600 /
                // 750, which is 420 px.
                mIvBg.getLayoutParams().height = (imageWidth * Integer.parseInt(item2.getImg_height())) / Integer.parseInt(item2.getImg_width());
            } catch (Exception e) {
                mIvBg.getLayoutParams().height = ScreenUtils.dpToPx(150);
                e.printStackTrace();
            }
            GlideUtil.load(mContext, item2.getBanner_img(), mIvBg);
            // A new brand adapter is built on each bind over this banner's brand list.
            KillBrandAdapter killBrandAdapter = new KillBrandAdapter(item2.getBrandLists());
            // The layout is horizontal, but canScrollHorizontally returns false. The user cannot
            // scroll the row, so only the brands that fit the width can be seen.
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(killBrandAdapter);
            // Tapping the banner hands the item's value and type to SkipUtils along with the
            // activity, and the destination is chosen there.
            mIvBg.setOnClickListener(view -> SkipUtils.skipActivity(new SkipBean(item2.getValue(), item2.getType()), ((Activity) mContext)));
        }
    }
}

/*
 * Renders each recommended brand as a cover banner above a horizontal strip of its products. Each
 * ViewHolder builds its strip's layout manager and BrandAdapter once. convert then sizes the cover
 * to the banner's aspect ratio, loads it, pushes the brand's products into that BrandAdapter, and
 * sets the click handlers. A tap on the cover is routed through SkipUtils with the banner's type
 * and value. A tap on a product opens its detail screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class BrandCategoryAdapter extends BaseQuickAdapter<RecommendBrandBean.DataBean.BrandListBean, BrandCategoryAdapter.ViewHolder> {

    public BrandCategoryAdapter(int layoutResId, List<RecommendBrandBean.DataBean.BrandListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, RecommendBrandBean.DataBean.BrandListBean brandListBean) {

        try {
            // Keeps the banner's aspect ratio at a width of the app width less 30 dp. Example:
            // width 1080, dpToPx(30) = 90, image 750x300 gives 990 * 300 / 750 = 396. Multiplying
            // before dividing keeps integer math from truncating the ratio.
            helper.cover.getLayoutParams().height = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(30)) * Integer
                    .parseInt(brandListBean.getBanners().getImg_height())
                    / Integer.parseInt(brandListBean.getBanners().getImg_width());
        } catch (Exception e) {
            // Reached when a size is not numeric or the width is zero.
            helper.cover.getLayoutParams().height = ScreenUtils.dpToPx(150);
            e.printStackTrace();
        }
        GlideUtil.loadTopRaduisBackground(mContext,brandListBean.getBanners().getImg_url(),helper.cover,5);
        helper.cover.setScaleType(ImageView.ScaleType.FIT_XY);

        // The holder's adapter is reused across recycled rows, so its items are replaced on each
        // bind rather than a new adapter being built.
        helper.brandAdapter.refreshItems(brandListBean.getProduct_list());
        helper.cover.setOnClickListener(v -> {
            SkipBean skipBean = new SkipBean();
            skipBean.setValue(brandListBean.getBanners().getValue());
            skipBean.setType(brandListBean.getBanners().getType());
            SkipUtils.skipActivity(skipBean, (Activity) mContext);
        });
        // Set again on every bind; it reads the product from the holder's adapter at tap time, so
        // the product matches the list pushed in last.
        helper.brandAdapter.setOnItemClickListener((v, position) -> {
            Intent i = new Intent(mContext, GoodDetailActivity.class);
            i.putExtra("product_id", helper.brandAdapter.getItem(position).getProduct_id());
            mContext.startActivity(i);
        });
    }

    /**
     * Non-static, so it can read the outer adapter's mContext when building the layout manager.
     */
    class ViewHolder extends BaseViewHolder {
        ImageView cover;
        RecyclerView list;
        BrandAdapter brandAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            list.setLayoutManager(linearLayoutManager);
            // Style 1 is passed on to every BrandHolder in the strip.
            brandAdapter = new BrandAdapter(1);
            list.setAdapter(brandAdapter);

        }
    }
}

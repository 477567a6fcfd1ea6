/*
 * Renders each brand section as a top banner image above a three-column grid of its products, with
 * the grid's own scrolling turned off. convert loads the banner, or a placeholder when there is
 * none. If the section has products, it gives the grid a new BranchSecondInnerAdapter, a layout
 * manager and a spacing decoration. With no products the grid's adapter is cleared, so a recycled
 * row shows no earlier items. Banner taps go to the owning adapter's child click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSecondBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class BrandSecondListAdapter extends BaseQuickAdapter<BrandSecondBean.DataBean, BaseViewHolder> {


    public BrandSecondListAdapter(int layoutResId, List<BrandSecondBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSecondBean.DataBean dataBean) {

        ImageView ivTopImage = helper.getView(R.id.iv_top_image);
        // A null bean, null banners or an empty url all take the placeholder, so a recycled row
        // does not keep the previous section's banner.
        if (null != dataBean && null != dataBean.getBanners() && !TextUtils.isEmpty(dataBean.getBanners().getImg_url())) {
            GlideUtil.loadTopRaduisBackground((Activity) mContext, dataBean.getBanners().getImg_url(), ivTopImage,3);
        } else {
            ivTopImage.setImageResource(R.mipmap.imaloading);
        }

        RecyclerView rvRecyclerview = helper.getView(R.id.rv_recyclerview);
        if (null != dataBean && null != dataBean.getProduct_list() && dataBean.getProduct_list().size() > 0) {
            List<BrandSecondBean.DataBean.ProductListBean> mList = dataBean.getProduct_list();
            BranchSecondInnerAdapter mAdapter = new BranchSecondInnerAdapter(R.layout.item_brand_second_inner, mList);
            // Vertical scrolling is turned off, so the grid does not scroll on its own.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rvRecyclerview.setLayoutManager(layoutManager);
            // The decorations are removed first because this RecyclerView is reused across binds;
            // without this, each bind would stack another offset.
            while (rvRecyclerview.getItemDecorationCount() > 0) {
                rvRecyclerview.removeItemDecorationAt(0);
            }
            rvRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Positions 3 and up, that is from the second grid row on, get a 4 dp right
                    // offset; cells in the first row get none.
                    if (parent.getChildLayoutPosition(view) > 2) {
                        outRect.set(0, 0, DensityUtil.dp2px(4), 0);
                    }
                }
            });
            rvRecyclerview.setAdapter(mAdapter);
        } else {
            rvRecyclerview.setAdapter(null);
        }
        // Routes taps on the banner to the owning adapter's child click listener.
        helper.addOnClickListener(R.id.iv_top_image);

    }
}

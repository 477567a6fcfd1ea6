/*
 * List adapter for brand sale banners that creates a BrandSaleAdHolder for every row, whatever the
 * view type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.BrandSaleAdHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;

public class BrandSaleAdAdapter extends BaseListAdapter<BaseBannerBean> {
    @Override
    protected IViewHolder<BaseBannerBean> createViewHolder(int viewType) {
        return new BrandSaleAdHolder();
    }
}

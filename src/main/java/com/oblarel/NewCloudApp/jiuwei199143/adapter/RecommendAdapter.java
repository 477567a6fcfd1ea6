/*
 * Feeds ProductNewBean items to BaseListAdapter, creating a new RecommendHolder for every
 * requested view type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.RecommendHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;

public class RecommendAdapter extends BaseListAdapter<ProductNewBean> {

    @Override
    protected IViewHolder<ProductNewBean> createViewHolder(int viewType) {
        return new RecommendHolder();
    }

}

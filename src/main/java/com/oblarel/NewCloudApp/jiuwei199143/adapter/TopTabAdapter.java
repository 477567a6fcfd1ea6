/*
 * Supplies BaseBannerBean tab items to BaseListAdapter and returns a new TopTabHolder for every
 * request, whatever viewType is passed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.TopTabHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;

public class TopTabAdapter extends BaseListAdapter<BaseBannerBean> {

    @Override
    protected IViewHolder<BaseBannerBean> createViewHolder(int viewType) {
        return new TopTabHolder();
    }
}

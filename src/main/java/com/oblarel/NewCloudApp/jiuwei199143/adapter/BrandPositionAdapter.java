/*
 * List adapter for brand positions that creates a BrandPositionHolder for every row, whatever the
 * view type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.BrandPositionHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandPositionBean;

public class BrandPositionAdapter extends BaseListAdapter<BrandPositionBean.DataBean> {
    @Override
    protected IViewHolder<BrandPositionBean.DataBean> createViewHolder(int viewType) {
        return new BrandPositionHolder();
    }
}

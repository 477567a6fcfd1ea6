/*
 * Binds BaseTabBean rows through BaseListAdapter, and every row gets a new BaseTabHolder, whatever
 * view type is passed in.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.BaseTabHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseTabBean;

public class BaseTabAdapter extends BaseListAdapter<BaseTabBean> {

    @Override
    protected IViewHolder<BaseTabBean> createViewHolder(int viewType) {
        return new BaseTabHolder();
    }
}

/*
 * Builds rows from BaseHolderBean items: each createViewHolder call returns a new
 * DoubleElevenTabHolder whatever the view type, and every holder receives the same ItemSelectIml
 * given to the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.DoubleElevenTabHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;

/**
 * Desc:双十一活动
 */
public class DoubleElevenAdapter extends BaseListAdapter<BaseHolderBean> {

    private ItemSelectIml itemSelectIml;

    public DoubleElevenAdapter(ItemSelectIml itemSelectIml) {
        super();
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    protected IViewHolder<BaseHolderBean> createViewHolder(int viewType) {
        return new DoubleElevenTabHolder(itemSelectIml);
    }


}

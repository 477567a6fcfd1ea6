/*
 * Adapts second-level label tab beans through the project's BaseListAdapter, creating one
 * SecondLabelTabHolder per view whatever the viewType.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.SecondLabelTabHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;

public class SecondLabelTabAdapter extends BaseListAdapter<SecondLabelTabBean.DataBean> {
    /**
     * The same instance is passed to every holder this adapter creates.
     */
    private ItemSelectIml itemSelectIml;

    public SecondLabelTabAdapter(ItemSelectIml itemSelectIml) {
        this.itemSelectIml = itemSelectIml;
    }


    @Override
    protected IViewHolder<SecondLabelTabBean.DataBean> createViewHolder(int viewType) {
        return new SecondLabelTabHolder(itemSelectIml);
    }
}

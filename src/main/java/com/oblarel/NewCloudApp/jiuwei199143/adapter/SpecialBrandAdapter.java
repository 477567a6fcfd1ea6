/*
 * Builds list rows for ProductNewBean items, creating a SpecialBrandHolder for each row with the
 * span given at construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.SpecialBrandHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;

/**
 * 特价专区/品牌街
 */
public class SpecialBrandAdapter extends BaseListAdapter<ProductNewBean> {

    private int span;

    public SpecialBrandAdapter(int span){
        this.span = span;
    }

    @Override
    protected IViewHolder<ProductNewBean> createViewHolder(int viewType) {
        return new SpecialBrandHolder(span);
    }

}

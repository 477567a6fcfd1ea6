/*
 * Supplies a new PinkageRecommendHolder for every view type, so each ProductNewBean row is bound
 * by that holder and the viewType argument has no effect.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.PinkageRecommendHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;

public class PinkageRecommendAdapter extends BaseListAdapter<ProductNewBean>{


    @Override
    protected IViewHolder<ProductNewBean> createViewHolder(int viewType) {
        return new PinkageRecommendHolder();
    }


}

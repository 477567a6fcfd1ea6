/*
 * Supplies brand entries to BaseListAdapter through RecommendBrandHolder. Each new holder receives
 * this adapter's type, style, margin and click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.RecommendBrandHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;

public class RecommendBrandAdapter extends BaseListAdapter<RecommendBrandBean.DataBean.BrandListBean> {
    private int type;
    private int style;
    /**
     * With the one-argument constructor, margin stays 20, style stays 0 and the listener stays
     * null.
     */
    private int margin = 20;
    private ItemClickListener itemClickListener;

    public RecommendBrandAdapter(int type) {
        super();
        this.type = type;
    }

    public RecommendBrandAdapter(int type, int style, int margin, ItemClickListener itemClickListener) {
        super();
        this.type = type;
        this.style = style;
        this.margin = margin;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected IViewHolder<RecommendBrandBean.DataBean.BrandListBean> createViewHolder(int viewType) {
        // viewType is ignored, so every holder gets identical settings.
        return new RecommendBrandHolder(type, style, margin, itemClickListener);
    }

}

/*
 * List adapter over a brand's products that gives every cell a BrandHolder built with this
 * adapter's style and showBg; viewType is ignored, so all rows use one holder type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.BrandHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;

public class BrandAdapter extends BaseListAdapter<RecommendBrandBean.DataBean.BrandListBean.ProductListBean> {
    /**
     * Stays 0 (and showBg false) unless a constructor sets it; both values go to each new holder.
     */
    private int style;
    private boolean showBg;

    public BrandAdapter() {
        super();
    }

    public BrandAdapter(int style) {
        super();
        this.style = style;
    }

    public BrandAdapter(int style, boolean showBg) {
        super();
        this.style = style;
        this.showBg = showBg;
    }

    @Override
    protected IViewHolder<RecommendBrandBean.DataBean.BrandListBean.ProductListBean> createViewHolder(int viewType) {
        return new BrandHolder(style, showBg);
    }
}

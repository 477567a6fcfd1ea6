/*
 * List adapter for banner items in which every row holder is an AdHolder built with this adapter's
 * margin and style.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.AdHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;

public class AdAdapter extends BaseListAdapter<BaseBannerBean> {

    private int style;
    /**
     * margin defaults to 20 and style to 0, and only the constructors change them.
     * createViewHolder ignores viewType, so all holders share one configuration.
     */
    private int margin = 20;

    public AdAdapter() {
    }

    public AdAdapter(int margin) {
        this.margin = margin;
    }

    public AdAdapter(int margin, int style){
        this.margin = margin;
        this.style = style;
    }

    @Override
    protected IViewHolder<BaseBannerBean> createViewHolder(int viewType) {
        return new AdHolder(margin, style);
    }
}

/*
 * Indicator list adapter that builds an IndicateHolder for each row. Every holder gets the
 * selected and unselected backgrounds, the style, and the ItemSelectIml callback given at
 * construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.oblarel.NewCloudApp.jiuwei199143.adapter.holder.IndicateHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.IViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;

public class IndicateAdapter extends BaseListAdapter<BaseBean>  {

    private ItemSelectIml itemSelectIml;
    private int selectbg;private int unSelectbg;
    private int style;


    /**
     * Leaves both backgrounds and the style at 0.
     */
    public IndicateAdapter(ItemSelectIml iml) {
        this.itemSelectIml=iml;
    }

    public IndicateAdapter(int selectbg,int unselectbg,ItemSelectIml iml) {
        this.selectbg=selectbg;this.unSelectbg=unselectbg;
        this.itemSelectIml=iml;
    }
    /**
     * Full form, which also sets the style passed on to each holder.
     */
    public IndicateAdapter(int selectbg,int unselectbg,int style,ItemSelectIml iml) {
        this.selectbg=selectbg;this.unSelectbg=unselectbg;
        this.itemSelectIml=iml;
        this.style=style;
    }


    /**
     * Every view type gets the same kind of holder.
     */
    @Override
    protected IViewHolder<BaseBean> createViewHolder(int viewType) {
        return new IndicateHolder(selectbg,unSelectbg,style,itemSelectIml);
    }
}

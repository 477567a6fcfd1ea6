/*
 * Renders one cell of the group grid: a participant's round avatar, or an "add" placeholder for an
 * empty slot. Cells are drawn gray in style 1 and orange in any other style, and sized by the
 * given width. Style 2 uses a second layout and sets the width on its bg view only; styles 0 and 1
 * make the avatar a width-by-width square. A badge shows only on the participant in adapter
 * position 0.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class TuanGroupAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {

    private int width;
    private int style;
    /**
     * style is 0 or 1 as chosen by TuanAdapter from the group status, and width is the cell size
     * in pixels.
     */
    public TuanGroupAdapter(List<BaseHolderBean> data, int style, int width) {
        super(R.layout.tuan_group_adapter, data);
        this.style = style;
        this.width = width;
    }
    /**
     * Fixes style to 2 and uses the second layout.
     */
    public TuanGroupAdapter(List<BaseHolderBean> data, int width) {
        super(R.layout.tuan_group_adapter2, data);
        this.style = 2;
        this.width = width;
    }
    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        ImageView pinZhu = helper.getView(R.id.cover);
        // Style 2 falls into the else branch, so it gets the orange colours.
        if(style == 1){
            pinZhu.setImageResource(R.mipmap.tuan_add_gray);
            helper.setBackgroundColor(R.id.pin_zhu, OtherUtils.getColor(R.color.c_939393));
        }else{
            pinZhu.setImageResource(R.mipmap.tuan_add);
            helper.setBackgroundColor(R.id.pin_zhu, OtherUtils.getColor(R.color.c_FA4806));
        }
        if(style == 2){
            (helper.getView(R.id.bg)).getLayoutParams().width =  width;
        }else{
            pinZhu.getLayoutParams().width =  width;
            pinZhu.getLayoutParams().height =  width;
        }

        // Only real participants load an avatar over the placeholder image. setGone with true
        // makes the view visible, so the pin_zhu badge appears only at position 0.
        if(item instanceof TuanDataBean.DataBean.TuanSpeedBean.PartinUserBean){
            TuanDataBean.DataBean.TuanSpeedBean.PartinUserBean bean = (TuanDataBean.DataBean.TuanSpeedBean.PartinUserBean) item;
            GlideUtil.loadCircular(mContext, bean.getWx_headimg(), pinZhu);
            if(helper.getAdapterPosition() == 0){
                helper.setGone(R.id.pin_zhu, true);
            }else{
                helper.setGone(R.id.pin_zhu, false);
            }

        }else{
            // The empty placeholders that TuanAdapter adds never show the badge.
            helper.setGone(R.id.pin_zhu, false);
        }
    }
}

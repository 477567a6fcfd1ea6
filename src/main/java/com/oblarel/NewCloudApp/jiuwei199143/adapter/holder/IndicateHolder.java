/*
 * Draws one dot of a page indicator. The layout is picked by style, and in onBind the background
 * switches between a selected and an unselected drawable by comparing the bound position with the
 * position reported by the shared ItemSelectIml. A zero drawable id in either slot falls back to a
 * built-in mipmap.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemSelectIml;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class IndicateHolder extends ViewHolderImpl<BaseBean> {
    View indicator;
    /**
     * Drawable resource id for the selected dot; 0 means the global_indicator_select mipmap is
     * used instead, and unSelectbg follows the same rule with global_indicator_unselect.
     */
    private int selectbg;
    private int unSelectbg;
    private ItemSelectIml itemSelectIml;
    private int style;

    public IndicateHolder(int selectbg, int unSelectbg, int style, ItemSelectIml itemSelectIml) {
        this.selectbg = selectbg;
        this.unSelectbg = unSelectbg;
        this.style = style;
        this.itemSelectIml = itemSelectIml;
    }

    @Override
    protected int getItemLayoutId() {
        // Style 1 picks the circle layout; every other value, including 2, inflates
        // hodler_indicate.
        if (style == 1) {
            return R.layout.hodler_indicate_circle;
        }
        return R.layout.hodler_indicate;
    }

    @Override
    public void initView() {
        indicator = findById(R.id.indicator);
        if (style == 2) {
            // Style 2 narrows the dot to 6 dp by changing the width on the view's existing layout
            // params in place.
            indicator.getLayoutParams().width = ScreenUtils.dpToPx(6);
        }
    }

    @Override
    public void onBind(BaseBean baseBean, int pos) {
        // Selection is read from itemSelectIml on each bind, so a new selection is shown only once
        // the item is bound again.
        if (itemSelectIml.getSelectedPosition() == pos) {
            if (selectbg == 0) {
                indicator.setBackground(OtherUtils.getDrawable(R.mipmap.global_indicator_select));
            } else {
                indicator.setBackground(OtherUtils.getDrawable(selectbg));
            }

        } else {
            if (unSelectbg == 0) {
                indicator.setBackground(OtherUtils.getDrawable(R.mipmap.global_indicator_unselect));
            } else {
                indicator.setBackground(OtherUtils.getDrawable(unSelectbg));
            }
        }

    }
}

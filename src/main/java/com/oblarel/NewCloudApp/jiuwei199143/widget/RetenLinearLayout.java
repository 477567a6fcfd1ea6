/*
 * Caps a LinearLayout's width at a number of fixed-width slots set through setNodeLen, and
 * remeasures as soon as that count changes. It saves the last measure specs it received so that
 * setNodeLen can reuse them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei199143.bean.InviteBarBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;

import java.util.List;

public class RetenLinearLayout extends LinearLayout {
    /**
     * The last specs passed to onMeasure, reused by setNodeLen; both are 0 until the first
     * measure.
     */
    int mWidthMeasureSpec;
    int mHeightMeasureSpec;
    List<InviteBarBean.DataBean.BarListBean> mBarList;

    public RetenLinearLayout(Context context) {
        super(context);
    }

    public RetenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RetenLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays 0 until setNodeLen is called, so until then the layout measures with an at-most width
     * of 0.
     */
    int width;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidthMeasureSpec = widthMeasureSpec;
        mHeightMeasureSpec = heightMeasureSpec;
        // Replaces the parent's width spec with an AT_MOST cap of width; the height spec is passed
        // on unchanged.
        int newWidth = View.MeasureSpec.makeMeasureSpec(width,View.MeasureSpec.AT_MOST);
        super.onMeasure(newWidth,heightMeasureSpec);
    }

    public void setNodeLen(int len) {
        // Each slot is 100 dp plus 7 dp on each side. If dp2px gives 300 and 21, three slots give
        // (300 + 42) × 3 = 1026 px.
        width = (DensityUtil.dp2px(100) + DensityUtil.dp2px(7) * 2) * len;
        measure(mWidthMeasureSpec,mHeightMeasureSpec);
        invalidate();
    }
}

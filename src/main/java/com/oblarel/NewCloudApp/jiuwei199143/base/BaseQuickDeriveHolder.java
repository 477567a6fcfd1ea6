package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.graphics.Paint;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.TextView;

public class BaseQuickDeriveHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseQuickDeriveHolder(View view) {
        super(view);
    }
    /**
     * Sets the text with a strike-through and returns this so calls can be chained.
     */
    public BaseQuickDeriveHolder setLineText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        // setFlags replaces the paint's whole flag set, and the flag stays on the view when it is
        // reused.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间的横线
        view.setText(value);
        return this;
    }
}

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
        // The strike-through flag is added to the paint's existing flags, and the flag stays on the
        // view when it is reused.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间的横线
        view.setText(value);
        return this;
    }
}

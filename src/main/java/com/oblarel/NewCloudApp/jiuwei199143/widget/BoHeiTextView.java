/*
 * Text view whose two-argument setTypeface always substitutes the bundled mfbohei font for
 * whatever typeface it is given.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BoHeiTextView extends AppCompatTextView {


    public BoHeiTextView(Context context) {
        super(context);
    }

    public BoHeiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoHeiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // The font resource replaces tf and the style argument is dropped, so bold or italic
        // requests made through this method have no effect.
        super.setTypeface(ResourcesCompat.getFont(getContext(), R.font.mfbohei_noncommercial_regular_0));
    }

}

// Part of the SVGAPlayer stand-in (com.opensource.svgaplayer, not served): an ImageView that
// plays the drawable's animation. Animations of the stand-in are empty, so startAnimation ends
// at once and the callback hears onFinished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SVGACallback mCallback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void startAnimation() {
        mHandler.post(() -> {
            if (mCallback != null) {
                mCallback.onFinished();
            }
        });
    }
}

// Part of the SVGAPlayer stand-in (com.opensource.svgaplayer, not served): decoding renders no
// SVGA file; like the real parser it answers later on the main thread, here always with an
// empty animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, final ParseCompletion callback) {
        mHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}

// Part of the SVGAPlayer stand-in (com.opensource.svgaplayer, not served): told how an animation
// of SVGAImageView runs.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}

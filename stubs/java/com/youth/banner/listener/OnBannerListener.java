// Replacement for youth5201314's Banner OnBannerListener (library not served): told which image
// (0-based) of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

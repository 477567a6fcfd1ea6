// Replacement for youth5201314's Banner BannerConfig (library not served): the banner styles,
// indicator positions and default page time.
package com.youth.banner;

public class BannerConfig {
    /** Banner styles (setBannerStyle / updateBannerStyle). */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    /** Indicator positions (setIndicatorGravity). */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /** Milliseconds each page stays while playing on its own. */
    public static final int TIME = 2000;
}

package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.os.CountDownTimer;

/**
 * Base of the app's countdowns: onTick every countDownInterval ms until millisInFuture ms have
 * passed, then onFinish. start restarts it and cancel stops it.
 */
public abstract class MyCountDownTimer extends CountDownTimer {

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}

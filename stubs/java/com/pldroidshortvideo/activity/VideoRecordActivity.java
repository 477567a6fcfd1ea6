package com.pldroidshortvideo.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the PLDroid short-video recorder screen. There is no video recorder on this machine, so
 * the screen closes at once with no video (RESULT_CANCELED).
 */
public class VideoRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

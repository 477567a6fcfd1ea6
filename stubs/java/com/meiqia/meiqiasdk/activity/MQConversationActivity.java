package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Meiqia customer-service chat screen. There is no chat service on this machine,
 * so the screen closes at once and shows nothing.
 */
public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

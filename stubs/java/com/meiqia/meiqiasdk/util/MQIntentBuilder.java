package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

/**
 * Stand-in for the Meiqia customer-service SDK's intent builder. It builds the intent for the chat
 * screen, which on this machine (no chat service) closes at once.
 */
public class MQIntentBuilder {

    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    /**
     * The client info has no service to go to.
     */
    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        return this;
    }

    public Intent build() {
        return intent;
    }
}

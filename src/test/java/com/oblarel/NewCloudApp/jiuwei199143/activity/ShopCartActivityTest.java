/*
 * Opens the cart as a screen of its own. It checks that the server's item is listed, that the
 * notification area is hidden, and that a back button is shown. Around the back press, the test
 * object subscribes itself to the default EventBus, so String events posted while the screen
 * finishes and is destroyed are collected in events. It then checks that a cart refresh was asked
 * for.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart as a screen of its own (opened from the product detail): back instead of messages, a refresh on close. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartActivityTest {

    private final List<String> events = new ArrayList<>();

    /**
     * EventBus calls this for every String posted on the default bus while this object is
     * registered.
     */
    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void showsTheCartWithBackAndAsksForARefreshWhenClosed() {
        Phone.start();
        ActivityController<ShopCartActivity> controller = Robolectric.buildActivity(ShopCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class)).setup();
        ShopCartActivity screen = controller.get();
        Phone.settle();
        assertTrue(Phone.texts(screen.getWindow().getDecorView()).contains("昆明鲜切玫瑰 20枝"));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_notification).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_back).getVisibility());

        // Registering only after setup means only events from the back press and the teardown are
        // caught.
        EventBus.getDefault().register(this);
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
        // The lifecycle is run down to destroy before unregistering, so an event posted during
        // teardown is still caught.
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
        // The collected events are printed on failure to show what was posted instead.
        assertTrue(events.toString(), events.contains("needrefreshCart"));
    }
}

/*
 * Opens the rewards screen with a SkipUtils jump of type "14" from a bare activity, with a token
 * set, and checks the available and accumulated amounts. It then drives the withdraw popup: an
 * empty amount is refused twice, and " 100 " is submitted with a double tap. The test object
 * subscribes itself to EventBus only around the submit and collects posted strings in events, so
 * the "RewardSucceed" count shows how many submissions went through.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My rewards (SkipUtils 14) and the withdraw popup's amount checks. */
@RunWith(RobolectricTestRunner.class)
public class MyAwardActivityTest {

    /**
     * Filled by on only while this object is registered; JUnit makes a new instance for each test,
     * so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
    }

    /**
     * While registered, EventBus delivers every String posted on the default bus here.
     */
    @Subscribe
    public void on(String event) {
        events.add(event);
    }

    @Test
    public void withdrawNeedsAnAmountThenSubmitsIt() {
        // A bare Activity serves as the starting point; the test only needs the screen the jump
        // starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "14"), from);
        Activity award = Phone.follow(from);
        assertTrue(award instanceof MyAwardActivity);
        Phone.settle();
        assertEquals("236.80", ((TextView) award.findViewById(R.id.tv_enable_money)).getText().toString());
        assertEquals("1020.00", ((TextView) award.findViewById(R.id.tv_accumulate_money)).getText().toString());

        award.findViewById(R.id.tv_to_use).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Phone.texts(popup.getContentView()).contains("可提现金额¥236.80"));
        TextView ok = popup.getContentView().findViewById(R.id.tv_ok);
        // No amount: a toast and no request; the button stays usable for a second try.
        for (int tap = 0; tap < 2; tap++) {
            // Resetting the recorded toasts makes the second pass prove that a new toast appeared,
            // not that the first one was read again.
            ShadowToast.reset();
            ok.performClick();
            Phone.settle();
            assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
            assertTrue(popup.isShowing());
        }

        EventBus.getDefault().register(this);
        try {
            ((EditText) popup.getContentView().findViewById(R.id.et_money)).setText(" 100 ");
            ok.performClick();
            ok.performClick(); // a repeat tap before the answer sends nothing more
            Phone.settle();
        } finally {
            // Unregistering in finally keeps a failing tap from leaving this test subscribed to
            // the process-wide bus.
            EventBus.getDefault().unregister(this);
        }
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        // Exactly one RewardSucceed, despite the two taps.
        assertEquals(1, events.stream().filter("RewardSucceed"::equals).count());
    }
}

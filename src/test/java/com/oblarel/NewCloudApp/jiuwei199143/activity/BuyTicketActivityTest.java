/*
 * Follows SkipUtils type 52 from a plain activity into BuyTicketActivity, with a user token set in
 * setUp. It checks the pack's header and coupon texts, opens and closes the rules dialog, and taps
 * open to reach SubmitOrderNewActivity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CjRuleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a card pack (SkipUtils 52): the pack, its rules and the checkout it leads to. */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void cardPackShowsItsCouponsRulesAndGoesToCheckout() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("2", "52"), from);
        // Phone.follow returns the activity that the host started.
        Activity buy = Phone.follow(from);
        assertTrue(buy instanceof BuyTicketActivity);
        Phone.settle();
        assertEquals("9.9元购买超值卡包", ((TextView) buy.findViewById(R.id.you_hui)).getText().toString());
        // The list of texts doubles as the failure message, so a mismatch prints what the screen
        // did show.
        assertTrue(Phone.texts(buy.getWindow().getDecorView()).toString(), Phone.texts(buy.getWindow().getDecorView())
                .containsAll(Arrays.asList("省钱卡包", "拼团券包", "¥10", "满59可用", "立即开通")));

        buy.findViewById(R.id.rule_layout).performClick();
        Phone.settle();
        Dialog rules = null;
        // Keeps the last CjRuleDialog among all shown dialogs rather than taking the latest dialog
        // of any type. If there is none, rules stays null and the next line fails.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CjRuleDialog) {
                rules = shown;
            }
        }
        assertEquals("卡包购买规则", ((TextView) rules.findViewById(R.id.rule_name)).getText().toString());
        rules.findViewById(R.id.close).performClick();

        buy.findViewById(R.id.open).performClick();
        Phone.settle();
        Intent checkout = shadowOf(buy).getNextStartedActivity();
        assertEquals(SubmitOrderNewActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout receives its order data as the serializable mSubmitBean extra.
        assertNotNull(checkout.getSerializableExtra("mSubmitBean"));
    }
}

/*
 * Opens the card coupon screen as type 51 with value 1 and checks its countdown, card buttons and
 * claim dialogs in one test. The countdown fields are read after a short time step. The get_button
 * of the two card rows is collected by scrolling each row into view. The test then checks that
 * using a claimed card, claiming one card and claiming all each lead to their screen or dialog.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.YouHuiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card coupon page (SkipUtils 51): countdown, cards, claim one, claim all, use a claimed one. */
@RunWith(RobolectricTestRunner.class)
public class YouHuiTicketActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void cardPageCountsDownClaimsAndUsesCoupons() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("1", "51"), from);
        Activity page = Phone.follow(from);
        assertTrue(page instanceof YouHuiTicketActivity);
        Phone.settle();
        // 90061 s less 0.3 s still leaves 1 day, 1 hour and 1 minute, so all three fields read 01
        // after the clock moves on.
        Phone.pass(Duration.ofMillis(300));
        // 90061 s left: 1 day, 1 hour, 1 minute.
        assertEquals("01", text(page, R.id.day));
        assertEquals("01", text(page, R.id.hour));
        assertEquals("01", text(page, R.id.minute));

        // Rows: header, the banner, card 501 (not claimed), card 502 (claimed), footer.
        List<TextView> buttons = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.list);
        // Positions 2 and 3 are scrolled to one at a time so each card's holder is bound when its
        // button is taken.
        for (int position = 2; position <= 3; position++) {
            list.scrollToPosition(position);
            Phone.settle();
            buttons.add(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.get_button));
        }
        assertEquals("立即领取", buttons.get(0).getText().toString());
        assertEquals("去使用", buttons.get(1).getText().toString());

        // The claimed card's button must start GroupBookingActivity.
        buttons.get(1).performClick();
        assertEquals(GroupBookingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Claiming the unclaimed card must show a YouHuiDialog, which is closed before the
        // claim-all step.
        buttons.get(0).performClick();
        Phone.settle();
        Dialog claimed = ShadowDialog.getLatestDialog();
        assertTrue(claimed instanceof YouHuiDialog && claimed.isShowing());
        claimed.findViewById(R.id.close).performClick();

        // Scrolling to the footer at position 4 lays out receive_button, which is then found
        // through the page rather than a row.
        list.scrollToPosition(4);
        Phone.settle();
        page.findViewById(R.id.receive_button).performClick();
        Phone.settle();
        Dialog all = ShadowDialog.getLatestDialog();
        // all != claimed requires claim all to show a new dialog, not the one closed before.
        assertTrue(all != claimed && all instanceof YouHuiDialog && all.isShowing());
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}

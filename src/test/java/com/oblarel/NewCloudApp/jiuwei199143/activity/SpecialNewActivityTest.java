/*
 * Opens the type-46 campaign page through CampaignPagesTest.open and waits for its one coupon to
 * be laid out. The first tap on the coupon claims it: a toast appears, its status becomes "1", and
 * no screen opens. A second tap then opens the product the coupon points to.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewTicketAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The special-new campaign page (SkipUtils type 46): its coupons show, the first tap claims one, the next opens its target. */
@RunWith(RobolectricTestRunner.class)
public class SpecialNewActivityTest {

    @Test
    public void couponShowsAndIsClaimedOnceThenOpensItsTarget() {
        Phone.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Activity page = CampaignPagesTest.open(from, "46");
        assertTrue(page instanceof SpecialNewActivity);
        RecyclerView coupons = page.findViewById(R.id.new_list);
        // The list fills only after the page's request answers, so the test waits for exactly one
        // laid-out child.
        assertTrue(Phone.waitFor(() -> coupons.getChildCount() == 1));
        View coupon = coupons.getChildAt(0);
        // Non-zero heights prove the coupon row was really measured and laid out, not just bound.
        assertTrue(coupons.getHeight() > 0 && coupon.getHeight() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.new_tag).getVisibility());

        coupon.performClick();
        assertTrue(Phone.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        // The adapter's item changes in place on a claim, which is what makes the next tap open
        // the product.
        assertEquals("1", ((NewTicketAdapter) coupons.getAdapter()).getItem(0).getIs_status());
        assertNull(shadowOf(page).getNextStartedActivity());

        // The child is fetched again because the list may have rebound its row after the claim.
        coupons.getChildAt(0).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3031", next.getStringExtra("product_id"));
    }
}

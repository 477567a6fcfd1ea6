/*
 * Opens the type 45 brand page from a plain host activity and checks the coupon dialog shown on
 * arrival: claiming the first ticket toasts success, then confirm is tapped. The product list is
 * then checked, and a product opened and verified through CampaignPagesTest.assertOpened.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The brand page (SpecialBrandActivity, type 45) with its coupon dialog. */
@RunWith(RobolectricTestRunner.class)
public class CampaignBrandPageTest {

    private Activity from;

    @Before
    public void setUp() {
        Phone.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void brandPagePopsItsCouponsClaimsOneAndOpensAProduct() {
        Activity page = CampaignPagesTest.open(from, "45");
        assertTrue(page instanceof SpecialBrandActivity);
        assertEquals("禾田家居", ((TextView) page.findViewById(R.id.logo_name)).getText().toString());
        // The coupon dialog is already the latest dialog and showing as soon as the page opens,
        // with no tap needed.
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons.isShowing());
        assertTrue(Phone.texts(coupons.getWindow().getDecorView()).contains("品牌专享券"));
        RecyclerView tickets = coupons.findViewById(R.id.ticket_list);
        tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_button).performClick();
        Phone.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        coupons.findViewById(R.id.confirm).performClick();

        RecyclerView list = page.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 0 shows the label 品牌 and a price; the product tapped next sits at adapter position
        // 1.
        assertTrue(Phone.texts(list.getChildAt(0)).containsAll(Arrays.asList("品牌", "¥399.00")));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        CampaignPagesTest.assertOpened(page, "3022");
    }
}

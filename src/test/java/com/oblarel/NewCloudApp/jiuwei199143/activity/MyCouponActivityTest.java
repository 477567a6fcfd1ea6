/*
 * Opens the coupon screen with a SkipUtils jump of type "21" and checks the tab headings' counts
 * and the rows of both tab fragments. On an available coupon, use opens a product detail and send
 * opens a share popup whose weixin entry fails and closes it; expired coupons show neither button.
 * A second test checks that the available list survives recreate. row reaches a coupon view
 * through the fragment manager and each page's RecyclerView.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons (SkipUtils 21): tab counts, the two lists, "use" and "send to friend". */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void couponsShowCountsListsUseAndSendToAFriend() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "21"), from);
        FragmentActivity coupons = (FragmentActivity) Phone.follow(from);
        assertTrue(coupons instanceof MyCouponActivity);
        Phone.settle();
        // The headings carry the counts: 2 available and 1 expired.
        assertEquals("可用优惠劵（2）", ((TextView) coupons.findViewById(R.id.tv_use_able)).getText().toString());
        assertEquals("已过期（1）", ((TextView) coupons.findViewById(R.id.tv_out_of_date)).getText().toString());
        View first = row(coupons, 0, 0);
        assertTrue(Phone.texts(first).toString(), Phone.texts(first).contains("全场通用券"));
        // isShown needs the view and all its ancestors visible, and the height check proves the
        // use button was laid out with a size.
        assertTrue(first.findViewById(R.id.send).isShown() && first.findViewById(R.id.use).isShown());
        assertTrue(first.findViewById(R.id.use).getHeight() > 0);
        // The second available coupon hides its send button.
        assertEquals(View.GONE, row(coupons, 0, 1).findViewById(R.id.send).getVisibility());

        // The use button opens GoodDetailActivity with "product_id" 2071.
        first.findViewById(R.id.use).performClick();
        Intent use = shadowOf(coupons).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("2071", use.getStringExtra("product_id"));

        first.findViewById(R.id.send).performClick();
        Phone.settle();
        PopupWindow give = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(give.isShowing());
        // The popup's first text must begin with the gift line for the ¥20 coupon.
        assertTrue(Phone.texts(give.getContentView()).get(0).startsWith("赠送好友¥20优惠券"));
        // No WeChat on this phone: the share fails and the popup closes.
        give.getContentView().findViewById(R.id.ll_weixin).performClick();
        Phone.settle();
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(give.isShowing());

        // Switching to the expired tab lets row read from fragment index 1.
        coupons.findViewById(R.id.tv_out_of_date).performClick();
        Phone.settle();
        View expired = row(coupons, 1, 0);
        assertTrue(Phone.texts(expired).contains("双十一专享券"));
        // An expired coupon can be neither given away nor used.
        assertTrue(expired.isShown());
        assertFalse(expired.findViewById(R.id.send).isShown());
        assertFalse(expired.findViewById(R.id.use).isShown());
    }

    /** Re-created by the system (a rotation), the first tab still lists the available coupons. */
    @Test
    public void aRecreatedScreenKeepsTheAvailableList() {
        // Built without a custom intent, straight on MyCouponActivity with no SkipUtils jump.
        ActivityController<MyCouponActivity> controller = Robolectric.buildActivity(MyCouponActivity.class).setup();
        Phone.settle();
        // recreate tears down and rebuilds the activity, so the row is read from controller.get(),
        // the new instance.
        controller.recreate();
        Phone.settle();
        assertTrue(Phone.texts(row(controller.get(), 0, 0)).contains("全场通用券"));
    }

    /**
     * tab is taken as an index into the fragment manager's list, so that list's order must match
     * the tabs. A row that is not laid out gives a null holder and fails with
     * NullPointerException.
     */
    private static View row(FragmentActivity coupons, int tab, int position) {
        Fragment page = coupons.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = page.getView().findViewById(R.id.mRecyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

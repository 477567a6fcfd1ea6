/*
 * Drives two screens reached through SkipUtils.skipActivity from a built MainActivity. Type "65"
 * with an empty value opens the make-up sign-in screen, and type "66" with value "501" opens the
 * sign-in prize detail. The first test checks the list text and then opens the rules dialog. The
 * second test refuses a submit with no address, picks an address through AddressManageActivity's
 * result, and submits into an order detail. Phone.start runs before each test.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Make-up sign-in (SkipUtils 65) and claiming a sign-in prize (SkipUtils 66). */
@RunWith(RobolectricTestRunner.class)
public class ReSignInActivityTest {

    @Before
    public void setUp() {
        Phone.start();
    }

    /**
     * Builds MainActivity with get only (no setup), hands it the SkipBean, and casts whatever
     * Phone.follow yields to the caller's type. Because of erasure, a wrong type code fails with a
     * ClassCastException at the assignment in the calling test, not inside this method.
     */
    private <T extends android.app.Activity> T skip(String type, String value) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        SkipUtils.skipActivity(new SkipBean(value, type), main);
        @SuppressWarnings("unchecked")
        T screen = (T) Phone.follow(main);
        Phone.settle();
        return screen;
    }

    @Test
    public void makeUpScreenShowsCardsTasksAndRecordsAndItsRules() {
        ReSignInActivity reSign = skip("65", "");
        assertTrue(Phone.texts(reSign.list).containsAll(Arrays.asList("你有2张补签卡", "邀请好友注册", "去邀请")));
        // A RecyclerView only lays out rows near its visible range, so the list is moved to
        // position 3 before the record rows are read. It is moved back to 0 before the rule button
        // is used.
        reSign.list.scrollToPosition(3);
        Phone.settle();
        assertTrue(Phone.texts(reSign.list).containsAll(Arrays.asList("获取补签卡记录", "2026-12-12 10:05", "获得补签卡1张")));
        reSign.list.scrollToPosition(0);
        Phone.settle();

        reSign.findViewById(R.id.rule).performClick();
        Phone.settle();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(rules.getWindow().getDecorView()).containsAll(Arrays.asList("补签卡说明", "2、完成任务可获得补签卡。")));
    }

    @Test
    public void prizeIsClaimedWithAnAddressIntoAnOrder() {
        SignInRewardDetail reward = skip("66", "501");
        assertTrue(Phone.texts(reward.list).containsAll(Arrays.asList("不锈钢保温杯 500ml", "连续签到7天奖励", "提交订单")));

        // With no address chosen yet, submit only toasts.
        reward.findViewById(R.id.submit).performClick();
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());
        reward.findViewById(R.id.add_address_layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(reward).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is built from the exact intent the prize screen started for result, and its
        // first address row is clicked. Its result code and result intent are then delivered back
        // with receiveResult, as the system would on return.
        AddressManageActivity picker = Robolectric.buildActivity(AddressManageActivity.class, pick.intent).setup().get();
        Phone.settle();
        picker.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(reward).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Phone.settle();
        assertTrue(Phone.texts(reward.list).contains("收货人: 李晓红"));

        // Once the picked address shows in the list, submit starts OrderDetailActivity with the
        // new order number under "order_no".
        reward.findViewById(R.id.submit).performClick();
        Phone.settle();
        Intent order = shadowOf(reward).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("QD202612160001", order.getStringExtra("order_no"));
    }
}

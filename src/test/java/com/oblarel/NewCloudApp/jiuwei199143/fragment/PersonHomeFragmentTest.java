/*
 * Robolectric tests drive the me tab the way a user does. Some tests first call logIn, which saves
 * a user into the process-wide UserModel. Every test then calls openMe, which builds MainActivity,
 * taps the me tab and returns the attached PersonHomeFragment. Assertions read the fragment's view
 * fields directly, and tap captures the Intent each click starts through the activity's shadow.
 * The test relies on openMe having set controller, which close needs to tear the screen down and
 * clear the user, so the next test starts logged out.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyCollectActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab (MainActivity → PersonHomeFragment), logged in and logged out. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeFragmentTest {

    /**
     * Only openMe assigns this, and close dereferences it, so every test must call openMe.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        Phone.start();
    }

    /** The screen listens to EventBus and UserModel is process-wide: leave neither behind. */
    @After
    public void close() {
        controller.pause().stop().destroy();
        UserModel.getInstance().clearUser();
    }

    @Test
    public void loggedInShowsTheServersPageAndOpensOrdersAndMenu() {
        logIn();
        PersonHomeFragment me = openMe();
        List<String> texts = Phone.texts(me.getView());
        // containsAll checks presence only, not order or position; the message prints every text
        // on screen when the check fails.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("林小雨", "138****5678", "VIP会员",
                "128.00", "我的余额", "奖励金", "每日签到", "完善资料", "查看更多", "五常稻花香大米 5kg")));
        // Order badges: counts show, "0" hides.
        assertEquals("2", me.tvOrderPayNum.getText().toString());
        assertEquals(View.VISIBLE, me.tvOrderReceiveNum.getVisibility());
        assertEquals(View.GONE, me.tvOrderSendNum.getVisibility());
        // An up item without a number shows its icon instead of the count.
        View reward = me.llLogoUp.getChildAt(2);
        assertEquals(View.GONE, reward.findViewById(R.id.my_up_new).getVisibility());
        assertEquals(View.VISIBLE, reward.findViewById(R.id.my_up_img).getVisibility());
        // The down list holds 4 entries and the like grid holds 3 products; the task strip starts
        // collapsed at 2.
        assertEquals(4, me.rlvLogoDown.getAdapter().getItemCount());
        assertEquals(2, me.taskList.getAdapter().getItemCount());
        assertEquals(3, me.GvLike.getAdapter().getCount());

        // tap returns the next started Intent: the pay row sends orderType 1, and the whole-order
        // row sends 0.
        assertEquals(1, tap(me.llOrderPay).getIntExtra("orderType", -1));
        Intent all = tap(me.orderRelative);
        assertEquals(OrderActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(0, all.getIntExtra("orderType", -1));
        // The row at adapter position 0 must already be laid out for
        // findViewHolderForAdapterPosition to return a holder.
        assertEquals(MyCollectActivity.class.getName(), tap(me.rlvLogoDown.findViewHolderForAdapterPosition(0).itemView).getComponent().getClassName());
    }

    @Test
    public void aProductTappedWhileTheGridReloadsOpensThatProduct() {
        logIn();
        PersonHomeFragment me = openMe();
        // Coming back to the app reloads the products from page 1; the tap comes before they arrive.
        controller.pause().resume();
        me.GvLike.performItemClick(me.GvLike.getChildAt(1), 1, 1);
        // The product at grid position 1 must still map to id 2082 while the reload is pending.
        assertEquals("2082", shadowOf(main).getNextStartedActivity().getStringExtra("product_id"));
    }

    @Test
    public void activityPopupShowsOnceADay() {
        logIn();
        openMe();
        // getLatestPopupWindow returns the popup shown most recently in the whole application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.iv_advertising));
        popup.dismiss();
        // Leaving the tab and coming back re-enters the me tab; settle lets any work this triggers
        // finish before the check.
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_me).performClick();
        Phone.settle();
        // The same instance still being latest means the second visit on the same day showed no
        // new popup.
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void loggedOutShowsMemberAndEveryTapAsksForLogin() {
        // No logIn here, so UserModel holds no user, because the previous test's close cleared it.
        PersonHomeFragment me = openMe();
        assertEquals("会员", me.tvRoleStatus.getText().toString());
        assertEquals("", me.tvName.getText().toString());
        // Logged out, the down list is given no adapter at all.
        assertNull(me.rlvLogoDown.getAdapter());
        // Each of the four views must open LoginActivity instead of its usual screen.
        for (View view : new View[]{me.llOrderPay, me.orderRelative, me.llShareLayout, me.llMyPyq}) {
            assertEquals(LoginActivity.class.getName(), tap(view).getComponent().getClassName());
        }
    }

    @Test
    public void logoutAndExpiryResetTheHeaderToMember() {
        logIn();
        PersonHomeFragment me = openMe();
        // Events go in the order logout, login, expiry. UserModel still holds the saved user, so
        // loginSucceed brings the full header back between the two resets.
        for (String event : new String[]{"logoutSucceed", "loginSucceed", "loginOverDue"}) {
            EventBus.getDefault().post(event);
            // settle after each post gives the screen's handlers and any reload time to finish
            // before the header is read.
            Phone.settle();
            boolean in = event.equals("loginSucceed");
            assertEquals(in ? "VIP会员" : "会员", me.tvRoleStatus.getText().toString());
            assertEquals(in ? "林小雨" : "", me.tvName.getText().toString());
            // The pay badge shows only while logged in.
            assertEquals(in ? View.VISIBLE : View.GONE, me.tvOrderPayNum.getVisibility());
        }
    }

    @Test
    public void taskStripShowsTwoAndTogglesTheRest() {
        PersonHomeFragment me = openMe();
        // The first click expands the strip to all 3 tasks and switches the label; the second
        // click collapses it to 2.
        me.moreTask.performClick();
        assertEquals(3, me.taskList.getAdapter().getItemCount());
        assertEquals("收起", me.moreTask.getText().toString());
        me.moreTask.performClick();
        assertEquals(2, me.taskList.getAdapter().getItemCount());
        assertEquals("查看更多", me.moreTask.getText().toString());
        // Back on the tab, then back in the app: two loads under way at once show the tasks once.
        main.findViewById(R.id.tab_home).performClick();
        Phone.settle();
        // No settle falls between the tab tap and pause/resume, so both task loads are in flight
        // together.
        main.findViewById(R.id.tab_me).performClick();
        controller.pause().resume();
        Phone.settle();
        assertEquals(2, me.taskList.getAdapter().getItemCount());
    }

    private static void logIn() {
        // Gson turns the JSON literal into a UserBean; its grade_name is the role text the header
        // shows. It goes into the singleton UserModel, which close clears.
        UserModel.getInstance().saveUser(HttpUtils.mGson.fromJson("{\"user_id\":10086,\"userToken\":\"5f2c8e1a9b7d4c3e\","
                + "\"wx_nickname\":\"林小雨\",\"phone\":\"13812345678\",\"grade\":1,\"grade_name\":\"VIP会员\"}", UserBean.class));
    }

    /** Opens the app's main screen and taps the me tab, as the user does. */
    private PersonHomeFragment openMe() {
        // The Intent carries no type extra, so the main screen opens on its default tab; a new
        // controller is built on each call.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main = controller.setup().get();
        // Settling before the tab tap lets the first tab's startup requests finish.
        Phone.settle();
        main.findViewById(R.id.tab_me).performClick();
        Phone.settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonHomeFragment) {
                return (PersonHomeFragment) fragment;
            }
        }
        // Fails the test when tapping tab_me left no PersonHomeFragment in the activity's fragment
        // manager.
        throw new AssertionError("no me tab");
    }

    /** Taps the view and returns the screen it started. */
    private Intent tap(View view) {
        view.performClick();
        // idle runs tasks queued on the main looper, so a start posted by the click is recorded.
        // getNextStartedActivity then removes it from the queue, so each Intent is read once.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}

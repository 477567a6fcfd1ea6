/*
 * Tests the store-deposit recharge screen from amount entry, through the confirm dialog and the
 * pay-method popup, to the result. submit clicks submit, confirms the RechargeConfirmDialog, and
 * returns the latest popup window; pay clicks one row of that popup by position. The test
 * registers on the default EventBus to record String events, which is how a finished recharge
 * shows up as "recharge_refresh". It also posts "pay_cancel" and "pay_success" itself to play
 * WeChat's answer. The last test sends Messages straight to the screen's mHandler.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.RechargeConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharge the store deposit (landlady-deposit/get-recharge-info, account-recharge); the pay
 * sheet's rows are, in order, WeChat, Alipay and commission.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    /**
     * Adapter positions of the pay sheet's rows. They must match the sheet's order, or pay clicks
     * the wrong method.
     */
    private static final int WECHAT = 0, ALIPAY = 1, COMMISSION = 2;

    /**
     * Strings seen on the bus during one test; a new list for each test instance.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Phone.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    private static RechargeActivity open() {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)).setup().get();
        Phone.settle();
        return screen;
    }

    /** Submits the amount in the field and confirms it; the pay sheet that follows. */
    private static PopupWindow submit(RechargeActivity screen) {
        screen.findViewById(R.id.submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof RechargeConfirmDialog);
        confirm.findViewById(R.id.confirm).performClick();
        Phone.settle();
        // The sheet is read as the application's latest popup window. If confirming opened none,
        // this gives an older popup or null, and pay then fails.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void pay(PopupWindow sheet, int row) {
        // The method rows live inside the popup's content view, not the activity's, so they are
        // looked up there.
        RecyclerView rows = sheet.getContentView().findViewById(R.id.mRecyclerView);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Phone.settle();
    }

    @Test
    public void rechargePaidByCommissionOpensTheCloudStore() {
        // Starts from BossKaiTongActivity so the test can check both that the recharge screen
        // finishes and that its opener then starts CloudStoreActivity and finishes too.
        BossKaiTongActivity boss = Robolectric.buildActivity(BossKaiTongActivity.class).setup().get();
        Phone.settle();
        boss.findViewById(R.id.kai_tong).performClick();
        RechargeActivity screen = (RechargeActivity) Phone.follow(boss);
        Phone.settle();
        List<String> shown = Phone.texts(screen.getWindow().getDecorView());
        // The shown texts are the assertion message, so a failure prints everything on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("充值", "138****6688", "500 元", "20000 元")));
        EditText money = screen.findViewById(R.id.recharge_money);
        assertEquals("500", money.getText().toString());

        // After clearing the field, submit must toast and must not open a confirm dialog.
        screen.findViewById(R.id.clear).performClick();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof RechargeConfirmDialog);

        RecyclerView amounts = screen.findViewById(R.id.list);
        // Tapping the second preset amount writes 1000 into the field, which the confirm dialog
        // then shows.
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1000", money.getText().toString());
        screen.findViewById(R.id.submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("1000元", "138****6688")));
        confirm.findViewById(R.id.confirm).performClick();
        Phone.settle();

        // Paying by commission completes in one step here: the success toast, the refresh event,
        // the screen finishing and the opener moving on.
        pay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), COMMISSION);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(events.contains("recharge_refresh"));
        assertTrue(screen.isFinishing());
        assertEquals(CloudStoreActivity.class.getName(), shadowOf(boss).getNextStartedActivity().getComponent().getClassName());
        assertTrue(boss.isFinishing());
    }

    @Test
    public void onlyAPaidAnswerEndsTheRecharge() {
        // Alipay's stand-in answers unpaid.
        RechargeActivity screen = open();
        pay(submit(screen), ALIPAY);
        // The Alipay result is polled for rather than read at once, and the failure leaves the
        // screen open for another try.
        assertTrue(Phone.waitFor(() -> "充值失败！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());

        // WeChat's answer comes back as a bus event: a cancel fails, a success ends the screen.
        PopupWindow sheet = submit(screen);
        pay(sheet, WECHAT);
        // The toast record is cleared so the failure toast checked next must come from the posted
        // "pay_cancel", not from the Alipay attempt.
        ShadowToast.reset();
        EventBus.getDefault().post("pay_cancel");
        Phone.settle();
        assertEquals("充值失败！", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post("pay_success");
        Phone.settle();
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // A WeChat success also closes the pay sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void resultMessagesRouteBySuccessCode() {
        RechargeActivity screen = open();
        // Message 3 with arg1 10001 toasts failure. Message 2 with obj 1 shows no toast and keeps
        // the screen. Message 1 with obj "9000" toasts success, posts one refresh event and
        // finishes.
        send(screen, 3, null, 10001);
        assertEquals("充值失败！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        send(screen, 2, 1, 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        send(screen, 1, "9000", 0);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("recharge_refresh"), events);
        assertTrue(screen.isFinishing());
    }

    private static void send(RechargeActivity screen, int what, Object obj, int arg1) {
        // Message.obtain with a handler sets it as the target, so sendToTarget queues the message
        // on mHandler. arg2 is always 0 here.
        Message msg = Message.obtain(screen.mHandler, what, arg1, 0, obj);
        msg.sendToTarget();
        Phone.settle();
    }
}

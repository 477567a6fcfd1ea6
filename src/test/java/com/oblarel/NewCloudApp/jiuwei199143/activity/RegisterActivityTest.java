/*
 * Tests RegisterActivity opened with a "unionId" extra: a full registration, input checks, and the
 * end of the code button's countdown. open builds the screen through an ActivityController kept in
 * a field, so close can pause, stop and destroy it after each test. tap clicks a view and then
 * idles the main looper. sendCode enters a phone number, taps the code button, and waits until the
 * button reads the 60-second label.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A WeChat user with no phone registers (member/msg-send, member/register on the stand-in),
 * the input mistakes, and the send-code countdown's end.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Kept so close can take the screen down through its lifecycle; its activity is also kept in
     * screen.
     */
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity screen;

    /** Opened as LoginActivity opens it for a WeChat account with no phone; the banner has come back. */
    @Before
    public void open() {
        Phone.start();
        Intent intent = new Intent().putExtra("unionId", "oWx9c2Kd81LmQe0Tz4uYvB7nXs3A");
        controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        screen = controller.get();
        Phone.settle();
    }

    /** Closed as the system closes it, which stops a countdown still running. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView codeButton() {
        return screen.findViewById(R.id.veri_get_tv);
    }

    private void sendCode() {
        type(R.id.et_phone, "13812345678");
        tap(R.id.veri_get_tv);
        // The label is polled because it changes only after the click's request is handled.
        assertTrue(Phone.waitFor(() -> "重发60秒".contentEquals(codeButton().getText())));
    }

    @Test
    public void registersSavesTheUserAndOpensTheMoneyArea() {
        ImageView banner = screen.findViewById(R.id.iv_register);
        // The banner image is set after setup, so its drawable is polled for before registering.
        assertTrue(Phone.waitFor(() -> banner.getDrawable() != null));
        sendCode();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(codeButton().isEnabled());
        type(R.id.et_code, "246810");
        type(R.id.et_Invitation, "JW8861");
        tap(R.id.tv_register);
        // Waiting for the screen to finish means the token, the phone, the "isNewUCoupon" flag and
        // the next intent are all in place before they are checked.
        assertTrue(Phone.waitFor(screen::isFinishing));

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("c3f1a9e2b7d84c06a5e1f0b2d9c7e413", UserModel.getInstance().getUserToken());
        assertEquals("13812345678", UserModel.getInstance().getPhone());
        assertTrue(SPUtil.getBoolean("isNewUCoupon"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyMoneySpecAreaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RegisterActivity", next.getStringExtra("from"));
    }

    @Test
    public void mistakesAreToastedAndNothingIsSent() {
        // The register button starts disabled and, as the next steps show, is enabled only once
        // both phone and code are filled.
        assertFalse(screen.findViewById(R.id.tv_register).isEnabled());
        tap(R.id.veri_get_tv);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        // This number has 11 digits but is still refused by the app's phone check on register, so
        // the screen only toasts and stays open.
        type(R.id.et_phone, "12812345678");
        assertFalse(screen.findViewById(R.id.tv_register).isEnabled());
        type(R.id.et_code, "246810");
        assertTrue(screen.findViewById(R.id.tv_register).isEnabled());
        tap(R.id.tv_register);
        Phone.settle();
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** The countdown is moved on to its last second rather than waited out for a minute. */
    @Test
    public void countdownEndsWithTheButtonBackAndUsable() {
        sendCode();
        // Writing the countdown field directly makes the next tick show one second left and the
        // tick after end it, instead of waiting out sixty seconds.
        screen.codeTimeCount = 1;
        assertTrue(Phone.waitFor(() -> "重发1秒".contentEquals(codeButton().getText())));
        assertFalse(codeButton().isEnabled());
        assertTrue(Phone.waitFor(() -> "获取验证码".contentEquals(codeButton().getText())));
        assertTrue(codeButton().isEnabled());

        // After the end, a new tap restarts the countdown at 60 and disables the button again.
        tap(R.id.veri_get_tv);
        assertTrue(Phone.waitFor(() -> "重发60秒".contentEquals(codeButton().getText())));
        assertFalse(codeButton().isEnabled());
    }
}

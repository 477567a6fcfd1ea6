/*
 * Robolectric tests of the two-step password reset. The first test enters through the phone-login
 * screen's forget link and requests a code, which turns the button into a disabled resend
 * countdown. It then submits a code and follows into step two, which receives the phone number,
 * and enters the new password twice. That test expects a success toast and RESULT_OK. The second
 * test opens step two directly and expects mismatched passwords to be refused with the screen left
 * open. The step-one controller is kept in a field so tearDown can destroy it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.junit.After;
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

/** Reset a forgotten password from the phone-login screen: phone and code, then the new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwActivityTest {

    /**
     * Holds step one only so tearDown can destroy it. It stays null in the test that never builds
     * step one, hence the null check.
     */
    private ActivityController<ForgetPwActivity> first;

    @Before
    public void setUp() {
        Phone.start();
    }

    @After
    public void tearDown() {
        // Destroying the first step stops its countdown timer.
        if (first != null) {
            first.destroy();
        }
    }

    @Test
    public void phoneAndCodeThenNewPasswordReturnsOk() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        // Step one is built from the intent the login screen really started, so any extras that
        // screen sets reach it unchanged.
        first = Robolectric.buildActivity(ForgetPwActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        ForgetPwActivity forget = first.get();
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13812345678");
        TextView getCode = forget.findViewById(R.id.veri_get_tv);
        getCode.performClick();
        // Waits until the button text starts with "重发" (resend), which shows that the code request
        // came back and the countdown began. The button is disabled while the countdown runs.
        assertTrue(Phone.waitFor(() -> getCode.getText().toString().startsWith("重发")));
        assertFalse(getCode.isEnabled());
        assertTrue(ShadowToast.showedToast("验证码已发送"));

        ((EditText) forget.findViewById(R.id.et_code)).setText("246810");
        forget.findViewById(R.id.next_btn).performClick();
        // Step one finishes itself once the code is accepted. Only then is its started activity
        // followed.
        assertTrue(Phone.waitFor(forget::isFinishing));
        assertTrue(ShadowToast.showedToast("验证成功"));
        ForgetPwActivity2 second = (ForgetPwActivity2) Phone.follow(forget);
        // The number typed in step one must arrive in step two as the "phone" extra, since step
        // two has no phone field of its own.
        assertEquals("13812345678", second.getIntent().getStringExtra("phone"));
        ((EditText) second.findViewById(R.id.fpw_input_edt)).setText("newpass88");
        ((EditText) second.findViewById(R.id.fpw_sure_edt)).setText("newpass88");
        second.findViewById(R.id.fpw_sure_login).performClick();

        assertTrue(Phone.waitFor(second::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
    }

    @Test
    public void differentPasswordsAreRefused() {
        ForgetPwActivity2 second = Robolectric.buildActivity(ForgetPwActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetPwActivity2.class).putExtra("phone", "13812345678")).setup().get();
        // With both password fields empty, the submit button starts disabled.
        assertFalse(second.findViewById(R.id.fpw_sure_login).isEnabled());
        ((EditText) second.findViewById(R.id.fpw_input_edt)).setText("newpass88");
        ((EditText) second.findViewById(R.id.fpw_sure_edt)).setText("newpass89");
        second.findViewById(R.id.fpw_sure_login).performClick();
        Phone.settle();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // A mismatch only shows a toast. The screen stays open so the passwords can be typed
        // again.
        assertFalse(second.isFinishing());
    }
}

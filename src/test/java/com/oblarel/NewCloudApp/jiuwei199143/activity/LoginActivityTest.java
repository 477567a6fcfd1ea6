/*
 * Three Robolectric tests of login start a fresh Phone each time and clear the process-wide
 * UserModel afterwards. The first goes from the me tab to the login screen, then to the password
 * screen, waits for that screen to finish, and reads the saved token and the name and phone shown
 * on the me page. The second checks the login button's enabled rule and the refusal of a malformed
 * phone on the password screen alone. The third checks that the WeChat button ends in failed
 * authorisation. meFragment finds the me page among the main activity's fragments.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.PersonHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in from the me page with phone and password; the mistakes that keep the user out; WeChat through the Umeng stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        Phone.start();
    }

    @After
    public void tearDown() {
        // UserModel is a process-wide singleton: leave no user behind for the next test.
        UserModel.getInstance().clearUser();
    }

    @Test
    public void passwordLoginFromTheMePageSavesTheUserAndShowsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.settle();
        main.findViewById(R.id.tab_me).performClick();
        Phone.settle();
        View me = meFragment(main).getView();
        // Starts queued by setup are cleared, so the only start left to follow is the one this tap
        // makes.
        shadowOf(main).clearNextStartedActivities();
        me.findViewById(R.id.ll_share_layout).performClick();

        LoginActivity login = (LoginActivity) Phone.follow(main);
        login.findViewById(R.id.login_psw_tv).performClick();
        // Tapping the password option closes the login screen at once while it hands over to
        // PhoneLoginActivity.
        assertTrue(login.isFinishing());
        PhoneLoginActivity phone = (PhoneLoginActivity) Phone.follow(login);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13812345678");
        ((EditText) phone.findViewById(R.id.et_passWord)).setText("abc123");
        phone.findViewById(R.id.tv_login).performClick();

        // The login answer arrives later, so the test waits until the password screen finishes and
        // asserts that the wait succeeded before reading any result.
        assertTrue(Phone.waitFor(phone::isFinishing));
        assertTrue(ShadowToast.showedToast("登录成功"));
        // The token must match the one in the login answer, and the me page view taken before
        // login must now show the user's name and the phone number typed.
        assertEquals("5f2c8e1a9b7d4c3e8a6f0b1d2e3c4a5b", UserModel.getInstance().getUserToken());
        assertEquals("林小雨", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13812345678", ((TextView) me.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void emptyFieldKeepsTheButtonOffAndAMalformedPhoneIsRefused() {
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)).setup().get();
        View button = phone.findViewById(R.id.tv_login);
        assertFalse(button.isEnabled());
        ((EditText) phone.findViewById(R.id.et_phone)).setText("1381234567");
        assertFalse(button.isEnabled());
        ((EditText) phone.findViewById(R.id.et_passWord)).setText("abc123");
        assertTrue(button.isEnabled());

        // Both fields are filled, so the tap goes through, but the ten-digit number fails the
        // phone check: only a toast, the screen stays open and no token is saved.
        button.performClick();
        Phone.settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        assertEquals("", UserModel.getInstance().getUserToken());
    }

    @Test
    public void weChatLoginEndsInAuthorisationFailure() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // The WeChat tap must end in the 授权失败 toast, leave the screen open and start no activity.
        login.findViewById(R.id.iv_wechat).performClick();
        Phone.settle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Returns the first PersonHomeFragment in the main activity's fragment manager; without one
     * the test fails with an AssertionError rather than going on with null.
     */
    private static Fragment meFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonHomeFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no me page");
    }
}

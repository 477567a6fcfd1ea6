/*
 * Robolectric tests that drive the personal profile screen and the screens it leads to, with a
 * logged-in user set up beforehand. The first test reaches the profile from the main screen's me
 * tab and logs out. The others open screens straight from intents through the open helper: the
 * code check that leads to the invite code change, the code screen with no phone, the password
 * form, and the phone change. Screens that a tap starts are reached with Phone.follow or the
 * started intent. Results between separately built activities are handed back by hand with
 * receiveResult.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.PersonHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile opened from the me page's header, the code check before invite code and password, phone change, logout. */
@RunWith(RobolectricTestRunner.class)
public class MyPersonalInnerActivityTest {

    @Before
    public void setUp() {
        // Phone.start runs before the UserModel singleton is filled, so every screen below reads
        // this user's token, phone and nickname.
        Phone.start();
        UserModel user = UserModel.getInstance();
        // The screens read this token, and the logout test checks that it is emptied to "".
        user.setUserToken("test-token");
        // Several assertions compare against this number, raw or grouped as 138 1234 5678.
        user.setPhone("13812345678");
        user.setWx_nickname("小九");
    }

    @Test
    public void meHeaderOpensTheProfileAndLogoutResetsTheMePage() {
        // Built through the full setup lifecycle with an explicit intent so the tab bar and its
        // fragments exist before the me tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.settle();
        main.findViewById(R.id.tab_me).performClick();
        Phone.settle();
        View me = null;
        // The loop keeps the view of the last PersonHomeFragment found; if none is attached, me
        // stays null and the click below fails with a NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonHomeFragment) {
                me = fragment.getView();
            }
        }
        me.findViewById(R.id.ll_share_layout).performClick();
        // Phone.follow yields the activity the tap started, so the profile is the real screen and
        // not one built by the test.
        Activity profile = Phone.follow(main);
        assertTrue(profile instanceof MyPersonalInnerActivity);
        Phone.settle();
        assertEquals("13812345678", text(profile, R.id.tv_phone));
        assertEquals("黄金会员", text(profile, R.id.tv_role_status));
        assertEquals("JW8866", text(profile, R.id.invitecode_tv));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.invitecode_change).getVisibility());

        // The me page view captured earlier is kept so the test can check that logout also reset
        // the page behind the profile.
        profile.findViewById(R.id.loginout_btn).performClick();
        Phone.settle();
        assertTrue(profile.isFinishing());
        assertEquals("", UserModel.getInstance().getUserToken());
        assertEquals("会员", ((TextView) me.findViewById(R.id.tv_role_status)).getText().toString());
        assertEquals("", ((TextView) me.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void codeCheckLeadsToTheInviteCodeChange() {
        Activity profile = open(new Intent(RuntimeEnvironment.getApplication(), MyPersonalInnerActivity.class));
        profile.findViewById(R.id.invitecode_change).performClick();
        Activity veri = Phone.follow(profile);
        // The user's 11-digit number appears grouped 3-4-4 as 138 1234 5678, taken from the phone
        // set in setUp.
        assertEquals("发送验证码至：138 1234 5678", text(veri, R.id.veri_send_tv));
        // The next button stays disabled until a code has been typed.
        assertFalse(veri.findViewById(R.id.veri_next_btn).isEnabled());
        veri.findViewById(R.id.veri_get_tv).performClick();
        // The countdown starts at 60 seconds, and the get-code view is disabled while it runs.
        assertTrue(Phone.waitFor(() -> "剩余60秒".equals(text(veri, R.id.veri_get_tv))));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(veri.findViewById(R.id.veri_get_tv).isEnabled());
        ((EditText) veri.findViewById(R.id.veri_edt)).setText("123456");
        veri.findViewById(R.id.veri_next_btn).performClick();
        // The countdown keeps ticking, so the looper never goes quiet: wait for the answer instead.
        assertTrue(Phone.waitFor(veri::isFinishing));

        // The code check finishes itself and starts the invite code screen, so follow is called on
        // the finished screen.
        Activity invite = Phone.follow(veri);
        assertTrue(invite instanceof InviteCodeActivity);
        // The submit button stays disabled until an invite code is typed.
        assertFalse(invite.findViewById(R.id.invite_code_btn).isEnabled());
        ((EditText) invite.findViewById(R.id.inviate_code_edt)).setText("JW9999");
        invite.findViewById(R.id.invite_code_btn).performClick();
        // The change goes through a confirm dialog, and its positive button must close it before
        // the screen finishes.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.pos_btn).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(Phone.waitFor(invite::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeScreenWithoutPhoneAsksForOneAndSetsNoPassword() {
        // Opened directly with only the title extra, and no phone extra is put on the intent.
        Activity veri = open(new Intent(RuntimeEnvironment.getApplication(), VeriCodeActivity.class)
                .putExtra("title", VeriCodeActivity.PSW_SET));
        veri.findViewById(R.id.veri_get_tv).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // The get-code view stays enabled because no code was sent and no countdown began.
        assertTrue(veri.findViewById(R.id.veri_get_tv).isEnabled());
    }

    @Test
    public void passwordNeedsSixToSixteenCharsInBothFields() {
        Activity set = open(new Intent(RuntimeEnvironment.getApplication(), PasswordSetActivity.class));
        View button = set.findViewById(R.id.psw_sure_btn);
        EditText first = set.findViewById(R.id.psw_new_edit);
        EditText second = set.findViewById(R.id.psw_sure_edit);
        assertFalse(button.isEnabled());
        // Each row holds first field, second field and expected button state: 5 chars is too
        // short, 6 and 16 are accepted, 17 is too long, and "abc123" shows letters count too.
        String[][] cases = {{"12345", "123456", "off"}, {"123456", "1234567890123456", "on"},
                {"12345678901234567", "123456", "off"}, {"abc123", "abc123", "on"}};
        for (String[] c : cases) {
            first.setText(c[0]);
            second.setText(c[1]);
            // The message "first/second" names the case that failed.
            assertEquals(c[0] + "/" + c[1], c[2].equals("on"), button.isEnabled());
        }
        button.performClick();
        Phone.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    @Test
    public void changePhoneChecksInputLocksTheCodeForAMinuteAndReturnsTheNewNumber() {
        Activity profile = open(new Intent(RuntimeEnvironment.getApplication(), MyPersonalInnerActivity.class));
        profile.findViewById(R.id.tv_change_phone).performClick();
        // The profile starts the change screen for a result, so the intent is taken from the
        // shadow and built with open; the same intent is used later to deliver the result.
        Intent sent = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity change = open(sent);
        assertEquals("13812345678", text(change, R.id.tv_oldphone));
        TextView getCode = change.findViewById(R.id.tv_getCode);
        EditText phone = change.findViewById(R.id.tv_newphone);
        // click idles the looper after the tap, so these rejected taps do not block the later
        // ones.
        click(getCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // An 11-digit number starting with 12 is refused as malformed, while 139… below is
        // accepted.
        phone.setText("12812345678");
        click(change.findViewById(R.id.tv_chengPhone));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        phone.setText("13987654321");
        getCode.performClick();
        Phone.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // A second tap while the code is locked only shows a toast.
        getCode.performClick();
        assertEquals("验证码正在获取", ShadowToast.getTextOfLatestToast());
        // Moving 61 seconds on runs past the one-minute lock, so the label returns and the view is
        // selected again.
        Phone.pass(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isSelected());

        click(change.findViewById(R.id.tv_chengPhone));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_code)).setText("654321");
        change.findViewById(R.id.tv_chengPhone).performClick();
        Phone.settle();
        assertTrue(change.isFinishing());
        // The finished screen's result intent is passed back by hand, and the profile then shows
        // and stores the new number.
        shadowOf(profile).receiveResult(sent, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        assertEquals("13987654321", text(profile, R.id.tv_phone));
        assertEquals("13987654321", UserModel.getInstance().getPhone());
    }

    /**
     * Builds any activity from an intent by loading the class named in its component, so intents
     * captured from startActivity calls can be turned into live screens.
     */
    private static Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            // An intent without a component throws a NullPointerException here, and a missing
            // class becomes an IllegalStateException.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Settled before returning so callers see the first data already bound.
        Phone.settle();
        return activity;
    }

    /** A tap, then the main looper runs once so ButterKnife's debounce lets the next tap through. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, or a NullPointerException if it
     * is absent.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

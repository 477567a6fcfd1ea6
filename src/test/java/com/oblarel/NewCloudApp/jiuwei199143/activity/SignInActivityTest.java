/*
 * Tests the daily sign-in screen with Robolectric. Each test opens the screen through open(),
 * which keeps the controller so that close() can tear the screen down and clear the user
 * afterwards. With a user set before open, the start button spins the wheel; with no user, it
 * opens login. finalDegree reads the angle the wheel's animation ends on, so a test can check
 * where a spin stops after Phone.pass moves the clock on.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily sign-in from the home "sign" button (HomeFragment / SkipUtils 62). */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    /**
     * This is set by open() and stays null in a test that never opens the screen, which is why
     * close() checks it.
     */
    private ActivityController<SignInActivity> controller;

    @Before
    public void setUp() {
        Phone.start();
    }

    @After
    public void close() {
        // Clearing the user stops a login set in one test from leaking into the next;
        // loggedOutTapOpensLogin depends on there being no user.
        UserModel.getInstance().clearUser();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private SignInActivity open() {
        controller = Robolectric.buildActivity(SignInActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        SignInActivity sign = controller.setup().get();
        // The settle lets the screen's page requests answer, so tips, days, records and liked
        // goods are filled before the tests read them.
        Phone.settle();
        return sign;
    }

    @Test
    public void signingTurnsTheWheelToThePrizeThenRefreshesAndOpensTheStreakPopup() {
        // The user id and token are set before open(), so the screen loads as a signed-in user.
        UserModel.getInstance().setUser_id(1001);
        UserModel.getInstance().setUserToken("test-token");
        SignInActivity sign = open();
        assertEquals("已连续签到6天，再签1天可领取神秘大礼", sign.tvTips.getText().toString());
        assertEquals(7, sign.llTime.getChildCount());
        assertEquals("第7天", ((TextView) sign.llTime.getChildAt(6)).getText().toString());
        assertTrue(Phone.texts(sign.rvRecord).containsAll(Arrays.asList("时间", "奖品", "2026-12-15 08:12", "5元优惠券")));
        assertTrue(Phone.texts(sign.GvLike).contains("五常稻花香大米 5kg"));

        sign.ivStartRotate.performClick();
        Phone.settle();
        // Passing 3000 ms lets the spin animation run to its end; the settle after it runs what
        // the end posts, namely the toast and the refresh.
        Phone.pass(Duration.ofMillis(3000));
        Phone.settle();
        assertEquals("签到成功，获得5元优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals(150f, finalDegree(sign.ivZhuan), 0.5f); // grade 3: the centre of the third of six slots
        // The streak popup appears only after a further second has passed.
        Phone.pass(Duration.ofMillis(1000));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());

        popup.dismiss();
        // A second tap on the same day only shows a toast.
        sign.ivStartRotate.performClick();
        assertEquals("今日已经签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTapOpensLogin() {
        SignInActivity sign = open();
        sign.ivStartRotate.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSpinStopsAtTheCentreOfItsPrizesSlot() {
        SignInActivity sign = open();
        // A spin for grade 1 ends at 30 degrees, the centre of the first of six 60-degree slots.
        // Grade 6 ends at 330 degrees, which finalDegree reports as -30.
        sign.ivZhuan.startRotate(1);
        Phone.pass(Duration.ofMillis(3000));
        assertEquals(30f, finalDegree(sign.ivZhuan), 0.5f);
        sign.ivZhuan.startRotate(6);
        Phone.pass(Duration.ofMillis(3000));
        assertEquals(-30f, finalDegree(sign.ivZhuan), 0.5f); // 330 degrees
    }

    /** The angle the wheel's animation leaves it at. */
    static float finalDegree(View wheel) {
        // This is null if the wheel has no animation set, and the call below would then throw.
        Animation animation = wheel.getAnimation();
        Transformation end = new Transformation();
        // The time asked for is far beyond any duration, so the transformation returned is the
        // animation's end state.
        animation.getTransformation(Long.MAX_VALUE / 2, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // For a rotation by t, MSCALE_X is cos t and MSKEW_Y is sin t, so atan2 gives t in the
        // range (-180, 180]. For example, 330 degrees comes back as -30.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }
}

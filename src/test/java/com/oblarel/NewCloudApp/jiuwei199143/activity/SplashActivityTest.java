package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AdvertiseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash rules: nothing before 2 s, home at 5 s at the latest, ad tap and skip, and when the ad
 * is given up. The ad answer (index/start-position) comes from the start's data file (type 1,
 * product 2031); other answers go through the screen's own request listener posted to test-only
 * paths (src/test/resources/server-data/test/splash), since that endpoint's path is fixed.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void server() {
        Phone.start();
    }

    private ActivityController<SplashActivity> screen;

    /** Opened as FirstActivity opens it; the ad request has come back. */
    private SplashActivity launch() {
        screen = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
        Phone.settle();
        return screen.get();
    }

    /** Runs the screen's ad-request listener on the answer at a test-only path. */
    @SuppressWarnings("unchecked")
    private static void answer(SplashActivity splash, String path) throws Exception {
        Class<?> type = Class.forName(SplashActivity.class.getName() + "$1");
        assertTrue(OKHttpListener.class.isAssignableFrom(type));
        Constructor<?> listener = type.getDeclaredConstructor(SplashActivity.class);
        listener.setAccessible(true);
        HttpUtils.postDefault(splash, MyApplication.BASEURL + path, MapUtils.getInstance(), AdvertiseBean.class,
                (OKHttpListener<AdvertiseBean>) listener.newInstance(splash));
        Phone.settle();
    }

    /** A tap, then the main looper runs (ButterKnife's click debounce is released from there). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen opened next and this one closed (and is destroyed, as the system does after finish). */
    private void assertOpened(Class<?> next) {
        Intent started = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(next.getName(), started == null ? null : started.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void tapsBeforeTwoSecondsDoNothing_skipAfterOpensHomeAtOnce() {
        SplashActivity splash = launch();
        Phone.pass(Duration.ofMillis(1900));
        tap(splash, R.id.iv_ad);
        tap(splash, R.id.top_jump);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        Phone.pass(Duration.ofMillis(100));
        assertNull(shadowOf(splash).getNextStartedActivity());
        tap(splash, R.id.top_jump);
        assertOpened(MainActivity.class);
    }

    @Test
    public void adTapOpensItsTargetInsteadOfHome() {
        SplashActivity splash = launch();
        Phone.pass(Duration.ofSeconds(2));
        tap(splash, R.id.iv_ad);
        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2031", detail.getStringExtra("product_id"));
        assertTrue(splash.isFinishing());
        Phone.pass(Duration.ofSeconds(5));
        assertNull("home must not open over the ad's target", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void typeZeroAdTapIsIgnored_homeOpensAtFiveSeconds() throws Exception {
        SplashActivity splash = launch();
        answer(splash, "test/splash/type-zero");
        Phone.pass(Duration.ofSeconds(2));
        tap(splash, R.id.iv_ad);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        Phone.pass(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Phone.pass(Duration.ofMillis(100));
        assertOpened(MainActivity.class);
    }

    @Test
    public void adGivenUpOpensHomeAtTwoSecondsOrAtOnceAfter() throws Exception {
        // A code other than 10000 before 2 s: the 2 s floor still holds.
        SplashActivity splash = launch();
        answer(splash, "test/splash/refused");
        Phone.pass(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Phone.pass(Duration.ofMillis(100));
        assertOpened(MainActivity.class);

        // After 2 s, an HTTP error (no such file: 404), empty data or an empty image leave at once.
        for (String path : new String[] {"test/splash/missing", "test/splash/empty", "test/splash/no-image"}) {
            splash = launch();
            Phone.pass(Duration.ofSeconds(2));
            assertNull(path, shadowOf(splash).getNextStartedActivity());
            answer(splash, path);
            assertOpened(MainActivity.class);
        }
    }
}

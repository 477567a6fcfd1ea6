/*
 * Tests the main activity's tab switching, its "type" extra, its EventBus string events and the
 * update dialog, which is posted as an UpdateVersionBean. setUp resets the dialog's static field
 * by reflection, and tearDown destroys whatever activity open built last, so each test must create
 * its activity through open for teardown to reach it. shown idles the main looper and then lists
 * the visible fragments in R.id.main_container, and every check reads a tab switch through it.
 * update builds beans with the same Gson instance HttpUtils holds.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UpdateVersionBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.BlankFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CartNewFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.ClassifyFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.PersonHomeFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.discover.DiscoverFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.UpdateVersionDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell's tabs, the extras and events that pick one, and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by open and used by tearDown and by the newIntent calls; it stays null when a test never
     * opens an activity, and tearDown skips that case.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Phone.start();
        // The update dialog is kept in a static field for the life of the process: start each test as a new process.
        Field dialog = UpdateVersionDialog.class.getDeclaredField("versionDialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeComesFirstAndEachTabShowsItsFragmentAlone() {
        // With no extras, the home tab's BlankFragment must be the only visible container
        // fragment.
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(singletonList(BlankFragment.class), shown(main));
        // The two arrays are parallel: tapping tabs[i] must show fragments[i] alone. Home comes
        // last, so the loop also revisits a tab that was already created, and isMe must be true
        // only on the PersonHomeFragment step.
        int[] tabs = {R.id.tab_classify, R.id.tab_discover, R.id.tab_cart, R.id.tab_me, R.id.tab_home};
        Class<?>[] fragments = {ClassifyFragment.class, DiscoverFragment.class, CartNewFragment.class, PersonHomeFragment.class, BlankFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Phone.settle();
            assertEquals(singletonList(fragments[i]), shown(main));
            assertEquals(fragments[i] == PersonHomeFragment.class, main.isMe());
        }
        // Home came back as the same fragment: one fragment a tab in the container.
        assertEquals(5, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.main_container).count());
    }

    @Test
    public void typeExtraPicksDiscoverOrHomeAndNoTypeKeepsTheTab() {
        // A "type" of 2 opens straight onto DiscoverFragment.
        Intent moments = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 2);
        MainActivity main = open(moments);
        assertEquals(singletonList(DiscoverFragment.class), shown(main));
        // A new intent without "type" leaves Discover showing, while one with "type" 1 switches
        // back to home.
        controller.newIntent(new Intent(main, MainActivity.class));
        assertEquals(singletonList(DiscoverFragment.class), shown(main));
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("type", 1));
        assertEquals(singletonList(BlankFragment.class), shown(main));
    }

    @Test
    public void eventsSwitchToMeOrBackHome() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Each pair is an event string and the tab it must show: "toperson" leads to me, and
        // "toBlank" and "gotoHome" lead to home. The steps alternate, so every post is a real
        // switch.
        String[][] steps = {{"toperson", "me"}, {"toBlank", "home"}, {"toperson", "me"}, {"gotoHome", "home"}};
        for (String[] step : steps) {
            EventBus.getDefault().post(step[0]);
            boolean me = step[1].equals("me");
            assertEquals(singletonList(me ? PersonHomeFragment.class : BlankFragment.class), shown(main));
            assertEquals(me, main.isMe());
        }
    }

    @Test
    public void forcedUpdateHasNoLaterButtonAndBackDoesNotCloseIt() {
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // forcedUpdate 1 with is_show_text 1 and one description: withoutTv must be hidden,
        // updataList shown, and the version printed with a V before it, so 1030 reads V1030.
        EventBus.getDefault().post(update("1030", 1, "\"is_show_text\":1,\"versionDescs\":[\"修复已知问题\"]"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateVersionDialog && dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.withoutTv).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.updataList).getVisibility());
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains("V1030"));
        // Back leaves the dialog showing, so a forced update cannot be dismissed that way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void optionalUpdateClosesOnLaterAndRemembersTheVersion() {
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // forcedUpdate 0 with is_show_text 0 hides updataList; tapping withoutTv closes the dialog
        // and saves "1030" under "version" ("-1" is only the read default).
        EventBus.getDefault().post(update("1030", 0, "\"is_show_text\":0"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateVersionDialog && dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.updataList).getVisibility());
        dialog.findViewById(R.id.withoutTv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1030", SPUtil.getString("version", "-1"));

        // A newer version later on shows its own number.
        EventBus.getDefault().post(update("1040", 0, "\"is_show_text\":0"));
        Dialog newer = ShadowDialog.getLatestDialog();
        assertTrue(newer.isShowing());
        assertTrue(Phone.texts(newer.getWindow().getDecorView()).contains("V1040"));
    }

    private MainActivity open(Intent intent) {
        // setup drives the activity to resumed and visible; the controller is kept so that
        // tearDown and newIntent can reach it.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Phone.settle();
        return controller.get();
    }

    /** The classes of the tab fragments on screen (the home tab's own pages share the manager, not the container). */
    private static List<Class<?>> shown(MainActivity main) {
        // Idling the main looper first lets pending fragment transactions run, so the list
        // reflects the latest switch.
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> visible = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // isVisible leaves out tabs that are added but hidden, so a one-element list means
            // exactly one tab is showing.
            if (fragment.getId() == R.id.main_container && fragment.isVisible()) {
                visible.add(fragment.getClass());
            }
        }
        return visible;
    }

    /** An update answer as HttpUtils parses it from a code 99997 reply. */
    private static UpdateVersionBean update(String version, int forcedUpdate, String more) {
        // For example, update("1040", 0, "\"is_show_text\":0") parses
        // {"code":99997,"data":{"latestBuildCode":"1040","forcedUpdate":0,"upgrade_type":0,"is_show_text":0}}.
        // more is spliced in raw, so it must be JSON members with no leading comma.
        return HttpUtils.mGson.fromJson("{\"code\":99997,\"data\":{\"latestBuildCode\":\"" + version + "\",\"forcedUpdate\":"
                + forcedUpdate + ",\"upgrade_type\":0," + more + "}}", UpdateVersionBean.class);
    }
}

/*
 * Robolectric tests of the launch flow, which start from the activity the manifest names as the
 * package's launcher. Each launch settles and then works the consent dialog. Agreeing leads to a
 * four-page guide whose go-home button starts the splash only from the last page. A second launch
 * in the same test then goes straight to the splash. Declining stores the version name with an "x"
 * added and closes the screen without starting anything. SPUtil's "versionName" entry carries the
 * outcome from one launch to the next.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.PrivateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen - consent from the server's setting, guide pages once per version, then the splash. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Before
    public void server() {
        Phone.start();
    }

    /** Launches the manifest's launcher activity as the phone does; the consent request has come back. */
    private static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserts that the launcher intent still resolves to FirstActivity, so the test follows
        // the real entry path and not a hand-built intent.
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        Phone.settle();
        return first;
    }

    private static Dialog consent() {
        // Takes the latest dialog shown anywhere in the app, which must be the consent dialog and
        // still be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivateDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunAsksConsentShowsGuideThenSplash_secondRunGoesStraightToSplash() {
        Activity first = launch();
        Dialog consent = consent();
        consent.findViewById(R.id.agree).performClick();
        assertFalse(consent.isShowing());

        ViewPager guide = first.findViewById(R.id.vp_ad);
        assertEquals(4, guide.getAdapter().getCount());
        first.findViewById(R.id.goHome).performClick();
        // The guide opens on page 0, so this first tap must start nothing.
        assertNull("goHome acts on the last page only", shadowOf(first).getNextStartedActivity());
        // Index 3 is the last of the 4 pages counted above.
        guide.setCurrentItem(3);
        first.findViewById(R.id.goHome).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        Activity again = launch();
        // Agreeing stored "10.2.0". With it stored, the second launch skips the consent and the
        // guide and goes straight to the splash.
        assertEquals("10.2.0", SPUtil.getString("versionName"));
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningConsentMarksTheVersionAndClosesTheScreen() {
        Activity first = launch();
        Dialog consent = consent();
        consent.findViewById(R.id.not_agree).performClick();
        assertFalse(consent.isShowing());
        // After declining, the stored value carries the trailing "x", so it no longer equals the
        // "10.2.0" that an agreed run stores.
        assertEquals("10.2.0x", SPUtil.getString("versionName"));
        assertTrue(first.isFinishing());
        // Declining only finishes the screen. No next activity is queued.
        assertNull(shadowOf(first).getNextStartedActivity());
    }
}

/*
 * Drives the app's real launch path end to end under Robolectric. The launcher activity is looked
 * up through the package manager, not named, and a consent dialog and a guide pager are passed if
 * they appear. Each following screen is then reached through next until one whose simple name is
 * MainActivity appears. Time is moved forward between hops so that timed screens can move on. The
 * home screen's texts are printed, and its decor view is drawn into a bitmap that is saved as a
 * PNG.
 */
package com.oblarel.NewCloudApp.jiuwei199143;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.PrivateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): runs the stand-in server, launches the manifest's launcher activity as the
 * phone does, goes through consent, guide pages and splash to the home screen, prints what it
 * shows and writes target/start-screen.png. Run with `mvn -B -ntp test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs first, before the application's package manager is queried or any activity is
        // built.
        Phone.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent's component, so the test follows whatever
        // activity the manifest marks as launcher.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("launched " + screen.getClass().getSimpleName());

        Phone.settle();
        // Only the most recent dialog is checked, and the consent step is skipped unless it is a
        // PrivateDialog that is still showing.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent instanceof PrivateDialog && consent.isShowing()) {
            System.out.println("consent: " + Phone.texts(consent.getWindow().getDecorView()));
            consent.findViewById(R.id.agree).performClick();
        }
        ViewPager guide = screen.findViewById(R.id.vp_ad);
        // The guide is walked only when the screen is still running and has a pager with an
        // adapter. Jumping to the last page before clicking goHome matches a user who has swiped
        // through every page.
        if (!screen.isFinishing() && guide != null && guide.getAdapter() != null) {
            int pages = guide.getAdapter().getCount();
            System.out.println("guide pages: " + pages);
            guide.setCurrentItem(pages - 1);
            screen.findViewById(R.id.goHome).performClick();
        }
        // A null from next ends the loop and fails below. Each pass waits two seconds and then
        // three, with settles in between, before the next hop.
        while ((screen = next(screen)) != null && !screen.getClass().getSimpleName().equals("MainActivity")) {
            System.out.println("then " + screen.getClass().getSimpleName());
            Phone.settle();
            Phone.pass(Duration.ofSeconds(2));
            Phone.settle();
            Phone.pass(Duration.ofSeconds(3));
        }
        if (screen == null) {
            throw new AssertionError("the launch did not reach the home screen");
        }
        Phone.settle();
        Phone.pass(Duration.ofMillis(500));
        Phone.settle();
        View root = screen.getWindow().getDecorView();
        System.out.println("home: " + screen.getClass().getName());
        System.out.println("shows: " + Phone.texts(root));
        // The first draw starts the pictures' fade-in; the second shows them.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        Phone.pass(Duration.ofMillis(400));
        // Clearing to 0 drops the half-faded first drawing so the second draw does not blend over
        // it.
        shot.eraseColor(0);
        root.draw(new Canvas(shot));
        // The relative path is resolved against the process working directory.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Settles first so that any start the current screen asked for has happened, then returns the
     * activity that Phone.follow reports that screen started.
     */
    private static Activity next(Activity screen) {
        Phone.settle();
        return Phone.follow(screen);
    }
}

/*
 * Opens the business-school article list for category id 12 and taps the third article, which is
 * locked for this reader. A gate dialog appears instead of the article, and its open-store button
 * starts OpenDirectorActivity. The controller is kept in a field so close() can take the screen
 * through pause, stop and destroy after the test.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A business-school article for store owners only asks the reader to open a store. */
@RunWith(RobolectricTestRunner.class)
public class ShangArticalActivityTest {

    private ActivityController<ShangArticalActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void lockedArticleOffersOpeningAStoreInsteadOfTheArticle() {
        Phone.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShangArticalActivity.class)
                .putExtra("id", 12).putExtra("title", "店主课堂");
        // The assignment inside the expression stores the controller for close() while the same
        // line builds and resumes the screen.
        ShangArticalActivity articles = (controller = Robolectric.buildActivity(ShangArticalActivity.class, intent)).setup().get();
        Phone.settle();
        RecyclerView list = articles.findViewById(R.id.list);
        // Scrolling first makes the RecyclerView bind row 2; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        list.scrollToPosition(2);
        Phone.settle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The gate is the latest dialog shown; its text is gathered from its window's decor view.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertTrue(Phone.texts(gate.getWindow().getDecorView()).contains("开通店主后即可阅读商学院课程"));
        gate.findViewById(R.id.kai_tong).performClick();
        Intent next = shadowOf(articles).getNextStartedActivity();
        assertEquals(OpenDirectorActivity.class.getName(), next.getComponent().getClassName());
    }
}

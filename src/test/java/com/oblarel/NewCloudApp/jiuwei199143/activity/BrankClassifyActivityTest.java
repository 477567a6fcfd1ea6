/*
 * Checks where SkipUtils.skipActivity sends three skip beans from a plain host activity, then
 * drives the brand listing that the first route opens. The host is built in setUp and torn down in
 * close, together with the listing controller, which only the second test sets. The listing is
 * built from the intent read off the host's shadow, so it sees exactly the extras SkipUtils wrote.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A brand's listing as SkipUtils opens it (type 3), its grade tabs, effect tags and paging; SkipUtils' brand types. */
@RunWith(RobolectricTestRunner.class)
public class BrankClassifyActivityTest {

    /**
     * Plain host activity that receives the startActivity calls made by SkipUtils.
     */
    private ActivityController<Activity> from;
    /**
     * Stays null unless a test builds the listing; close checks for that.
     */
    private ActivityController<BrankClassifyActivity> controller;

    @Before
    public void setUp() {
        Phone.start();
        from = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void close() {
        if (controller != null) {
            // The listing is torn down before the host, the reverse of the order they were built
            // in.
            controller.pause().stop().destroy();
        }
        from.pause().stop().destroy();
    }

    @Test
    public void skipTypesOpenTheBrandListingAndBrandPageAndAnUnknownTypeAsksForAnUpdate() {
        Activity activity = from.get();
        SkipUtils.skipActivity(new SkipBean("自然堂", "301", "3"), activity);
        Intent listing = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrankClassifyActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("301", listing.getStringExtra("brand_id"));
        assertEquals("自然堂", listing.getStringExtra("titleName"));

        // The started intent carries the bean's first value as the "value" extra.
        SkipUtils.skipActivity(new SkipBean("302", "45"), activity);
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecialBrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("302", brand.getStringExtra("value"));

        // An unknown type starts nothing and only shows the upgrade toast.
        SkipUtils.skipActivity(new SkipBean("1", "18"), activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("使用该功能需升级至最新版本,请先进行升级。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gradeTabsSwapTheEffectTagsAndPullingUpAppendsWhilePullingDownStartsOver() {
        SkipUtils.skipActivity(new SkipBean("自然堂", "301", "3"), from.get());
        controller = Robolectric.buildActivity(BrankClassifyActivity.class, shadowOf(from.get()).getNextStartedActivity()).setup();
        BrankClassifyActivity listing = controller.get();
        Phone.settle();
        assertEquals("自然堂", listing.mImmersionTitleView.getTitle().getText().toString());
        // The first grade tab shows its two effect tags and two products.
        assertEquals(Arrays.asList("深层补水", "舒缓修护"), Phone.texts(listing.tflAll));
        assertEquals(2, listing.mRecyclerView.getAdapter().getItemCount());

        listing.mTabLayout.getTabAt(1).select();
        Phone.settle();
        // Another grade hides the effect tags but still lists two products.
        assertEquals(View.GONE, listing.tflAll.getVisibility());
        assertEquals(2, listing.mRecyclerView.getAdapter().getItemCount());

        // Scrolling to the bottom first lets the upward pull of -300 act as load-more, adding a
        // second page (2 becomes 4). Scrolling back to the top lets the downward pull refresh from
        // the start (back to 2).
        listing.mRecyclerView.scrollBy(0, 100_000);
        Phone.pull(listing.mSmartRefreshLayout, -300);
        assertEquals(4, listing.mRecyclerView.getAdapter().getItemCount());
        listing.mRecyclerView.scrollBy(0, -100_000);
        Phone.pull(listing.mSmartRefreshLayout, 300);
        assertEquals(2, listing.mRecyclerView.getAdapter().getItemCount());

        listing.mTabLayout.getTabAt(0).select();
        Phone.settle();
        // Going back to the first tab shows the effect tags again.
        assertEquals(View.VISIBLE, listing.tflAll.getVisibility());
    }
}

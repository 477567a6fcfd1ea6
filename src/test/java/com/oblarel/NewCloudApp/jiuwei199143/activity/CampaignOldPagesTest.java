/*
 * Opens two older campaign pages from a plain host activity. On the free zone it checks the
 * product rows, the banner target, paging, and that each price-sort click starts again from page
 * 1. On the brand-tabs page it checks one tab per brand and the all-brands tag panel that picks a
 * tab. Product opens are verified through CampaignPagesTest.assertOpened.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older zone and brand-tab pages (PrefectureActivity, types 2/11; HomeSpeci1Activity, types 4/7) on the brand/* data. */
@RunWith(RobolectricTestRunner.class)
public class CampaignOldPagesTest {

    private Activity from;

    @Before
    public void setUp() {
        Phone.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void freeZoneShowsItsBannerAndProductsPagesAndRestartsOnASortSwitch() {
        Activity page = CampaignPagesTest.open(from, "11");
        assertTrue(page instanceof PrefectureActivity);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The first page holds three products. Row 0's texts come out in layout order: name,
        // subtitle, then two prices.
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> shown = Phone.texts(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Arrays.asList("家用保温杯 500ml", "316不锈钢内胆", "¥59.00", "¥99.00"), shown);
        // Position 2 may not be laid out yet, so it is scrolled to and settled before its holder
        // is fetched.
        list.scrollToPosition(2);
        Phone.settle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        CampaignPagesTest.assertOpened(page, "3073");

        // the free zone's banner sits above the sort bar and opens its own campaign page
        View banner = ((ViewGroup) page.findViewById(R.id.ll_head)).getChildAt(0);
        assertTrue(banner instanceof ImageView);
        banner.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewGoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("17", next.getStringExtra("value"));

        list.scrollBy(0, 100_000);
        Phone.pull(page.findViewById(R.id.mSmartRefreshLayout), -300);
        // Scrolling to the end and pulling up loads a second page: 3 becomes 6.
        assertEquals(6, list.getAdapter().getItemCount());
        // switching to the price order, and flipping it, start again at page 1
        for (int flip = 0; flip < 2; flip++) {
            // The first click switches to price order and the second flips it. Each click resets
            // the list to 3 rows, paging then brings it to 6, and tv_price stays selected
            // throughout.
            page.findViewById(R.id.ll_price).performClick();
            Phone.settle();
            assertEquals(3, list.getAdapter().getItemCount());
            list.scrollBy(0, 100_000);
            Phone.pull(page.findViewById(R.id.mSmartRefreshLayout), -300);
            assertEquals(6, list.getAdapter().getItemCount());
        }
        assertTrue(page.findViewById(R.id.tv_price).isSelected());
    }

    @Test
    public void brandTabsPageShowsOneTabPerBrandAndTheAllBrandsPanelPicksATab() {
        Activity page = CampaignPagesTest.open(from, "4");
        assertTrue(page instanceof HomeSpeci1Activity);
        TabLayout tabs = page.findViewById(R.id.mTabLayout);
        // One tab per brand: three brands, the second named 云裳女装.
        assertEquals(3, tabs.getTabCount());
        assertEquals("云裳女装", tabs.getTabAt(1).getText().toString());
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Phone.texts(list).contains("玻尿酸补水面膜 10片"));

        View panel = page.findViewById(R.id.sv_all);
        // iv_showall opens the sv_all panel, which lists every brand as a tag in tab order.
        // Tapping tag 2 selects tab 2, hides the panel and shows the list again.
        page.findViewById(R.id.iv_showall).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        TagFlowLayout tags = page.findViewById(R.id.tfl_all);
        assertEquals(Arrays.asList("悦颜美妆", "云裳女装", "小野零食"), Phone.texts(tags));
        tags.getChildAt(2).performClick();
        Phone.settle();
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(list.isShown());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A product in the selected brand's list opens by its id.
        CampaignPagesTest.assertOpened(page, "3081");
    }
}

/*
 * Tests SearchResultActivity for the keyword "坚果": the sort headers, the price toggle, paging by
 * pull-up, and new intents delivered to the same screen. Every action ends in answered, which
 * waits for the loading dialog to close. That makes the body read by lastRequest the latest one
 * posted to "/search/index". assertRequest parses that body with fastjson and checks keyword,
 * field, orderby and page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search result's sort order switching (default / sales / price up and down) and paging. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Kept for close and for newIntent, which hands an intent to this same activity instance.
     */
    private ActivityController<SearchResultActivity> controller;
    private SearchResultActivity result;

    @Before
    public void open() {
        Phone.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("search", "坚果");
        controller = Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
        result = controller.get();
        answered();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void eachSortHeaderAsksForItsOrderFromTheFirstPageAndReplacesTheList() {
        // The first load asks for field "default" with no orderby at page 1, and selects the
        // default header.
        assertRequest("default", null, 1);
        assertTrue(result.tvDefault.isSelected());

        tap(R.id.tv_sales);
        assertRequest("product_saled", null, 1);
        assertSelected(false, true, false);

        // The first price tap sorts descending with the down arrow; the next tap flips to
        // ascending with the up arrow.
        tap(R.id.ll_price);
        assertRequest("product_price", "desc", 1);
        assertSelected(false, false, true);
        assertEquals(R.mipmap.screendown, shadowOf(result.ivPrice.getDrawable()).getCreatedFromResId());

        // A pull-up asks for page 2 in the same order and appends it, so the list grows from 2 to
        // 4 items.
        pullUp();
        assertRequest("product_price", "desc", 2);
        assertEquals(4, result.rvSearch.getAdapter().getItemCount());

        // Flipping the price order after paging starts the new order again at page 1.
        tap(R.id.ll_price);
        assertRequest("product_price", "asc", 1);
        assertEquals(R.mipmap.screenup, shadowOf(result.ivPrice.getDrawable()).getCreatedFromResId());
        assertEquals(2, result.rvSearch.getAdapter().getItemCount());

        // Paging and then choosing default still restarts at page 1 with 2 items and returns the
        // price icon to its plain image.
        pullUp();
        tap(R.id.tv_default);
        assertRequest("default", null, 1);
        assertSelected(true, false, false);
        assertEquals(R.mipmap.screen, shadowOf(result.ivPrice.getDrawable()).getCreatedFromResId());
        assertEquals(2, result.rvSearch.getAdapter().getItemCount());
    }

    @Test
    public void searchingAgainComesBackToThisScreenInDefaultOrder() throws Exception {
        tap(R.id.tv_sales);
        tap(R.id.tv_search);
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals("坚果", again.getStringExtra("search"));
        // SearchResultActivity is singleTop: the system hands the intent to this screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, result.getPackageManager().getActivityInfo(result.getComponentName(), 0).launchMode);
        // Delivering the repeated search must drop the sales order picked before and reload in
        // default order.
        controller.newIntent(again);
        answered();
        assertRequest("default", null, 1);
        assertSelected(true, false, false);
        assertEquals("“坚果”搜索结果", result.tvSearchName.getText().toString());
        assertEquals(2, result.rvSearch.getAdapter().getItemCount());
    }

    @Test
    public void anotherSearchHandedToThisScreenListsThatSearch() {
        // A different keyword delivered this way updates the field, the title and the keyword
        // sent.
        controller.newIntent(new Intent(result, SearchResultActivity.class).putExtra("search", "牛奶"));
        answered();
        assertEquals("“牛奶”搜索结果", result.tvSearchName.getText().toString());
        assertEquals("牛奶", result.etSearch.getText().toString());
        assertEquals("牛奶", lastRequest().getString("keyword"));
    }

    private void assertSelected(boolean byDefault, boolean bySales, boolean byPrice) {
        assertEquals(byDefault, result.tvDefault.isSelected());
        assertEquals(bySales, result.tvSales.isSelected());
        assertEquals(byPrice, result.tvPrice.isSelected());
    }

    /** The last search request asked for 坚果 in this order and page. */
    private static void assertRequest(String field, String orderby, int page) {
        JSONObject body = lastRequest();
        assertEquals("坚果", body.getString("keyword"));
        assertEquals(field, body.getString("field"));
        assertEquals(orderby, body.getString("orderby"));
        assertEquals(page, body.getIntValue("page"));
    }

    /** The last search request the app sent. */
    private static JSONObject lastRequest() {
        return JSON.parseObject(Phone.lastPost("/search/index"));
    }

    private void tap(int id) {
        result.findViewById(id).performClick();
        answered();
    }

    /** Scrolls the list to its end and pulls it up, as a finger would to load the next page. */
    private void pullUp() {
        // Scrolling by a large offset puts the list at its end, so the drag that follows is a
        // pull-up from the bottom.
        result.rvSearch.scrollBy(0, 100_000);
        View layout = result.mSmartRefreshLayout;
        // The gesture is a down at the layout's centre, nine moves each 30 px higher and 10 ms
        // apart, then an up 300 px above the start at 100 ms. For example, the fifth move is at y
        // - 150 and time down + 50.
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i < 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y - 300, 0));
        answered();
    }

    /** The search request shows the loading dialog until its answer is in. */
    private void answered() {
        // Polls until the loading dialog is no longer showing, then settles so that list changes
        // made after the answer are visible.
        assertTrue(Phone.waitFor(() -> !result.getLoadingShow().isShowing()));
        Phone.settle();
    }
}

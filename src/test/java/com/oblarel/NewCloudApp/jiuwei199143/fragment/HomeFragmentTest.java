/*
 * Opens MainActivity under Robolectric, finds the HomeFragment among the child fragments of the
 * first tab, and checks what its feed does. Taps on the banner and on a product card start
 * GoodDetailActivity with a product_id. A pull up appends a page, and a pull down rebuilds the
 * feed. The back-to-top icon trades places with the red packet view as the scroll passes one
 * screen. openHome sets the shared home field before each test, and close destroys the screen
 * after it. Between them, row, tap and pull fake touches or scrolling, then call Phone.settle so
 * the feed's work can finish.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's feed (MainActivity → BlankFragment → HomeFragment) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Kept so close can drive the same activity through the rest of its lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void openHome() {
        // Called before the activity is built, so anything the activity does while it is created
        // comes after whatever Phone.start sets up.
        Phone.start();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // setup() runs create, start and resume in one call, so the fragments exist once it
        // returns.
        main = controller.setup().get();
        // Settles before the tab's fragments are searched and the tests read the adapters.
        Phone.settle();
        // If no child of "tab0" is a HomeFragment, home stays null and each test fails at its
        // first use of it; if several are, the last one wins.
        for (Fragment fragment : main.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
    }

    /** Closes the screen: it listens to EventBus, which outlives the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void feedShowsTheServerSectionsAndACardOpensItsProduct() {
        tap(home.blankFirstBanner);
        assertOpened("2031");
        // The adapter of the prefecture strip is expected to hold exactly 5 items from the
        // server's answer.
        assertEquals(5, home.rvPrefecture.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        // Each row is scrolled into view through row(), because a RecyclerView only binds rows
        // near the viewport, and an unbound row has no texts to read.
        for (int position = 0; position < home.list.getAdapter().getItemCount(); position++) {
            shown.addAll(Phone.texts(row(position)));
        }
        // containsAll ignores order and any extra texts; the message prints everything seen, to
        // help find a failure.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("限时秒杀", "12:00", "抢购中", "智利车厘子 2斤装",
                "猜你喜欢", "新疆阿克苏苹果 5斤", "保温不锈钢饭盒")));

        // indexOf gives the data index of the first ProductBean, and +1 turns it into an adapter
        // position one row later. If there is no ProductBean, indexOf gives -1 and the card is
        // position 0.
        int card = rowTypes().indexOf("ProductBean") + 1;
        row(card).findViewById(R.id.item_layout).performClick();
        assertOpened("2071");
    }

    @Test
    public void pullingUpAtTheEndAppendsTheNextPageOfProductsOnly() {
        List<String> firstPage = rowTypes();
        // Scrolls much further than any page is tall, so the list comes to rest at its end.
        home.list.scrollBy(0, 100_000);
        // A negative dy moves the finger up, which on a list at its end is the pull that loads the
        // next page.
        pull(-300);
        List<String> rows = rowTypes();
        assertEquals(firstPage.size() + 4, rows.size());
        assertEquals(Arrays.asList("ProductBean", "ProductBean", "ProductBean", "ProductBean"), rows.subList(firstPage.size(), rows.size()));
        // Exactly one GuessYouLikeBean remains, so the next page adds only products and not a
        // second section heading.
        assertEquals(1, rows.stream().filter(type -> type.equals("GuessYouLikeBean")).count());
    }

    @Test
    public void pullingDownRebuildsTheFeedFromTheFirstPage() {
        List<String> firstPage = rowTypes();
        home.list.scrollBy(0, 100_000);
        pull(-300);
        home.list.scrollBy(0, -100_000);
        pull(300);
        // Both lists are sorted, so only the count of each row type is compared, not the order.
        // After the refresh, the appended page must be gone.
        assertEquals(firstPage.stream().sorted().collect(Collectors.toList()), rowTypes().stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void backToTopTakesTheRedPacketsPlaceWhileTheFeedIsScrolledPastOneScreen() {
        // A limited sale runs (test answers activity/get-index-*), so the red packet floats over the home tab.
        View redPacket = main.findViewById(R.id.tv_red_pkg);
        int screen = DensityUtil.getHeight(main);
        boolean wasPast = false;
        // Steps of 50 px, checked after each step, catch the moment the distance crosses one
        // screen height. A distance exactly equal to the screen counts as not past.
        while (home.list.canScrollVertically(1)) {
            home.list.scrollBy(0, 50);
            boolean past = home.getScollYDistance() > screen;
            assertEquals(past ? View.VISIBLE : View.GONE, home.ivBackTop.getVisibility());
            assertEquals(past ? View.GONE : View.VISIBLE, redPacket.getVisibility());
            wasPast |= past;
        }
        // Shows that the feed was longer than a screen, so the loop tested both states and not
        // just the first one.
        assertTrue(wasPast);

        home.ivBackTop.performClick();
        Phone.settle();
        // Settling after the click lets the scroll back finish before the distance is read.
        assertEquals(0, home.getScollYDistance());
        assertEquals(View.GONE, home.ivBackTop.getVisibility());
        assertEquals(View.VISIBLE, redPacket.getVisibility());
    }

    /**
     * Reads the adapter's data list, so positions here are data indices and do not count extra
     * rows the adapter shows around the data.
     */
    private List<String> rowTypes() {
        List<?> data = ((BaseQuickAdapter<?, ?>) home.list.getAdapter()).getData();
        return data.stream().map(row -> row.getClass().getSimpleName()).collect(Collectors.toList());
    }

    /** Scrolls the row at this adapter position into view and lets its requests come back. */
    private View row(int position) {
        home.list.scrollToPosition(position);
        Phone.settle();
        // If the row was not bound by now, findViewHolderForAdapterPosition returns null and this
        // line throws.
        return home.list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertOpened(String productId) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next
        // activity start. If nothing was started it returns null, and the next line throws.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(productId, next.getStringExtra("product_id"));
    }

    private static void tap(View view) {
        // With steps 1 the move loop is skipped, so this is just a down and an up at the centre.
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, 0, 1);
        Phone.settle();
    }

    /** Drags a finger over the refresh layout by dy (down is positive), then lets go. */
    private void pull(int dy) {
        View layout = home.mSmartRefreshLayout;
        touch(layout, layout.getWidth() / 2f, layout.getHeight() / 2f, dy, 10);
        Phone.settle();
    }

    private static void touch(View view, float x, float y, int dy, int steps) {
        // Every event shares the same down time, and the events are spaced 10 ms apart.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i < steps; i++) {
            // The finger moves in even steps. With dy -300 and 10 steps, the moves go to y-30,
            // y-60 … y-270. Dividing by a float keeps the fractions when dy does not split evenly.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / (float) steps, 0));
        }
        // The up event lands at the full offset, y+dy.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * 10, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}

/*
 * Checks where SkipUtils.skipActivity sends each banner type and what the opened campaign pages
 * then do. Each test starts from a bare Activity built after Phone.start() and reads the intents
 * it started, one at a time, from its shadow. Routing tests compare the started component and its
 * extras against tables of types. Page tests open a real page with open(), then check rows, clicks
 * into product detail, coupon state across redraws, countdowns after destroy, and that refresh or
 * load-more indicators close after a failed request. open and assertOpened are package-visible so
 * CampaignTabPageTest can use them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.google.gson.JsonObject;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HappyDayAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The campaign and landing pages that SkipUtils opens by type, on the stand-in's secondlevel data.
 * The tab and brand pages have classes of their own (CampaignTabPageTest, CampaignBrandPageTest): the
 * three pages together outgrow one test JVM's heap.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignPagesTest {

    /**
     * Source activity for every skip; getNextStartedActivity on its shadow removes the intent it
     * returns, so each call yields the next start in order.
     */
    private Activity from;

    @Before
    public void setUp() {
        Phone.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void skipTypesOpenTheirCampaignScreenWithTheBannersValue() {
        // Each row pairs a type string with the activity class SkipUtils must start for it; every
        // row is skipped with the same title and value so only the type differs.
        Object[][] table = {
                {"34", BrandSecondActivity.class}, {"35", AddActiveActivity.class}, {"38", HomeTopTabDetailActivity.class},
                {"39", GlobalBuyActivity.class}, {"40", NewGoodActivity.class}, {"41", PinkageGoodActivity.class},
                {"42", Type42Activity.class}, {"43", HotGoodActivity.class}, {"44", BrandSaleActivity.class},
                {"45", SpecialBrandActivity.class}, {"46", SpecialNewActivity.class}, {"47", DoubleElevenActivity.class},
                {"48", DoubleElevenActivity2.class}, {"55", HappyDayActivity.class}, {"57", PageOneActivity.class},
                {"58", PageTwoActivity.class}, {"59", PageThreeActivity.class}, {"60", HotSaleActivity.class},
                {"61", Type61Activity.class}, {"67", PageOne2Activity.class}, {"75", Type75Activity.class},
                {"76", Type76Activity.class}};
        for (Object[] row : table) {
            String type = (String) row[0];
            // The three-argument bean carries title, value and type, as the titled block below
            // shows by reading them back as titleName and action.
            SkipUtils.skipActivity(new SkipBean("冬季专场", "17", type), from);
            // If the skip started nothing this is null, and the next line fails with a
            // NullPointerException rather than an assertion message.
            Intent next = shadowOf(from).getNextStartedActivity();
            // The type is the assertion message, so a failure names the row that broke.
            assertEquals(type, ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Only types 34 and 35 are expected without a "value" extra; for example type "40"
            // must carry "17" while "34" must carry null.
            boolean takesValue = !type.equals("34") && !type.equals("35");
            assertEquals(type, takesValue ? "17" : null, next.getStringExtra("value"));
        }
        // The older pages take the banner's title and its value as "action"; type 11 always asks for "free".
        String[][] titled = {{"2", "PrefectureActivity", "17"}, {"11", "PrefectureActivity", "free"},
                {"4", "HomeSpeci1Activity", "17"}, {"7", "HomeSpeci1Activity", "17"}};
        // The older pages are expected to receive the title as titleName and the value, or "free"
        // for type 11, as action.
        for (String[] row : titled) {
            SkipUtils.skipActivity(new SkipBean("冬季专场", "17", row[0]), from);
            Intent next = shadowOf(from).getNextStartedActivity();
            // The regex drops everything up to the last dot, so ".activity.PrefectureActivity" and
            // a full class name both reduce to "PrefectureActivity".
            assertEquals(row[0], row[1], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals("冬季专场", next.getStringExtra("titleName"));
            assertEquals(row[0], row[2], next.getStringExtra("action"));
        }
    }

    @Test
    public void anUnknownTypeAsksForAnUpgradeAndAMissingTypeDoesNothing() {
        // The two-argument bean is (value, type); type "18" is in neither table, so an upgrade
        // toast is expected and no activity.
        SkipUtils.skipActivity(new SkipBean("17", "18"), from);
        assertEquals("使用该功能需升级至最新版本,请先进行升级。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());

        // Clears the earlier toast, so the null check below sees only what the null-type skip
        // produces.
        ShadowToast.reset();
        SkipUtils.skipActivity(new SkipBean("17", null), from);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void gridPageShowsTitleBannerAndProductsLoadsMoreAndOpensAProduct() {
        // Type "40" is opened with value "8" through open(), so the page loads its data before the
        // checks.
        Activity page = open("40");
        assertTrue(page instanceof NewGoodActivity);
        View titleBar = page.findViewById(R.id.title_bar);
        // The title bar is expected to have a plain colour background; the cast fails if it is any
        // other drawable.
        assertEquals(0xFFE2141E, ((ColorDrawable) titleBar.getBackground()).getColor());
        RecyclerView list = page.findViewById(R.id.list);
        assertTrue(Phone.texts(titleBar).contains("新品优选"));
        // banner, special image, ad, central title image and the first page's four products
        assertTrue(Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8));
        // Position 4 is the first product, right after the four header rows.
        list.scrollToPosition(4);
        Phone.settle();
        View first = list.findViewHolderForAdapterPosition(4).itemView;
        List<String> shown = Phone.texts(first);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("¥49.90", "¥69.00")));
        // Only the end of the first text is checked, so text drawn in front of the name in the
        // same view still passes.
        assertTrue(shown.toString(), shown.get(0).endsWith("东北五常大米 5kg"));
        first.performClick();
        assertOpened(page, "3011");

        // The list is first scrolled past its end so the upward pull reaches the load-more footer
        // and not the list.
        list.scrollBy(0, 100_000);
        Phone.pull(page.findViewById(R.id.refresh_layout), -300);
        // Twelve items means the pull appended four more products to the eight already shown.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** A next product page that fails (the page's own listener gets a 404) lets the footer close again. */
    @Test
    public void gridPageFailedNextPageStopsTheLoadMore() {
        // The cast is needed because the listener below is built around this page instance.
        NewGoodActivity page = (NewGoodActivity) open("40");
        SmartRefreshLayout layout = page.findViewById(R.id.refresh_layout);
        // The page's load-more listener is replaced by one that asks a path with no answer and
        // hands the failure to the page's own CentralLabelBean listener.
        layout.setOnLoadMoreListener(l -> HttpUtils.postDefault(page, MyApplication.BASEURL + "test/nothing-here",
                MapUtils.getInstance(), CentralLabelBean.class, Phone.ownListener(NewGoodActivity.class, CentralLabelBean.class, page, true)));
        ((RecyclerView) page.findViewById(R.id.list)).scrollBy(0, 100_000);
        // A negative pull after scrolling to the end drags the footer up, starting the failing
        // load.
        Phone.pull(layout, -600);
        Phone.pass(Duration.ofSeconds(1));
        // A scrollY of 0 after a second of simulated time means the footer went back; a load that
        // never finished would leave the layout offset.
        assertEquals(0, layout.getScrollY());
    }

    /** A pull while no product page has come (the first one failed), whose ads answer fails too: the spinner still goes back. */
    @Test
    public void gridPagePullWithoutAProductPageStopsTheRefresh() {
        NewGoodActivity page = (NewGoodActivity) open("40");
        // Clearing this field by reflection makes the page behave as if no product page ever
        // arrived; the name must match the activity's field or setField throws.
        ReflectionHelpers.setField(page, "centralLabelBean", null);
        SmartRefreshLayout layout = page.findViewById(R.id.refresh_layout);
        // The refresh now only requests the ads (TopTabBean) from a failing path, so both answers
        // the pull depends on are missing.
        layout.setOnRefreshListener(l -> HttpUtils.postDefault(page, MyApplication.BASEURL + "test/nothing-here",
                MapUtils.getInstance(), TopTabBean.class, Phone.ownListener(NewGoodActivity.class, TopTabBean.class, page, true)));
        // A positive pull drags down and starts the refresh.
        Phone.pull(layout, 600);
        Phone.pass(Duration.ofSeconds(1));
        assertEquals(0, layout.getScrollY());
    }

    @Test
    public void iconPage67ShowsItsProductsOnScreenAndOpensOne() {
        Activity page = open("67");
        assertTrue(page instanceof PageOne2Activity);
        RecyclerView list = page.findViewById(R.id.list);
        assertTrue(Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        int at = 0;
        // Scans for the first row of view type 0, which this test treats as a product row; the
        // header rows come before it.
        while (list.getAdapter().getItemViewType(at) != 0) {
            at++;
        }
        // shownRow also asserts the list and the row have a height and are on screen before their
        // texts are read.
        View row = shownRow(list, at);
        List<String> shown = Phone.texts(row);
        assertTrue(shown.toString(), shown.contains("¥49.90") && shown.get(0).endsWith("东北五常大米 5kg"));
        row.performClick();
        assertOpened(page, "3011");
    }

    /** A claimed coupon stays claimed when the list is redrawn (the next page loaded). */
    @Test
    public void iconPage67CouponStaysClaimedAfterTheNextPage() {
        Activity page = open("67");
        RecyclerView list = page.findViewById(R.id.list);
        assertTrue(Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        int at = 0;
        // View type 3 is taken as the coupon row; the first one found is claimed.
        while (list.getAdapter().getItemViewType(at) != 3) {
            at++;
        }
        shownRow(list, at).findViewById(R.id.to_use).performClick();
        Phone.settle();
        // The claim's toast is read only after settle, once its request has been answered.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        list.scrollBy(0, 100_000);
        // Loading the next page redraws the list, so the coupon row at the same position is bound
        // again from the adapter.
        Phone.pull(page.findViewById(R.id.refresh_layout), -300);
        View coupon = shownRow(list, at);
        // After the reload the used marker must show and the claim button must be hidden.
        assertTrue(coupon.findViewById(R.id.used).isShown() && !coupon.findViewById(R.id.to_use).isShown());
    }

    /** On the collapsing-header page 57 a claimed coupon stays claimed when its row is drawn again. */
    @Test
    public void page57CouponStaysClaimedWhenItsRowIsRedrawn() {
        // On page 57 the coupon sits in top_list; it is used without scrolling, so the row must
        // already be laid out.
        RecyclerView top = open("57").findViewById(R.id.top_list);
        int at = 0;
        while (top.getAdapter().getItemViewType(at) != 3) {
            at++;
        }
        top.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.to_use).performClick();
        Phone.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Rebinds each row from the adapter's data, so the state read next comes from what the
        // adapter kept and not from the clicked view.
        top.getAdapter().notifyDataSetChanged();
        Phone.settle();
        View coupon = top.findViewHolderForAdapterPosition(at).itemView;
        assertTrue(coupon.findViewById(R.id.used).isShown() && !coupon.findViewById(R.id.to_use).isShown());
    }

    /** Page 58's running flash-sale countdown stops when the page is closed. */
    @Test
    public void page58FlashSaleCountdownStopsWhenThePageIsClosed() {
        // The page is built directly with value "8" rather than through SkipUtils, so the
        // ActivityController is kept for the pause, stop and destroy calls later.
        ActivityController<PageTwoActivity> page = Robolectric.buildActivity(PageTwoActivity.class,
                new Intent(from, PageTwoActivity.class).putExtra("value", "8")).setup();
        Phone.settle();
        // A second request to a test path delivers a running flash sale to the page's own
        // KillPackage listener, so a countdown is ticking.
        HttpUtils.postDefault(page.get(), MyApplication.BASEURL + "test/page-two/running-second-kill", MapUtils.getInstance(),
                KillPackage.class, Phone.ownListener(PageTwoActivity.class, KillPackage.class, page.get(), false));
        Phone.settle();
        // The countdown view is taken from the last row of view type 8 in top_list.
        assertStopsWhenClosed(page, lastRowOfType(page.get().findViewById(R.id.top_list), 8).findViewById(R.id.second));
    }

    /** Page 59's time-limit countdown stops when the page is closed. */
    @Test
    public void page59CountdownStopsWhenThePageIsClosed() {
        ActivityController<PageThreeActivity> page = Robolectric.buildActivity(PageThreeActivity.class,
                new Intent(from, PageThreeActivity.class).putExtra("value", "8")).setup();
        Phone.settle();
        // On page 59 the countdown is the second_text of the last row of view type 2.
        assertStopsWhenClosed(page, lastRowOfType(page.get().findViewById(R.id.top_list), 2).findViewById(R.id.second_text));
    }

    /** A product page that fails, asked for by a pull down or up, lets the indicator close again. */
    @Test
    public void iconPage67FailedProductPageStopsTheRefreshAndTheLoadMore() {
        PageOne2Activity page = (PageOne2Activity) open("67");
        SmartRefreshLayout layout = page.findViewById(R.id.refresh_layout);
        // Both listeners fail; the boolean is what tells failProducts which of the two requests it
        // stands for.
        layout.setOnRefreshListener(l -> failProducts(page, false));
        layout.setOnLoadMoreListener(l -> failProducts(page, true));
        RecyclerView list = page.findViewById(R.id.list);
        Phone.pullBothWaysAndSeeItClose(layout, list);
    }

    /** Hands page 67's own product listener a failed answer (no such page on the server). */
    private static void failProducts(PageOne2Activity page, boolean append) {
        // postDialog is used here, unlike postDefault in the grid page tests, and the boolean goes
        // unchanged into the listener.
        HttpUtils.postDialog(page, MyApplication.BASEURL + "test/nothing-here", MapUtils.getInstance(),
                CentralLabelBean.class, Phone.ownListener(PageOne2Activity.class, CentralLabelBean.class, page, append));
    }

    @Test
    public void happyDayPageShowsItsProductsUnderTheTabsAndOpensOne() {
        Activity page = open("55");
        assertTrue(page instanceof HappyDayActivity);
        // The tab strip must show exactly these two labels, in this order.
        assertEquals(Arrays.asList("欢乐购", "居家好物"), Phone.texts(page.findViewById(R.id.tab2)));
        // the first product, after the first label's header and banner
        View row = shownRow(page.findViewById(R.id.list), 2);
        List<String> shown = Phone.texts(row);
        assertTrue(shown.toString(), shown.get(0).endsWith("赣南脐橙 5斤装") && shown.containsAll(Arrays.asList("¥29.90", "¥45.00")));
        // The click goes to the row's container view, not the row itself.
        row.findViewById(R.id.container).performClick();
        assertOpened(page, "3031");
    }

    @Test
    public void happyDayProductWithAOneCharacterTagIsShown() {
        RecyclerView list = open("55").findViewById(R.id.list);
        HappyDayAdapter adapter = (HappyDayAdapter) list.getAdapter();
        // The product at position 2 is copied through Gson into a JsonObject, so a single field
        // can be changed and turned back into a bean.
        JsonObject product = HttpUtils.mGson.toJsonTree(adapter.getData().get(2)).getAsJsonObject();
        product.addProperty("product_tags", "新");
        // setData swaps the item at 2 for the copy whose product_tags is one character.
        adapter.setData(2, HttpUtils.mGson.fromJson(product, ProductBean.class));
        Phone.settle();
        // The tag is expected in front of the name in the first text: "新" plus "赣南脐橙 5斤装".
        assertEquals("新赣南脐橙 5斤装", Phone.texts(shownRow(list, 2)).get(0));
    }

    @Test
    public void brandLabelPageShowsItsBrandsProductsUnderTheTabsAndOpensOne() {
        Activity page = open("76");
        assertTrue(page instanceof Type76Activity);
        assertEquals(Arrays.asList("今日爆款", "生鲜水果", "居家百货"), Phone.texts(page.findViewById(R.id.tab2)));
        // The first row of the list holds its own horizontal list of the brand's products.
        RecyclerView products = shownRow(page.findViewById(R.id.list), 0).findViewById(R.id.brand_product_list);
        View tile = shownRow(products, 0);
        // The tile's texts must be exactly these three, in this order.
        assertEquals(Arrays.asList("199.00", "纯棉四件套 1.8m床", "¥399.00"), Phone.texts(tile));
        tile.findViewById(R.id.icon).performClick();
        assertOpened(page, "2051");
    }

    @Test
    public void collapsingHeaderPagesShowTheirProductsUnderTheTabsAndOpenOne() {
        // The three pages share the list id and the product at position 1, so one loop checks all
        // of them.
        for (String type : new String[]{"57", "58", "59"}) {
            Activity page = open(type);
            RecyclerView list = page.findViewById(R.id.list);
            // a swipe up on the products folds the header (banner, cards, seckill) away; its fling
            // runs on to the list's end, so the list is brought back to its first product
            Phone.pull(list, -600);
            list.scrollToPosition(1);
            Phone.settle();
            // position 0 is the label's banner, 1 its first product
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            // A true getGlobalVisibleRect means some part of the row is on screen, not only bound.
            assertTrue(type, row != null && row.itemView.getGlobalVisibleRect(new Rect()));
            List<String> shown = Phone.texts(row.itemView);
            // The texts are joined, so the name still matches if it is split over several views.
            assertTrue(shown.toString(), String.join("", shown).contains("东北五常大米 5kg"));
            row.itemView.performClick();
            assertOpened(page, "3011");
        }
    }

    private Activity open(String type) {
        // Value "8" is what every page test opens its page with.
        return open(from, type);
    }

    static Activity open(Activity from, String type) {
        // The two-argument bean here is value "8" with the given type; Phone.follow then returns
        // the activity the skip started.
        SkipUtils.skipActivity(new SkipBean("8", type), from);
        Activity page = Phone.follow(from);
        Phone.settle();
        return page;
    }

    /** The row at position, brought into view: the list and the row laid out with a height, the row on screen. */
    private static View shownRow(RecyclerView list, int position) {
        // The list's height is the failure message, so a list that was never laid out shows 0.
        assertTrue("list height " + list.getHeight(), list.getHeight() > 0);
        list.scrollToPosition(position);
        Phone.settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Both a real height and a visible rectangle are required; a bound but off-screen row
        // fails here.
        assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect()));
        return row;
    }

    private static View lastRowOfType(RecyclerView list, int type) {
        // Scans backward from the last position, so the row returned is the last one of that view
        // type.
        int at = list.getAdapter().getItemCount() - 1;
        while (list.getAdapter().getItemViewType(at) != type) {
            at--;
        }
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The countdown shown runs while the page is open and stands still once it is destroyed. */
    private static void assertStopsWhenClosed(ActivityController<?> page, TextView shown) {
        // The text is read before and after two seconds of simulated time while the page runs,
        // then again after destroy; only the second pair must match.
        String at = shown.getText().toString();
        Phone.pass(Duration.ofSeconds(2));
        assertNotEquals(at, shown.getText().toString());
        // The controller walks the page through pause, stop and destroy in that order before the
        // second reading.
        page.pause().stop().destroy();
        at = shown.getText().toString();
        Phone.pass(Duration.ofSeconds(2));
        assertEquals(at, shown.getText().toString());
    }

    static void assertOpened(Activity page, String productId) {
        // Removes the next intent the page started; it must open GoodDetailActivity with the given
        // product_id extra.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(productId, next.getStringExtra("product_id"));
    }
}

package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PageOneAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9: the campaign and landing pages that SkipUtils opens by type, on the stand-in's secondlevel data.
 * The tab and brand pages have classes of their own (CampaignTabPageTest, CampaignBrandPageTest): the
 * three pages together outgrow one test JVM's heap.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignPagesTest {

    private Activity from;

    @Before
    public void setUp() {
        Phone.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void skipTypesOpenTheirCampaignScreenWithTheBannersValue() {
        Object[][] table = {
                {"34", BrandSecondActivity.class}, {"35", AddActiveActivity.class}, {"38", HomeTopTabDetailActivity.class},
                {"39", GlobalBuyActivity.class}, {"40", NewGoodActivity.class}, {"41", PinkageGoodActivity.class},
                {"42", Type42Activity.class}, {"43", HotGoodActivity.class}, {"44", BrandSaleActivity.class},
                {"45", SpecialBrandActivity.class}, {"46", SpecialNewActivity.class}, {"47", DoubleElevenActivity.class},
                {"48", DoubleElevenActivity2.class}, {"55", HappyDayActivity.class}, {"57", PageOneActivity.class},
                {"58", PageTwoActivity.class}, {"59", PageThreeActivity.class}, {"60", HotSaleActivity.class},
                {"61", Type61Activity.class}, {"67", PageOne2Activity.class}, {"75", Type76Activity.class},
                {"76", Type75Activity.class}};
        for (Object[] row : table) {
            String type = (String) row[0];
            SkipUtils.skipActivity(new SkipBean("冬季专场", "17", type), from);
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals(type, ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            boolean takesValue = !type.equals("34") && !type.equals("35");
            assertEquals(type, takesValue ? "17" : null, next.getStringExtra("value"));
        }
        // The older pages take the banner's title and its value as "action"; type 11 always asks for "free".
        String[][] titled = {{"2", "PrefectureActivity", "17"}, {"11", "PrefectureActivity", "free"},
                {"4", "HomeSpeci1Activity", "17"}, {"7", "HomeSpeci1Activity", "17"}};
        for (String[] row : titled) {
            SkipUtils.skipActivity(new SkipBean("冬季专场", "17", row[0]), from);
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals(row[0], row[1], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals("冬季专场", next.getStringExtra("titleName"));
            assertEquals(row[0], row[2], next.getStringExtra("action"));
        }
    }

    @Test
    public void anUnknownTypeAsksForAnUpgradeAndAMissingTypeDoesNothing() {
        SkipUtils.skipActivity(new SkipBean("17", "18"), from);
        assertEquals("使用该功能需升级至最新版本,请先进行升级。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());

        ShadowToast.reset();
        SkipUtils.skipActivity(new SkipBean("17", null), from);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void gridPageShowsTitleBannerAndProductsLoadsMoreAndOpensAProduct() {
        Activity page = open("40");
        assertTrue(page instanceof NewGoodActivity);
        View titleBar = page.findViewById(R.id.title_bar);
        assertEquals(0xFFE2141E, ((ColorDrawable) titleBar.getBackground()).getColor());
        RecyclerView list = page.findViewById(R.id.list);
        assertTrue(Phone.texts(titleBar).contains("新品优选"));
        // banner, special image, ad, central title image and the first page's four products
        assertTrue(Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8));
        list.scrollToPosition(4);
        Phone.settle();
        View first = list.findViewHolderForAdapterPosition(4).itemView;
        List<String> shown = Phone.texts(first);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("¥49.90", "¥69.00")));
        assertTrue(shown.toString(), shown.get(0).endsWith("东北五常大米 5kg"));
        first.performClick();
        assertOpened(page, "3011");

        list.scrollBy(0, 100_000);
        Phone.pull(page.findViewById(R.id.refresh_layout), -300);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void collapsingPageShowsProductsUnderItsHeaderAndOpensOne() {
        Activity page = open("57");
        assertTrue(page instanceof PageOneActivity);
        RecyclerView list = page.findViewById(R.id.list);
        // the label's banner and its four products
        assertTrue(Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5));
        assertTrue(Phone.texts(page.findViewById(R.id.top_list)).contains("会场券"));
        // a swipe up folds the header away; the label tabs stay above the products
        Phone.pull(page.findViewById(R.id.refresh_layout), -400);
        assertTrue(list.getHeight() > 0);
        assertTrue(Phone.texts(page.findViewById(R.id.detail_toolbar)).contains("今日爆款"));
        // the first product row whose name shows on screen
        View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.product_name);
            row = name != null && name.getGlobalVisibleRect(new Rect()) ? list.getChildAt(i) : null;
        }
        assertTrue("no product on screen", row != null);
        ProductNewBean product = (ProductNewBean) ((PageOneAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(row));
        List<String> shown = Phone.texts(row);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(product.getProduct_name(), "¥" + product.getProduct_price())));
        row.performClick();
        assertOpened(page, product.getProduct_id());
    }

    private Activity open(String type) {
        return open(from, type);
    }

    static Activity open(Activity from, String type) {
        SkipUtils.skipActivity(new SkipBean("8", type), from);
        Activity page = Phone.follow(from);
        Phone.settle();
        return page;
    }

    static void assertOpened(Activity page, String productId) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(productId, next.getStringExtra("product_id"));
    }
}

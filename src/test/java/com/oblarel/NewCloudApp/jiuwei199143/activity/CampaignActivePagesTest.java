/*
 * Opens three campaign pages through CampaignPagesTest.open from a plain host activity and checks
 * their lists, their paging and where taps lead. Product opens are verified by id through
 * CampaignPagesTest.assertOpened. Lists are read through their adapters and view holders, and a
 * next page is loaded with Phone.pull after the content is scrolled to its end.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activity page (type 35), the brand list (34) and the labelled product page (76). */
@RunWith(RobolectricTestRunner.class)
public class CampaignActivePagesTest {

    /**
     * Host activity that every open call starts from, rebuilt for each test.
     */
    private Activity from;

    @Before
    public void setUp() {
        Phone.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void activityPageShowsItsBannerAndProductsLoadsMoreAndOpensBoth() {
        Activity page = CampaignPagesTest.open(from, "35");
        assertTrue(page instanceof AddActiveActivity);
        assertEquals("年货节 满199减100", ((TextView) page.findViewById(R.id.tv_list_title)).getText().toString());
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The first page holds three products. The second is sold out, so its ll_empty overlay is
        // visible, yet tapping it still opens the product.
        assertEquals(3, list.getAdapter().getItemCount());
        View soldOut = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.ll_empty).getVisibility());
        assertTrue(Phone.texts(soldOut).containsAll(Arrays.asList("新疆和田大枣 1kg", "¥45.00", "¥79.00", "已抢856件")));
        soldOut.performClick();
        CampaignPagesTest.assertOpened(page, "3052");

        ((View) list.getParent().getParent()).scrollBy(0, 100_000);
        Phone.pull(page.findViewById(R.id.spingView), -300);
        assertEquals(6, list.getAdapter().getItemCount());

        // the banner leads where its type and value say: type 40 is the new-goods page
        page.findViewById(R.id.iv_banner).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewGoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("value"));
    }

    @Test
    public void brandListOpensABrandByItsBannerAndAProductFromItsGrid() {
        Activity page = CampaignPagesTest.open(from, "34");
        assertTrue(page instanceof BrandSecondActivity);
        RecyclerView brands = page.findViewById(R.id.mRecyclerView);
        assertEquals(2, brands.getAdapter().getItemCount());
        // Each brand row holds its own product RecyclerView; the first brand's has three products.
        RecyclerView first = brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_recyclerview);
        assertEquals(3, first.getAdapter().getItemCount());
        assertTrue(Phone.texts(first).containsAll(Arrays.asList("禾田家居 记忆枕", "¥89.00")));
        first.findViewHolderForAdapterPosition(1).itemView.performClick();
        CampaignPagesTest.assertOpened(page, "3062");

        // The first brand's banner opens SpecialBrandActivity with value 21.
        brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_top_image).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SpecialBrandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("value"));
        // a brand without a banner image leads nowhere
        brands.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_top_image).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());

        GridView liked = page.findViewById(R.id.Gv_like);
        // The liked grid holds three items.
        assertEquals(3, liked.getAdapter().getCount());
    }

    @Test
    public void labelPageGrowsASectionByItsMoreRowAndATabStillFindsTheNextSection() {
        Activity page = CampaignPagesTest.open(from, "75");
        assertTrue(page instanceof Type75Activity);
        TabLayout tabs = page.findViewById(R.id.tab2);
        assertEquals(Arrays.asList("欢乐购", "居家好物"), Phone.texts(tabs));
        RecyclerView list = page.findViewById(R.id.list);
        // header, two products and the more row; header, four products and the more row
        assertEquals(10, list.getAdapter().getItemCount());
        // Position 3 is the first section's more row (header 0, products 1 and 2). Loading removes
        // that row and inserts two products: 10 - 1 + 2 = 11.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.more).performClick();
        Phone.settle();
        // the next page follows the section's products, in place of the more row
        assertEquals(11, list.getAdapter().getItemCount());
        String[] order = {"赣南脐橙 5斤装", "内蒙古风干牛肉 250g", "四川丑橘 5斤装", "海南金钻凤梨 2个装"};
        for (int i = 0; i < order.length; i++) {
            // Positions 1 to 4 must hold the section's products in this order, old ones first.
            assertTrue(Phone.texts(list.findViewHolderForAdapterPosition(i + 1).itemView).toString().contains(order[i]));
        }

        tabs.getTabAt(1).select();
        Phone.settle();
        // Selecting the second tab scrolls that section's header to the first visible row. The row
        // after it is the section's first product, which shows a rank icon.
        int top = ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals(Arrays.asList("居家好物"), Phone.texts(list.findViewHolderForAdapterPosition(top).itemView));
        View firstRanked = list.findViewHolderForAdapterPosition(top + 1).itemView;
        assertEquals(View.VISIBLE, firstRanked.findViewById(R.id.rank_icon).getVisibility());
        // The click goes to the row's container view, which is where the product opens from.
        firstRanked.findViewById(R.id.container).performClick();
        CampaignPagesTest.assertOpened(page, "3041");
    }
}

/*
 * Exercises the category tab of MainActivity under Robolectric. Setup taps the category tab and
 * finds ClassifyFragment, whose left category list, tab strip and right list are read as text. A
 * right-hand row starts BrankClassifyActivity with a category_id, and its title, tabs, tag flow
 * and products are checked before a product opens GoodDetailActivity. Another category puts the
 * brand tab first, so its rows open SpecialBrandActivity. Lists are read through a helper that
 * scrolls each position into view and settles before fetching its holder.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BrankClassifyActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SpecialBrandActivity;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The category tab (MainActivity → ClassifyFragment) → a category's listing, and a brand → the brand page. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ClassifyFragment classify;

    @Before
    public void openCategories() {
        Phone.start();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main = controller.setup().get();
        Phone.settle();
        // Settling before the click lets MainActivity's own loads finish, and the second settle
        // lets the category fragment fill its lists.
        main.findViewById(R.id.tab_classify).performClick();
        Phone.settle();
        // If no ClassifyFragment is attached, classify stays null and each test fails on its first
        // use.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassifyFragment) {
                classify = (ClassifyFragment) fragment;
            }
        }
    }

    /** Closes the screen: it listens to EventBus, which outlives the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void aCategoryOpensItsListingWhoseProductOpensItsDetail() {
        assertEquals(Arrays.asList("美妆护肤", "食品生鲜", "居家日用"), texts(classify.rvLeftBrand));
        assertEquals(Arrays.asList("热门分类", "精选品牌"), tabs(classify.tabLayout));
        assertEquals(Arrays.asList("面部护理", "洁面", "面霜", "精华", "面膜", "口红"), texts(classify.list));

        // Row 2 is the third item, and it carries category_id 102. peek leaves the intent queued
        // so Phone.follow can start it next.
        row(classify.list, 2).performClick();
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals(BrankClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("category_id"));
        BrankClassifyActivity listing = (BrankClassifyActivity) Phone.follow(main);
        Phone.settle();

        assertEquals("面霜", ((ImmersionTitleView) listing.findViewById(R.id.title_bar)).getTitle().getText().toString());
        assertEquals(Arrays.asList("保湿补水", "美白提亮"), tabs(listing.findViewById(R.id.tabLayout)));
        assertEquals(Arrays.asList("深层补水", "舒缓修护"), Phone.texts(listing.findViewById(R.id.tflAll)));
        RecyclerView products = listing.findViewById(R.id.recyclerView);
        // Only the row's first text, the product name, is compared. Clicking row 1 sends
        // product_id 3102.
        assertEquals("水润保湿面霜 50g", Phone.texts(row(products, 0)).get(0));
        row(products, 1).performClick();
        Intent detail = shadowOf(listing).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3102", detail.getStringExtra("product_id"));
    }

    @Test
    public void anotherCategoryTakesItsOwnTabsAndABrandTabListsBrandsThatOpenTheBrandPage() {
        // The second category lists brands under its first tab, and row 1 sends its value 302 to
        // the brand page.
        row(classify.rvLeftBrand, 1).performClick();
        Phone.settle();
        assertEquals(Arrays.asList("精选品牌", "热门分类"), tabs(classify.tabLayout));
        assertEquals(Arrays.asList("自然堂", "百雀羚", "珀莱雅"), texts(classify.list));

        row(classify.list, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialBrandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("value"));

        // Selecting the other tab refills the same list with categories.
        classify.tabLayout.getTabAt(1).select();
        Phone.settle();
        assertEquals("面部护理", texts(classify.list).get(0));
    }

    private static List<String> tabs(TabLayout tabLayout) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // String.valueOf turns a tab with null text into the word null instead of failing.
            out.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return out;
    }

    /** The texts of every row, each scrolled into view in turn. */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(Phone.texts(row(list, i)));
        }
        return out;
    }

    private static View row(RecyclerView list, int position) {
        // Holders exist only for laid-out rows, so the list scrolls and settles first; without
        // that, a later row gives null.
        list.scrollToPosition(position);
        Phone.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

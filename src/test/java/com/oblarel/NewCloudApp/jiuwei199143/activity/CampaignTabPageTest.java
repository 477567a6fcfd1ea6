/*
 * Opens campaign type 43 through CampaignPagesTest.open and checks it shows one tab per label,
 * then switches to the second tab and opens a product from that tab's list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A campaign page with one tab per label (HotGoodActivity, type 43). */
@RunWith(RobolectricTestRunner.class)
public class CampaignTabPageTest {

    private Activity from;

    @Before
    public void setUp() {
        Phone.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void tabPageShowsOneTabPerLabelAndItsProducts() {
        Activity page = CampaignPagesTest.open(from, "43");
        assertTrue(page instanceof HotGoodActivity);
        List<String> shown = Phone.texts(page.findViewById(R.id.tab_layout));
        assertEquals(Arrays.asList("今日爆款", "生鲜水果", "居家百货"), shown);
        ViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to the second tab must create its fragment before the fragment manager is read.
        pager.setCurrentItem(1);
        Phone.settle();
        // Index 1 of the fragment manager's list is taken as the second tab's fragment.
        Fragment second = ((AppCompatActivity) page).getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = second.getView().findViewById(R.id.list);
        // the label's banner row, then its products
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Phone.texts(list).contains("¥39.80"));
        // Position 2 is the second product, whose click must open product 3012.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        CampaignPagesTest.assertOpened(page, "3012");
    }
}

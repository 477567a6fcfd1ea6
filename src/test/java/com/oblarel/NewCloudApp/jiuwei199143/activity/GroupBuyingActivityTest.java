/*
 * Drives the flash-sale screen from the home activity: a SkipUtils jump with type "12" starts it,
 * Phone.follow takes the started screen, and after Phone.settle the test checks the time-slot
 * strip, the product list and where two taps lead. Each tap is checked through the shadow's next
 * started intent, so the taps and the getNextStartedActivity reads must stay paired in this order.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flash sale (SkipUtils type 12): banner, time slots, the running slot's products. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingActivityTest {

    @Test
    public void flashSaleShowsTheSlotsAndTheRunningSlotsProductsWhichOpenTheirDetail() {
        Phone.start();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // The third SkipBean argument, "12", is the value that selects the flash sale here; the
        // title and the empty middle value are not checked.
        SkipUtils.skipActivity(new SkipBean("限时秒杀", "", "12"), main);
        GroupBuyingActivity sale = (GroupBuyingActivity) Phone.follow(main);
        Phone.settle();

        List<String> slots = Phone.texts(sale.mCustomRecycleView);
        // The failure message prints the whole slot text list; besides the times, the running slot
        // is expected to read 抢购中.
        assertTrue(slots.toString(), slots.containsAll(Arrays.asList("08:00", "12:00", "抢购中", "20:00")));
        RecyclerView products = sale.rvProduct;
        assertEquals(3, products.getAdapter().getItemCount());
        assertTrue(Phone.texts(products).contains("智利车厘子 2斤装"));

        // Position 1 is the second product, and its tap must start GoodDetailActivity with
        // "product_id" 2062.
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(sale).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2062", detail.getStringExtra("product_id"));

        // The banner is tapped only after the product intent has been taken, so this read returns
        // the brand screen's intent and not the detail one.
        sale.ivGroupBanner.performClick();
        Intent brand = shadowOf(sale).getNextStartedActivity();
        assertEquals(BrankClassifyActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("501", brand.getStringExtra("brand_id"));
        // Winds the home activity through pause, stop and destroy so its lifecycle ends inside the
        // test.
        home.pause().stop().destroy();
    }
}

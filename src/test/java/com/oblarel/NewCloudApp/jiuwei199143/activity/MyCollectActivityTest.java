/*
 * Opens favourites with a SkipUtils jump of type "26" and checks the two rows: names, price and
 * the sold-out overlay shown only on the second. Taps on the title banner and on the first row are
 * each checked by the next started intent. Deleting the first row goes through a confirm dialog,
 * after which one row is left and the other product moves to position 0.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites (SkipUtils 26): banner, list, open a product, remove one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void favouritesListOpensAProductAndRemovesOneAfterConfirming() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "26"), from);
        Activity collect = Phone.follow(from);
        assertTrue(collect instanceof MyCollectActivity);
        Phone.settle();
        RecyclerView list = collect.findViewById(R.id.mRecyclerView);
        // Two favourites load after settling.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Phone.texts(first).containsAll(Arrays.asList("新疆阿克苏苹果 5斤", "¥39.90")));
        // The first product is in stock, so its overlay is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.iv_empty).getVisibility());
        // Sold out (stock "0") shows the overlay.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_empty).getVisibility());

        collect.findViewById(R.id.iv_title_bg).performClick();
        // The title banner opens GroupBookingActivity.
        assertEquals(GroupBookingActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());

        first.performClick();
        // Tapping the row opens GoodDetailActivity with "product_id" 2071.
        Intent open = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2071", open.getStringExtra("product_id"));

        // The delete tap only opens a confirm dialog, taken as the latest dialog; its positive
        // button does the removal.
        first.findViewById(R.id.ll_collect_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertEquals("商品已取消收藏", ShadowToast.getTextOfLatestToast());
        // After removal the count drops from 2 to 1, and the former second row, the tea, is now at
        // position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Phone.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("云南高山普洱茶 357克"));
    }
}

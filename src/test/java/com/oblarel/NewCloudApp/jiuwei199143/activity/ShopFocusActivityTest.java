/*
 * Checks the followed-shops screen through one Robolectric test. A bare activity asks SkipUtils to
 * open type 36, Phone.follow picks up the screen it started, and Phone.settle lets the screen's
 * requests answer before any view is read. The test then uses the screen's two lists: the first
 * row of the recommended list toggles follow status, and rows of the followed list either show a
 * toast or open a shop detail.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Followed shops (SkipUtils type 36): the lists, follow and unfollow (asked first), a shop that is not open, a shop opening. */
@RunWith(RobolectricTestRunner.class)
public class ShopFocusActivityTest {

    @Test
    public void type36ListsTheShopsFollowsAndUnfollowsOneAndOpensAnOpenShop() {
        // Phone.start runs before any activity is built, as it does at the start of every test in
        // these files.
        Phone.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipBean bean = new SkipBean();
        bean.setType("36");
        SkipUtils.skipActivity(bean, from);
        // The cast fails here if type 36 opens some screen other than ShopFocusActivity.
        ShopFocusActivity screen = (ShopFocusActivity) Phone.follow(from);
        Phone.settle();
        List<String> shown = Phone.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("云南花卉直供") && shown.contains("五常稻花香大米 5kg"));

        RecyclerView recommended = screen.findViewById(R.id.mRecyclerViewHot);
        // A view holder exists only for a row that has been laid out, so this relies on the list
        // having drawn its first row after the settle.
        View shop = recommended.findViewHolderForAdapterPosition(0).itemView;
        shop.findViewById(R.id.ll_focus_layout).performClick();
        Phone.settle();
        // The holder is fetched again after each settle because the row may have been rebound, and
        // the old itemView would show stale text.
        shop = recommended.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已关注", ((TextView) shop.findViewById(R.id.tv_focus)).getText().toString());
        // Tapping an already followed shop asks first; the label only returns to "关注" once the
        // dialog's tv_sure is pressed and the request settles.
        shop.findViewById(R.id.ll_focus_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Phone.settle();
        shop = recommended.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("关注", ((TextView) shop.findViewById(R.id.tv_focus)).getText().toString());

        RecyclerView followed = screen.findViewById(R.id.rv_focus);
        // Row 1 is the shop that is not open: it only shows a toast, so no activity may be
        // started.
        followed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item_layout).performClick();
        assertEquals("亲,该店铺正在装修中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // Row 0 is an open shop, which starts ShopDetailActivity with its id passed as the string
        // extra "shop_id".
        followed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_layout).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("shop_id"));
    }
}

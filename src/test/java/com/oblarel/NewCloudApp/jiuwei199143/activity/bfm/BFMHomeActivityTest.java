/*
 * Checks the BFM store screen, built straight from an intent with an empty value extra, on its
 * stock page and its purchase list page. setUp builds the screen through a controller that the
 * After method pauses, stops and destroys, so each test gets a fresh screen. The page helper finds
 * a fragment's view by type. tap clicks and then idles the main looper, so ButterKnife's debounce
 * lets the next click through. The stock test goes from a SKU to the pay sheet via
 * CloudGetGoodActivity, and the list test covers selection, totals and delete mode.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity.bfm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudGetGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm.BFMHomeFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm.BFMShopFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The BFM store (SkipUtils 74 → BFMHomeActivity): stock page, take dialog, checkout to the pay sheet, purchase list. */
@RunWith(RobolectricTestRunner.class)
public class BFMHomeActivityTest {

    /**
     * Kept so close can drive this same activity to the end of its lifecycle.
     */
    private ActivityController<BFMHomeActivity> controller;
    private BFMHomeActivity screen;

    @Before
    public void open() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFMHomeActivity.class).putExtra("value", "");
        controller = Robolectric.buildActivity(BFMHomeActivity.class, intent).setup();
        screen = controller.get();
        Phone.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Returns the view of the first attached fragment of that type, and fails with the type's name
     * if none is attached, for example before the shop tab has been selected.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    /** A tap, then the looper runs (ButterKnife re-opens its click debounce by a post). */
    private static void tap(View view) {
        view.performClick();
        // Idling runs the main looper's pending tasks, so the debounce post has run before the
        // next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStockAndTakesASkuToCheckout() {
        View home = page(BFMHomeFragment.class);
        List<String> shown = Phone.texts(home);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("白富美", "1280.00", "全部")));
        // shop_indicator is read from the activity's decor view, outside the fragment, and must
        // show 3.
        assertEquals("3", text(screen.getWindow().getDecorView(), R.id.shop_indicator));

        RecyclerView list = home.findViewById(R.id.list);
        // Row 2 is scrolled into view and bound before its texts and get button are used.
        list.scrollToPosition(2);
        Phone.settle();
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(Phone.texts(row).containsAll(Arrays.asList("玻尿酸补水面膜 10片", "¥69.00")));
        tap(row.findViewById(R.id.get));
        Phone.settle();
        Dialog take = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(take.getWindow().getDecorView()).containsAll(Arrays.asList("立即购买", "可用金额", "1280.00", "10片装", "20片装")));
        tap(take.findViewById(R.id.add));
        // Adding before a spec is chosen is refused with a toast; after the second tag in
        // gui_ge_layout is picked, one add leads to num 2 in the cart extra.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        tap(((TagFlowLayout) take.findViewById(R.id.gui_ge_layout)).getChildAt(1));
        tap(take.findViewById(R.id.add));
        tap(take.findViewById(R.id.get_good));
        Phone.settle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CloudGetGoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // The cart extra is a JSON array with a single entry for the chosen SKU 52012, and type 1
        // is passed alongside it.
        assertEquals("[{\"sku_id\":\"52012\",\"num\":2}]", next.getStringExtra("cart"));

        // The checkout (type 1) with an address: the submit's confirm leads to the pay sheet.
        CloudGetGoodActivity checkout = Robolectric.buildActivity(CloudGetGoodActivity.class, next).setup().get();
        Phone.settle();
        // The address row is the first child of the checkout list; tapping it starts the address
        // picker for a result.
        tap(((RecyclerView) checkout.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.add_address_layout));
        // The address is parsed with HttpUtils.mGson and returned as RESULT_OK under the address
        // extra, against the intent of the pending request.
        AddressBean address = HttpUtils.mGson.fromJson("{\"address_id\":\"88\",\"member_name\":\"李晓明\",\"member_phone\":\"13800005678\","
                + "\"province_name\":\"广东省\",\"city_name\":\"深圳市\",\"area_name\":\"南山区\",\"address\":\"科技园南路18号\"}", AddressBean.class);
        shadowOf(checkout).receiveResult(shadowOf(checkout).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("address", address));
        Phone.settle();
        // Submit opens a confirm dialog; confirming must lead to a showing pay sheet that lists
        // both pay options.
        tap(checkout.findViewById(R.id.submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Phone.settle();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing() && Phone.texts(sheet.getContentView()).containsAll(Arrays.asList("微信支付", "支付宝支付")));
    }

    @Test
    public void thePurchaseListSelectsTotalsAndNeedsASelectionToCheckOutOrDelete() {
        // shop_layout switches to the purchase list page, whose fragment page can only find after
        // that.
        tap(screen.findViewById(R.id.shop_layout));
        Phone.settle();
        View shop = page(BFMShopFragment.class);
        List<String> shown = Phone.texts(shop);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("购物车（2)", "1280.00", "白富美美妆仓", "玻尿酸补水面膜 10片", "烟酰胺精华液 30ml", "¥237.50", "去结算（2)")));

        // Loaded lines start unselected, and so does select-all: its first tap selects every line, the second clears.
        tap(shop.findViewById(R.id.commit));
        // With nothing selected, commit is refused with the select-goods toast.
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.cart_nor, shadowOf(((android.widget.ImageView) shop.findViewById(R.id.all_select)).getDrawable()).getCreatedFromResId());
        // Tapping the select_text label counts as select-all's first tap: every line is selected
        // and the total becomes ¥237.50.
        tap(shop.findViewById(R.id.select_text));
        assertEquals("¥237.50", text(shop, R.id.total_money));
        tap(shop.findViewById(R.id.all_select));
        assertEquals("¥0.00", text(shop, R.id.total_money));
        // With nothing selected, the commit label loses its count.
        assertEquals("去结算", text(shop, R.id.commit));
        tap(shop.findViewById(R.id.all_select));
        assertEquals("¥237.50", text(shop, R.id.total_money));

        // Unticking one line unticks its store and select-all and leaves the other line's total.
        RecyclerView goods = ((RecyclerView) shop.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.list);
        tap(goods.getChildAt(2).findViewById(R.id.select));
        Phone.settle();
        // Unticking child 2 drops the total from ¥237.50 to ¥138.00, so that line is ¥99.50, and
        // the commit count falls to 1.
        assertEquals("¥138.00", text(shop, R.id.total_money));
        assertEquals("去结算（1)", text(shop, R.id.commit));
        assertEquals(R.mipmap.cart_nor, shadowOf(((android.widget.ImageView) shop.findViewById(R.id.all_select)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.cart_nor, shadowOf(((android.widget.ImageView) goods.getChildAt(0).findViewById(R.id.select)).getDrawable()).getCreatedFromResId());

        // Delete mode: with nothing selected the delete is refused.
        tap(shop.findViewById(R.id.rule));
        // rule toggles delete mode and reads 完成 while it is on.
        assertEquals("完成", text(shop, R.id.rule));
        tap(goods.getChildAt(1).findViewById(R.id.select));
        // After child 1's select is tapped in delete mode, delete is still refused with the same
        // toast as commit.
        tap(shop.findViewById(R.id.delete));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
    }
}

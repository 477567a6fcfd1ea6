/*
 * Walks the cloud store's shop page under Robolectric. openShopPage starts CloudStoreActivity,
 * taps the shop tab, finds CloudShopFragment and settles. The main test follows checkout into
 * CloudGetGoodActivity, returns an address as an activity result, confirms and pays, then follows
 * into CloudOrderListActivity and an order's detail page. The other tests check selection totals,
 * delete, a typed quantity, plus and minus, and the stock cells. Rows are reached through two
 * nested RecyclerViews, and every tap settles before anything is checked.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudGetGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudOrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudOrderListActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudStoreActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudShopGoodAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cloud store's purchase list (CloudStoreActivity, as SkipUtils 72 opens it, → the
 * shop page) → CloudGetGoodActivity (address, submit, pay) → CloudOrderListActivity → detail.
 * The list (landlady-deposit/get-cartproductstore): store 华南仓 with 2 × 39.90 and 1 × 25.50,
 * store 华东仓 with 1 × 68.00, all selected. A quantity shows once landlady-deposit/handle-product-num
 * answers (an answer with empty data reaches only onEmpty, and the row keeps its number).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudShopFragmentTest {

    private ActivityController<CloudStoreActivity> controller;
    private CloudStoreActivity store;
    private CloudShopFragment shop;

    @Before
    public void openShopPage() {
        Phone.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudStoreActivity.class).putExtra("value", "");
        controller = Robolectric.buildActivity(CloudStoreActivity.class, intent);
        store = controller.setup().get();
        Phone.settle();
        // The fragment is looked up right after the click, but the list is read only after the
        // settle lets it load.
        store.findViewById(R.id.shop_layout).performClick();
        for (Fragment fragment : store.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CloudShopFragment) {
                shop = (CloudShopFragment) fragment;
            }
        }
        Phone.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Row views of store s's inner list: 0 is the store header, then its products. */
    private View row(int s, int r) {
        // The outer list has one row per store, and each store row holds its own list whose
        // position 0 is the header.
        RecyclerView inner = shop.list.findViewHolderForAdapterPosition(s).itemView.findViewById(R.id.list);
        return inner.findViewHolderForAdapterPosition(r).itemView;
    }

    private void tap(View view) {
        view.performClick();
        Phone.settle();
    }

    private String number(int s, int r) {
        return ((TextView) row(s, r).findViewById(R.id.number)).getText().toString();
    }

    private String footer() {
        // Joining the total and the button text lets one string check both the sum and the count.
        return shop.totalMoney.getText() + " " + shop.commit.getText();
    }

    @Test
    public void checkoutTakesTheSelectedGoodsToPayAndTheOrderList() {
        assertEquals("购物车（3)", shop.title.getText().toString());
        // All selected: 2×39.90 + 25.50 + 68.00 = 79.80 + 25.50 + 68.00 = 173.30. The count is 3
        // product lines, not 4 units.
        assertEquals("¥173.30 去结算（3)", footer());
        tap(shop.commit);

        Activity getGood = Phone.follow(store);
        assertTrue(getGood instanceof CloudGetGoodActivity);
        Phone.settle();
        String shown = Phone.texts(getGood.getWindow().getDecorView()).toString();
        // Each text only has to appear somewhere on the page. 105.30 is the first store's 79.80 +
        // 25.50.
        for (String text : new String[] {"添加收货地址", "九维云仓·华南仓", "海南贵妃芒果 3斤装", "x1", "¥105.30", "16.00", "偏远地区暂不发货"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        tap(getGood.findViewById(R.id.submit));
        // Submitting without an address stops at a toast.
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());

        AddressBean address = HttpUtils.mGson.fromJson("{\"address_id\":\"88\",\"member_name\":\"李晓明\",\"member_phone\":\"13800005678\","
                + "\"province_name\":\"广东省\",\"city_name\":\"深圳市\",\"area_name\":\"南山区\",\"address\":\"科技园南路18号\"}", AddressBean.class);
        RecyclerView rows = getGood.findViewById(R.id.list);
        // The address row starts a picker for a result. receiveResult hands back the parsed
        // AddressBean, and the page then shows province, city, area and street joined.
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_address_layout));
        Intent picked = shadowOf(getGood).getNextStartedActivityForResult().intent;
        assertEquals("SubmitOrderActivity", picked.getStringExtra("form"));
        shadowOf(getGood).receiveResult(picked, Activity.RESULT_OK, new Intent().putExtra("address", address));
        Phone.settle();
        assertTrue(Phone.texts(getGood.getWindow().getDecorView()).contains("广东省深圳市南山区科技园南路18号"));

        // With an address, submit opens a confirm dialog. Its confirm button opens the payment
        // sheet, whose third row pays and toasts success.
        tap(getGood.findViewById(R.id.submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(confirm.getWindow().getDecorView()).containsAll(List.of("173.30元", "16.00元")));
        tap(confirm.findViewById(R.id.confirm));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView payRows = sheet.getContentView().findViewById(R.id.mRecyclerView);
        tap(payRows.findViewHolderForAdapterPosition(2).itemView);   // 佣金支付
        assertTrue(ShadowToast.showedToast("订单支付成功"));

        // A successful payment starts the order list, where the new order shows as waiting for
        // receipt.
        Activity orders = Phone.follow(getGood);
        assertTrue(orders instanceof CloudOrderListActivity);
        Phone.settle();
        String listed = Phone.texts(orders.getWindow().getDecorView()).toString();
        assertTrue(listed, listed.contains("YC2026121508300002") && listed.contains("待收货"));

        // The page whose order_status argument is 2 is picked. If none matches, page stays null
        // and the lookup below throws.
        CloudOrderListFragment page = null;
        for (Fragment fragment : ((CloudOrderListActivity) orders).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CloudOrderListFragment && "2".equals(fragment.getArguments().getString("order_status"))) {
                page = (CloudOrderListFragment) fragment;
            }
        }
        RecyclerView products = page.getView().<RecyclerView>findViewById(R.id.list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        tap(products.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Phone.follow(orders);
        assertTrue(detail instanceof CloudOrderDetailActivity);
        Phone.settle();
        assertTrue(Phone.texts(detail.getWindow().getDecorView()).containsAll(List.of("YC2026121508300002", "李晓明", "¥8.00", "(共2件)")));
        // Confirming receipt shows an AlertDialog, and its positive button makes the detail page
        // finish.
        tap(detail.findViewById(R.id.confirm_button));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void selectionFollowsProductsStoresAndSelectAllAndSetsTheTotals() {
        // Apples off: 173.30 − 79.80 = 93.50 over 2. Store header off: 173.30 − 105.30 = 68.00
        // over 1.
        tap(row(0, 1).findViewById(R.id.select));   // the apples (2 × 39.90) off
        assertEquals("¥93.50 去结算（2)", footer());
        tap(row(0, 1).findViewById(R.id.select));   // back on: the store is whole again
        assertEquals("¥173.30 去结算（3)", footer());
        tap(row(0, 0).findViewById(R.id.select));   // the store 华南仓 off takes both of its goods
        assertEquals("¥68.00 去结算（1)", footer());
        // When not everything is selected, select all turns every line on. A second tap clears
        // all, the count drops out of the label, and checkout then only toasts.
        tap(shop.allSelect);                        // not all selected → select all
        assertEquals("¥173.30 去结算（3)", footer());
        tap(shop.allSelect);
        assertEquals("¥0.00 去结算", footer());
        tap(shop.commit);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void deleteNeedsASelectionAndSendsTheSelectedCartIds() {
        // rule switches to edit mode, where delete shows. With nothing selected delete toasts;
        // after one store header is selected, it asks for confirmation.
        tap(shop.rule);
        assertEquals(View.VISIBLE, shop.delete.getVisibility());
        tap(shop.allSelect);                        // all off
        tap(shop.delete);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        tap(row(0, 0).findViewById(R.id.select));
        tap(shop.delete);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void quantityTypedInTheDialogChangesTheRowAndTheTotal() {
        // The dialog opens prefilled with 1. Confirming 3 gives 3×25.50 = 76.50, and 79.80 + 76.50
        // + 68.00 = 224.30, still over 3 lines.
        tap(row(0, 2).findViewById(R.id.number));   // the mangoes, 1 × 25.50
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = input.findViewById(R.id.number_text);
        assertEquals("1", field.getText().toString());
        field.setText("3");
        tap(input.findViewById(R.id.confirm));
        assertEquals("3", number(0, 2));
        assertEquals("¥224.30 去结算（3)", footer());
    }

    @Test
    public void plusStepsTheQuantityAndMinusAtOneAsksToDeleteInstead() {
        // 3×39.90 = 119.70, and 119.70 + 25.50 + 68.00 = 213.20.
        tap(row(0, 1).findViewById(R.id.add));      // the apples, 2 → 3
        assertEquals("3", number(0, 1));
        assertEquals("¥213.20 去结算（3)", footer());
        // Minus at 1 asks to delete, and leaves both the number and the total as they were.
        tap(row(0, 2).findViewById(R.id.reduce));   // the mangoes at 1
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing() && Phone.texts(confirm.getWindow().getDecorView()).contains("确定要删除这个商品吗"));
        assertEquals("1", number(0, 2));
        assertEquals("¥213.20 去结算（3)", footer());
    }

    @Test
    public void aSixDigitStockFillsTheFiveDigitCells() {
        RecyclerView inner = shop.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        CloudShopGoodAdapter goods = (CloudShopGoodAdapter) inner.getAdapter();
        // The apple bean goes through a JsonObject so possible_take_stock can be replaced with
        // 118000. setData then rebinds row 1.
        JsonObject apples = HttpUtils.mGson.toJsonTree(goods.getData().get(1)).getAsJsonObject();
        apples.addProperty("possible_take_stock", "118000");
        goods.setData(1, HttpUtils.mGson.fromJson(apples, goods.getData().get(1).getClass()));
        Phone.settle();
        // With six digits and five cells, number5 is expected to show 0.
        assertEquals("0", ((TextView) row(0, 1).findViewById(R.id.number5)).getText().toString());
    }
}

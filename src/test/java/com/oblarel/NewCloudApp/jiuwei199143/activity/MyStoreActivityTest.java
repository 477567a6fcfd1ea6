/*
 * Robolectric tests for the stock store screen that SkipUtils opens for type "68", and for the
 * screens it starts. They cover its tabs, the pick-up order search, a pick-up order with its
 * address, confirm dialog and pay sheet, the team sales ranking, and moving stock to a member.
 * Each test opens the store from a blank activity or builds the pick-up screen directly with
 * product extras, then settles the looper after each step before reading views. Addresses come
 * from a real AddressManageActivity whose result is handed back by hand. The numbers checked come
 * from the store data: 18 in stock, at least 2 a pick-up.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.GroupSaleFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.IssueConfirmDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.StoreConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stock store (SkipUtils 68) with its server tabs, the search of pick-up orders, a pick-up
 * order (GetGoodDetail) paid through the Alipay stand-in, and moving stock to a member
 * (IssueStoreActivity). Stand-in stock: 18 bags, at least 2 a pick-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStoreActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        // Only a token is set here; these screens are not given a phone or name in setup.
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void storeShowsStockSearchesOrdersAndAPickUpEndsUnpaid() {
        FragmentActivity store = openStore();
        // The store holds five server tabs.
        assertEquals(5, ((android.support.design.widget.TabLayout) store.findViewById(R.id.tab)).getTabCount());
        // The first stock row shows the product name and its numbers, with 18 as the stock that
        // the later limits use.
        assertTrue(Phone.texts(stockRow(store, 0)).containsAll(Arrays.asList("九维五常大米 5kg", "30", "12", "18")));

        store.findViewById(R.id.search).performClick();
        Activity search = Phone.follow(store);
        assertTrue(search instanceof StoreSearchActivity);
        ((EditText) search.findViewById(R.id.search_text)).setText("TH202612150001");
        search.findViewById(R.id.search_button).performClick();
        Phone.settle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a
        // missing result fails here with a NullPointerException.
        View order = ((RecyclerView) search.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Phone.texts(order).contains("订单编号:TH202612150001"));
        order.findViewById(R.id.detail).performClick();
        // The order's detail button passes the order number under the "order_no" extra.
        assertEquals("TH202612150001", shadowOf(search).getNextStartedActivity().getStringExtra("order_no"));

        stockRow(store, 0).findViewById(R.id.get_good).performClick();
        GetGoodDetail pickUp = (GetGoodDetail) Phone.follow(store);
        Phone.settle();
        // A submit before any address is chosen is refused with a toast.
        submit(pickUp);
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());
        chooseAddress(pickUp);
        // The chosen address's name shows in the pick-up list once the result is received.
        assertTrue(Phone.texts(pickUp.list).contains("李晓红"));

        submit(pickUp);
        Phone.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof StoreConfirmDialog);
        // With the minimum of 2, the dialog shows the count with its unit, the price and the pack
        // size.
        assertTrue(Phone.texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("2袋", "12.00元", "5kg装")));
        confirm.findViewById(R.id.confirm).performClick();
        Phone.settle();
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView ways = pay.getContentView().findViewById(R.id.mRecyclerView);
        // Position 1 in the pay sheet's list picks the second way to pay; the toast then reports
        // the payment failed.
        ways.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The Alipay stand-in answers unpaid.
        assertTrue(Phone.waitFor(() -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast())));
        // A failed payment leaves the pick-up screen open.
        assertTrue(!pickUp.isFinishing());
    }

    @Test
    public void teamSalesOpenAProductsMemberRanking() {
        FragmentActivity store = openStore();
        ((android.support.design.widget.TabLayout) store.findViewById(R.id.tab)).getTabAt(2).select();
        Phone.settle();
        RecyclerView sales = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GroupSaleFragment).findFirst().get().getView().findViewById(R.id.list);
        sales.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail_button).performClick();
        Phone.settle();
        // The row is fetched again after settling because the detail tap rebinds it with the
        // nested ranking list.
        View ranking = sales.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        assertTrue(Phone.texts(ranking).containsAll(Arrays.asList("张美玲", "12", "36.00")));
    }

    @Test
    public void pickUpKeepsTheCountBetweenTheMinimumAndTheStock() {
        // Built directly with the extras a stock row sends; isBoss false selects the ordinary
        // stock path.
        GetGoodDetail pickUp = Robolectric.buildActivity(GetGoodDetail.class, new Intent(RuntimeEnvironment.getApplication(), GetGoodDetail.class)
                .putExtra("product_id", "2101").putExtra("id", "5101").putExtra("isBoss", false)).setup().get();
        Phone.settle();
        chooseAddress(pickUp);
        EditText count = pickUp.findViewById(R.id.tv_select_num);
        // At the minimum of 2, reduce leaves the count at 2 and shows a toast.
        pickUp.findViewById(R.id.tv_reduce).performClick();
        assertEquals("该商品发货起始数量为2", ShadowToast.getTextOfLatestToast());
        assertEquals("2", count.getText().toString());

        // At the stock of 18, add leaves the count at 18.
        count.setText("18");
        Phone.settle();
        pickUp.findViewById(R.id.tv_add).performClick();
        assertEquals("库存剩余数量为18", ShadowToast.getTextOfLatestToast());
        assertEquals("18", count.getText().toString());

        // Typed counts are checked on submit: 19 is above the stock of 18 and 1 is below the
        // minimum of 2, and each is refused before any confirm dialog.
        String[][] typed = {{"19", "库存剩余数量为18"}, {"1", "该商品发货起始数量为2"}};
        for (String[] step : typed) {
            count.setText(step[0]);
            Phone.settle();
            submit(pickUp);
            Phone.settle();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            assertTrue(!(ShadowDialog.getLatestDialog() instanceof StoreConfirmDialog));
        }
    }

    /** The boss stock tab's ("7") pick-up, opened as its row's "get" button opens it: deposit deduction, then the pay sheet. */
    @Test
    public void bossPickUpShowsTheDepositDeductionAndGoesToThePaySheet() {
        // isBoss true switches the screen to the boss stock path with deposit figures.
        GetGoodDetail pickUp = Robolectric.buildActivity(GetGoodDetail.class, new Intent(RuntimeEnvironment.getApplication(), GetGoodDetail.class)
                .putExtra("product_id", "3101").putExtra("id", "31011").putExtra("isBoss", true)).setup().get();
        Phone.settle();
        assertTrue(Phone.texts(pickUp.list).containsAll(Arrays.asList("玻尿酸补水面膜 10片装", "进货价 ¥59.00", "12.00", "118.00", "货款余额：3280.00", "5", "6", "盒")));
        chooseAddress(pickUp);
        submit(pickUp);
        Phone.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Two boxes at the boss price give the 118.00 total shown in the dialog.
        assertTrue(Phone.texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("2盒", "10片装", "118.00元")));
        confirm.findViewById(R.id.confirm).performClick();
        Phone.settle();
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The boss path stops at a showing pay sheet; no payment is chosen.
        assertTrue(pay.isShowing() && Phone.texts(pay.getContentView()).contains("支付宝支付"));
    }

    @Test
    public void transferIsRefusedAboveTheStockAndBelowOneThenSent() {
        FragmentActivity store = openStore();
        stockRow(store, 0).findViewById(R.id.issue_store).performClick();
        IssueStoreActivity issue = (IssueStoreActivity) Phone.follow(store);
        Phone.settle();
        // The issue screen shows the same 18 left in stock as the row it came from.
        assertEquals("剩余库存:18", ((TextView) issue.findViewById(R.id.store)).getText().toString());
        ((EditText) issue.findViewById(R.id.input_phone)).setText("15011112222");
        Phone.settle();
        // Typing a full number looks the member up and shows the name with the number in
        // parentheses.
        assertEquals("张美玲（15011112222）", ((TextView) issue.findViewById(R.id.search_result)).getText().toString());

        EditText count = issue.findViewById(R.id.store_count);
        count.setText("18");
        // At 18, increase is refused and the count stays at 18.
        issue.findViewById(R.id.increase).performClick();
        assertEquals("剩余库存不足！", ShadowToast.getTextOfLatestToast());
        assertEquals("18", count.getText().toString());
        // 19 is above the stock and 0 is below the minimum of 1; both are refused on submit with
        // no IssueConfirmDialog.
        String[][] typed = {{"19", "剩余库存不足！"}, {"0", "下发数量最少为1！"}};
        for (String[] step : typed) {
            count.setText(step[0]);
            issue.findViewById(R.id.submit).performClick();
            Phone.settle();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            assertTrue(!(ShadowDialog.getLatestDialog() instanceof IssueConfirmDialog));
        }

        // 3 is within 1..18, so the confirm dialog appears with 3 and the unit, plus the member's
        // number.
        count.setText("3");
        issue.findViewById(R.id.submit).performClick();
        Phone.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("3袋", "15011112222")));
        confirm.findViewById(R.id.confirm).performClick();
        Phone.settle();
        assertEquals("下发成功", ShadowToast.getTextOfLatestToast());
        assertTrue(issue.isFinishing());
    }

    @Test
    public void anEditedNumberNoLongerSendsToTheMemberFoundBefore() {
        FragmentActivity store = openStore();
        stockRow(store, 0).findViewById(R.id.issue_store).performClick();
        IssueStoreActivity issue = (IssueStoreActivity) Phone.follow(store);
        Phone.settle();
        EditText phone = issue.findViewById(R.id.input_phone);
        phone.setText("15011112222");
        Phone.settle();
        // Dropping the last digit leaves 10 digits; the member found for the 11-digit number must
        // not stay as the target, so no confirm dialog appears.
        phone.setText("1501111222");
        ((EditText) issue.findViewById(R.id.store_count)).setText("3");
        issue.findViewById(R.id.submit).performClick();
        Phone.settle();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof IssueConfirmDialog));
    }

    /**
     * Scrolls to row 2 first so that row is laid out before the tap, and a button inside it can be
     * found.
     */
    private static void submit(GetGoodDetail pickUp) {
        pickUp.list.scrollToPosition(2);
        Phone.settle();
        pickUp.findViewById(R.id.submit).performClick();
    }

    private static FragmentActivity openStore() {
        // A blank activity hosts the SkipUtils call so the store starts the same way as from a
        // menu entry.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "68"), from);
        FragmentActivity store = (FragmentActivity) Phone.follow(from);
        assertTrue(store instanceof MyStoreActivity);
        Phone.settle();
        return store;
    }

    private static View stockRow(FragmentActivity store, int position) {
        // Takes the first attached fragment as the stock tab; its list must already be laid out at
        // the given position.
        RecyclerView list = store.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the default address through the address list, as the pick-up's address row opens it. */
    private static void chooseAddress(GetGoodDetail pickUp) {
        pickUp.findViewById(R.id.add_address).performClick();
        // The pick-up starts the address list for a result, so the picker is built from that
        // intent.
        ShadowActivity.IntentForResult pick = shadowOf(pickUp).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(AddressManageActivity.class, pick.intent).setup().get();
        Phone.settle();
        ((AddressManageActivity) picker).mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and intent are passed back by hand, as Robolectric does not
        // link separately built activities.
        shadowOf(pickUp).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Phone.settle();
    }
}

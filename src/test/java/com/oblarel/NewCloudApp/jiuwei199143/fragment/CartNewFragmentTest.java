/*
 * Drives the cart tab of MainActivity under Robolectric. Phone.start runs before the screen is
 * built, and Phone.settle runs after each step so queued work and answers land before anything is
 * asserted. openCart opens the cart tab and finds the CartNewFragment. The tests tap store rows of
 * rvNewCart and product rows in each store's nested list, then check the total, the checkout
 * count, select flags, toasts and started activities. close tears the activity down after every
 * test, and the helpers at the end wrap the nested lookups and tap-then-settle.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ActiveDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ExchangeGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SubmitOrderNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangePackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ExchangeGoodDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab (MainActivity → CartNewFragment) on the stand-in server: selection, totals, checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartNewFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private CartNewFragment cart;

    @Before
    public void openCart() {
        Phone.start();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main = controller.setup().get();
        // The first settle lets the activity's own loading finish before the tab click, and the
        // second lets the cart fragment fill its list.
        Phone.settle();
        main.findViewById(R.id.tab_cart).performClick();
        Phone.settle();
        // The fragment is found by type. If none matches, cart stays null and every test fails on
        // its first use.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CartNewFragment) {
                cart = (CartNewFragment) fragment;
            }
        }
    }

    /** Closes the screen: it listens to EventBus, which outlives the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void selectAllPricesTheCartAndCheckoutOpensTheOrder() {
        List<String> shown = Phone.texts(cart.getView());
        // Before anything is selected, the cart shows both stores, their products and the
        // recommendations, with 0.00 and a zero count.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("九维自营旗舰店", "智利车厘子 2斤装", "¥89.00",
                "云南花卉直供", "昆明鲜切玫瑰 20枝", "为你推荐", "0.00", "结算(0)件")));
        assertFalse(cart.tbCartSelectAll.isChecked());

        tap(cart.tbCartSelectAll);
        // 89.00×2 + 35.50 + 128.00, the 9.90 repurchase, less the 10.00 the promotion takes off.
        assertTotal("341.40", 4);
        // After select all, the saving line shows the same 10.00 the promotion takes off, and the
        // exchange bar becomes visible.
        assertEquals("已为你节省10.00元", cart.tvEconomize.getText().toString());
        assertEquals(View.VISIBLE, cart.exchangeLayout.getVisibility());
        assertTrue(Phone.texts(product(0, 0)).contains("满100元减10元，已减10元"));

        tap(cart.tvCartSubmit);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubmitOrderNewActivity.class.getName(), next.getComponent().getClassName());
        // The order screen gets the bean as the Serializable extra mSubmitBean. Its
        // total_order_money is checked as 109.00, not the footer's 341.40.
        assertEquals("109.00", ((SubmitNewBean) next.getSerializableExtra("mSubmitBean")).getTotal_order_money());
    }

    @Test
    public void itemsStoresAndSelectAllKeepTheirFlagsInStep() {
        // One product alone does not mark its store: 89.00×2 + 9.90 − 10.00 = 177.90, counted as 2
        // with the repurchase.
        tap(product(0, 0).findViewById(R.id.ll_product_select));
        assertFlags(false, false);
        assertTotal("177.90", 2);
        // With both products of the first store selected its flag turns on, but select all stays
        // off while the second store is not.
        tap(product(0, 1).findViewById(R.id.ll_product_select));
        assertFlags(true, false);
        assertFalse(cart.tbCartSelectAll.isChecked());

        // Tapping the second store's header also selects its product, and once every store is
        // marked, select all turns on.
        tap(store(1).findViewById(R.id.ll_cart_select_layout));
        assertFlags(true, true);
        assertTrue(cart.tbCartSelectAll.isChecked());
        assertTrue(product(1, 0).findViewById(R.id.ll_product_select).isSelected());

        // Clearing one store clears select all. Select all then sets both flags, and a second tap
        // clears both and zeroes the totals.
        tap(store(0).findViewById(R.id.ll_cart_select_layout));
        assertFlags(false, true);
        assertFalse(cart.tbCartSelectAll.isChecked());
        tap(cart.tbCartSelectAll);
        assertFlags(true, true);
        tap(cart.tbCartSelectAll);
        assertFlags(false, false);
        assertTotal("0.00", 0);

        // With nothing selected, checkout only toasts and starts no activity. Manage mode hides
        // the buy bar, and delete with no selection also toasts.
        tap(cart.tvCartSubmit);
        assertEquals("请先选择需要购买的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        tap(cart.tvCartManage);
        assertEquals(View.GONE, cart.rlBuy.getVisibility());
        tap(main.findViewById(R.id.tv_delete_manage));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quantityChangesRepriceAndMinusAtOneAsksToDelete() {
        // 35.50 + 9.90 − 10.00 = 35.40 over 2. Plus gives 71.00 + 9.90 − 10.00 = 70.90, and minus
        // returns to 35.40.
        tap(product(0, 1).findViewById(R.id.ll_product_select));
        assertTotal("35.40", 2);
        tap(product(0, 1).findViewById(R.id.tv_add));
        assertEquals("2", num(0, 1));
        assertTotal("70.90", 2);
        tap(product(0, 1).findViewById(R.id.tv_reduce));
        assertEquals("1", num(0, 1));
        assertTotal("35.40", 2);

        // At quantity 1, minus does not reach zero: it shows a delete confirmation and leaves the
        // number at 1.
        tap(product(0, 1).findViewById(R.id.tv_reduce));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains("确定要删除这个商品吗"));
        assertEquals("1", num(0, 1));
    }

    @Test
    public void promotionsOpenTheirPagesAndTheExchangeDialogKeepsItsLimits() {
        tap(cart.tbCartSelectAll);
        // The first product's promotion row opens the promotion detail page, passing active_id
        // 301.
        tap(product(0, 0).findViewById(R.id.ll_active_layout));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("active_id"));

        // The second product's promotion leads to ExchangeGoodActivity, which shows an
        // ExchangeGoodDialog. Phone.follow starts the queued activity, and settle lets it load.
        tap(product(0, 1).findViewById(R.id.ll_active_layout));
        Activity exchange = Phone.follow(main);
        Phone.settle();
        assertTrue(exchange instanceof ExchangeGoodActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExchangeGoodDialog && dialog.isShowing());
        RecyclerView rows = dialog.findViewById(R.id.list);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The first row's second add hits its stock limit, and an add on the second row hits its
        // exchange maximum. Selecting the first row then shows 2 exchanged, and confirm closes the
        // dialog.
        tap(first.findViewById(R.id.tv_add));
        tap(first.findViewById(R.id.tv_add));
        assertEquals("该商品库存不足", ShadowToast.getTextOfLatestToast());
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_add));
        assertEquals("该商品已达到最大换购数量", ShadowToast.getTextOfLatestToast());
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_layout));
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains("已换购2件"));
        tap(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exchangePageSharesTheCampaignLink() {
        ExchangeGoodActivity exchange = openExchangePage();
        ((ImmersionTitleView) exchange.findViewById(R.id.title_bar)).getIVRight().performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The share sheet holds its ShareBean on its dismiss listener, so the test reads it
        // through two reflective field lookups.
        ShareBean share = ReflectionHelpers.getField(ReflectionHelpers.getField(sheet, "mOnDismissListener"), "shareBean");
        assertEquals("http://127.0.0.1:8686/", share.getShareUrl());
        exchange.finish();
    }

    /** A goods page that fails, asked for by a pull down or up, lets the indicator close again. */
    @Test
    public void failedExchangeGoodsPageStopsTheRefreshAndTheLoadMore() {
        ExchangeGoodActivity exchange = openExchangePage();
        SmartRefreshLayout layout = exchange.findViewById(R.id.refresh_layout);
        // Both listeners are replaced, so a pull down asks for page 1 and a pull up for page 2,
        // each from a path with no answer.
        layout.setOnRefreshListener(l -> failGoods(exchange, 1));
        layout.setOnLoadMoreListener(l -> failGoods(exchange, 2));
        RecyclerView list = exchange.findViewById(R.id.list);
        // Scroll by positions: the list's pixel estimate, with rows of unlike height, never reaches its end.
        ((LinearLayoutManager) list.getLayoutManager()).setSmoothScrollbarEnabled(false);
        // Phone pulls in each direction and checks that the indicator closes after each failure.
        Phone.pullBothWaysAndSeeItClose(layout, list);
        exchange.finish();
    }

    /** Selects every product and opens the exchange page from the second product's promotion. */
    private ExchangeGoodActivity openExchangePage() {
        tap(cart.tbCartSelectAll);
        tap(product(0, 1).findViewById(R.id.ll_active_layout));
        // The cast fails if the promotion opens any other screen.
        ExchangeGoodActivity exchange = (ExchangeGoodActivity) Phone.follow(main);
        Phone.settle();
        return exchange;
    }

    /** Hands the exchange page's own goods listener a failed answer (no such page on the server). */
    private static void failGoods(ExchangeGoodActivity exchange, int page) {
        // The page number goes to ownListener along with the activity and the ExchangePackage
        // type, so the page's own failure handling for that request runs.
        HttpUtils.postDialog(exchange, MyApplication.BASEURL + "test/nothing-here", MapUtils.getInstance(), ExchangePackage.class,
                Phone.ownListener(ExchangeGoodActivity.class, ExchangePackage.class, exchange, page));
    }

    /**
     * The count is part of the label text, so a wrong count shows as a text mismatch.
     */
    private void assertTotal(String price, int count) {
        assertEquals(price, cart.tvPriceAll.getText().toString());
        assertEquals("结算(" + count + ")件", cart.tvCartSubmit.getText().toString());
    }

    /** The select marks of the two stores. */
    private void assertFlags(boolean first, boolean second) {
        assertEquals(first, store(0).findViewById(R.id.ll_cart_select_layout).isSelected());
        assertEquals(second, store(1).findViewById(R.id.ll_cart_select_layout).isSelected());
    }

    private View store(int position) {
        // Holders exist only for laid-out rows, so a position outside the visible area gives null
        // here.
        return cart.rvNewCart.findViewHolderForAdapterPosition(position).itemView;
    }

    private View product(int store, int position) {
        // Each store row has its own RecyclerView of products, so a product is found by store
        // position and then by product position.
        RecyclerView items = store(store).findViewById(R.id.rv_comment_list);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    private String num(int store, int position) {
        return ((android.widget.TextView) product(store, position).findViewById(R.id.tv_select_num)).getText().toString();
    }

    private static void tap(View view) {
        // Settling after every click lets posted work and answers finish before the next
        // assertion.
        view.performClick();
        Phone.settle();
    }
}

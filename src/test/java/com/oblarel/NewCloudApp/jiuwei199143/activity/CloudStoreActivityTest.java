/*
 * Opens the cloud store through SkipUtils type 72 from a running MainActivity and checks both
 * answers of the store check. A qualified user gets the store, whose stock rows, deposit dialog,
 * log screen, detail and recharge launches, take dialog and bottom bar are exercised; a user who
 * is not qualified gets the opening page, which leads to recharge and then to the store. The take
 * dialog's rules on spec choice, quantity and price are checked on a store built directly, along
 * with how a six-digit stock is split over five slots.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudJudgeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CloudStoreFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CloudGoodDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SkipUtils 72 asks GET_LANDLADY_JUDGE; a qualified user gets the cloud store (its
 * deposit header, tabs, stock list, bottom bar and the "take" dialog), others the opening page.
 * The not-qualified answer goes through SkipUtils' own listener posted to a test-only path.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudStoreActivityTest {

    /**
     * Launching activity for the skips; setUp discards the intent it starts itself, so the next
     * follow finds the store.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Phone.start();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.settle();
        // Removes whatever MainActivity started during setup, so Phone.follow(main) later returns
        // the activity the skip opened.
        shadowOf(main).getNextStartedActivity();
    }

    /**
     * Value "cloud" must reach the store as its "value" extra, as the first test checks.
     */
    private static SkipBean type72() {
        SkipBean bean = new SkipBean();
        bean.setType("72");
        bean.setValue("cloud");
        return bean;
    }

    private CloudStoreActivity openStore() {
        // The skip first asks the store check; settle lets its answer arrive and start the store
        // before it is followed.
        SkipUtils.skipActivity(type72(), main);
        Phone.settle();
        CloudStoreActivity store = (CloudStoreActivity) Phone.follow(main);
        Phone.settle();
        return store;
    }

    private static View storePage(CloudStoreActivity store) {
        // get() throws if the store has no CloudStoreFragment.
        return store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloudStoreFragment).findFirst().get().getView();
    }

    private static RecyclerView stockList(CloudStoreActivity store) {
        return storePage(store).findViewById(R.id.list);
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling the main looper runs the scroll and layout, so the view holder exists when it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the main looper runs (ButterKnife's click debounce is released from there). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void qualifiedUserGetsTheStoreWithDepositTabsStockAndTakesGoodsIntoThePurchaseList() {
        CloudStoreActivity store = openStore();
        assertEquals("cloud", store.getIntent().getStringExtra("value"));
        // Item 1 is the store's own page; the bottom bar taps at the end move it to 0 and then 2.
        assertEquals(1, store.getCurrentItem());
        assertEquals("3", text(store.getWindow().getDecorView(), R.id.shop_indicator));
        RecyclerView list = stockList(store);
        assertEquals("3280.00", text(row(list, 0), R.id.money));
        assertEquals("玻尿酸补水面膜 10片装", text(row(list, 2), R.id.name));
        // The take button is gone on row 3 but present on row 2, which is used below.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.get).getVisibility());

        assertTrue(Phone.texts(row(list, 1)).containsAll(Arrays.asList("全部", "美妆护肤")));

        tap(storePage(store).findViewById(R.id.rule));
        Phone.settle();
        // The rule dialog's window texts must include all three values.
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("5000分", "3%", "150.00")));

        row(list, 0).findViewById(R.id.dk_detail).performClick();
        Activity logs = Phone.follow(store);
        Phone.settle();
        assertTrue(logs instanceof OperationLogActivity);
        List<String> shown = Phone.texts(logs.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("货款明细", "进货扣款", "余额:", "3280.00")));
        // No log line may contain "null", so a missing field shown as text fails here.
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("null")));
        row(list, 0).findViewById(R.id.charge).performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        row(list, 2).findViewById(R.id.good_detail).performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        // The detail launch carries the product id and the deposit amount shown in row 0.
        assertEquals(LandLadyGoodDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("3101", detail.getStringExtra("id"));
        assertEquals("3280.00", detail.getStringExtra("dk_money"));

        row(list, 2).findViewById(R.id.get).performClick();
        Phone.settle();
        CloudGoodDialog dialog = (CloudGoodDialog) ShadowDialog.getLatestDialog();
        ((TagFlowLayout) dialog.findViewById(R.id.gui_ge_layout)).getChildAt(1).performClick();
        tap(dialog.findViewById(R.id.add));
        assertEquals("218.00", text(dialog.getWindow().getDecorView(), R.id.total));
        tap(dialog.findViewById(R.id.add_to_shop));
        Phone.settle();
        assertEquals("已加入进货单", ShadowToast.getTextOfLatestToast());

        tap(store.findViewById(R.id.shop_layout));
        assertEquals(0, store.getCurrentItem());
        tap(store.findViewById(R.id.order));
        assertEquals(2, store.getCurrentItem());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void othersGetTheOpeningPageWhoseOpenLeadsToRechargeAndARechargeToTheStore() throws Exception {
        // SkipUtils' first anonymous inner class is reached by its "$1" name and its (Activity,
        // SkipBean) constructor; the lookup fails if that class gets another number or
        // constructor.
        Constructor<?> judge = Class.forName(SkipUtils.class.getName() + "$1").getDeclaredConstructor(Activity.class, SkipBean.class);
        judge.setAccessible(true);
        // The not-qualified answer is posted to a test path and handed to SkipUtils' own listener,
        // just as the skip would.
        HttpUtils.postDialog(main, MyApplication.BASEURL + "test/cloud-store/not-qualified", MapUtils.getInstance(), CloudJudgeBean.class,
                (OKHttpListener<CloudJudgeBean>) judge.newInstance(main, type72()));
        Phone.settle();
        BossKaiTongActivity open = (BossKaiTongActivity) Phone.follow(main);
        Phone.settle();
        assertEquals("立即开通云店", text(open.getWindow().getDecorView(), R.id.kai_tong));
        assertEquals(2, ((RecyclerView) open.findViewById(R.id.list)).getAdapter().getItemCount());

        open.findViewById(R.id.kai_tong).performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        // Posting "recharge_refresh" on the default EventBus must make the opening page start the
        // store and finish itself.
        EventBus.getDefault().post("recharge_refresh");
        assertEquals(CloudStoreActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());
    }

    /** The take dialog on the first stock row: a spec first, the quantity never under 1, a blank quantity refused, a new spec from 1. */
    @Test
    public void takeDialogWantsASpecKeepsTheQuantityAtLeastOneAndRefusesABlankQuantity() {
        // The store is built directly with value "cloud", so the store check is skipped.
        CloudStoreActivity store = Robolectric.buildActivity(CloudStoreActivity.class,
                new Intent(main, CloudStoreActivity.class).putExtra("value", "cloud")).setup().get();
        Phone.settle();
        RecyclerView list = stockList(store);
        row(list, 2).findViewById(R.id.get).performClick();
        Phone.settle();
        CloudGoodDialog dialog = (CloudGoodDialog) ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        // Before a spec is chosen each of the four buttons must raise its own toast; resetting
        // first keeps a toast from an earlier button from passing.
        for (int id : new int[]{R.id.add, R.id.reduce, R.id.add_to_shop, R.id.get_good}) {
            ShadowToast.reset();
            tap(dialog.findViewById(id));
            assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        }
        // Without a spec the quantity stays 1 and the total is ¥0.00.
        assertEquals("1", text(sheet, R.id.number));
        assertEquals("¥0.00", text(sheet, R.id.total));

        ((TagFlowLayout) dialog.findViewById(R.id.gui_ge_layout)).getChildAt(0).performClick();
        // Spec 0 at quantity 1 gives ¥59.00.
        assertEquals("¥59.00", text(sheet, R.id.total));
        // Reduce at quantity 1 leaves it at 1; add, add, reduce then gives 2, and 2 × 59.00 is
        // 118.00.
        tap(dialog.findViewById(R.id.reduce));
        assertEquals("1", text(sheet, R.id.number));
        tap(dialog.findViewById(R.id.add));
        tap(dialog.findViewById(R.id.add));
        tap(dialog.findViewById(R.id.reduce));
        assertEquals("2", text(sheet, R.id.number));
        assertEquals("118.00", text(sheet, R.id.total));

        ((TextView) dialog.findViewById(R.id.number)).setText("");
        // With a blank quantity both order buttons must raise the quantity toast instead of going
        // on.
        ShadowToast.reset();
        tap(dialog.findViewById(R.id.add_to_shop));
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.get_good));
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        // Reduce on a blank field sets 1, and add on a blank field also gives 1, not 2, with a
        // total of 59.00.
        tap(dialog.findViewById(R.id.reduce));
        assertEquals("1", text(sheet, R.id.number));
        ((TextView) dialog.findViewById(R.id.number)).setText("");
        tap(dialog.findViewById(R.id.add));
        assertEquals("1", text(sheet, R.id.number));
        assertEquals("59.00", text(sheet, R.id.total));

        // Another spec starts again from one piece, in the field as in the order.
        tap(dialog.findViewById(R.id.add));
        ((TagFlowLayout) dialog.findViewById(R.id.gui_ge_layout)).getChildAt(1).performClick();
        // The quantity was 2 before spec 1 was chosen; choosing it puts it back to 1.
        assertEquals("1", text(sheet, R.id.number));
    }

    /** A stock of six digits opens the take dialog with every digit shown, the last two in the fifth slot. */
    @Test
    public void takeDialogShowsASixDigitStock() {
        CloudStoreActivity store = Robolectric.buildActivity(CloudStoreActivity.class,
                new Intent(main, CloudStoreActivity.class).putExtra("value", "cloud")).setup().get();
        Phone.settle();
        CloudStoreFragment page = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloudStoreFragment).map(f -> (CloudStoreFragment) f).findFirst().get();
        // The fragment's own CloudTypeBean listener, given the product name and id "3101",
        // receives a six-digit stock answer, which opens the take dialog.
        HttpUtils.postDialog(page, MyApplication.BASEURL + "test/cloud-store/six-digit-stock-sku", MapUtils.getInstance(), CloudTypeBean.class,
                Phone.ownListener(CloudStoreFragment.class, CloudTypeBean.class, page, "玻尿酸补水面膜 10片装", "3101"));
        Phone.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Five slots are expected: the first four hold one digit each and the fifth holds the last
        // two, "56".
        assertEquals(Arrays.asList("1", "2", "3", "4", "56"), Arrays.asList(text(sheet, R.id.number1), text(sheet, R.id.number2),
                text(sheet, R.id.number3), text(sheet, R.id.number4), text(sheet, R.id.number5)));
    }
}

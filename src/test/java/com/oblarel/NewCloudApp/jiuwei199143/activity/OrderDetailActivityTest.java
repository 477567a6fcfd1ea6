/*
 * Robolectric tests of which bottom buttons and invite button OrderDetailActivity shows for each
 * order status, and of what confirming them does. open() starts the screen the way the order list
 * does and records its controller so tearDown can destroy it. answer() replays another status by
 * building the screen's second anonymous inner class through reflection and posting it to a test
 * path with HttpUtils.postDialog. The test registers itself on the default EventBus and collects
 * String events in posted; seeing "updateOrderList" there is how a list refresh is observed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order detail's buttons by order_status (and a running group), and what each does.
 * The detail path is fixed, so other statuses go through the screen's own detail listener posted to
 * test-only answers (src/test/resources/server-data/test/order-detail).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Every screen opened here is kept so tearDown can pause, stop and destroy it.
     */
    private final List<ActivityController<OrderDetailActivity>> opened = new ArrayList<>();
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The test unregisters first, so no event from screens torn down later reaches posted.
        EventBus.getDefault().unregister(this);
        for (ActivityController<OrderDetailActivity> screen : opened) {
            screen.pause().stop().destroy();
        }
        UserModel.getInstance().clearUser();
    }

    /**
     * Receives every String posted on the default EventBus while the test is registered.
     */
    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    /** Opened as the order list opens it; the detail (status 1, to pay) has come back. */
    private OrderDetailActivity open(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_no", orderNo).putExtra("from", "orderList");
        ActivityController<OrderDetailActivity> screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        opened.add(screen);
        Phone.settle();
        return screen.get();
    }

    /** Runs the screen's detail listener on the answer at a test-only path. */
    @SuppressWarnings("unchecked")
    private static OrderDetailActivity answer(OrderDetailActivity detail, String path) throws Exception {
        // "$2" is the class name of the second anonymous class inside OrderDetailActivity. The
        // isAssignableFrom check makes the test fail plainly if that name is not an
        // OKHttpListener.
        Class<?> type = Class.forName(OrderDetailActivity.class.getName() + "$2");
        assertTrue(OKHttpListener.class.isAssignableFrom(type));
        // As an inner class, the listener's only constructor parameter is the enclosing activity,
        // passed as the detail screen.
        Constructor<?> listener = type.getDeclaredConstructor(OrderDetailActivity.class);
        listener.setAccessible(true);
        HttpUtils.postDialog(detail, MyApplication.BASEURL + path, MapUtils.getInstance(), OrderDetailBean.class,
                (OKHttpListener<OrderDetailBean>) listener.newInstance(detail));
        Phone.settle();
        return detail;
    }

    private static String button(OrderDetailActivity detail, int id) {
        TextView button = detail.findViewById(id);
        // Returns "" for a button that is not VISIBLE, so an expected "" means the button is
        // hidden, whatever text it holds.
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : "";
    }

    /**
     * Fails unless the latest dialog is showing and contains the message; it then returns the
     * dialog as an AlertDialog so the caller can press its positive button.
     */
    private static AlertDialog confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains(message));
        return (AlertDialog) dialog;
    }

    @Test
    public void unpaidOrderOffersNoInviteAndCancelsAfterConfirmationAndRefreshesTheList() {
        OrderDetailActivity detail = open("JW20261216001");
        // The detail screen opened through open() is at status 1 (to pay), and in that state
        // tv_invite is not shown.
        assertFalse(detail.findViewById(R.id.tv_invite).isShown());
        assertEquals("取消订单", button(detail, R.id.tv_black));
        assertEquals("立即支付", button(detail, R.id.tv_red));
        detail.findViewById(R.id.tv_black).performClick();
        // Confirming the cancel must post "updateOrderList", which waitFor polls for.
        confirm("确定要取消这个订单吗?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.waitFor(() -> posted.contains("updateOrderList")));
    }

    @Test
    public void toSendOffersServiceOnly_doneOffersNothing() throws Exception {
        // detail-2 puts the order in status 2 (to ship): the black button is hidden and the red
        // one reads "联系客服".
        OrderDetailActivity detail = answer(open("JW20261216001"), "test/order-detail/detail-2");
        assertEquals("待发货", ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("", button(detail, R.id.tv_black));
        assertEquals("联系客服", button(detail, R.id.tv_red));

        // detail-4 hides both buttons.
        answer(detail, "test/order-detail/detail-4");
        assertEquals("", button(detail, R.id.tv_black));
        assertEquals("", button(detail, R.id.tv_red));
        // performClick runs a listener even on a hidden view, so these clicks check that the
        // buttons' own listeners start nothing and open no AlertDialog.
        detail.findViewById(R.id.tv_black).performClick();
        Phone.settle();
        detail.findViewById(R.id.tv_red).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
    }

    @Test
    public void toReceiveShowsLogisticsAndConfirmsReceiptAfterConfirmation() throws Exception {
        // detail-3 puts the order in status 3 (to receive), with a logistics button and a receipt
        // button.
        OrderDetailActivity detail = answer(open("JW20261214007"), "test/order-detail/detail-3");
        assertEquals("查看物流", button(detail, R.id.tv_black));
        assertEquals("确认收货", button(detail, R.id.tv_red));
        detail.findViewById(R.id.tv_black).performClick();
        Intent logistics = shadowOf(detail).getNextStartedActivity();
        assertEquals(LookLogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("JW20261214007", logistics.getStringExtra("order_sn"));
        Phone.settle();

        detail.findViewById(R.id.tv_red).performClick();
        // Confirming receipt must also post "updateOrderList".
        confirm("您确认要确认收货吗?确认收货后不再退换商品！").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.waitFor(() -> posted.contains("updateOrderList")));
    }

    @Test
    public void runningGroupHidesTheOrderButtonsForTheInviteThatOpensTheSharePopup() throws Exception {
        // With a running group, both order buttons hide. The invite button must sit inside
        // ll_pin_btn and be laid out with a height above zero.
        OrderDetailActivity detail = answer(open("JW20261216001"), "test/order-detail/detail-group");
        assertEquals("", button(detail, R.id.tv_black));
        assertEquals("", button(detail, R.id.tv_red));
        View invite = detail.findViewById(R.id.tv_invite);
        assertEquals(detail.findViewById(R.id.ll_pin_btn), invite.getParent());
        assertTrue(invite.isShown() && invite.getHeight() > 0);
        // Two people are still missing, and rv_pindan shows 3 places.
        assertEquals("还差2人,剩余", ((TextView) detail.findViewById(R.id.tv_pindescribe)).getText().toString());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_pindan)).getAdapter().getItemCount());
        invite.performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void missingOrderNumberAsksNothing() {
        // With no order number, the screen shows the "订单查询出错了" toast.
        open(null);
        assertEquals("订单查询出错了", ShadowToast.getTextOfLatestToast());
    }
}

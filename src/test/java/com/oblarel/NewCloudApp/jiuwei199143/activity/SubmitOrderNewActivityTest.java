/*
 * Tests the confirm-order screen. Each test opens SubmitOrderNewActivity on the stub check-out
 * answer, with at most one data key changed. It then submits to get the pay sheet popup, taps a
 * row of that sheet, and reads the intent the screen started. The controller and screen fields are
 * set by open and used by submit, next and close, so a test that opens twice calls close in
 * between. Where the flow crosses screens, the next activity is built from the captured intent.
 * Test-only server answers are fed through the screen's own anonymous submit listener, found by
 * reflection.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Confirm order and pay. The screen is opened as the product detail and the cart open it,
 * with the check-out answer's data as "mSubmitBean"; the pay sheet's rows are, in order, WeChat,
 * Alipay, commission and "pay for me" (order/new-submit-order).
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderNewActivityTest {

    /**
     * These are adapter positions of the pay sheet's rows, in the order the sheet lists them.
     */
    private static final int WECHAT = 0, ALIPAY = 1, COMMISSION = 2, OTHER = 3;

    /**
     * Both fields are set only by open(), so every test must call it before submit, pay, next or
     * close.
     */
    private ActivityController<SubmitOrderNewActivity> controller;
    private SubmitOrderNewActivity screen;

    @Before
    public void server() {
        Phone.start();
    }

    @After
    public void close() {
        // This assumes open() ran. Tests that open twice call close() in between, so each screen
        // they open is destroyed.
        controller.pause().stop().destroy();
    }

    /** Opens the screen on the check-out answer, with one data key set to value (key null: as served). */
    private SubmitOrderNewActivity open(String key, Object value) throws Exception {
        // The path is relative to the working directory, so tests must run from the directory that
        // holds stubs/.
        String answer = new String(Files.readAllBytes(Paths.get("stubs/server/data/order/new-order-check-out.json")), StandardCharsets.UTF_8);
        JSONObject data = new JSONObject(answer).getJSONObject("data");
        // Passing JSONObject.NULL as the value turns a field into JSON null; the address test uses
        // this to send no address.
        if (key != null) {
            data.put(key, value);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderNewActivity.class);
        // Gson turns the edited data into the SubmitNewBean the screen reads from the
        // "mSubmitBean" extra.
        intent.putExtra("mSubmitBean", HttpUtils.mGson.fromJson(data.toString(), SubmitNewBean.class));
        controller = Robolectric.buildActivity(SubmitOrderNewActivity.class, intent).setup();
        screen = controller.get();
        Phone.settle();
        return screen;
    }

    /** Submits the order; the pay sheet it shows. */
    private PopupWindow submit() {
        // The method returns whatever popup the application shadow recorded last. If the submit
        // shows no sheet, this is an older popup or null, so callers check it.
        screen.findViewById(R.id.tv_order_submit).performClick();
        Phone.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void pay(PopupWindow sheet, int row) {
        RecyclerView rows = sheet.getContentView().findViewById(R.id.mRecyclerView);
        // The holder exists only once the sheet's list has laid out that row.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Phone.settle();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen, or null once none is left.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpens(Intent next, Class<?> type, String orderNo) {
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The extra key here is "orderNo"; the pay-for-me screen reads "orderno" instead.
        assertEquals(orderNo, next.getStringExtra("orderNo"));
    }

    @Test
    public void orderIsShownAndPaidByCommission_paySuccessOpens() throws Exception {
        open(null, null);
        String shown = Phone.texts(screen.getWindow().getDecorView()).toString();
        // Each expected text comes from the stub check-out answer: receiver, address, product,
        // quantity, item count and total.
        for (String text : new String[] {"收件人：李晓明", "广东省深圳市南山区科技园南路18号", "新疆阿克苏苹果", "x 2", "总(2)件", "¥109.00"}) {
            assertTrue(shown, shown.contains(text));
        }

        // Commission pays at once, so the success screen opens without any outside answer.
        pay(submit(), COMMISSION);
        Intent next = next();
        assertOpens(next, PaySuccessActivity.class, "J2026121607300001");
        assertTrue(screen.isFinishing());
        // The success screen is built from the captured intent to check that it shows the order it
        // was given.
        PaySuccessActivity success = (PaySuccessActivity) Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        Phone.settle();
        String thanks = Phone.texts(success.getWindow().getDecorView()).toString();
        assertTrue(thanks, thanks.contains("订单支付成功，我们会尽快为您发货") && thanks.contains("保温不锈钢饭盒"));
    }

    @Test
    public void unpaidOrClosedSheetLeadsToTheOrdersToPay() throws Exception {
        // Alipay answers unpaid: a dialog offers the order list's "to pay" tab.
        open(null, null);
        pay(submit(), ALIPAY);
        // The Alipay answer arrives later, so the test waits until an AlertDialog is the latest
        // dialog.
        assertTrue(Phone.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle();
        // The dialog's positive button opens the order list with orderType 1, the to-pay tab.
        assertEquals(1, next().getIntExtra("orderType", 0));
        assertTrue(screen.isFinishing());
        // The first screen is closed before open() replaces controller; otherwise @After would
        // destroy only the second screen.
        close();

        // WeChat: the request goes nowhere, nothing comes back; closing the sheet leads to the same tab.
        open(null, null);
        PopupWindow sheet = submit();
        pay(sheet, WECHAT);
        // The WeChat row sends a request that nothing answers here, so no screen opens and the
        // order screen stays.
        assertNull(next());
        assertFalse(screen.isFinishing());
        // Closing the sheet with tv_cancel leads to the same to-pay tab as the failed dialog.
        sheet.getContentView().findViewById(R.id.tv_cancel).performClick();
        Intent orders = next();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("orderType", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chosenCouponGoesBackToTheCheckoutWhichIsRepriced() throws Exception {
        open(null, null);
        screen.findViewById(R.id.ll_coupon_layout).performClick();
        // The coupon row starts PayTicketActivity, and the same intent is used both to build that
        // screen and to hand its result back.
        Intent coupons = next();
        PayTicketActivity ticket = Robolectric.buildActivity(PayTicketActivity.class, coupons).setup().get();
        Phone.settle();
        assertTrue(Phone.texts(ticket.getWindow().getDecorView()).contains("可用优惠券(1)"));
        RecyclerView list = ticket.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ticket.findViewById(R.id.confirm).performClick();
        assertTrue(ticket.isFinishing());
        Intent chosen = shadowOf(ticket).getResultIntent();
        // The result is a JSON array of group_id and card_id for each chosen coupon.
        assertEquals("[{\"group_id\":1,\"card_id\":7001}]", chosen.getStringExtra("data"));

        // receiveResult delivers the result as if PayTicketActivity had returned, and the settle
        // lets the repricing request answer.
        shadowOf(screen).receiveResult(coupons, android.app.Activity.RESULT_OK, chosen);
        Phone.settle();
        assertTrue(Phone.texts(screen.getWindow().getDecorView()).contains("¥109.00"));
        assertTrue(submit().isShowing());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void afterTheLargestDiscountOnlyTheCouponsThenChosenGoBack() throws Exception {
        // Three group coupons of 5 and a general one of 20, which alone is the largest discount.
        JSONArray cards = new JSONArray();
        // Each row gives card_id, group_id and card_money, added to the shared name, minimum and
        // time fields.
        for (String[] card : new String[][] {{"7001", "1", "5"}, {"7002", "2", "5"}, {"7003", "3", "5"}, {"7000", "0", "20"}}) {
            cards.put(new JSONObject("{\"card_name\":\"券\",\"min_cost_msg\":\"满50可用\",\"start_time\":1796083200,\"end_time\":1798761600}")
                    .put("card_id", card[0]).put("group_id", card[1]).put("card_money", card[2]));
        }
        open("use_member_card", cards);
        screen.findViewById(R.id.ll_coupon_layout).performClick();
        PayTicketActivity ticket = Robolectric.buildActivity(PayTicketActivity.class, next()).setup().get();
        Phone.settle();
        // The taps pick rows 0 and 1, press max_count (-1), untick row 3, the general coupon it
        // chose, then pick rows 0 and 2.
        RecyclerView list = ticket.findViewById(R.id.list);
        // Coupons 1 and 2, the largest discount, the general one off again, then coupons 1 and 3.
        for (int tap : new int[] {0, 1, -1, 3, 0, 2}) {
            (tap < 0 ? ticket.findViewById(R.id.max_count) : list.getChildAt(tap)).performClick();
            Phone.settle();
        }
        ticket.findViewById(R.id.confirm).performClick();
        // Pressing max_count keeps only the 20 coupon and drops 7001 and 7002. Unticking 7000 then
        // leaves only the later picks, 7001 and 7003.
        assertEquals("[{\"group_id\":1,\"card_id\":7001},{\"group_id\":3,\"card_id\":7003}]", shadowOf(ticket).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void payForMeOpensTheOrderToShare() throws Exception {
        open(null, null);
        pay(submit(), OTHER);
        Intent next = next();
        // This screen reads the order number under the lower-case key "orderno".
        assertEquals("J2026121607300001", next.getStringExtra("orderno"));
        OtherPayActivity other = (OtherPayActivity) Robolectric.buildActivity(OtherPayActivity.class, next).setup().get();
        Phone.settle();
        String shown = Phone.texts(other.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("李晓明请你帮忙付款") && shown.contains("新疆阿克苏苹果") && shown.contains("数量：2"));
    }

    @Test
    public void weChatAnswerComesBackThroughItsEntryScreen() throws Exception {
        open(null, null);
        pay(submit(), WECHAT);
        // A cancel from WeChat shows a dialog and leaves the order screen open.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(screen.isFinishing());
        close();

        open(null, null);
        pay(submit(), WECHAT);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        // ERR_OK leads to the same success screen as commission pay.
        assertOpens(next(), PaySuccessActivity.class, "J2026121607300001");
    }

    /** WeChat opens its entry screen with a pay answer (the SDK's own checksum). */
    private void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into the extras that the entry screen parses.
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_sdkVersion", 0x27000D00);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is computed from the same version and package as the extras above, so all
        // three must stay equal.
        intent.putExtra("_mmessage_checksum", a.a(null, 0x27000D00, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", 5);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // The entry screen finishes itself after handling the answer; the settle then runs what it
        // passed on to the order screen.
        assertTrue(entry.isFinishing());
        Phone.settle();
    }

    @Test
    public void groupOrdersOpenTheGroupPages() throws Exception {
        open(null, null);
        // The sheet shown for the group answer is the latest popup, and row 0 of it is tapped.
        answerSubmit("test/submit-order/group-order");
        pay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), 0);
        assertOpens(next(), TuanSucceedActivity.class, "J2026121607300002");
        close();

        open(null, null);
        answerSubmit("test/submit-order/new-group-order");
        pay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), 0);
        assertOpens(next(), NewTuanActivity.class, "J2026121607300003");
    }

    /** Runs the screen's own submit-answer listener on a test-only answer (the submit path is fixed). */
    @SuppressWarnings("unchecked")
    private void answerSubmit(String path) throws Exception {
        // The loop tries the anonymous classes $1, $2 and so on until it finds the one declared in
        // tosubmit. If none exists, Class.forName throws and the test errors.
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(SubmitOrderNewActivity.class.getName() + "$" + i);
            if (type.getEnclosingMethod() != null && type.getEnclosingMethod().getName().equals("tosubmit")) {
                // An anonymous inner class takes its outer activity as the constructor argument.
                java.lang.reflect.Constructor<?> listener = type.getDeclaredConstructor(SubmitOrderNewActivity.class);
                listener.setAccessible(true);
                // The empty JSON body goes to the test path, so the listener receives whatever
                // answer file lies there.
                HttpUtils.postDialogFornJson(screen, MyApplication.BASEURL + path, "{}", BaseBean.class,
                        (OKHttpListener<BaseBean>) listener.newInstance(screen));
                Phone.settle();
                return;
            }
        }
    }

    @Test
    public void submitNeedsAnAddressAndForCrossBorderGoodsNameAndId() throws Exception {
        // With no address, submit stops at a toast and no sheet is shown.
        open("address_info", JSONObject.NULL);
        submit();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        close();

        // When is_global is "1", submit first opens a dialog for the name and ID number, with the
        // name prefilled from the address.
        open("is_global", "1");
        submit();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("李晓明", ((EditText) edit.findViewById(R.id.name_edit)).getText().toString());
        // With the ID number empty, the positive button only shows a toast.
        edit.findViewById(R.id.rname_pos_btn).performClick();
        assertEquals("姓名和身份证号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.idno_edit)).setText("440305199001011234");
        // With both fields filled, a confirm dialog shows the ID number with its first six and
        // last four characters kept.
        edit.findViewById(R.id.rname_pos_btn).performClick();
        Phone.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(confirm.getWindow().getDecorView()).contains("身份证号：440305********1234"));
        // Confirming that dialog goes on to the pay sheet.
        confirm.findViewById(R.id.rname_pos_btn).performClick();
        Phone.settle();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
    }
}

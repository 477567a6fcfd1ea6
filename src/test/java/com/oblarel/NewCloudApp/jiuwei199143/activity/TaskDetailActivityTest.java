/*
 * Drives the task centre (type 69), gift-claim (type 71) and time-axis (type 70) screens through
 * SkipUtils.skipActivity from a blank host activity, then checks what they render and where their
 * taps lead. Each test starts from Phone.start in setUp. The skip and open helpers both take the
 * launched activity with Phone.follow and call Phone.settle before the caller reads any view. The
 * claim test returns AddressManageActivity's result to the claim screen with receiveResult. The
 * last test feeds the time-axis screen's own listener a separate answer through reflection.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TaskRuleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskProgressBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tasks and gifts (SkipUtils 69 task centre, 70 time axis, 71 gift claim) and their logs. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the claim form and the time axis are laid out whole.
@Config(qualifiers = "h1600dp")
public class TaskDetailActivityTest {

    @Before
    public void setUp() {
        Phone.start();
    }

    /** Opens a screen as a banner or task of that SkipUtils type does. */
    private static Activity skip(String type, String value) {
        // A set-up plain Activity serves only as the launcher, so SkipUtils picks the target
        // screen from the type and value alone; Phone.follow then yields the activity that launch
        // started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean(value, type), from);
        Activity next = Phone.follow(from);
        // Settling after the follow lets the new screen's requests and layout finish before
        // assertions read its views.
        Phone.settle();
        return next;
    }

    /**
     * Passes when every given text appears among the texts Phone.texts collects under root, in any
     * order and with duplicates ignored; on failure the message lists everything that was shown.
     */
    private static void assertShows(View root, String... texts) {
        List<String> shown = Phone.texts(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    /**
     * Unlike skip, this restarts Phone before the click, then follows from the given activity to
     * whatever the click launched.
     */
    private static Activity open(Activity from, View view) {
        Phone.start();
        view.performClick();
        Activity next = Phone.follow(from);
        Phone.settle();
        return next;
    }

    @Test
    public void taskCentreShowsTasksRulesRecordsAndItsGiftLeadsToTheClaim() {
        TaskDetailActivity tasks = (TaskDetailActivity) skip("69", "1");
        assertShows(tasks.getWindow().getDecorView(), "任务中心", "邀请好友任务", "邀请规则", "不锈钢保温杯", "立即领取", "邀请好友注册", "3", "/3");

        // This rule view sits inside the list, so it is looked up there; the resulting dialog must
        // be a TaskRuleDialog with the rule texts.
        tasks.list.findViewById(R.id.rule).performClick();
        Phone.settle();
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule instanceof TaskRuleDialog);
        assertShows(rule.getWindow().getDecorView(), "邀请规则", "·好友须为新注册用户");
        rule.dismiss();

        // tasks.rule is a field of the screen, separate from the R.id.rule view in the list;
        // tapping it opens the claim log rather than the rule dialog.
        OperationLogActivity log = (OperationLogActivity) open(tasks, tasks.rule);
        assertEquals("领取记录", log.title.getText().toString());
        assertShows(log.list, "礼品:", "不锈钢保温杯", "已发货", "抽纸一提");

        tasks.list.findViewById(R.id.button).performClick();
        // The gift popup appears asynchronously, so the test polls with Phone.waitFor until the
        // application's latest popup window is non-null before using it.
        assertTrue(Phone.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow gift = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Activity claim = open(tasks, gift.getContentView().findViewById(R.id.director_promote_img));
        assertTrue(claim instanceof GetGiftActivity);
        // The claim screen receives gift id 302 as its value extra, the same value the claim test
        // passes to skip directly.
        assertEquals("302", claim.getIntent().getStringExtra("value"));
    }

    @Test
    public void claimNeedsAnAddressAndASpecThenPaysTheFreight() {
        GetGiftActivity claim = (GetGiftActivity) skip("71", "302");
        assertShows(claim.list, "不锈钢保温杯 500ml", "数量X1", "礼品说明", "运费：¥8.00", "星空蓝", "樱花粉");
        View submit = claim.list.findViewById(R.id.submit);
        // With no address picked, submit must be refused first; the spec check only comes into
        // play once an address is set.
        submit.performClick();
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());

        claim.list.findViewById(R.id.add_address).performClick();
        // The add-address tap starts the picker for a result; the test builds
        // AddressManageActivity from that same intent, taps its first row and hands its result
        // code and data back, so the claim screen's result handling runs as if the picker had
        // finished.
        ShadowActivity.IntentForResult pick = shadowOf(claim).getNextStartedActivityForResult();
        AddressManageActivity picker = Robolectric.buildActivity(AddressManageActivity.class, pick.intent).setup().get();
        Phone.settle();
        picker.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(claim).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Phone.settle();
        assertShows(claim.list, "广东省深圳市南山区科技园南区科苑路15号");

        submit.performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // Tapping the first spec's title inside type_list selects a spec, which lets the next
        // submit get past validation and open the pay-method popup.
        claim.list.findViewById(R.id.type_list).findViewById(R.id.title).performClick();
        submit.performClick();
        Phone.settle();
        RecyclerView ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        // Alipay (the stand-in) answers unpaid; commission pays on the stand-in server.
        ways.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The failure toast arrives after the pay call returns, so it is polled for; the row at
        // position 1 is expected to fail.
        assertTrue(Phone.waitFor(() -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast())));
        // The row at position 2 is expected to succeed: a success toast, the order number passed
        // to the next screen and the claim screen finishing are all checked.
        ways.findViewHolderForAdapterPosition(2).itemView.performClick();
        Phone.settle();
        assertEquals("订单支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("T2026121608000001", shadowOf(claim).getNextStartedActivity().getStringExtra("orderNo"));
        assertTrue(claim.isFinishing());
    }

    @Test
    public void timeAxisShowsPointsTodaysTasksAndGiftMarks() {
        TaskProgressActivity axis = (TaskProgressActivity) skip("70", "2");
        assertShows(axis.list, "每日积分任务", "60", "今日任务", "浏览商品30秒", "+10积分", "50积分", "抽纸一提", "200积分");
        View marks = axis.list.findViewById(R.id.task_gift_layout);
        // The empty_cover overlay must be visible on the first gift mark and gone on the second.
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) marks).getChildAt(0).findViewById(R.id.empty_cover).getVisibility());
        assertEquals(View.GONE, ((android.view.ViewGroup) marks).getChildAt(1).findViewById(R.id.empty_cover).getVisibility());

        // today_rule opens the log for task id 21, the id the log screen receives in its id extra.
        OperationLogActivity log = (OperationLogActivity) open(axis, axis.list.findViewById(R.id.today_rule));
        assertEquals("21", log.getIntent().getStringExtra("id"));
        assertShows(log.list, "浏览商品30秒", "+10");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void timeAxisTakesPointsWithDecimals() throws Exception {
        TaskProgressActivity axis = (TaskProgressActivity) skip("70", "2");
        // the screen's time-axis listener, on a test-only answer of 60.5 points
        Constructor<?> listener = Class.forName(TaskProgressActivity.class.getName() + "$3").getDeclaredConstructor(TaskProgressActivity.class);
        listener.setAccessible(true);
        // postDialog sends the request with an empty parameter map from MapUtils and hands the
        // parsed TaskProgressBean to that listener instead of the screen's own request.
        HttpUtils.postDialog(axis, MyApplication.BASEURL + "test/task/half-points", MapUtils.getInstance(), TaskProgressBean.class,
                (OKHttpListener<TaskProgressBean>) listener.newInstance(axis));
        Phone.settle();
        // The last adapter position is scrolled into view so its holder is bound before its texts
        // are read; "60.5" there shows the points keep their decimal instead of reading 60.
        int last = axis.list.getAdapter().getItemCount() - 1;
        axis.list.scrollToPosition(last);
        Phone.settle();
        assertShows(axis.list.findViewHolderForAdapterPosition(last).itemView, "每日积分任务", "60.5", "抽纸一提", "200积分");
    }
}

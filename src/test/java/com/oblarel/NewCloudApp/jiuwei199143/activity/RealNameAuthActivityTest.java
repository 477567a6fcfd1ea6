/*
 * Covers real-name records: the list screen, its add/edit form RnameAddActivity, delete
 * confirmation through DirectorOpDialog, and the checkout's RealNameDialog. The test instance
 * registers on the default EventBus before each test and unregisters after, collecting every
 * posted String in events. That lets tests assert which refresh events the screens posted. open
 * builds and sets up the list screen, and row fetches a laid-out row by adapter position.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DirectorOpDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RealNameDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name records (me page, SkipUtils 33): masked list, default tag, add, edit, delete; the checkout's RealNameDialog. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    /**
     * Strings received on the bus during one test. JUnit makes a new instance per test method, so
     * this starts empty for each test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Phone.start();
        // Registration must come before any screen posts. Unregistering in tearDown stops the
        // default bus from keeping earlier test instances as subscribers.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each String posted while the instance is registered. Events of other
     * types are not delivered here.
     */
    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void listShowsMaskedIdsAndANewRecordIsChecked() {
        RealNameAuthActivity list = open();
        assertTrue(Phone.texts(list.mRecyclerView).containsAll(Arrays.asList(
                "李晓红", "440305********1234", "王建国", "310115********0018")));
        // Only the first record shows the default tag; the second row's tag is GONE.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_rname_tag).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_rname_tag).getVisibility());

        list.findViewById(R.id.rname_add_tv).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The form is built from the intent the add button started, so it runs with whatever
        // extras that button put in.
        RnameAddActivity add = Robolectric.buildActivity(RnameAddActivity.class, next).setup().get();
        add.findViewById(R.id.rname_submit_btn).performClick();
        assertEquals("姓名和身份证号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.rname_add_name)).setText("赵丽");
        add.findViewById(R.id.rname_submit_btn).performClick();
        assertEquals("姓名和身份证号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.rname_add_idcard)).setText("440106199208150027");
        add.findViewById(R.id.rname_submit_btn).performClick();
        Phone.settle();
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void editOpensTheFormFilledWithTheRecord() {
        RealNameAuthActivity list = open();
        // Editing the second row must prefill the name and the full, unmasked ID, leave the
        // default box unchecked, and relabel the submit button.
        row(list, 1).findViewById(R.id.item_rname_edit).performClick();
        RnameAddActivity edit = Robolectric.buildActivity(RnameAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("王建国", ((EditText) edit.findViewById(R.id.rname_add_name)).getText().toString());
        assertEquals("310115198512200018", ((EditText) edit.findViewById(R.id.rname_add_idcard)).getText().toString());
        assertFalse(((CheckBox) edit.findViewById(R.id.rname_cb)).isChecked());
        assertEquals("确认修改", ((TextView) edit.findViewById(R.id.rname_submit_btn)).getText().toString());
    }

    @Test
    public void deleteAsksFirstThenReloadsTheList() {
        RealNameAuthActivity list = open();
        row(list, 1).findViewById(R.id.item_rname_delete).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertTrue(cancelled instanceof DirectorOpDialog);
        assertEquals("确定要删除王建国该实名信息吗？", ((TextView) cancelled.findViewById(R.id.content_tv)).getText().toString());
        // Cancelling closes the dialog without posting "refreshRealNameAuth". The later confirm
        // must post exactly that one event and nothing else.
        cancelled.findViewById(R.id.neg_btn).performClick();
        Phone.settle();
        assertFalse(cancelled.isShowing());
        assertFalse(events.contains("refreshRealNameAuth"));

        // The cancelled dialog is dismissed, so a second delete click shows a new dialog, and
        // getLatestDialog returns that one.
        row(list, 1).findViewById(R.id.item_rname_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.pos_btn).performClick();
        Phone.settle();
        assertFalse(confirm.isShowing());
        assertEquals(Arrays.asList("refreshRealNameAuth"), events);
    }

    @Test
    public void crossBorderCheckoutAsksForNameAndIdThenShowsThemMasked() {
        // The checkout answer as the cart hands it on (GET_ORDERCHECKOUT's data), for goods that need a real name.
        SubmitNewBean order = HttpUtils.mGson.fromJson("{\"result\":[],\"activity_gift_list\":[],\"giveaway_lists\":[],"
                + "\"is_global\":\"1\",\"order_type\":1,\"total_order_money\":\"199.00\",\"total_reduce_money\":\"0\","
                + "\"total_card_money\":\"0\",\"order_product_num\":1,\"attestation_data\":{\"rule_text\":\"跨境商品须实名报关\"}}",
                SubmitNewBean.class);
        // The order JSON is parsed with the app's own HttpUtils.mGson into SubmitNewBean and
        // passed as the "mSubmitBean" extra. Its is_global "1" and attestation_data rule_text are
        // what this checkout shows the real-name dialog for, with the rule text inside it.
        SubmitOrderNewActivity checkout = Robolectric.buildActivity(SubmitOrderNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitOrderNewActivity.class).putExtra("mSubmitBean", order)).setup().get();
        Phone.settle();
        checkout.findViewById(R.id.tv_order_submit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(edit instanceof RealNameDialog && edit.isShowing());
        assertTrue(Phone.texts(edit.getWindow().getDecorView()).contains("跨境商品须实名报关"));
        // Submitting the dialog empty gives the same toast as the list's form.
        edit.findViewById(R.id.rname_pos_btn).performClick();
        assertEquals("姓名和身份证号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.name_edit)).setText("赵丽");
        ((EditText) edit.findViewById(R.id.idno_edit)).setText("440106199208150027");
        edit.findViewById(R.id.rname_pos_btn).performClick();
        Phone.settle();
        assertFalse(edit.isShowing());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // After success the input dialog closes and an info dialog shows the name and the ID
        // masked. An 18-digit ID keeps its first six and last four digits, with eight asterisks
        // between.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("海关重要提醒", "姓名：赵丽", "身份证号：440106********0027")));

        // The info dialog's negative button reopens the input dialog with the full ID still
        // filled, so it can be corrected.
        info.findViewById(R.id.rname_neg_btn).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("440106199208150027", ((EditText) again.findViewById(R.id.idno_edit)).getText().toString());
    }

    /**
     * Each call builds a new list screen from an explicit intent and settles it so the adapter
     * rows exist before row is used.
     */
    private static RealNameAuthActivity open() {
        RealNameAuthActivity list = Robolectric.buildActivity(RealNameAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealNameAuthActivity.class)).setup().get();
        Phone.settle();
        return list;
    }

    /**
     * Settles first because findViewHolderForAdapterPosition returns null until that position is
     * laid out. A null there would throw a NullPointerException on itemView.
     */
    private static View row(RealNameAuthActivity list, int position) {
        Phone.settle();
        return list.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }
}

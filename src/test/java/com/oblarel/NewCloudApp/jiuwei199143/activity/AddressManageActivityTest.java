/*
 * Exercises the address list and the add and edit form by building screens directly and reading
 * results through shadows: the intent started for a result, toasts, result codes and finishing.
 * openList builds the list, optionally with a "form" extra that turns it into a checkout picker.
 * row settles before fetching a view holder, type fills a MessageImportView, and findList searches
 * a dialog's view tree for its first ListView. Every test starts from a fresh Phone.start in
 * setUp.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.AddressSelectDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MessageImportView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list (me page, SkipUtils 31, or the checkout's picker) and the add / edit form. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {

    @Before
    public void setUp() {
        Phone.start();
    }

    @Test
    public void listShowsAddressesAndANewOneIsSavedWithItsRegion() {
        AddressManageActivity manage = openList(null);
        // Row 0 is the default address and row 1 is not, so both the default label and the
        // set-default action must appear.
        assertTrue(Phone.texts(manage.mRecyclerView).containsAll(java.util.Arrays.asList(
                "李晓红", "13812345678", "广东省深圳市南山区科技园南区科苑路15号", "默认地址", "王建国", "设为默认")));

        manage.findViewById(R.id.tv_add_address).performClick();
        ShadowActivity.IntentForResult add = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(AddAdderssActivity.class.getName(), add.intent.getComponent().getClassName());
        // Adds use XINZENG as the request code and edits use BIANJI, which is checked in the edit
        // test.
        assertEquals(AddressManageActivity.XINZENG, add.requestCode);

        // The form is built from the exact intent the list fired, so every extra the list put on
        // it reaches the form.
        AddAdderssActivity form = Robolectric.buildActivity(AddAdderssActivity.class, add.intent).setup().get();
        type(form, R.id.mi_consignee, "赵丽");
        type(form, R.id.mi_telephone, "15011112222");
        type(form, R.id.mi_detailed_address, "天河路208号");
        form.findViewById(R.id.ll_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof AddressSelectDialog);
        // The stand-in answers every level from one region list: province, city and county are rows 0, 1 and 2.
        for (int level = 0; level < 3; level++) {
            // The list is searched again on every level, after a settle, rather than reused from
            // the level before.
            Phone.settle();
            ListView regions = findList(picker.getWindow().getDecorView());
            regions.performItemClick(null, level, level);
        }
        // Picking the third level closes the picker and writes the joined province, city and
        // county into tv_content.
        assertFalse(picker.isShowing());
        assertEquals("广东省深圳市南山区", ((TextView) form.findViewById(R.id.tv_content)).getText().toString());

        form.findViewById(R.id.tv_address_save).performClick();
        Phone.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the form with RESULT_OK, which the list receives as the
        // result of its XINZENG request.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    @Test
    public void theFormRefusesMissingOrWrongInputInOrder() {
        AddAdderssActivity form = Robolectric.buildActivity(AddAdderssActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAdderssActivity.class)).setup().get();
        // Each step fills at most one more field and expects the toast for the first check that
        // still fails. The rows therefore also fix the order of validation: name, phone, phone
        // format, detailed address, then region. A 10-digit number such as 1501111222 is refused,
        // while the 11-digit 15011112222 passes.
        String[][] steps = {{null, null, "请输入姓名"}, {"mi_consignee", "赵丽", "请输入电话号码"},
                {"mi_telephone", "1501111222", "请输入正确的手机号码"}, {"mi_telephone", "15011112222", "请输入详细地址"},
                {"mi_detailed_address", "天河路208号", "请选择省市区"}};
        for (String[] step : steps) {
            if (step[0] != null) {
                // The field name is turned into an id at run time so the table can hold plain
                // strings. A null name means the form is submitted with nothing newly typed.
                type(form, form.getResources().getIdentifier(step[0], "id", form.getPackageName()), step[1]);
            }
            form.findViewById(R.id.tv_address_save).performClick();
            Phone.settle();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            // The form stays open after every refusal.
            assertFalse(form.isFinishing());
        }
    }

    @Test
    public void editingKeepsTheStoredRegionAndSavesTheRecord() {
        AddressManageActivity manage = openList(null);
        // Row 1 is the non-default record, and its edit action starts the form with BIANJI.
        row(manage, 1).findViewById(R.id.tv_dredact).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.BIANJI, edit.requestCode);

        AddAdderssActivity form = Robolectric.buildActivity(AddAdderssActivity.class, edit.intent).setup().get();
        // The form is prefilled from the record, including its region text, so saving without
        // touching the region still succeeds.
        assertTrue(Phone.texts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "编辑地址", "王建国", "13987654321", "上海市上海市浦东新区", "张江路88弄6号302室")));
        form.findViewById(R.id.tv_address_save).performClick();
        Phone.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void defaultIsSetOnceAndDeleteAsksFirst() {
        AddressManageActivity manage = openList(null);
        // Tapping default on the row that already is the default only shows this toast.
        row(manage, 0).findViewById(R.id.tv_default).performClick();
        assertEquals("当前已经是默认收货地址了", ShadowToast.getTextOfLatestToast());

        row(manage, 1).findViewById(R.id.tv_default).performClick();
        Phone.settle();
        // After row 1 is made default, the labels swap between the two rows.
        assertEquals("设为默认", ((TextView) row(manage, 0).findViewById(R.id.tv_default)).getText().toString());
        assertEquals("默认地址", ((TextView) row(manage, 1).findViewById(R.id.tv_default)).getText().toString());

        row(manage, 0).findViewById(R.id.tv_delete).performClick();
        // Delete first opens a confirmation AlertDialog. Only after its positive button is pressed
        // does the record go, leaving 1 row.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(confirm.getWindow().getDecorView()).contains("确定要删除这个收货地址吗?"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, manage.mRecyclerView.getAdapter().getItemCount());
        assertTrue(Phone.texts(manage.mRecyclerView).contains("王建国"));
        assertFalse(Phone.texts(manage.mRecyclerView).contains("李晓红"));
    }

    @Test
    public void checkoutPicksTheDefaultAtOnceOrMakesTheTappedOneDefault() {
        AddressManageActivity picker = openList("SubmitOrderActivity");
        // In picker mode, tapping the default row returns it at once with RESULT_OK.
        row(picker, 0).performClick();
        assertEquals("3021", picked(picker).getAddress_id());

        picker = openList("SubmitOrderActivity");
        // Tapping a non-default row needs a settle before the result is read, and the record
        // returned has status "1".
        row(picker, 1).performClick();
        Phone.settle();
        AddressBean chosen = picked(picker);
        assertEquals("3022", chosen.getAddress_id());
        assertEquals("1", chosen.getStatus());
    }

    /**
     * A null form opens the plain list; any other value is passed as the "form" extra. The list is
     * settled before it is returned.
     */
    private static AddressManageActivity openList(String form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class);
        if (form != null) {
            intent.putExtra("form", form);
        }
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        Phone.settle();
        return manage;
    }

    /**
     * Asserts that the picker finished with RESULT_OK, then returns the AddressBean stored under
     * "address" in its result intent.
     */
    private static AddressBean picked(AddressManageActivity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return (AddressBean) shadowOf(picker).getResultIntent().getSerializableExtra("address");
    }

    private static View row(AddressManageActivity manage, int position) {
        RecyclerView list = manage.mRecyclerView;
        // The settle comes before the lookup, because findViewHolderForAdapterPosition returns
        // null for positions that are not yet laid out.
        Phone.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(Activity form, int id, String text) {
        ((MessageImportView) form.findViewById(id)).setEtContentText(text);
    }

    /**
     * Searches depth-first, visiting children in index order, and returns null when the tree holds
     * no ListView.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

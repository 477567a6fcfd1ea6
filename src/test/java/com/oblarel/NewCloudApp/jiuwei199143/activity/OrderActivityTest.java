/*
 * Robolectric tests of OrderActivity and the screens its rows and search lead to: the order detail
 * with its payment popup, the logistics trail, order search, a product review with a photo upload,
 * the director promotion popup and recreation. setUp opens the list with orderType 0 as a
 * logged-in user and keeps the RecyclerView of whichever tab fragment reports itself user-visible.
 * row() scrolls that list before reading a holder, because RecyclerView binds holders only near
 * the shown area. pickPhoto drives the grid's add cell and answers the ACTION_GET_CONTENT request
 * with a temporary PNG. tearDown clears the shared user, so a test that follows does not inherit
 * this login.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order list as the me page's counters open it, and the screens its rows and search lead to. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private OrderActivity orders;
    /**
     * Taken from the tab whose user-visible hint is true; it stays null if no tab reports visible,
     * and row() would then throw.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUser_id(1024);
        UserModel.getInstance().setUserToken("test-token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderType", 0);
        orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        Phone.settle();
        // If several fragments report visible, the last one in the fragment manager's list wins.
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            if (tab.getUserVisibleHint()) {
                list = tab.getView().findViewById(R.id.mRecyclerView);
            }
        }
    }

    @After
    public void tearDown() {
        UserModel.getInstance().clearUser();
    }

    @Test
    public void unpaidOrderOpensItsDetail_alipayAnswersUnpaid() {
        // Row 0 is the unpaid order; its texts hold the order number, status, both buttons and the
        // product name.
        View row = row(0);
        assertTrue(Phone.texts(row).containsAll(Arrays.asList("订单编号 JW20261216001", "待付款", "取消订单", "立即支付", "新疆阿克苏苹果 5斤")));
        // The row's red button is expected to open OrderDetailActivity with from "orderList", the
        // origin that the detail screen is given here.
        row.findViewById(R.id.tv_red).performClick();
        Activity detail = Phone.follow(orders);
        assertEquals("orderList", detail.getIntent().getStringExtra("from"));
        Phone.settle();
        List<String> shown = Phone.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("JW20261216001", "待付款", "收货人姓名: 李小梅", "¥39.90", "取消订单", "立即支付")));

        detail.findViewById(R.id.tv_red).performClick();
        // The pay button shows its payment choices as a PopupWindow, and the application shadow
        // hands back the latest one shown.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView ways = pay.getContentView().findViewById(R.id.mRecyclerView);
        Phone.settle();
        // Position 1 in the payment list is Alipay. Settling first binds the holders, since
        // findViewHolderForAdapterPosition returns null for unbound ones.
        View alipay = ways.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(Arrays.asList("支付宝支付"), Phone.texts(alipay));
        alipay.performClick();
        // The result arrives asynchronously, so waitFor polls until an AlertDialog is showing. The
        // expected outcome is a "支付失败" dialog and no new activity.
        assertTrue(Phone.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付失败"));
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }

    @Test
    public void awaitedOrderShowsItsTrailAndCopiesTheTrackingNumber_noNumberNoCopy() {
        // Row 1's black button opens LookLogisticsActivity, carrying the order number as order_sn.
        row(1).findViewById(R.id.tv_black).performClick();
        Activity trail = Phone.follow(orders);
        assertEquals("JW20261214007", trail.getIntent().getStringExtra("order_sn"));
        Phone.settle();
        List<String> shown = Phone.texts(trail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("顺丰速运", "SF1408823356701", "【杭州市】西湖营业点快递员正在为您派件", "快件已到达【杭州转运中心】")));
        // Copying puts the tracking number on the system clipboard and toasts "复制成功"; both are
        // checked.
        trail.findViewById(R.id.tv_look_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) trail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1408823356701", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Without an order number nothing is asked and there is no number to copy.
        Activity none = Robolectric.buildActivity(LookLogisticsActivity.class, new Intent()).setup().get();
        // Opened with an empty intent, the screen toasts a failure at once instead of sending a
        // query.
        assertEquals("物流信息查询失败！", ShadowToast.getTextOfLatestToast());
        none.findViewById(R.id.tv_look_copy).performClick();
        assertEquals("没有物流单号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchNeedsAKeyword_thenListsMatchesAndRemembersIt() {
        orders.findViewById(R.id.search_layout).performClick();
        Activity search = Phone.follow(orders);
        EditText keyword = search.findViewById(R.id.order_search);
        // A keyword of only spaces counts as empty and yields the "请输入搜索内容" toast without
        // searching.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        keyword.setText("姜茶");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.settle();
        RecyclerView found = search.findViewById(R.id.list);
        StringBuilder shown = new StringBuilder();
        // Each result is scrolled into view and settled before reading, so every holder is bound;
        // the texts of all rows are joined for one contains check.
        for (int i = 0; i < found.getAdapter().getItemCount(); i++) {
            found.scrollToPosition(i);
            Phone.settle();
            shown.append(Phone.texts(found.findViewHolderForAdapterPosition(i).itemView));
        }
        assertTrue(shown.toString(), shown.toString().contains("订单编号 JW20261214007") && shown.toString().contains("每日坚果礼盒 750g"));
        // A search that ran is remembered under the "order_search_history" key in SPUtil.
        assertTrue(SPUtil.getString("order_search_history").contains("姜茶"));
    }

    @Test
    public void reviewOfADoneOrdersProductNeedsText_thenPostsWithAPickedPhoto() throws Exception {
        // Row 2 is a finished order, whose review button must be visible.
        View review = row(2).findViewById(R.id.tv_add_message);
        assertEquals(View.VISIBLE, review.getVisibility());
        review.performClick();
        Activity show = Phone.follow(orders);
        // The review screen receives the ordered item's id as ordergood_id "9103".
        assertEquals("9103", show.getIntent().getStringExtra("ordergood_id"));
        Phone.settle();
        EditText text = show.findViewById(R.id.et_discuss);
        // Spaces alone are rejected with a toast, just like the search keyword.
        text.setText("   ");
        show.findViewById(R.id.tv_release).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        Phone.settle();

        // A photo through the picker: it joins the grid before the add cell and is uploaded.
        GridView photos = show.findViewById(R.id.gv_add_picture);
        pickPhoto(show, photos);
        // Two grid cells means the picked photo plus the add cell that follows it.
        assertEquals(2, photos.getAdapter().getCount());
        // path fills only when the upload answer arrives, so waitFor polls until it holds one
        // entry.
        assertTrue(Phone.waitFor(() -> ((ShowOrderActivity) show).path.size() == 1));

        text.setText("米很香，煮粥特别好吃");
        show.findViewById(R.id.tv_release).performClick();
        Phone.settle();
        PopupWindow done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Phone.texts(done.getContentView()).contains("晒单成功"));
        // Closing the success popup through rl_cancel must finish the review screen.
        done.getContentView().findViewById(R.id.rl_cancel).performClick();
        assertTrue(show.isFinishing());
    }

    /** A photo picked and removed again before its upload has come back is not posted with the review. */
    @Test
    public void aPhotoRemovedBeforeItsUploadReturnsIsNotPosted() throws Exception {
        row(2).findViewById(R.id.tv_add_message).performClick();
        ShowOrderActivity show = (ShowOrderActivity) Phone.follow(orders);
        Phone.settle();
        GridView photos = show.findViewById(R.id.gv_add_picture);
        pickPhoto(show, photos);
        // The delete runs right after pickPhoto hands back its result, with no settle between
        // them, so it lands before the upload can answer.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_delete).performClick();
        Phone.settle();
        // Only the add cell is left, and path must stay empty even after the upload's answer has
        // been settled.
        assertEquals(1, photos.getAdapter().getCount());
        assertTrue(show.path.isEmpty());
    }

    /** Picks a photo through the add cell and the system's picker, as the user would. */
    private static void pickPhoto(Activity show, GridView photos) throws Exception {
        // Permissions are granted first, so the click goes straight to the picker instead of
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_picture).performClick();
        Phone.settle();
        // The intent from the pending request is handed back to receiveResult, so the result is
        // matched to the screen's own request.
        Intent pick = shadowOf(show).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("rice", ".png");
        // The relative path resolves against the working directory. REPLACE_EXISTING is needed
        // because createTempFile has already created the file, and Files.copy would otherwise
        // throw FileAlreadyExistsException.
        Files.copy(Paths.get("stubs/server/data/img/product.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(show).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** As the pay-success screen opens it after a director's order: the promotion image pops up. */
    @Test
    public void directorsOrderListPopsUpThePromotion() {
        // orderType 3 together with isPopupDirector true opens the list as the pay-success screen
        // does after a director's order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("orderType", 3).putExtra("isPopupDirector", true);
        Robolectric.buildActivity(OrderActivity.class, intent).setup();
        // The popup counts as shown only once it is showing and its ImageView has a drawable,
        // which lets the image load finish.
        assertTrue(Phone.waitFor(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing()
                    && ((ImageView) pop.getContentView().findViewById(R.id.director_promote_img)).getDrawable() != null;
        }));
    }

    /** Re-created by the system (a rotation), the to-ship tab still asks for its own status. */
    @Test
    public void aRecreatedScreenKeepsItsTabsStatus() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderType", 3);
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        Phone.settle();
        // The log is cleared right before recreate, so output from the first creation cannot
        // satisfy the check made after it.
        ShadowLog.clear();
        controller.recreate();
        Phone.settle();
        String sent = Phone.lastPost("/order/my-order-list");
        // The recreated screen, opened with orderType 3, must still post order_status 2 to
        // /order/my-order-list.
        assertTrue(sent, sent.contains("\"order_status\":2"));
    }

    /** Scrolls the row at this position into view. */
    private View row(int position) {
        // Without the scroll and settle the holder may be unbound, and then .itemView would throw
        // a NullPointerException.
        list.scrollToPosition(position);
        Phone.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

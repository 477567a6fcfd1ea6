/*
 * Exercises screens reachable from home and product pages: the service sheet, the wish list and
 * its form, share and QR panels, image galleries and viewers, and an H5 page. Each test either
 * opens a screen through open(), or starts from a bare Activity and follows the intent that
 * SkipUtils or a click produced. Controllers made by open() are kept in opened and destroyed in
 * close(), which ends their EventBus registrations. popup() returns the latest popup and fails if
 * it is no longer showing, confirm() accepts the save dialog, and decode() reads a QR bitmap back
 * to text with ZXing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandInnerValueBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ZXingUtils;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service and wishes, share (QR code, poster), images and H5 pages, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceShareImagesJobTest {

    /**
     * Holds every controller built by open(), in build order; close() walks this list. Screens
     * reached through Phone.follow are never added here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Phone.start();
        // Every test starts after Phone.start with this token set on the shared UserModel.
        UserModel.getInstance().setUserToken("test-token");
    }

    /** Closes the screens: several listen to EventBus, which outlives the test. */
    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            // Each controller is resumed by setup(), so it goes through pause, stop and then
            // destroy, the lifecycle order a controller must follow.
            controller.pause().stop().destroy();
        }
    }

    /** The home title bar's service entry shows the server's hotline and hours, dials it, and opens the chat. */
    @Test
    public void homeServiceSheetShowsTheHotlineDialsItAndOpensTheChat() {
        Activity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_relation_service).performClick();
        View sheet = popup().getContentView();
        TextView phone = sheet.findViewById(R.id.tv_connect_phone);
        // The hotline text only appears after the server answers, so it is polled for rather than
        // read once.
        assertTrue(Phone.waitFor(() -> "官方热线: 400-820-8820".equals(phone.getText().toString())));
        assertEquals("服务时间：周一至周日 09:00-21:00", ((TextView) sheet.findViewById(R.id.tv_connect_time)).getText().toString());
        sheet.findViewById(R.id.ll_layout_2).performClick();
        // The dial intent carries the same number in tel: form as its data, so only the dialer
        // opens and no call is placed.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-8820", dial.getDataString());

        main.findViewById(R.id.tv_relation_service).performClick();
        PopupWindow again = popup();
        // The badge is made visible by hand before the chat row is tapped, so that its change to
        // GONE can be seen.
        main.findViewById(R.id.service_num).setVisibility(View.VISIBLE);
        again.getContentView().findViewById(R.id.ll_layout_3).performClick();
        Phone.settle();
        // No chat service on this phone: nothing opens, the sheet closes and the unread badge clears.
        assertFalse(again.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.service_num).getVisibility());
    }

    /** The wish list (SkipUtils 29) shows its title and add button, which opens the form; a wish at the length limits is sent, and sending it again is refused. */
    @Test
    public void wishListOpensTheFormWhichSendsAWishOnlyOnce() {
        // A plain Activity is the starting point, so the type "29" given to SkipUtils alone
        // decides which screen starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "29"), from);
        Activity list = Phone.follow(from);
        assertTrue(list instanceof LeaveMassageActivity);
        Phone.settle();
        assertTrue(Phone.texts(list.getWindow().getDecorView()).contains("心愿单"));
        ImageView add = list.findViewById(R.id.iv_add_message);
        // The add button must be laid out with a size and an image, not just be present, for the
        // click to stand for a real tap.
        assertTrue(add.isShown() && add.getWidth() > 0 && add.getHeight() > 0 && add.getDrawable() != null);
        add.performClick();
        Activity form = Phone.follow(list);
        assertTrue(form instanceof AddLeaveMassageActivity);

        // 30 and 50 characters are the largest accepted lengths; wishFormChecksNameAndDescription
        // tries 31 and 51. Each character is a single UTF-16 unit, so the String length equals the
        // count.
        String name = repeat("梨", 30);
        String desc = repeat("甜", 50);
        // The name is padded to 32 characters with a space on each side; after trimming it is 30,
        // so it is still accepted.
        wish(form, " " + name + " ", desc);
        assertTrue(Phone.waitFor(() -> "心愿已提交，我们会尽快为您上架".equals(ShadowToast.getTextOfLatestToast())));
        // Sending the same wish again from the same form is refused. The toast is read without
        // waiting, so the refusal must come straight out of the click.
        wish(form, name, desc);
        assertEquals("不可以重复提交", ShadowToast.getTextOfLatestToast());
    }

    /** The name must be 1-30 characters and the description 1-50, after trimming. */
    @Test
    public void wishFormChecksNameAndDescription() {
        Activity form = open(AddLeaveMassageActivity.class, new Intent());
        // Each row holds a name, a description and the expected toast; each row breaks one rule
        // while the other field is valid.
        String[][] cases = {
                {"   ", "甜", "商品名称不可以为空"},
                {repeat("梨", 31), "甜", "商品名称不可以超过30字"},
                {"砀山梨", "  ", "商品说明不可以为空"},
                {"砀山梨", repeat("甜", 51), "商品说明不可以超过50字"},
        };
        for (String[] c : cases) {
            wish(form, c[0], c[1]);
            // The assertion message names the failing case as name/description.
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
    }

    /** The director page shares with style 2: its QR entry shows the share link as a QR code with the invitation code, saved on tap. */
    @Test
    public void directorShareShowsTheQrCodeAndSavesIt() throws Exception {
        Activity director = open(DredgeDirectorActivity.class, new Intent());
        director.findViewById(R.id.tv_share).performClick();
        View share = popup().getContentView();
        assertEquals("分享二维码", ((TextView) share.findViewById(R.id.tv_qr_code)).getText().toString());
        // Tapping the QR entry replaces the share sheet: the next popup() call gets the QR panel.
        share.findViewById(R.id.ll_qr_code).performClick();
        Phone.settle();
        View qr = popup().getContentView();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // decode reads the image back to the encoded link, so the test checks the content and not
        // the pixels.
        assertEquals("http://127.0.0.1:8686/h5/director.html", decode(code));
        assertEquals("邀请码:JW2071", ((TextView) qr.findViewById(R.id.tv_invitation)).getText().toString());

        // With storage granted, the save succeeds at once; the toast gives the written path after
        // a tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.ll_save).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("成功保存至\t"));
        // The path is cut out of the toast. File.length gives 0 for a missing file, so this proves
        // the file exists and has content.
        assertTrue(new File(toast.substring("成功保存至\t".length())).length() > 0);
    }

    /** The product poster (opened with product_id from the detail's QR entry) is saved on a long press. */
    @Test
    public void posterIsSavedOnALongPress() {
        GoodShareActivity poster = open(GoodShareActivity.class, new Intent().putExtra("product_id", "2071"));
        grantStorageAndCamera();
        // ivPowerImage is read directly off the activity. A long press first asks for
        // confirmation, which confirm() accepts, and the save then reports through a toast that is
        // polled for.
        poster.ivPowerImage.performLongClick();
        confirm();
        assertTrue(Phone.waitFor(() -> "图片保存成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The QR bitmap encodes the given text (UTF-8); no text gives no bitmap. */
    @Test
    public void qrImageEncodesTheGivenText() throws Exception {
        String text = "九维商城 https://127.0.0.1:8686/h5/invite.html?code=JW2071";
        // Encoding and then decoding must give back the same text, Chinese characters and URL
        // together.
        assertEquals(text, decode(ZXingUtils.createQRImage(text, 240, 240)));
        // An empty or null text yields null instead of a bitmap.
        assertNull(ZXingUtils.createQRImage("", 240, 240));
        assertNull(ZXingUtils.createQRImage(null, 240, 240));
    }

    /** A tap on a detail banner opens the gallery at that image; a long press saves the image. */
    @Test
    public void detailGalleryCountsTheImagesAndSavesOneOnALongPress() {
        GoodDetailActivity detail = open(GoodDetailActivity.class, new Intent().putExtra("product_id", "2071"));
        // Banner index 1 is the second of two images, so the counter reads 2/2 and the pager
        // starts on item 1.
        detail.OnBannerClick(1);
        Phone.settle();
        View gallery = popup().getContentView();
        assertEquals("2/2", ((TextView) gallery.findViewById(R.id.numberTv)).getText().toString());
        assertEquals(View.GONE, gallery.findViewById(R.id.looktv).getVisibility());
        ViewPager pager = gallery.findViewById(R.id.lookImageViewPager);
        assertEquals(1, pager.getCurrentItem());

        // The page view for index 1 is made by instantiateItem and long-pressed directly, because
        // the pager's children are not searched here.
        grantStorageAndCamera();
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performLongClick();
        confirm();
        assertTrue(Phone.waitFor(() -> "图片保存成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A comment image opens the viewer at the tapped image, its dot lit. */
    @Test
    public void commentImageOpensTheViewerAtThatImage() {
        Activity comments = open(AllCommentActivity.class, new Intent().putExtra("product_id", "2071"));
        RecyclerView rows = comments.findViewById(R.id.mRecyclerView);
        // The first laid-out comment row holds a nested RecyclerView of thumbnails; getChildAt
        // works on laid-out children, not on adapter positions.
        RecyclerView strip = rows.getChildAt(0).findViewById(R.id.recyclerView_image);
        // The comment's thumbnails sit side by side in its strip.
        assertEquals(2, strip.getChildCount());
        // The second thumbnail is tapped, so the viewer must open on index 1.
        strip.getChildAt(1).performClick();
        Activity viewer = Phone.follow(comments);
        assertTrue(viewer instanceof LookImageActivity);
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.lookImageViewPager)).getCurrentItem());
        ViewGroup dots = viewer.findViewById(R.id.ll_index_container);
        assertEquals(2, dots.getChildCount());
        // The dots mark position by enabled state: only the current image's dot is enabled.
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());
    }

    /** Spec images open the browser at the chosen value; paging updates the count and name; a tap closes it. */
    @Test
    public void specImagesBrowseFromTheChosenValue() {
        // The TypeToken keeps the element type, so Gson builds GoodStandInnerValueBean objects and
        // not maps.
        ArrayList<GoodStandInnerValueBean> values = new Gson().fromJson("["
                        + "{\"option_value_name\":\"5斤装\",\"logo\":\"http://127.0.0.1:8686/img/product.png\"},"
                        + "{\"option_value_name\":\"10斤装\",\"logo\":\"http://127.0.0.1:8686/img/banner.png\"},"
                        + "{\"option_value_name\":\"礼盒装\",\"logo\":\"http://127.0.0.1:8686/img/icon.png\"}]",
                new TypeToken<ArrayList<GoodStandInnerValueBean>>() { }.getType());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Start index 1 shows as 2/3: the counter is one-based and followed by the total.
        ImageBrowseActivity.showUrlImageBrowse(from, values, 1);
        Activity browse = Phone.follow(from);
        TextView count = browse.findViewById(R.id.count);
        TextView name = browse.findViewById(R.id.product_name);
        // Counter and name are joined with a space so that one assertion covers both views.
        assertEquals("2/3 10斤装", count.getText() + " " + name.getText());
        ((ViewPager) browse.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Paging to item 2 updates both views to the third value's position and name.
        assertEquals("3/3 礼盒装", count.getText() + " " + name.getText());
        browse.findViewById(R.id.container).performClick();
        assertTrue(browse.isFinishing());
    }

    /** A finger's tap on the background, not only a click, closes the browser. */
    @Test
    public void aTapOnTheBackgroundClosesTheBrowser() {
        ArrayList<GoodStandInnerValueBean> values = new Gson().fromJson("[{\"option_value_name\":\"5斤装\","
                + "\"logo\":\"http://127.0.0.1:8686/img/product.png\"}]", new TypeToken<ArrayList<GoodStandInnerValueBean>>() { }.getType());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ImageBrowseActivity.showUrlImageBrowse(from, values, 0);
        Activity browse = Phone.follow(from);
        View container = browse.findViewById(R.id.container);
        // A raw down and up at the same point, 50 ms apart, go through dispatchTouchEvent instead
        // of performClick, so closing must also work from touch handling.
        container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Phone.settle();
        assertTrue(browse.isFinishing());
    }

    /** An H5 page (SkipUtils 28) shows its title, keeps its links in the app, and back walks the pages before closing. */
    @Test
    public void webPageKeepsLinksInAppAndBackWalksThePages() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "28"), from);
        Activity page = Phone.follow(from);
        assertTrue(page instanceof WebViewActivity);
        WebView web = page.findViewById(R.id.webview);
        // Type "28" opens WebViewActivity on Api.XIOAFEIDAREN as its first load.
        assertEquals(Api.XIOAFEIDAREN, shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView does not render pages, so the title callback is invoked by hand to
        // see the title reach the bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "消费达人榜");
        assertTrue(Phone.texts(page.getWindow().getDecorView()).contains("消费达人榜"));

        // The client returns true and loads the link in the same WebView, so no browser or other
        // activity starts.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Api.SERVER));
        assertEquals(Api.SERVER, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(page).getNextStartedActivity() == null);
        // With canGoBack true, back steps back one page and the activity stays open; with it
        // false, the next back finishes the screen.
        shadowOf(web).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass overwrites the intent's component, so callers pass a bare Intent with only
        // extras; setup() runs create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        opened.add(controller);
        Phone.settle();
        return controller.get();
    }

    /**
     * Fills both fields, taps OK and idles the main looper, so that work posted by the click has
     * run before the caller reads the toast.
     */
    private static void wish(Activity form, String name, String desc) {
        ((EditText) form.findViewById(R.id.et_good_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_good_desc)).setText(desc);
        form.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow popup() {
        // Returns the latest popup the app created and fails the test if it was already dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void grantStorageAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Confirms the "保存图片" dialog. */
    private static void confirm() {
        // The first idle lets the long press show its dialog; the second lets the work started by
        // the positive button run.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies every ARGB pixel row by row, using the width as the stride, into one array for ZXing.
     * PURE_BARCODE tells the reader that the image holds only the code and its margin.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Returns s repeated the given number of times; zero times gives an empty string.
     */
    private static String repeat(String s, int times) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < times; i++) {
            out.append(s);
        }
        return out.toString();
    }
}

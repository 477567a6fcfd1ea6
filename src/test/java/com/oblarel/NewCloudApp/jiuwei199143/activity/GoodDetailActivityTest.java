/*
 * Robolectric tests of the product detail screen for product 2071, opened while a user token is
 * set. open() builds and settles the screen before each test, and close() takes it through pause,
 * stop and destroy. Taps go through tap, which clicks, idles the main looper and settles. The spec
 * picker and other popups are read as the application's latest PopupWindow, and a spec tag's state
 * is read from its text colour by tagColor. answer reloads the same screen from another response
 * path by running its own detail listener, which lets one screen be checked as a free-shipping or
 * group-buy product.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.google.gson.reflect.TypeToken;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.AddSpecificationPopWindow;

import java.util.List;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product detail as a product card opens it (product_id), on the stand-in's product 2071. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {

    /**
     * The controller is kept so close() can drive the lifecycle down. detail is the activity
     * instance it built.
     */
    private ActivityController<GoodDetailActivity> controller;
    private GoodDetailActivity detail;

    @Before
    public void open() {
        Phone.start();
        // A non-empty token is what lets the picker open. The not-logged-in test sets it to "" to
        // take the login path.
        UserModel.getInstance().setUserToken("test-token");
        controller = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("product_id", "2071")).setup();
        detail = controller.get();
        // Settles so the detail, comments and recommendations for 2071 are on screen before any
        // test reads them.
        Phone.settle();
    }

    /** Closes the screen: it listens to EventBus, which outlives the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void detailShowsTheProductAndTheSpecPickerAddsItToTheCart() {
        assertTrue(Phone.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "新疆阿克苏苹果 5斤", "¥39.90", "商品评论（2）", "2")));
        assertEquals(2, detail.productCommentListView.getAdapter().getCount());

        tap(detail.findViewById(R.id.btn_add_cart));
        View picker = picker();
        // The second top-row value selects a sku priced ¥69.90, which replaces the base ¥39.90.
        tag(picker, R.id.flowlayout_top, 1);
        assertEquals("¥69.90", text(picker, R.id.tv_price));
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // After a successful add, the cart count goes from 2 to 3 and the picker closes.
        assertEquals("3", detail.tvCartNum.getText().toString());
        assertTrue(!popup().isShowing());

        // Buy-now opens the same picker. Confirming there starts checkout with the submit bean
        // instead of adding to the cart.
        tap(detail.findViewById(R.id.btn_buy));
        tag(picker(), R.id.flowlayout_top, 0);
        tap(picker().findViewById(R.id.btn_buy));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("mSubmitBean") != null);
    }

    /** All comments, a recommended product (opened as the full detail screen) and "open director". */
    @Test
    public void linksOpenAllCommentsARecommendationAndOpenDirector() {
        tap(detail.findViewById(R.id.tv_look_more));
        AllCommentActivity comments = (AllCommentActivity) Phone.follow(detail);
        Phone.settle();
        assertEquals(2, comments.mRecyclerView.getAdapter().getItemCount());

        // Position 1 is the second recommended item. Its id 2073 goes into product_id, so another
        // GoodDetailActivity opens for it.
        detail.gvLike.performItemClick(null, 1, 1);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2073", next.getStringExtra("product_id"));

        tap(detail.findViewById(R.id.iv_open_manager_for_99));
        DredgeDirectorActivity director = (DredgeDirectorActivity) Phone.follow(detail);
        Phone.settle();
        assertTrue(Phone.texts(director.getWindow().getDecorView()).contains("新疆阿克苏苹果 5斤"));
    }

    /** Spec states 1 selectable, 2 selected, 3 disabled (no stock); a sku is needed before confirming. */
    @Test
    public void specPickerSelectsOneValueIgnoresSoldOutAndAsksForASpecFirst() {
        tap(detail.findViewById(R.id.btn_add_cart));
        View picker = picker();
        tap(picker.findViewById(R.id.btn_buy));
        // Confirming before any value is picked is refused.
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());

        // Index 2 is the sold-out value, so tapping it leaves the price empty and no sku chosen.
        tag(picker, R.id.flowlayout_top, 2);
        assertEquals("", text(picker, R.id.tv_price));
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());

        tag(picker, R.id.flowlayout_top, 0);
        // Tapping value 0 and then value 1 leaves only value 1 chosen. The stand text shows just
        // that value followed by a space.
        tag(picker, R.id.flowlayout_top, 1);
        assertEquals("10斤装 ", text(picker, R.id.tv_stand));
        ViewGroup top = picker.findViewById(R.id.flowlayout_top);
        // Only the chosen tag's colour differs. Tags 0 and 2 must share a colour.
        int selected = tagColor(top, 1);
        assertTrue(tagColor(top, 0) != selected);
        assertEquals(tagColor(top, 0), tagColor(top, 2));
    }

    /** The quantity never goes under 1; a free-shipping product stays at 1 and is kept out of the cart. */
    @Test
    public void quantityStaysAtLeastOne() {
        tap(detail.findViewById(R.id.btn_add_cart));
        View picker = picker();
        tap(picker.findViewById(R.id.btn_subtract));
        // At quantity 1, subtract is refused with a toast and the number stays 1.
        assertEquals("不能再减了", ShadowToast.getTextOfLatestToast());
        tap(picker.findViewById(R.id.btn_add));
        tap(picker.findViewById(R.id.btn_add));
        // Two adds from 1 give 3, and one subtract then gives 2.
        assertEquals("3", text(picker, R.id.num));
        tap(picker.findViewById(R.id.btn_subtract));
        assertEquals("2", text(picker, R.id.num));
    }

    @Test
    public void notLoggedInTheSpecPickerOpensLoginInstead() {
        // An empty token counts as logged out, so tapping add-to-cart shows a toast and starts
        // login instead of opening the picker.
        UserModel.getInstance().setUserToken("");
        tap(detail.findViewById(R.id.btn_add_cart));
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Two spec rows: picking a value reloads the other row's states (no stock = disabled) from the server. */
    @Test
    public void pickingInOneRowReloadsTheOtherRowsStates() {
        // A picker is built directly from fixed JSON with one top value and two bottom values,
        // each with stock, so the reload after a pick can be checked on known rows.
        String product = "{\"product_id\":\"2071\",\"product_banners\":[]}";
        String rows = "[{\"name\":\"规格\",\"value\":[{\"option_id\":\"11\",\"option_value_id\":\"111\",\"option_value_name\":\"5斤装\",\"stock\":\"120\"}]},"
                + "{\"name\":\"包装\",\"value\":[{\"option_id\":\"12\",\"option_value_id\":\"121\",\"option_value_name\":\"普通装\",\"stock\":\"9\"},"
                + "{\"option_id\":\"12\",\"option_value_id\":\"122\",\"option_value_name\":\"礼盒装\",\"stock\":\"9\"}]}]";
        List<GoodStandBean.DataBean> stands = HttpUtils.mGson.fromJson(rows, new TypeToken<List<GoodStandBean.DataBean>>() { }.getType());
        new AddSpecificationPopWindow(detail, HttpUtils.mGson.fromJson(product, GoodDetailBean.DataBean.class), 1, stands,
                detail.tvCartNum, null, null).show(detail.findViewById(R.id.ll_bottom_layout));
        View picker = picker();
        ViewGroup bottom = picker.findViewById(R.id.flowlayout_down);
        // Records a bottom tag's colour before any pick, as the selectable colour to compare
        // against after the reload.
        int selectable = tagColor(bottom, 1);

        tag(picker, R.id.flowlayout_top, 0);
        // The top tap updates the passed-in list itself: the top value becomes "2" (selected) and
        // the second bottom value becomes "3" (disabled), while the first bottom value stays
        // selectable.
        assertEquals("2", stands.get(0).getValue().get(0).getItemStatus());
        assertEquals("3", stands.get(1).getValue().get(1).getItemStatus());
        assertEquals(selectable, tagColor(bottom, 0));
        // Tapping a disabled value sets no price and no sku.
        tag(picker, R.id.flowlayout_down, 1);
        assertEquals("", text(picker, R.id.tv_price));
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());

        tag(picker, R.id.flowlayout_down, 0);
        // With one value in each row, the stand text joins both values, the price becomes ¥39.90,
        // and only now does the add succeed.
        assertEquals("5斤装 普通装", text(picker, R.id.tv_stand));
        assertEquals("¥39.90", text(picker, R.id.tv_price));
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    /** A bottom value chosen first is dropped, sku and all, when the top value tapped next has it out of stock. */
    @Test
    public void aChosenValueOutOfStockWithTheNextTopValueMustBeChosenAgain() {
        String rows = "[{\"name\":\"规格\",\"value\":[{\"option_id\":\"11\",\"option_value_id\":\"111\",\"option_value_name\":\"5斤装\",\"stock\":\"120\"}]},"
                + "{\"name\":\"包装\",\"value\":[{\"option_id\":\"12\",\"option_value_id\":\"121\",\"option_value_name\":\"普通装\",\"stock\":\"9\"},"
                + "{\"option_id\":\"12\",\"option_value_id\":\"122\",\"option_value_name\":\"礼盒装\",\"stock\":\"9\"}]}]";
        List<GoodStandBean.DataBean> stands = HttpUtils.mGson.fromJson(rows, new TypeToken<List<GoodStandBean.DataBean>>() { }.getType());
        new AddSpecificationPopWindow(detail, HttpUtils.mGson.fromJson("{\"product_id\":\"2071\",\"product_banners\":[]}", GoodDetailBean.DataBean.class),
                1, stands, detail.tvCartNum, null, null).show(detail.findViewById(R.id.ll_bottom_layout));
        View picker = picker();
        // The bottom value is chosen before the top row, while its stock for a top value is still
        // unknown.
        tag(picker, R.id.flowlayout_down, 1);
        tag(picker, R.id.flowlayout_top, 0);
        // The top tap disables that bottom value and drops the earlier choice with its sku, so
        // confirming is refused.
        assertEquals("3", stands.get(1).getValue().get(1).getItemStatus());
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());
    }

    /** Free shipping: the product is kept out of the cart, and its spec picker keeps the quantity at 1. */
    @Test
    public void freeShippingProductIsKeptOutOfTheCartAndLimitedToOne() throws Exception {
        // Reloads the screen as a free-shipping product before any tap.
        answer("test/good-detail/free-shipping");
        tap(detail.findViewById(R.id.btn_add_cart));
        assertEquals("单品包邮商品，不可加入购物车，只能单独购买!", ShadowToast.getTextOfLatestToast());

        tap(detail.findViewById(R.id.btn_buy));
        View picker = picker();
        tap(picker.findViewById(R.id.btn_add));
        assertEquals("单品包邮商品，只能购买1件!", ShadowToast.getTextOfLatestToast());
        // Resets toasts so the next assertion proves that subtract shows the toast itself, not the
        // one left over from add.
        ShadowToast.reset();
        tap(picker.findViewById(R.id.btn_subtract));
        assertEquals("单品包邮商品，只能购买1件!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(picker, R.id.num));
    }

    /** A group-buy product lists other users' groups; joining one goes to checkout with that group. */
    @Test
    public void joiningAnotherUsersGroupGoesToCheckout() throws Exception {
        answer("test/good-detail/group");
        assertEquals("拼团价¥32.90", detail.tvGroupPrice.getText().toString());
        // The group-buy response fills the group price and two rows of other users' open groups.
        ViewGroup groups = detail.findViewById(R.id.vf_pin);
        assertEquals(2, groups.getChildCount());
        assertTrue(Phone.texts(groups.getChildAt(0)).contains("张小花"));

        tap(groups.getChildAt(0).findViewById(R.id.tv_go_group));
        // Joining opens a popup whose title names the group's starter. Confirming it starts
        // checkout.
        View join = popup().getContentView();
        assertEquals("参与张小花发起的拼团", text(join, R.id.tv_pinname));
        tap(join.findViewById(R.id.tv_join_pintuan));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Starting a group: the picker offers only specs with a group price, at that price, and checkout carries the group. */
    @Test
    public void startingAGroupOffersOnlySpecsWithAGroupPrice() throws Exception {
        answer("test/good-detail/group-sku");
        tap(detail.findViewById(R.id.btn_buy));
        View picker = picker();
        // Only the two values with a group price remain in the top row, and picking one shows the
        // group price.
        assertEquals(2, ((ViewGroup) picker.findViewById(R.id.flowlayout_top)).getChildCount());
        tag(picker, R.id.flowlayout_top, 0);
        assertEquals("¥32.90", text(picker, R.id.tv_price));
        tap(picker.findViewById(R.id.btn_buy));
        Intent next = shadowOf(detail).getNextStartedActivity();
        SubmitNewBean order = (SubmitNewBean) next.getSerializableExtra("mSubmitBean");
        // Starting a group carries group 31 in tuan_id, with partin_tuan_id "0" because no other
        // user's group is joined.
        assertEquals("31", order.getTuan_id());
        assertEquals("0", order.getPartin_tuan_id());
    }

    /** Share ends at the WeChat stand-in (no WeChat app); the QR entry opens the product's poster. */
    @Test
    public void shareFailsWithoutWeChatAndTheQrEntryOpensThePoster() {
        UserModel.getInstance().setGrade(1);
        tap(detail.findViewById(R.id.ll_share_other_layout));
        tap(popup().getContentView().findViewById(R.id.ll_weixin));
        // The WeChat entry ends in the share-failure toast in this test run. The QR entry below
        // opens the poster screen for the same product id.
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());

        tap(detail.findViewById(R.id.ll_share_other_layout));
        tap(popup().getContentView().findViewById(R.id.ll_qr_code));
        Intent poster = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodShareActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("2071", poster.getStringExtra("product_id"));
        GoodShareActivity share = Robolectric.buildActivity(GoodShareActivity.class, poster).setup().get();
        Phone.settle();
        // The poster screen, built from the started intent and settled, must end with a drawable
        // in its image view.
        assertTrue(share.ivPowerImage.getDrawable() != null);
    }

    @Test
    public void collectThenUncollectAfterConfirming() {
        tap(detail.findViewById(R.id.ll_collect_layout));
        // The first tap collects. The second tap asks for confirmation in an AlertDialog, and its
        // positive button uncollects.
        assertEquals("商品已收藏", ShadowToast.getTextOfLatestToast());
        tap(detail.findViewById(R.id.ll_collect_layout));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((android.support.v7.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertEquals("商品已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** A banner picture opens the picture viewer; a long press offers to save it once storage (not the camera) is allowed. */
    @Test
    public void bannerPictureOpensTheViewerAndALongPressOffersToSaveIt() {
        // Grants both storage permissions up front so the long press can reach the save prompt.
        // The camera permission stays ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap((View) detail.bannerYouth.findViewById(R.id.iv_banner_main).getParent());
        // The viewer is itself a popup, read through picker(), and its view pager holds the
        // pictures.
        ViewGroup pictures = picker().findViewById(R.id.lookImageViewPager);
        pictures.getChildAt(0).performLongClick();
        Phone.settle();
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定保存图片至本地吗?"));
    }

    /** Runs the screen's own detail-request listener on a test-only answer (the detail's path is fixed). */
    @SuppressWarnings("unchecked")
    private void answer(String path) throws Exception {
        // Tries DebGoodDetailActivity$1, $2 and so on until one class's generic superclass is
        // OKHttpListener<GoodDetailBean>. If no class matches, Class.forName throws
        // ClassNotFoundException and the test fails with it.
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(DebGoodDetailActivity.class.getName() + "$" + i);
            java.lang.reflect.Type listener = type.getGenericSuperclass();
            // Compares full type names, so listeners for any other bean type are passed over.
            if (listener.getTypeName().equals(OKHttpListener.class.getName() + "<" + GoodDetailBean.class.getName() + ">")) {
                java.lang.reflect.Constructor<?> make = type.getDeclaredConstructor(DebGoodDetailActivity.class);
                // The listener is created with detail as its enclosing instance, and setAccessible
                // lets this class call the constructor whatever its access.
                make.setAccessible(true);
                HttpUtils.postDialog(detail, MyApplication.BASEURL + path, MapUtils.getInstance(), GoodDetailBean.class,
                        (OKHttpListener<GoodDetailBean>) make.newInstance(detail));
                Phone.settle();
                return;
            }
        }
    }

    private static PopupWindow popup() {
        // Returns the most recent PopupWindow the app created, which may already be dismissed.
        // picker() asserts that it is showing, and the cart test checks that it closed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View picker() {
        assertTrue(popup().isShowing());
        return popup().getContentView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text colour of a spec tag, which tells its state. */
    private static int tagColor(ViewGroup row, int index) {
        // A tag with no text gives 0. Otherwise the result is the colour of the first TextView
        // found depth-first.
        return Phone.texts(row.getChildAt(index)).isEmpty() ? 0 : firstText(row.getChildAt(index)).getCurrentTextColor();
    }

    private static TextView firstText(View view) {
        // The search is depth-first in child order and returns null when nothing under the view is
        // a TextView. A leaf view that is not a TextView fails the ViewGroup cast.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = firstText(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tag(View picker, int row, int index) {
        // A tag is addressed by its child index within the row's flow layout.
        tap(((ViewGroup) picker.findViewById(row)).getChildAt(index));
    }

    private static void tap(View view) {
        view.performClick();
        // Idles the main looper so UI work posted by the click runs before settling.
        shadowOf(Looper.getMainLooper()).idle();
        Phone.settle();
    }
}

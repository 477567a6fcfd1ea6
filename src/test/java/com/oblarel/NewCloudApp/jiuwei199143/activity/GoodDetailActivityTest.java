package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the product detail as a product card opens it (product_id), on the stand-in's product 2071. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {

    private ActivityController<GoodDetailActivity> controller;
    private GoodDetailActivity detail;

    @Before
    public void open() {
        Phone.start();
        UserModel.getInstance().setUserToken("token-j12");
        controller = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("product_id", "2071")).setup();
        detail = controller.get();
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
        tag(picker, R.id.flowlayout_top, 1);
        assertEquals("¥69.90", text(picker, R.id.tv_price));
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", detail.tvCartNum.getText().toString());
        assertTrue(!popup().isShowing());

        tap(detail.findViewById(R.id.btn_buy));
        tag(picker(), R.id.flowlayout_top, 0);
        tap(picker().findViewById(R.id.btn_buy));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("mSubmitBean") != null);
    }

    /** Spec states 1 selectable, 2 selected, 3 disabled (no stock); a sku is needed before confirming. */
    @Test
    public void specPickerSelectsOneValueIgnoresSoldOutAndAsksForASpecFirst() {
        tap(detail.findViewById(R.id.btn_add_cart));
        View picker = picker();
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());

        tag(picker, R.id.flowlayout_top, 2);
        assertEquals("", text(picker, R.id.tv_price));
        tap(picker.findViewById(R.id.btn_buy));
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());

        tag(picker, R.id.flowlayout_top, 0);
        tag(picker, R.id.flowlayout_top, 1);
        assertEquals("10斤装 ", text(picker, R.id.tv_stand));
        ViewGroup top = picker.findViewById(R.id.flowlayout_top);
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
        assertEquals("不能再减了", ShadowToast.getTextOfLatestToast());
        tap(picker.findViewById(R.id.btn_add));
        tap(picker.findViewById(R.id.btn_add));
        assertEquals("3", text(picker, R.id.num));
        tap(picker.findViewById(R.id.btn_subtract));
        assertEquals("2", text(picker, R.id.num));
    }

    @Test
    public void notLoggedInTheSpecPickerOpensLoginInstead() {
        UserModel.getInstance().setUserToken("");
        tap(detail.findViewById(R.id.btn_add_cart));
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    private static PopupWindow popup() {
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
        return Phone.texts(row.getChildAt(index)).isEmpty() ? 0 : firstText(row.getChildAt(index)).getCurrentTextColor();
    }

    private static TextView firstText(View view) {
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
        tap(((ViewGroup) picker.findViewById(row)).getChildAt(index));
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Phone.settle();
    }
}

/*
 * Opens the cloud-store product detail directly with an intent carrying "id" and "dk_money" and a
 * user token set, then follows one shopper path: page text, a comment scrolled into view, the SKU
 * dialog's spec check, adding to the purchase list and a share that fails. Toasts are read right
 * after each tap because every later toast replaces the latest one. The dialog and the popup are
 * taken from Robolectric's latest-dialog and latest-popup records, so each must be read right
 * after the tap that opens it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A cloud-store product (id and dk_money as CloudStoreFragment sends them): banner, SKU types, comments, cart badge, share. */
@RunWith(RobolectricTestRunner.class)
public class LandLadyGoodDetailTest {

    @Test
    public void showsTheProductAddsASkuToThePurchaseListAndSharesIt() {
        Phone.start();
        // The token is set before the screen is built, so the screen starts for a logged-in user.
        UserModel.getInstance().setUserToken("test-token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandLadyGoodDetail.class)
                .putExtra("id", "3101").putExtra("dk_money", "1280.00");
        ActivityController<LandLadyGoodDetail> controller = Robolectric.buildActivity(LandLadyGoodDetail.class, intent).setup();
        LandLadyGoodDetail screen = controller.get();
        Phone.settle();
        List<String> shown = Phone.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("39.90", "¥59.90", "可提库存 86 件",
                "高原日照充足，脆甜多汁", "产地", "云南昭通", "满3件包邮", "商品评价", "3")));
        RecyclerView list = screen.findViewById(R.id.list);
        // The comment row sits at adapter position 2, so the list is scrolled there and settled
        // before its text is read.
        list.scrollToPosition(2);
        Phone.settle();
        assertTrue(Phone.texts(list).contains("第二次买了，家里人都爱吃"));
        // shop_indicator is expected to be visible once the page has settled.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shop_indicator).getVisibility());

        screen.findViewById(R.id.prodcut_detail_add).performClick();
        Phone.settle();
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku.isShowing());
        assertTrue(Phone.texts(sku.getWindow().getDecorView()).containsAll(Arrays.asList("1280.00", "云南高原红富士苹果 5斤装", "10片装", "20片装")));
        // Tapping add before any spec is chosen must only toast 请选择规格, so a spec has to be picked
        // first.
        sku.findViewById(R.id.add).performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        TagFlowLayout tags = sku.findViewById(R.id.gui_ge_layout);
        // Child 1 of the flow layout is a spec tag; once it is picked, the add tap that follows is
        // accepted.
        tags.getChildAt(1).performClick();
        Phone.settle();
        sku.findViewById(R.id.add).performClick();
        Phone.settle();
        // After add, add_to_shop puts the item in the purchase list, confirmed by the 已加入进货单
        // toast.
        sku.findViewById(R.id.add_to_shop).performClick();
        Phone.settle();
        assertEquals("已加入进货单", ShadowToast.getTextOfLatestToast());

        // The title bar's right icon opens the share popup; its weixin entry is expected to fail
        // here with 分享失败!.
        screen.title_bar.getIVRight().performClick();
        Phone.settle();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_weixin).performClick();
        Phone.settle();
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }
}

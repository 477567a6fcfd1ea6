package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J26: a row's quantity in the cloud store's purchase list (CloudStoreActivity, as SkipUtils 72 opens
 * it, → the shop page). The list: store 华南仓 with apples 2 × 39.90 and mangoes 1 × 25.50, store
 * 华东仓 with rice 1 × 68.00, all selected. A quantity shows once landlady-deposit/handle-product-num
 * answers with data (an answer with empty data reaches only onEmpty, and the row keeps its number).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudShopQuantityTest {

    private ActivityController<CloudStoreActivity> controller;
    private CloudShopFragment shop;

    @Before
    public void openShopPage() {
        Phone.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudStoreActivity.class).putExtra("value", "");
        controller = Robolectric.buildActivity(CloudStoreActivity.class, intent);
        CloudStoreActivity store = controller.setup().get();
        Phone.settle();
        store.findViewById(R.id.shop_layout).performClick();
        for (Fragment fragment : store.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CloudShopFragment) {
                shop = (CloudShopFragment) fragment;
            }
        }
        Phone.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Row views of store s's inner list: 0 is the store header, then its products. */
    private View row(int s, int r) {
        RecyclerView inner = shop.list.findViewHolderForAdapterPosition(s).itemView.findViewById(R.id.list);
        return inner.findViewHolderForAdapterPosition(r).itemView;
    }

    private void tap(View view) {
        view.performClick();
        Phone.settle();
    }

    private String number(int s, int r) {
        return ((TextView) row(s, r).findViewById(R.id.number)).getText().toString();
    }

    private String footer() {
        return shop.totalMoney.getText() + " " + shop.commit.getText();
    }

    @Test
    public void quantityTypedInTheDialogChangesTheRowAndTheTotal() {
        tap(row(0, 2).findViewById(R.id.number));   // the mangoes, 1 × 25.50
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = input.findViewById(R.id.number_text);
        assertEquals("1", field.getText().toString());
        field.setText("3");
        tap(input.findViewById(R.id.confirm));
        assertEquals("3", number(0, 2));
        assertEquals("¥224.30 去结算（3)", footer());
    }

    @Test
    public void plusStepsTheQuantityAndMinusAtOneAsksToDeleteInstead() {
        tap(row(0, 1).findViewById(R.id.add));      // the apples, 2 → 3
        assertEquals("3", number(0, 1));
        assertEquals("¥213.20 去结算（3)", footer());
        tap(row(0, 2).findViewById(R.id.reduce));   // the mangoes at 1
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing() && Phone.texts(confirm.getWindow().getDecorView()).contains("确定要删除这个商品吗"));
        assertEquals("1", number(0, 2));
        assertEquals("¥213.20 去结算（3)", footer());
    }
}

package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudJudgeBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CloudStoreFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CloudGoodDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J26 part A: SkipUtils 72 asks GET_LANDLADY_JUDGE; a qualified user gets the cloud store (its
 * deposit header, tabs, stock list, bottom bar and the "take" dialog), others the opening page.
 * The not-qualified answer goes through SkipUtils' own listener posted to a test-only path.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudStoreActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Phone.start();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.settle();
        shadowOf(main).getNextStartedActivity();
    }

    private static SkipBean type72() {
        SkipBean bean = new SkipBean();
        bean.setType("72");
        bean.setValue("cloud");
        return bean;
    }

    private CloudStoreActivity openStore() {
        SkipUtils.skipActivity(type72(), main);
        Phone.settle();
        CloudStoreActivity store = (CloudStoreActivity) Phone.follow(main);
        Phone.settle();
        return store;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void qualifiedUserGetsTheStoreWithDepositTabsStockAndTakesGoodsIntoThePurchaseList() {
        CloudStoreActivity store = openStore();
        assertEquals("cloud", store.getIntent().getStringExtra("value"));
        assertEquals(1, store.getCurrentItem());
        assertEquals("3", text(store.getWindow().getDecorView(), R.id.shop_indicator));
        RecyclerView list = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloudStoreFragment).findFirst().get().getView().findViewById(R.id.list);
        assertEquals("3280.00", text(row(list, 0), R.id.money));
        assertEquals("玻尿酸补水面膜 10片装", text(row(list, 2), R.id.name));
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.get).getVisibility());

        row(list, 0).findViewById(R.id.charge).performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        row(list, 2).findViewById(R.id.good_detail).performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(LandLadyGoodDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("3101", detail.getStringExtra("id"));
        assertEquals("3280.00", detail.getStringExtra("dk_money"));

        row(list, 2).findViewById(R.id.get).performClick();
        Phone.settle();
        CloudGoodDialog dialog = (CloudGoodDialog) ShadowDialog.getLatestDialog();
        ((TagFlowLayout) dialog.findViewById(R.id.gui_ge_layout)).getChildAt(1).performClick();
        dialog.findViewById(R.id.add).performClick();
        assertEquals("218.00", text(dialog.getWindow().getDecorView(), R.id.total));
        dialog.findViewById(R.id.add_to_shop).performClick();
        Phone.settle();
        assertEquals("已加入进货单", ShadowToast.getTextOfLatestToast());

        store.findViewById(R.id.shop_layout).performClick();
        assertEquals(0, store.getCurrentItem());
        store.findViewById(R.id.order).performClick();
        assertEquals(2, store.getCurrentItem());
    }
}

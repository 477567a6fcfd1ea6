/*
 * Opens the balance screen with a SkipUtils jump of type "15" and checks the balance and its two
 * records. It then follows tv_to_use to MyMoneySpecAreaActivity and reads that screen's products
 * from its first fragment. Finally it taps change and expects the ChangeDuobiDialog to report the
 * credit and the balance to read the new total.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ChangeDuobiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The balance (SkipUtils 15), its records, the balance zone and a card pack exchanged. */
@RunWith(RobolectricTestRunner.class)
public class MyBalanceMoneyActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void balanceRecordsThenZoneExchangesACardPack() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "15"), from);
        Activity balance = Phone.follow(from);
        assertTrue(balance instanceof MyBalanceMoneyActivity);
        Phone.settle();
        // The balance is read only after Phone.settle, once the screen has loaded.
        assertEquals("128.50", ((TextView) balance.findViewById(R.id.tv_my_money)).getText().toString());
        RecyclerView records = balance.findViewById(R.id.mRecyclerView);
        assertEquals(2, records.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row; its text must include the event of the first
        // record.
        assertTrue(Phone.texts(records.getChildAt(0)).contains("交易事件: 好友下单返还余额"));

        balance.findViewById(R.id.tv_to_use).performClick();
        FragmentActivity zone = (FragmentActivity) Phone.follow(balance);
        assertTrue(zone instanceof MyMoneySpecAreaActivity);
        Phone.settle();
        // The zone shows the same 128.50 as the balance screen it was opened from.
        assertEquals("128.50", ((TextView) zone.findViewById(R.id.duo_bi)).getText().toString());
        // The zone's products are read from the first fragment in its manager, index 0, after the
        // zone has settled.
        List<String> products = Phone.texts(zone.getSupportFragmentManager().getFragments().get(0).getView());
        assertTrue(products.toString(), products.containsAll(Arrays.asList("薰衣草洗衣凝珠 30颗", "¥45.00")));

        View change = zone.findViewById(R.id.change);
        change.performClick();
        Phone.settle();
        // The result dialog, shown under the loading dialog of the balance read back after it.
        Dialog result = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ChangeDuobiDialog).findFirst().get();
        assertTrue(Phone.texts(result.getWindow().getDecorView()).contains("50元余额已到账"));
        // 128.50 plus the 50 credited gives 178.50, the balance read back after the exchange.
        assertEquals("178.50", ((TextView) zone.findViewById(R.id.duo_bi)).getText().toString());
    }
}

/*
 * Opens three wallet screens from a blank host activity and checks their figures, dialogs and
 * onward navigation. A test user token is set in setUp. The open helper follows the launched
 * activity and settles it before the test reads views. Exchange and sales revenue are opened
 * directly, by types 56 and 20. The earn test starts from the balance zone, type 9, and taps
 * through to GetDuobiActivity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BaseConfirmDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ChangeDuobiDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CjRuleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exchange for a package (SkipUtils 56), how to earn (from the balance zone), sales revenue (SkipUtils 20). */
@RunWith(RobolectricTestRunner.class)
public class WalletMoreTest {

    @Before
    public void setUp() {
        Phone.start();
        // Setting the token before any screen opens means each screen is built with a user token
        // already present.
        UserModel.getInstance().setUserToken("test-token");
    }

    private static Activity open(String type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The SkipBean's value is empty, so only the type code chooses the screen.
        SkipUtils.skipActivity(new SkipBean("", type), from);
        Activity screen = Phone.follow(from);
        Phone.settle();
        return screen;
    }

    @Test
    public void exchangeShowsPackagesAndExchangesOne() {
        Activity exchange = open("56");
        assertTrue(exchange instanceof ExchangeDuobiActivity);
        assertEquals("178.50", ((TextView) exchange.findViewById(R.id.duo_bi)).getText().toString());
        RecyclerView list = exchange.findViewById(R.id.list);
        // The list must hold exactly one package row, and that row's texts must include its name
        // and price.
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> row = Phone.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("50元余额卡包") && row.contains("45.00"));

        exchange.findViewById(R.id.rule).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof CjRuleDialog);
        // Settling after taking the dialog lets its rule text load before the texts are read.
        Phone.settle();
        assertTrue(Phone.texts(rules.getWindow().getDecorView()).contains("卡包自兑换之日起30天内有效"));
        rules.dismiss();

        list.getChildAt(0).findViewById(R.id.change).performClick();
        Phone.settle();
        // Other dialogs may be shown after the exchange tap, so the result is found by type among
        // all shown dialogs rather than as the latest; get() fails the test if none is a
        // ChangeDuobiDialog.
        Dialog result = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ChangeDuobiDialog).findFirst().get();
        assertTrue(Phone.texts(result.getWindow().getDecorView()).contains("50元余额已到账"));
    }

    @Test
    public void howToEarnListsTasksAndStartsOne() {
        Activity zone = open("9");
        zone.findViewById(R.id.rule).performClick();
        // Tapping rule in the balance zone launches the earn screen, which is followed and then
        // settled so its list of two tasks is bound.
        Activity earn = Phone.follow(zone);
        assertTrue(earn instanceof GetDuobiActivity);
        Phone.settle();
        RecyclerView list = earn.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Phone.texts(list.getChildAt(0)).toString(), Phone.texts(list.getChildAt(0)).contains("每日签到"));
        // A task with button_hidden 2 shows no start button.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.start).getVisibility());

        // Starting the first task, the sign-in row, launches SignInActivity; only the intent's
        // component is checked and the activity is not built.
        list.getChildAt(0).findViewById(R.id.start).performClick();
        Intent next = shadowOf(earn).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void salesRevenueShowsFiguresTipsAndDetail() {
        Activity earnings = open("20");
        assertTrue(earnings instanceof MarketEarningsActivity);
        assertEquals("56890.00", ((TextView) earnings.findViewById(R.id.tv_accumulatemonthall)).getText().toString());
        assertEquals("目标: 5000.00", ((TextView) earnings.findViewById(R.id.p_sale_count_target)).getText().toString());

        // iv_hint_2 must open a BaseConfirmDialog whose texts include the cultivated-sales tip.
        earnings.findViewById(R.id.iv_hint_2).performClick();
        Phone.settle(); // ButterKnife takes the next click only after its debounce post has run
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof BaseConfirmDialog);
        assertTrue(Phone.texts(tips.getWindow().getDecorView()).contains("培育销售额: 直属团队订单"));

        earnings.findViewById(R.id.tv_look3).performClick();
        Activity detail = Phone.follow(earnings);
        assertTrue(detail instanceof SalesDetailActivity);
        // The third look link passes type 3 to SalesDetailActivity, whose list then shows two
        // orders.
        assertEquals("3", detail.getIntent().getStringExtra("type"));
        Phone.settle();
        RecyclerView orders = detail.findViewById(R.id.rv_detail);
        assertEquals(2, orders.getAdapter().getItemCount());
        assertTrue(Phone.texts(orders.getChildAt(0)).contains("订单号:DD20261215093012"));
    }
}

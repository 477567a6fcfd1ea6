/*
 * Opens the cloud store with a test token, switches to its "me" page and taps through to each
 * report screen it leads to. Every screen opened is kept in opened, so tap can follow the latest
 * one and tearDown can finish them all and clear the user. Lists and whole windows are measured at
 * a fixed 1080 by 6000 before their texts are read, so rows lower down are created too.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.YejiDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The cloud store's "me" page (basics, yearly sales, monthly sales) and the report
 * screens it opens, each reached by tapping through from the page as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudMeFragmentTest {

    /**
     * Screens in the order they were opened; tap follows the last entry, and tearDown finishes
     * every entry.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Phone.start();
        // The token makes each screen act for a signed-in user; tearDown clears it after each
        // test.
        UserModel.getInstance().setUserToken("test-token");
    }

    @After
    public void tearDown() {
        for (Activity screen : opened) {
            screen.finish();
        }
        UserModel.getInstance().clearUser();
    }

    /**
     * The store as SkipUtils 72 opens it, switched to the "me" page through the bottom bar; its
     * rows laid out on a tall page.
     */
    private View mePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudStoreActivity.class);
        ActivityController<CloudStoreActivity> store = Robolectric.buildActivity(CloudStoreActivity.class, intent).setup();
        opened.add(store.get());
        // Clicking the order view in the bottom bar switches the store to the "me" page.
        store.get().findViewById(R.id.order).performClick();
        Phone.settle();
        // The store holds several fragments; the first CloudMeFragment found supplies the list,
        // and an AssertionError is thrown if there is none.
        for (Fragment page : store.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof CloudMeFragment) {
                return laidOut(page.getView().findViewById(R.id.list));
            }
        }
        throw new AssertionError("no me page");
    }

    private static View laidOut(View list) {
        // Exact measure specs give the view a fixed 1080 by 6000 size, whatever the test screen
        // is.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // Layout after measure makes the RecyclerView create the rows that fit in the tall area,
        // so they can be found and read.
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** Taps the view with this id inside the page, then opens the screen the tap started. */
    private Activity tap(View root, int id) {
        View target = root.findViewById(id);
        assertNotNull(target);
        target.performClick();
        // The new screen is followed from the last opened screen, so root must lie inside that
        // screen.
        Activity next = Phone.follow(opened.get(opened.size() - 1));
        assertNotNull(next);
        opened.add(next);
        Phone.settle();
        return next;
    }

    /** What a screen shows on a page tall enough for all its rows. */
    private static List<String> texts(Activity screen) {
        return Phone.texts(laidOut(screen.getWindow().getDecorView()));
    }

    /** A row of a screen's list, laid out. */
    private static View row(Activity screen, int listId, int index) {
        RecyclerView list = screen.findViewById(listId);
        laidOut(list);
        // findViewByPosition returns only rows already laid out, which is why laidOut runs first.
        return list.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void mePageShowsBasicsYearlyAndMonthlySales() {
        View page = mePage();
        List<String> shown = Phone.texts(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "林小芳", "5280.00", "2026年度业绩", "78000", "12w", "1268.50", "3560", "自用返5%")));
    }

    @Test
    public void productRankOpensItsPickUpDetail() {
        Activity rank = tap(mePage(), R.id.detail);
        assertTrue(rank instanceof CloudProductRankActivity);
        assertTrue(texts(rank).containsAll(java.util.Arrays.asList("商品排行榜", "飘柔洗发露", "五常大米5kg")));
        // Clicking the row's bottom view expands its detail, which the next assertion reads.
        row(rank, R.id.list, 0).findViewById(R.id.bottom).performClick();
        Phone.settle();
        assertTrue(texts(rank).containsAll(java.util.Arrays.asList("收起明细", "销售数量", "王丽", "120")));
        // The rule view is looked up in the rank screen's whole window, and tap records the
        // pick-up screen it opens.
        Activity pickUps = tap(rank.getWindow().getDecorView(), R.id.rule);
        assertTrue(pickUps instanceof GetGoodDetailActivity);
        assertTrue(texts(pickUps).contains("订单号:TH20261210001"));
    }

    @Test
    public void salesRankOpensAMembersSalesPage() {
        Activity sales = tap(mePage(), R.id.sell_detail);
        assertTrue(sales instanceof CloudSellDetailActivity);
        assertTrue(texts(sales).containsAll(java.util.Arrays.asList("销售额排行榜", "本月销售额每日凌晨更新", "王丽")));
        // A row click has no view id to pass to tap, so the next screen is followed and recorded
        // by hand.
        row(sales, R.id.list, 1).performClick();
        Activity member = Phone.follow(sales);
        opened.add(member);
        Phone.settle();
        assertTrue(member instanceof CloudSellSecondPage);
        assertTrue(texts(member).containsAll(java.util.Arrays.asList("王丽的销售额", "赵敏", "860.00")));
    }

    @Test
    public void teamDataOpensAMembersOrders() {
        Activity team = tap(mePage(), R.id.group_data);
        assertTrue(team instanceof GroupDataActivity);
        assertTrue(texts(team).containsAll(java.util.Arrays.asList("团队数据", "王丽", "本月提货")));
        Activity orders = tap(row(team, R.id.list, 0), R.id.detail);
        assertTrue(orders instanceof SalesDetailActivity);
        assertTrue(texts(orders).containsAll(java.util.Arrays.asList("王丽提货明细", "订单号:YD20261208017")));
    }

    @Test
    public void yearlyTargetDetailShowsRulesAndTabs() {
        Activity detail = tap(mePage(), R.id.yeji_detail);
        assertTrue(detail instanceof YeJiDetailActivity);
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("目标详情", "78000", "年度业绩奖励", "2026年")));
        // The tab strip must be visible, not only present.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tab).getVisibility());
    }

    /** A failed rule list, asked for by a pull down, lets the refresh indicator close again. */
    @Test
    public void failedRuleListStopsTheRefresh() {
        Activity detail = tap(mePage(), R.id.yeji_detail);
        SmartRefreshLayout layout = detail.findViewById(R.id.refresh_layout);
        // The refresh listener is replaced by one that posts to a path with no answer and hands
        // the failure to the screen's own YejiDetailBean listener.
        layout.setOnRefreshListener(l -> HttpUtils.postDialog((YeJiDetailActivity) detail, MyApplication.BASEURL + "test/nothing-here",
                MapUtils.getInstance(), YejiDetailBean.class, Phone.ownListener(YeJiDetailActivity.class, YejiDetailBean.class, detail)));
        Phone.pull(layout, 600);
        Phone.pass(Duration.ofSeconds(1));
        // A scrollY of 0 after the pull and a second of simulated time means the indicator closed.
        assertEquals(0, layout.getScrollY());
    }
}

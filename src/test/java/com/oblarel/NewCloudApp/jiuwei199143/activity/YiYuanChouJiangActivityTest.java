/*
 * Exercises the one-yuan lottery screen, opened as type 49 with value 3, across its two pager
 * tabs: the lottery list on tab 0 and the user's entries on tab 1. The open helper waits until the
 * list has its five rows. The list, row and entries helpers read views from the fragments by tab
 * index, and row scrolls each position into view first. Detail, checkout and draw-result screens
 * are built from the intents the lottery screen starts, and their results are fed back with
 * receiveResult. The paging tests reach MyCjFragment's own order listener by reflection and answer
 * it with an empty page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckOrderList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.MyCjFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CjRuleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZJBuyDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZJDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-yuan lottery (SkipUtils 49): the list, a product's detail and checkout, my entries and a draw result. */
@RunWith(RobolectricTestRunner.class)
public class YiYuanChouJiangActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        // Setting the token before any screen opens means each screen is built with a user token
        // already present.
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void lotteryListDetailCheckoutAndDrawResult() {
        FragmentActivity lottery = open();
        // Position 2 of the lottery list is the first lottery item, after the banner and the ad.
        RecyclerView list = list(lottery, 0);
        View item = row(list, 2);
        List<String> texts = Phone.texts(item);
        assertTrue(texts.toString(), texts.contains("小米手环8 标准版"));
        assertTrue(texts.toString(), texts.contains("10人团"));
        // Share ends at the stand-in: no WeChat on this phone.
        ImmersionTitleView bar = lottery.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.title_bar);
        // The title bar's right icon opens the share popup; choosing WeChat is expected to end in
        // a failure toast, which is polled for.
        bar.getIVRight().performClick();
        assertTrue(Phone.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_weixin).performClick();
        assertTrue(Phone.waitFor(() -> "分享失败!".equals(ShadowToast.getTextOfLatestToast())));

        // Tapping the item starts the detail screen with tuan_id 801; the test builds
        // CJProductDetailActivity from that intent itself.
        item.performClick();
        Intent open = shadowOf(lottery).getNextStartedActivity();
        assertEquals("801", open.getStringExtra("tuan_id"));
        Activity detail = Robolectric.buildActivity(CJProductDetailActivity.class, open).setup().get();
        RecyclerView comments = detail.findViewById(R.id.list);
        // Rows: the product head, two comments, the footer with the detail images.
        assertTrue(Phone.waitFor(() -> comments.getAdapter().getItemCount() == 4));
        View head = row(comments, 0);
        assertEquals("1.00", ((TextView) head.findViewById(R.id.price)).getText().toString());
        assertEquals("已成团326人", ((TextView) head.findViewById(R.id.group_number)).getText().toString());
        View comment = row(comments, 1);
        assertTrue(Phone.texts(comment).contains("陈小雨"));
        // The second image in the comment's own image list opens LookImageActivity with currCount
        // 1, the tapped image's position.
        row(comment.findViewById(R.id.list), 1).performClick();
        Intent images = shadowOf(detail).getNextStartedActivity();
        assertEquals(LookImageActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(1, images.getIntExtra("currCount", 0));
        head.findViewById(R.id.dialog).performClick();
        // shown is used rather than the latest dialog because a loading dialog may follow the
        // rules dialog; the rule name is filled in later, so it is polled.
        Dialog rules = shown(CjRuleDialog.class);
        TextView ruleName = rules.findViewById(R.id.rule_name);
        assertTrue(Phone.waitFor(() -> "抽奖规则".equals(ruleName.getText().toString())));
        rules.findViewById(R.id.close).performClick();

        detail.findViewById(R.id.buy).performClick();
        Phone.settle();
        Dialog buy = shown(ZJBuyDialog.class);
        RecyclerView options = buy.findViewById(R.id.list);
        // Row 1 of the buy options is selected before buying; the checkout intent then carries a
        // SubmitNewBean whose tuan_id matches the item's 801.
        row(options, 1).performClick();
        buy.findViewById(R.id.buy).performClick();
        // The checkout starts only after a request, so the test waits until a started intent is
        // queued before taking it.
        assertTrue(Phone.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderNewActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("801", ((SubmitNewBean) checkout.getSerializableExtra("mSubmitBean")).getTuan_id());

        // My entries: a won entry opens its draw result; buying again there goes back to the list.
        ((TabLayout) lottery.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Phone.settle();
        ViewPager pager = lottery.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // The entries tab loads its two entries asynchronously; the count is taken from the
        // adapter's data, not from the views.
        assertTrue(Phone.waitFor(() -> entries(lottery) == 2));
        View won = row(list(lottery, 1), 0);
        TextView result = won.findViewById(R.id.order_detail);
        assertEquals("中奖结果", result.getText().toString());
        result.performClick();
        // The result link starts KaiJiangActivity for a result with luck_id 9101, and the test
        // builds that screen from the same intent.
        ShadowActivity.IntentForResult draw = shadowOf(lottery).getNextStartedActivityForResult();
        assertEquals("9101", draw.intent.getStringExtra("luck_id"));
        Activity kaiJiang = Robolectric.buildActivity(KaiJiangActivity.class, draw.intent).setup().get();
        assertTrue(Phone.waitFor(() -> Phone.texts(kaiJiang.findViewById(R.id.title_bar)).contains("恭喜您，中奖了")));
        View drawHead = row(kaiJiang.findViewById(R.id.list), 0);
        assertEquals("已成团326人", ((TextView) drawHead.findViewById(R.id.group_number)).getText().toString());
        drawHead.findViewById(R.id.zj_list).performClick();
        Dialog winners = shown(ZJDialog.class);
        assertTrue(Phone.waitFor(() -> ((RecyclerView) winners.findViewById(R.id.list)).getAdapter().getItemCount() == 1));
        assertTrue(Phone.texts(row(winners.findViewById(R.id.list), 0)).contains("李晓明"));
        winners.findViewById(R.id.close).performClick();
        // Buying again from the draw screen finishes it; passing its result code back to the
        // lottery screen must switch the pager to tab 0.
        drawHead.findViewById(R.id.buy).performClick();
        assertTrue(kaiJiang.isFinishing());
        shadowOf(lottery).receiveResult(draw.intent, shadowOf(kaiJiang).getResultCode(), null);
        assertEquals(0, pager.getCurrentItem());
    }

    /** Lottery rows count down to the draw: a day or more in days, less as a running clock, none or run out as the server's word. */
    @Test
    public void lotteryRowsCountDownToTheDraw() {
        RecyclerView list = list(open(), 0);
        // Rows 2, 3 and 4 are the three lottery items. Row 2's pattern fixes 00:59:5 and leaves
        // the following digits free, so the small delay before reading cannot fail it. After
        // Phone.pass of 61 minutes, row 2 reads the same text as row 4.
        assertTrue(count(list, 2), count(list, 2).matches("00:59:5\\d:\\d\\d后开奖"));
        assertEquals("1天后开奖", count(list, 3));
        assertEquals("满员即开奖", count(list, 4));
        Phone.pass(Duration.ofMinutes(61));
        assertEquals("满员即开奖", count(list, 2));
    }

    /** "See more" of my entries: a page that comes back empty says so and keeps the entries shown. */
    @Test
    public void myEntriesEndOfPagingSaysNoMore() throws Exception {
        FragmentActivity lottery = open();
        ((TabLayout) lottery.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(Phone.waitFor(() -> entries(lottery) == 2));
        MyCjFragment mine = (MyCjFragment) lottery.getSupportFragmentManager().getFragments().get(1);

        // The stand-in answers every page alike, so the app's own "more" listener gets the last page's answer.
        answerEmpty(mine, false, true);
        assertTrue(Phone.waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, entries(lottery));
    }

    /** My entries refreshed to an empty first page are cleared; a later refresh with entries brings "see more" back. */
    @Test
    public void myEntriesRefreshedEmptyAreClearedAndSeeMoreComesBack() throws Exception {
        FragmentActivity lottery = open();
        TabLayout tabs = lottery.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertTrue(Phone.waitFor(() -> entries(lottery) == 2));
        MyCjFragment mine = (MyCjFragment) lottery.getSupportFragmentManager().getFragments().get(1);
        // With isRefresh true, the empty page replaces the list, so the entry count drops to 0.
        answerEmpty(mine, true, false);
        assertTrue(Phone.waitFor(() -> entries(lottery) == 0));

        // Switching to tab 0 and back reloads my entries, which brings back both entries and, at
        // position 2 after them, the row whose first text is the see-more label.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        assertTrue(Phone.waitFor(() -> entries(lottery) == 2));
        assertEquals("查看更多", Phone.texts(row(list(lottery, 1), 2)).get(0));
    }

    /** Hands an empty page to my entries' own order listener, made for a refresh or a "more". */
    private static void answerEmpty(MyCjFragment mine, boolean isRefresh, boolean isLoadMore) throws Exception {
        // Nested classes $1, $2 and on are tried in order until one's generic supertype name is
        // OKHttpListener<LuckOrderList>; the loop has no bound, so if none matches, Class.forName
        // throws ClassNotFoundException and the test fails.
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(MyCjFragment.class.getName() + "$" + i);
            if (type.getGenericSuperclass().getTypeName().equals(OKHttpListener.class.getName() + "<" + LuckOrderList.class.getName() + ">")) {
                // The first declared constructor is taken to accept the fragment and the two
                // flags, in the order newInstance passes them.
                Constructor<?> make = type.getDeclaredConstructors()[0];
                make.setAccessible(true);
                @SuppressWarnings("unchecked")
                OKHttpListener<LuckOrderList> listener = (OKHttpListener<LuckOrderList>) make.newInstance(mine, isRefresh, isLoadMore);
                // postDialog sends the request with an empty parameter map and hands the parsed
                // LuckOrderList to that listener.
                HttpUtils.postDialog(mine, MyApplication.BASEURL + "test/lottery/empty-page", MapUtils.getInstance(), LuckOrderList.class, listener);
                return;
            }
        }
    }

    private static FragmentActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("3", "49"), from);
        FragmentActivity lottery = (FragmentActivity) Phone.follow(from);
        assertTrue(lottery instanceof YiYuanChouJiangActivity);
        // Rows: the banner, one ad, then the three lottery items.
        assertTrue(Phone.waitFor(() -> list(lottery, 0).getAdapter().getItemCount() == 5));
        return lottery;
    }

    private static String count(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.count_text)).getText().toString();
    }

    /** The dialog of that kind on screen (the loading dialog of a request may have come after it). */
    private static Dialog shown(Class<? extends Dialog> kind) {
        // Returns the first dialog of the kind that is still showing, in the order ShadowDialog
        // lists them; dismissed instances are skipped, so an earlier dialog that was closed cannot
        // match.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        throw new AssertionError(kind.getSimpleName() + " not shown");
    }

    private static int entries(FragmentActivity lottery) {
        // The cast treats tab 1's adapter as a BaseQuickAdapter; its data size counts entries
        // only, not a footer row such as the see-more row at position 2.
        return ((BaseQuickAdapter<?, ?>) list(lottery, 1).getAdapter()).getData().size();
    }

    private static RecyclerView list(FragmentActivity activity, int tab) {
        // The fragment manager's fragment index is used as the tab index.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.list);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and settling first gets a holder bound for the position, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        Phone.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

/*
 * Robolectric tests of group buying: the group list and the pin-tuan centre reached from the main
 * screen, the result screen after a group order, NewTuanActivity's progress row and share dialog,
 * and TuanAdapter fed with hand-built beans. Each test starts from a MainActivity opened in the
 * @Before method. Every screen goes through open(), which records its controller so close() can
 * pause, stop and destroy all of them after the test. row() finds the first adapter row whose data
 * item has an exact class, and holder() scrolls to a position and binds it before returning its
 * view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TuanAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TuanRuleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TuanShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying - the list (8), the pin-tuan centre (53), and after a group order (16, 73). */
@RunWith(RobolectricTestRunner.class)
public class PinTuanJobTest {

    /**
     * Filled by open() and emptied of life by close(); MainActivity is kept here as well.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private MainActivity main;

    @Before
    public void openMain() {
        Phone.start();
        main = open(Robolectric.buildActivity(MainActivity.class));
    }

    /** Closes the screens: they listen to EventBus, which outlives the test. */
    @After
    public void close() {
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    /**
     * Registers the controller before setup, so a screen is still recorded for close() when its
     * setup throws.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    @Test
    public void groupListAndPinTuanCentreShowTheirProductsWhichOpenTheirDetail() {
        // SkipUtils routes this SkipBean to GroupBookingActivity, as the cast on the next line
        // requires.
        SkipUtils.skipActivity(new SkipBean("", "8"), main);
        GroupBookingActivity list = (GroupBookingActivity) Phone.follow(main);
        Phone.settle();
        assertTrue(Phone.texts(list.mRecyclerView).contains("五常稻花香大米 5kg"));
        // The list's position 2 holds product 2042, and tapping it starts that product's detail.
        list.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("2042", shadowOf(list).getNextStartedActivity().getStringExtra("product_id"));

        // the home's group-buying banner opens the centre
        RecyclerView home = main.findViewById(R.id.list);
        View banner = null;
        // The loop has no bound of its own. If no row holds the banner,
        // findViewHolderForAdapterPosition eventually returns null and the loop ends with a
        // NullPointerException instead of running forever.
        for (int i = 0; banner == null; i++) {
            home.scrollToPosition(i);
            Phone.settle();
            banner = home.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivBaoyouPintuanBig_bg);
        }
        banner.performClick();
        PinTuanActivity centre = (PinTuanActivity) Phone.follow(main);
        Phone.settle();
        List<String> shown = Phone.texts(centre.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("麦朵拼团", "精选", "生鲜", "五常稻花香大米 5kg")));
        // The countdown must start with "距结束 ", and no shown text may contain "null", which
        // catches a missing value formatted into a label.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("距结束 ")) && !shown.toString().contains("null"));
        centre.titleBar.getIVRight().performClick();
        Phone.settle();
        assertTrue(shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void afterAGroupOrderTheResultPadsTheMissingPeopleAndInvitesOnlyOnceDataArrived() {
        List<Runnable> requests = new ArrayList<>();
        // Queued AsyncTasks are collected into requests instead of being run, so the result
        // screen's data never arrives and the invite click must answer with the wait toast.
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        TuanSucceedActivity result = open(Robolectric.buildActivity(TuanSucceedActivity.class,
                new Intent(main, TuanSucceedActivity.class).putExtra("orderNo", "PT202612160001")));
        result.tvInvitationPerson.performClick();
        assertEquals("请等待网络返回数据", ShadowToast.getTextOfLatestToast());

        // The real pool is restored before the held tasks run on it, so later tasks run normally
        // too.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        requests.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        Phone.settle();
        assertEquals("拼团价¥49.90", result.tvPintuanPrice.getText().toString());
        // The title reads "还差2人拼团成功", and the person list shows 3 places.
        assertEquals("还差2人拼团成功", result.join_title.getText().toString());
        assertEquals(3, result.rvPerson.getAdapter().getItemCount());
        result.tvInvitationPerson.performClick();
        assertTrue(shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void newTuanShowsProgressAndMembersAndItsShareEndsAtTheMissingWeChat() {
        NewTuanActivity tuan = open(Robolectric.buildActivity(NewTuanActivity.class,
                new Intent(main, NewTuanActivity.class).putExtra("orderNo", "PT202612160001")));
        Phone.settle();
        // The progress row is found by its bean class. It shows 2 joined, a tip saying 3 are
        // missing, and 5 places.
        View progress = row(tuan.list, TuanDataBean.DataBean.TuanSpeedBean.class);
        assertEquals("2", text(progress, R.id.tuan_count));
        assertEquals("还差3人即可成团", text(progress, R.id.tuan_tip));
        assertEquals(5, ((RecyclerView) progress.findViewById(R.id.pin_list)).getAdapter().getItemCount());

        // The share button sits in the row whose data item is a TuanDataBean itself.
        row(tuan.list, TuanDataBean.class).findViewById(R.id.tuan_button).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof TuanShareDialog);
        assertEquals("已有2人参团，快邀请好友", text(share.getWindow().getDecorView(), R.id.title));
        // Sharing to WeChat ends with the "分享失败!" toast in this test.
        share.findViewById(R.id.wx).performClick();
        Phone.settle();
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());

        // The rules entry is found in the title bar by its text.
        TextView rules = findText(tuan.titleBar, "活动规则");
        rules.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TuanRuleDialog);
    }

    /** The progress row fills the group up to its size with empty places, and cuts an over-full one. */
    @Test
    public void progressRowCountsTheJoinedAndFillsOrCutsTheGroupToItsSize() {
        // The arguments are group size, missing count, joined users and a completed flag. Case
        // open is 3, 1, 2: the count shows "2" and the list is padded to 3 places. Case overFull
        // is 2 with 4 joined: it is cut to 2 places. Case done is completed: the count is empty
        // and the gift text "已免单" shows.
        TuanDataBean.DataBean.TuanSpeedBean open = speed("3", "1", 2, 0);
        TuanDataBean.DataBean.TuanSpeedBean overFull = speed("2", "0", 4, 0);
        TuanDataBean.DataBean.TuanSpeedBean done = speed("2", "0", 2, 1);
        done.setSpeed_gift("已免单");
        // The adapter gets its own RecyclerView, set as MainActivity's content, so its rows lay
        // out and bind.
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(main));
        list.setAdapter(new TuanAdapter(new ArrayList<>(Arrays.asList(open, overFull, done)), main));
        main.setContentView(list);
        Phone.settle();

        assertEquals("2", text(holder(list, 0), R.id.tuan_count));
        assertEquals(3, ((RecyclerView) holder(list, 0).findViewById(R.id.pin_list)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) holder(list, 1).findViewById(R.id.pin_list)).getAdapter().getItemCount());
        assertEquals("", text(holder(list, 2), R.id.tuan_count));
        assertEquals("已免单", text(holder(list, 2), R.id.tuan_count_ren));
    }

    private static TuanDataBean.DataBean.TuanSpeedBean speed(String size, String missing, int joined, int completed) {
        TuanDataBean.DataBean.TuanSpeedBean speed = new TuanDataBean.DataBean.TuanSpeedBean();
        speed.holderType = 3;
        speed.setSpeed_number(size);
        speed.setSpeed_surplus_number(missing);
        // The tip is a format template, and the missing count fills its %s.
        speed.setSpeed_tips("还差%s人即可成团");
        speed.setSpeed_time(60_000);
        speed.setIs_completed(completed);
        List<TuanDataBean.DataBean.TuanSpeedBean.PartinUserBean> users = new ArrayList<>();
        // Each joined person is an empty PartinUserBean; only the list's size matters to these
        // cases.
        for (int i = 0; i < joined; i++) {
            users.add(new TuanDataBean.DataBean.TuanSpeedBean.PartinUserBean());
        }
        speed.setPartin_user(users);
        return speed;
    }

    private static View row(RecyclerView list, Class<?> type) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // The match is on exact class, not instanceof, so a subclass's item does not match.
            // The first match wins, and an AssertionError is thrown when there is none.
            if (data.get(i).getClass() == type) {
                return holder(list, i);
            }
        }
        throw new AssertionError("no row " + type.getSimpleName());
    }

    private static View holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Phone.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // An unbound holder fails here with a clear assertion instead of a NullPointerException at
        // the caller.
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string, or
     * null when none does. contentEquals compares against any CharSequence, so styled text matches
     * too.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Opens LivingTelecastActivity for room id 301 as a signed-in user, waits for the headline, and
 * then uses the room's icons. The tests cover the ranking and invite dialogs and their lists, the
 * task dialog and the share sheet it leads to, and the coupon ad. The coupon ad starts
 * YouHuiTicketActivity and LiveSuspensionService and finishes the room. The helpers shown, row,
 * until and run read ShadowDialog's record of shown dialogs, and they pass time through
 * Phone.steps so that answers and frames arrive. close takes the room down after each test.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.FloatEditorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.YouHuiTicketActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.service.LiveSuspensionService;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.YouHuiDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZbInviteDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZbRankDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZbTaskDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room's icons (rankings, tasks, coupon ad) and sharing after joining, on the stand-in's
 * room 301. The room animates without end, so, as in LivingControlFragmentTest, the Choreographer
 * is paused and the clock moves in small steps.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomDialogsTest {

    /**
     * Kept so close can pause, stop and destroy the same room.
     */
    private ActivityController<LivingTelecastActivity> room;
    private LivingTelecastActivity live;

    @Before
    public void setUp() {
        Phone.start();
        // The token and user id go on the shared UserModel before the activity is built, so
        // anything the room reads while it is created already has them.
        UserModel.getInstance().setUserToken("test-token");
        UserModel.getInstance().setUser_id(1032);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivingTelecastActivity.class);
        intent.putExtra("id", "301");
        // Paused before setup() so that frames are held back from the very first one.
        ShadowChoreographer.setPaused(true);
        room = Robolectric.buildActivity(LivingTelecastActivity.class, intent).setup();
        live = room.get();
        // assertTrue fails if until reports that the headline never appeared within its 200 steps.
        assertTrue(until(() -> "九维好物直播间".equals(text(live.findViewById(android.R.id.content), R.id.tv_headline))));
    }

    /** The room listens to EventBus and LiveKit, which outlive the test. */
    @After
    public void close() {
        room.pause().stop().destroy();
        Phone.settle();
    }

    @Test
    public void rankingIconOpensTheRoomsRankingsAndTheInviteRankingShowsItsPrize() {
        View top = live.findViewById(R.id.rank_top_layout);
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        ZbRankDialog rank = shown(ZbRankDialog.class);
        // The dialog fills its names from an answer that comes after it opens, so the test waits
        // for the first place before reading the other views.
        assertTrue(until(() -> "果果妈妈".equals(text(rank.getWindow().getDecorView(), R.id.rank_first_name))));
        View view = rank.getWindow().getDecorView();
        assertEquals("3880", text(view, R.id.rank_second_score));
        assertEquals("小雨", text(view, R.id.rank_third_name));
        // Waits for more than one row. The two rows then show index 4 and 5, so the list carries
        // on after the three places shown above it.
        RecyclerView rest = row(view, R.id.rank_list, 1);
        assertEquals(2, rest.getAdapter().getItemCount());
        assertEquals("5", text(rest.findViewHolderForAdapterPosition(1).itemView, R.id.index));
        assertEquals("甜甜", text(rest.findViewHolderForAdapterPosition(1).itemView, R.id.name));
        view.findViewById(R.id.close).performClick();
        // The close button dismisses the dialog at once, with no time passed.
        assertFalse(rank.isShowing());

        // The room opens the invite ranking for a jump type 5 icon, with its own id.
        new ZbInviteDialog(live, "301").show();
        // shown first runs the clock, then takes the latest ZbInviteDialog, even if a loading
        // dialog opened after it.
        ZbInviteDialog invite = shown(ZbInviteDialog.class);
        View inviteView = invite.getWindow().getDecorView();
        assertTrue(until(() -> "阿杰".equals(text(inviteView, R.id.first_name))));
        assertEquals("18", text(inviteView, R.id.first_invite));
        assertTrue(text(inviteView, R.id.reward_sign).startsWith("邀请前三名各得新疆阿克苏苹果一箱"));
        // Here least is 0, so one row is enough. Position 0 must show index 4.
        assertEquals("4", text(row(inviteView, R.id.list, 0).findViewHolderForAdapterPosition(0).itemView, R.id.index));
    }

    @Test
    public void tasksOpenTheChatAndTheShareSheetWhoseWeChatShareFails() {
        live.findViewById(R.id.ad1).performClick();
        ZbTaskDialog tasks = shown(ZbTaskDialog.class);
        // Waits for at least three tasks, because positions 0 to 2 are used below.
        RecyclerView list = row(tasks.getWindow().getDecorView(), R.id.list, 2);
        View liked = list.findViewHolderForAdapterPosition(1).itemView;
        // A task already done keeps its button's space but hides it, and the day-limit text
        // reports the finished count.
        assertEquals(View.INVISIBLE, liked.findViewById(R.id.take_task).getVisibility());
        assertEquals("每日限1次，已完成1次", text(liked, R.id.day_limit));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.take_task).performClick();
        assertFalse(tasks.isShowing());
        // Taking the first task closes the dialog and starts FloatEditorActivity.
        assertEquals(FloatEditorActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());

        live.findViewById(R.id.ad1).performClick();
        // The dialog is opened again, and shown returns this new instance because it scans from
        // the newest dialog.
        ZbTaskDialog again = shown(ZbTaskDialog.class);
        View share = row(again.getWindow().getDecorView(), R.id.list, 2).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("去分享", text(share, R.id.take_task));
        share.findViewById(R.id.take_task).performClick();
        // The share sheet is a PopupWindow, so it is found through the application's latest popup
        // and not through ShadowDialog.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.ll_qr_code).getVisibility());
        sheet.getContentView().findViewById(R.id.ll_weixin).performClick();
        // Time passes so the failed share can report back with a toast and close the sheet.
        run();
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        // The room's own share button, once joined, opens the same sheet.
        live.findViewById(R.id.iv_live_share).performClick();
        PopupWindow button = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The check against sheet proves that the button made a new popup and did not reuse the
        // closed one.
        assertTrue(button != sheet && button.isShowing());
        button.getContentView().findViewById(R.id.ll_weixin_circle).performClick();
        run();
        assertFalse(button.isShowing());
    }

    @Test
    public void couponAdOpensTheCouponPageAndKeepsTheStreamInTheSmallWindow() {
        View ad = live.findViewById(R.id.ad2_container);
        assertEquals(View.VISIBLE, ad.getVisibility());
        ad.performClick();
        YouHuiDialog coupon = shown(YouHuiDialog.class);
        View cover = coupon.getWindow().getDecorView().findViewById(R.id.cover);
        // The 600x400 picture keeps its shape at three quarters of the width.
        assertEquals(cover.getLayoutParams().width * 400 / 600, cover.getLayoutParams().height);
        cover.performClick();
        Intent page = shadowOf(live).getNextStartedActivity();
        assertEquals(YouHuiTicketActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("value"));
        Intent service = shadowOf(live).getNextStartedService();
        assertEquals(LiveSuspensionService.class.getName(), service.getComponent().getClassName());
        // The service gets the room id and stream URL, so playback can go on in the small window
        // after the room finishes.
        assertEquals("301", service.getStringExtra("id"));
        assertEquals("rtmp://127.0.0.1/live/301", service.getStringExtra("liveUrl"));
        assertTrue(live.isFinishing());
    }

    @Test
    public void closingTheAdHidesItsPictureWithIt() {
        View ad = live.findViewById(R.id.ad2);
        // isShown also checks the ancestors, so it turns false when the container is hidden, even
        // if the ad's own visibility stays VISIBLE.
        assertTrue(ad.isShown());
        live.findViewById(R.id.ad2_close).performClick();
        assertFalse(ad.isShown());
    }

    /** The latest shown dialog of the type (the request's loading dialog can come after it). */
    private static <T extends Dialog> T shown(Class<T> type) {
        // Runs the clock first, so a dialog opened by a posted action after the click is already
        // recorded.
        run();
        // Scanning from the end returns the newest dialog of the type. The request's loading
        // dialog may be shown after it, so the last dialog alone would not do.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (type.isInstance(dialog)) {
                return type.cast(dialog);
            }
        }
        // Fails the test if no dialog of the type was ever shown.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The list once its answer has more than {@code least} rows, laid out so its rows exist. */
    private static RecyclerView row(View root, int id, int least) {
        RecyclerView list = root.findViewById(id);
        // For least 2, this waits for at least three rows. An adapter that is not yet set counts
        // as not ready, rather than throwing.
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > least));
        // A RecyclerView inside a dialog is not laid out by these tests on its own. Measuring with
        // 0 (UNSPECIFIED) and laying out at 1000x2000 binds the rows so their views can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertNotNull(list.findViewHolderForAdapterPosition(least));
        return list;
    }

    private static boolean until(BooleanSupplier done) {
        return Phone.steps(200, done);
    }

    private static void run() {
        // The condition is never true, so nothing ends the steps early; it just lets 20 steps
        // pass.
        Phone.steps(20, () -> false);
    }

    /**
     * Throws if the id is missing under root or does not name a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

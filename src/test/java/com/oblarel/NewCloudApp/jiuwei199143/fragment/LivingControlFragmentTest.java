/*
 * Sets a signed-in user on UserModel, then opens MainActivity or LivingTelecastActivity through
 * open(), which adds each controller to opened so close can destroy all of them. The tests cover
 * entering room 301 from the home live panel: the headline, likes and goods count, the
 * mobile-network prompt, a chat message sent through the editor, and a like that is not counted
 * twice. Other tests cover the goods popup, which starts GoodDetailActivity with the live plan id,
 * and the overlay permission check before the small window. Two failure paths use the room's own
 * listener, found by reflection, and a room opened without an id.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import android.support.v4.app.Fragment;
import java.time.Duration;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.LiveSuspensionService;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import io.rong.message.TextMessage;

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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live room (home live panel → LivingTelecastActivity + LivingControlFragment) on the
 * stand-in server. The room's loading dots animate without end: with a free-running Choreographer
 * each next frame is due at once and the looper never falls idle, so the Choreographer is paused
 * and the tests move the clock in small steps (until, run) to let frames and answers through.
 */
@RunWith(RobolectricTestRunner.class)
public class LivingControlFragmentTest {

    /**
     * Each controller any test opens is collected here, so close can destroy screens that a test
     * left open, in the order they were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Called before the user fields are set and before any activity is built, so the user set
        // below stays in place for the test.
        Phone.start();
        UserModel user = UserModel.getInstance();
        user.setUserToken("test-token");
        user.setUser_id(1032);
        user.setWx_nickname("小维");
        user.setWx_headimg("http://127.0.0.1:8686/img/avatar.png");
    }

    /** Closes the screens: they listen to EventBus and LiveKit, which outlive the test. */
    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Settling after the destroys lets any work the destroys posted finish before the next
        // test starts.
        Phone.settle();
    }

    @Test
    public void homePanelOpensTheRoomWithItsStreamAndASentMessageShowsInTheChat() {
        ActivityController<MainActivity> main = open(MainActivity.class, null);
        Phone.settle();
        HomeFragment home = null;
        // This is the same search as in HomeFragmentTest. If no HomeFragment is found, home stays
        // null and the click below throws.
        for (Fragment fragment : main.get().getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        home.llLive.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The home panel must start the room with the id 301.
        assertEquals("301", intent.getStringExtra("id"));
        // The room is opened through open() with the id from the intent, so it is paused, laid out
        // and recorded for close like any other screen.
        LivingTelecastActivity live = open(LivingTelecastActivity.class, intent.getStringExtra("id")).get();
        assertTrue(until(() -> "九维好物直播间".equals(text(live, R.id.tv_headline))));
        assertEquals("1280", text(live, R.id.tv_like));
        assertEquals("1", text(live, R.id.tv_goods_num));
        assertEquals("新疆阿克苏苹果 5斤", text(live, R.id.tv_show_title));
        assertTrue(chat(live).contains("欢迎来到直播间，请文明发言"));

        // Robolectric's network is mobile: the room asks before it plays.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前非WI-FI播放，是否继续观看", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, time passes so whatever the confirmation starts can go through.
        run();

        live.findViewById(R.id.et_message).performClick();
        Activity editor = Phone.follow(live);
        ((EditText) editor.findViewById(R.id.et_content)).setText("这个苹果甜吗");
        editor.findViewById(R.id.tv_submit).performClick();
        // chat() is read again at each step, so the wait catches the message once it is added to
        // the list.
        assertTrue(until(() -> chat(live).contains("这个苹果甜吗")));

        // A like counts at once; its echo from the room, 5 s later, is not counted twice.
        live.findViewById(R.id.btn_heart).performClick();
        assertEquals("1281", text(live, R.id.tv_like));
        // Moves the clock 6 s ahead, past the 5 s after which the echo comes back. run() then lets
        // the echo be handled, and the count must still read 1281.
        Phone.pass(Duration.ofSeconds(6));
        run();
        assertEquals("1281", text(live, R.id.tv_like));
    }

    @Test
    public void goodsListOpensTheProductForThisLivePlanAndKeepsTheStreamInTheSmallWindow() {
        LivingTelecastActivity live = open(LivingTelecastActivity.class, "301").get();
        assertTrue(until(() -> "九维好物直播间".equals(text(live, R.id.tv_headline))));
        live.findViewById(R.id.rl_shop).performClick();
        run();
        // Opening the shop changes the goods count from the 1 shown at entry to 2.
        assertEquals("2", text(live, R.id.tv_goods_num));
        PopupWindow goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = goods.getContentView().findViewById(R.id.rv_live_pop);
        list.measure(0, 0);
        // The popup's list is measured and laid out by hand, so the row at position 1 is bound and
        // can be clicked.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent product = shadowOf(live).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2031", product.getStringExtra("product_id"));
        // The product screen gets the room id as livePlanId as well as the product's own id.
        assertEquals("301", product.getStringExtra("livePlanId"));
        assertEquals(LiveSuspensionService.class.getName(), shadowOf(live).getNextStartedService().getComponent().getClassName());
        assertTrue(live.isFinishing());
    }

    @Test
    public void smallWindowWaitsForTheOverlayPermission() {
        LivingTelecastActivity live = open(LivingTelecastActivity.class, "301").get();
        assertTrue(until(() -> "九维好物直播间".equals(text(live, R.id.tv_headline))));
        // With the permission denied, the click must show a toast, start the settings screen and
        // keep the room open.
        ShadowSettings.setCanDrawOverlays(false);
        live.findViewById(R.id.iv_finishlive).performClick();
        assertEquals("需要取得权限以使用悬浮窗", ShadowToast.getTextOfLatestToast());
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(live).getNextStartedActivity().getAction());
        assertFalse(live.isFinishing());

        // Once the permission is granted, the same click starts LiveSuspensionService with the
        // stream URL and finishes the room.
        ShadowSettings.setCanDrawOverlays(true);
        Phone.start();
        live.findViewById(R.id.iv_finishlive).performClick();
        Intent service = shadowOf(live).getNextStartedService();
        assertEquals(LiveSuspensionService.class.getName(), service.getComponent().getClassName());
        assertEquals("rtmp://127.0.0.1/live/301", service.getStringExtra("liveUrl"));
        assertTrue(live.isFinishing());
    }

    @Test
    public void mistakes_noGoodsAndShareWithoutARoom() throws Exception {
        LivingTelecastActivity live = open(LivingTelecastActivity.class, "301").get();
        assertTrue(until(() -> "九维好物直播间".equals(text(live, R.id.tv_headline))));
        LivingControlFragment room = (LivingControlFragment) live.getSupportFragmentManager().getFragments().get(0);
        // Calls the room's goods request directly, on an address whose answer has no goods. The
        // fragment's own listener handles it, so the toast comes from the room's code.
        HttpUtils.postDialog(room, MyApplication.BASEURL + "test/live-room/no-goods", MapUtils.getInstance(), BaseBean.class, goodsListener(room));
        run();
        assertEquals("暂时没有商品", ShadowToast.getTextOfLatestToast());

        // Opened with no room id (as the small window can be): sharing is refused.
        LivingTelecastActivity noRoom = open(LivingTelecastActivity.class, null).get();
        run();
        noRoom.findViewById(R.id.iv_live_share).performClick();
        assertEquals("房间加入失败，无法分享", ShadowToast.getTextOfLatestToast());
    }

    /** The goods list's own answer handler (getshop's listener: BaseBean, no onNext of its own). */
    @SuppressWarnings("unchecked")
    private static OKHttpListener<BaseBean> goodsListener(LivingControlFragment room) throws Exception {
        // Tries the nested classes named LivingControlFragment$1 to LivingControlFragment$29, and
        // skips any number with no class.
        for (int i = 1; i < 30; i++) {
            Class<?> type;
            try {
                type = Class.forName(LivingControlFragment.class.getName() + "$" + i);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!OKHttpListener.class.isAssignableFrom(type)) {
                continue;
            }
            boolean ownNext = false;
            boolean baseSuccess = false;
            // A match declares onSuccess with a BaseBean first parameter and declares no onNext of
            // its own. Bridge methods are skipped so that only the onSuccess written with BaseBean
            // counts. The first class that matches is used.
            for (Method method : type.getDeclaredMethods()) {
                ownNext |= method.getName().equals("onNext");
                baseSuccess |= method.getName().equals("onSuccess") && !method.isBridge() && method.getParameterTypes()[0] == BaseBean.class;
            }
            if (baseSuccess && !ownNext) {
                // The listener's constructor takes the fragment as its only argument, and
                // setAccessible lets the test call it from outside.
                Constructor<?> constructor = type.getDeclaredConstructor(LivingControlFragment.class);
                constructor.setAccessible(true);
                return (OKHttpListener<BaseBean>) constructor.newInstance(room);
            }
        }
        // Fails the test if no nested class matches the rule.
        throw new AssertionError("getshop's listener not found");
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (id != null) {
            intent.putExtra("id", id);
        }
        // Only the live room is paused; MainActivity runs with a free Choreographer.
        if (type == LivingTelecastActivity.class) {
            ShadowChoreographer.setPaused(true);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        run(); // lays the room's pager out, which adds the room
        return controller;
    }

    /** See Phone.steps: the room animates without end. */
    private static boolean until(BooleanSupplier done) {
        return Phone.steps(200, done);
    }

    private static void run() {
        Phone.steps(20, () -> false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Keeps only the TextMessage items, in adapter order, and skips any other kind of message in
     * the chat.
     */
    private static List<String> chat(Activity live) {
        ListView list = live.findViewById(R.id.chat_listview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TextMessage) {
                out.add(((TextMessage) item).getContent());
            }
        }
        return out;
    }
}

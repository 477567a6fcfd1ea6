package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LivingTelecastActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.GiftMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.JoinMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.ZMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LiveKit;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.FullScreenGiftDialog;

import io.rong.imlib.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Gifts in the live room (LivingTelecastActivity + LivingControlFragment, as the home live
 * panel opens it), and the room's two endless timers. As in LivingControlFragmentTest, the room's
 * loading dots animate without end, so the Choreographer is paused and the clock moves in steps.
 * Messages from the room (a gift's broadcast, another viewer's join or likes) come through LiveKit,
 * whose IM stand-in hands a sent message back to the room's handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = LiveGiftTest.ShadowGifInfoHandle.class)
public class LiveGiftTest {

    private ActivityController<LivingTelecastActivity> controller;
    private LivingTelecastActivity live;

    @Before
    public void openRoom() {
        Phone.start();
        UserModel user = UserModel.getInstance();
        user.setUserToken("test-token");
        user.setUser_id(1032);
        user.setWx_nickname("小维");
        user.setWx_headimg("http://127.0.0.1:8686/img/avatar.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivingTelecastActivity.class);
        intent.putExtra("id", "301");
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LivingTelecastActivity.class, intent).setup();
        live = controller.get();
        assertTrue(until(() -> "小维\t来了".equals(text(R.id.tv_come)))); // joined the chat room
    }

    /** Closes the room: it listens to EventBus and LiveKit, which outlive the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
        Phone.settle();
    }

    @Test
    public void pickAndSendAGiftThenTheRoomShowsItAndPlaysItFullScreen() {
        live.findViewById(R.id.iv_small_window).performClick();
        assertTrue(until(() -> live.findViewById(R.id.container).getVisibility() == View.VISIBLE));
        assertEquals("120", text(R.id.duo_bi));
        assertEquals("送礼物给主播加油", text(R.id.sign));

        LivingControlFragment room = (LivingControlFragment) live.getSupportFragmentManager().getFragments().get(0);
        assertTrue(until(() -> room.getChildFragmentManager().getFragments().size() == 1));
        RecyclerView gifts = room.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        TextView rocket = gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name);
        assertEquals("火箭", rocket.getText().toString());
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick();

        live.findViewById(R.id.send_button).performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.lian_ji).getVisibility());
        // The combo ends when its GIF has played once; then the send is posted and the balance falls.
        assertTrue(until(() -> "119".equals(text(R.id.duo_bi))));
        assertEquals(View.VISIBLE, live.findViewById(R.id.send_button).getVisibility());

        // The room's broadcast of the gift: a card, and (is_play 2) the full-screen animation.
        String json = "{\"nickname\":\"小维\",\"name\":\"火箭\",\"number\":1,\"is_play\":2,"
                + "\"preview_pic\":\"http://127.0.0.1:8686/img/icon.png\",\"play_pic\":\"http://127.0.0.1:8686/img/rocket.svga\"}";
        LiveKit.sendMessage(new GiftMsg(json.getBytes(StandardCharsets.UTF_8)), 11);
        assertTrue(until(() -> live.findViewById(R.id.receive_gift_layout).getVisibility() == View.VISIBLE));
        assertEquals("小维", text(R.id.name));
        assertEquals("火箭", text(R.id.gift_name));
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full instanceof FullScreenGiftDialog);
        assertTrue(until(() -> !full.isShowing())); // the SVGA stand-in's empty animation ends at once
    }

    @Test
    public void aFullScreenGiftWhoseAnimationCannotLoadStillClosesItsDialog() {
        String json = "{\"nickname\":\"小维\",\"name\":\"火箭\",\"number\":1,\"is_play\":2,"
                + "\"preview_pic\":\"http://127.0.0.1:8686/img/icon.png\",\"play_pic\":\"\"}";
        LiveKit.sendMessage(new GiftMsg(json.getBytes(StandardCharsets.UTF_8)), 11);
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof FullScreenGiftDialog));
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(until(() -> !full.isShowing())); // it cannot be cancelled: nothing else closes it
    }

    /** The room's timers run for Long.MAX_VALUE ms: they must tick on, not finish at once. */
    @Test
    public void endlessTimersTurnOtherViewersLikesIntoBubblesAndTheirJoinsIntoTheBanner() {
        LiveKit.setCurrentUser(new UserInfo("2001", "小明", null));
        LiveKit.sendMessage(new ZMsg("3", "1"), 2);
        LiveKit.sendMessage(new JoinMsg(), 5);
        assertTrue(until(() -> ((ViewGroup) live.findViewById(R.id.mBubbleView)).getChildCount() > 0));
        assertTrue(until(() -> "小明\t来了".equals(text(R.id.tv_come))));
    }

    private static boolean until(BooleanSupplier done) {
        return Phone.steps(200, done);
    }

    private String text(int id) {
        return ((TextView) live.findViewById(id)).getText().toString();
    }

    /**
     * The GIF decoder's native part is built for phones and does not load on this JVM: its handle
     * answers as the combo icon is, one 72 px frame shown for 1 s.
     */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class ShadowGifInfoHandle {

        @Implementation
        protected static void __staticInitializer__() {
        }

        @RealObject
        private Object handle;

        @Implementation
        protected void __constructor__(AssetFileDescriptor file) {
            ReflectionHelpers.setField(handle, "gifInfoPtr", 1L);
        }

        @Implementation
        protected static int getWidth(long info) {
            return 72;
        }

        @Implementation
        protected static int getHeight(long info) {
            return 72;
        }

        @Implementation
        protected static int getNumberOfFrames(long info) {
            return 1;
        }

        @Implementation
        protected static int getDuration(long info) {
            return 1000;
        }
    }
}

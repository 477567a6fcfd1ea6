package com.oblarel.NewCloudApp.jiuwei199143;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests and the start do with the app as a phone would: requests, time, screens. */
public final class Phone {

    private Phone() {
    }

    /**
     * Each test starts as a fresh phone: the server up, and ButterKnife's click debounce open
     * again (a static flag that a post re-opens, which a closed screen's view never runs).
     */
    public static void start() {
        try {
            StandInServer.start();
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (requests come back from AsyncTask threads) until done holds, at most 10 s. */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /**
     * While a screen animates without end, a traversal is always pending and holds back the
     * looper's other messages until its frame runs: moves the clock in 50 ms steps, so frames run,
     * until done holds, at most count steps.
     */
    public static boolean steps(int count, BooleanSupplier done) {
        for (int i = 0; i < count; i++) {
            pass(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Lets the requests under way come back: the looper runs until it has been quiet for a while. */
    public static void settle() {
        for (int quiet = 0, i = 0; quiet < 10 && i < 500; i++) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            quiet = looper.isIdle() ? quiet + 1 : 0;
            looper.idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Moves the clock on, running what falls due (delayed posts, timers). */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Drags a finger over a refresh layout by dy (down is positive), then lets go. */
    public static void pull(View layout, int dy) {
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i < 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }

    /**
     * Pulls the layout down with the list at its top, then up with the list at its end, and
     * checks each time that the indicator has closed again a second later.
     */
    public static void pullBothWaysAndSeeItClose(View layout, View list) {
        for (int dy : new int[]{600, -600}) {
            list.scrollBy(0, -dy * 1000);
            pull(layout, dy);
            pass(Duration.ofSeconds(1));
            assertEquals(0, layout.getScrollY());
        }
    }

    /** Opens the screen that the given one started last, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown on screen, in layout order. */
    /**
     * The first anonymous OKHttpListener of answers of type bean that owner declares, made with
     * the outer instance and the values it captures, so a test can hand a screen's own listener
     * an answer the stand-in server gives on another path.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseBean> OKHttpListener<T> ownListener(Class<?> owner, Class<T> bean, Object... outerAndCaptured) {
        for (int i = 1; ; i++) {
            try {
                Class<?> type = Class.forName(owner.getName() + "$" + i);
                if (type.getGenericSuperclass().getTypeName().endsWith("<" + bean.getName() + ">")) {
                    Constructor<?> make = type.getDeclaredConstructors()[0];
                    make.setAccessible(true);
                    return (OKHttpListener<T>) make.newInstance(outerAndCaptured);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The body of the last POST to path that the app sent (LogInterceptor logs each request with its body). */
    public static String lastPost(String path) {
        String body = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogInterceptor")) {
            if (item.msg.startsWith("POST ") && item.msg.contains(path + " ")) {
                body = item.msg.substring(item.msg.indexOf('{'));
            }
        }
        return body;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

/*
 * Formats epoch milliseconds into date and time strings, splits durations into parts, and runs a
 * shared tick every 100 ms for listeners that need tenth-of-a-second updates. Listeners sit behind
 * weak references in one static list. addTimeListener starts the Handler loop when the first
 * listener arrives. Each tick calls clickCancel(null) on live listeners, prunes cleared references
 * and reschedules, and an empty list ends the loop. The no-argument removeTimeListener also drops
 * every pending message, so the loop stops at once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.os.Handler;
import android.os.Message;

import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnCancelClickListener;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Description:时间工具类
 */
public class millisecondTimeUtil {
    public static final long TIME_SECOND = 1000;
    public static final long TIME_MINUTE = TIME_SECOND * 60;
    public static final long TIME_HOUR = TIME_MINUTE * 60;
    public static final long TIME_DAY = TIME_HOUR * 24;
    /**
     * These are shared static formatters using the default locale and time zone; getTime formats
     * with whichever one is passed in.
     */
    public static final SimpleDateFormat FORMAT_DATATIME = new SimpleDateFormat("yyyy MM dd HH mm ss");
    public static final SimpleDateFormat FORMAT_DATATIME_ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat FORMAT_DATA = new SimpleDateFormat("yyyy MM dd");
    public static final SimpleDateFormat FORMAT_DATA_ = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat FORMAT_TIME = new SimpleDateFormat("HH mm ss");

    public static final SimpleDateFormat FORMAT_START_ = new SimpleDateFormat("dd日 HH:mm");
    public static final SimpleDateFormat FORMAT_MONTH_ = new SimpleDateFormat("MM月");
    public static final SimpleDateFormat FORMAT_DATATIME_PR = new SimpleDateFormat("MM-dd HH:mm");
    private static final ArrayList<WeakReference<OnCancelClickListener<Void>>> mTimeListeners = new ArrayList<>();
    /**
     * The Handler is bound to the Looper of the thread that first initialises this class.
     * Callbacks run there, ten times a second, while any listener is alive.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mTimeListeners.size() == 0) {
                return;
            }
            int len = mTimeListeners.size();
            // Iterating in reverse lets remove(i) drop a cleared reference without skipping
            // entries not yet visited.
            for (int i = len - 1; i >= 0; i--) {
                OnCancelClickListener<Void> listener = mTimeListeners.get(i).get();
                if (listener == null) {
                    mTimeListeners.remove(i);
                } else {
                    listener.clickCancel(null);
                }
            }
            // TIME_SECOND / 10 is a 100 ms interval.
            sendEmptyMessageDelayed(1, TIME_SECOND / 10);
        }
    };

    public static void addTimeListener(OnCancelClickListener<Void> listener) {
        if (listener == null) {
            return;
        }
        for (WeakReference<OnCancelClickListener<Void>> r : mTimeListeners) {
            if (listener == r.get()) {
                return;
            }
        }
        if (mTimeListeners.size() == 0) {
            // Clearing pending ticks before scheduling keeps a single loop, so adding a listener
            // after the list was emptied does not start a second, faster loop.
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, TIME_SECOND / 10);
        }
        mTimeListeners.add(new WeakReference<>(listener));
    }

    public static void removeTimeListener() {
        // Removing all callbacks and messages stops the tick immediately, rather than waiting for
        // the next tick to find the empty list.
        mHandler.removeCallbacksAndMessages(null);
        mTimeListeners.clear();
    }

    public static boolean removeTimeListener(OnCancelClickListener<Void> listener) {
        // Returns true when the listener is null or the list is empty. It returns false only when
        // the listener is not found.
        if (mTimeListeners.size() == 0 || listener == null) {
            return true;
        }
        for (int i = 0; i < mTimeListeners.size(); i++) {
            if (mTimeListeners.get(i).get() == listener) {
                mTimeListeners.remove(i);
                return true;
            }
        }
        return false;
    }

    public static String getTime(long time, DateFormat f) {
        return f.format(new Date(time));
    }

    public static String getDataTime() {
        return getTime(System.currentTimeMillis(), FORMAT_DATATIME);
    }

    public static String getData() {
        return getTime(System.currentTimeMillis(), FORMAT_DATA);
    }

    public static String getTime() {
        return getTime(System.currentTimeMillis(), FORMAT_TIME);
    }
    public static String getTimeto(long time) {

        return getTime(time, FORMAT_DATA_);
    }


    public static String getDataTime(long time) {
        return getTime(time, FORMAT_DATATIME);
    }

    public static String getData(long time) {
        return getTime(time, FORMAT_DATA);
    }

    public static String getDataStart(long time) {
        return getTime(time, FORMAT_START_);
    }

    public static String getDataStartMonth(long time) {
        return getTime(time, FORMAT_MONTH_);

    }

    public static String getDataW(long time) {
        return getTime(time, FORMAT_DATATIME_PR);
    }


    public static String getTime(long time) {
        return getTime(time, FORMAT_TIME);
    }

    public static long[] getMillsTimeTo(long mis) {
        // 86,400,000 ms is one day, so 90,061,000 ms gives {1, 1, 1, 1}.
        long day = mis / (1000 * 60 * 60 * 24);
        long hour = (mis - day * (1000 * 60 * 60 * 24)) / (60 * 60 * 1000);
        long minute = (mis - day * (1000 * 60 * 60 * 24) - hour * (60 * 60 * 1000)) / (60 * 1000);
        long sec = (mis - day * (1000 * 60 * 60 * 24) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;

        return new long[]{day, hour, minute,sec};
    }

    public static long[] getMillsTime(long time) {
        // Hours keep counting past 24, so 90,000,000 ms gives {25, 0, 0}.
        long hour = time / TIME_HOUR;
        long minute = time % TIME_HOUR / TIME_MINUTE;
        long sec = time % TIME_MINUTE / TIME_SECOND;
        return new long[]{hour, minute, sec};
    }

    public static long[] getmillisecond (long  time) {
        long hour = time / TIME_HOUR;
        long minute = time % TIME_HOUR / TIME_MINUTE;
        long sec = time % TIME_MINUTE / TIME_SECOND;
        // The last field is tenths of a second (0 to 9), which matches the 100 ms tick. For
        // example, 3,723,456 ms gives {1, 2, 3, 4}.
        long ms = time % TIME_SECOND / 100;
        return new long[]{hour,minute,sec,ms};
    }
}

/*
 * Formats epoch milliseconds into date and time strings, splits durations into day, hour, minute,
 * second and tenth-of-second parts, and runs a shared one-second tick. Listeners are held through
 * weak references in one static list. addTimeListener starts the Handler loop when the list goes
 * from empty to non-empty. Each tick calls clickCancel(null) on every live listener, drops cleared
 * references and schedules the next tick. The loop stops by itself on the first tick that finds
 * the list empty. The formatters are static SimpleDateFormat instances built with the default
 * locale and time zone and shared by all callers.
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
import java.util.Locale;

/**
 * Description:时间工具类
 */
public class TimeUtil {
    /**
     * All durations are in milliseconds; TIME_DAY is 86,400,000.
     */
    public static final long TIME_SECOND = 1000;
    public static final long TIME_MINUTE = TIME_SECOND * 60;
    public static final long TIME_HOUR = TIME_MINUTE * 60;
    public static final long TIME_DAY = TIME_HOUR * 24;
    public static final SimpleDateFormat FORMAT_DATATIME = new SimpleDateFormat("yyyy MM dd HH mm ss");
    public static final SimpleDateFormat TICKET_DATATIME = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public static final SimpleDateFormat FORMAT_DATATIME_ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat FORMAT_DATA = new SimpleDateFormat("yyyy MM dd");
    public static final SimpleDateFormat FORMAT_DATA_ = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat FORMAT_TIME = new SimpleDateFormat("HH mm ss");

    public static final SimpleDateFormat FORMAT_START_ = new SimpleDateFormat("dd日 HH:mm");
    public static final SimpleDateFormat FORMAT_MONTH_ = new SimpleDateFormat("MM月");
    public static final SimpleDateFormat FORMAT_MONTH_DAY_ = new SimpleDateFormat("MM月dd日");
    public static final SimpleDateFormat FORMAT__DAY_ = new SimpleDateFormat("dd日");

    public static final SimpleDateFormat FORMAT_DATATIME_PR = new SimpleDateFormat("MM-dd HH:mm");
    private static final ArrayList<WeakReference<OnCancelClickListener<Void>>> mTimeListeners = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that first initialises this class,
     * so ticks and listener callbacks run on that thread.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mTimeListeners.size() == 0) {
                return;
            }
            int len = mTimeListeners.size();
            // Walking from the end lets remove(i) drop a cleared reference without shifting the
            // entries still to be visited. As a result, the most recently added listener is called
            // first.
            for (int i = len - 1; i >= 0; i--) {
                OnCancelClickListener<Void> listener = mTimeListeners.get(i).get();
                if (listener == null) {
                    mTimeListeners.remove(i);
                } else {
                    listener.clickCancel(null);
                }
            }
            // The tick is rescheduled only after a non-empty pass; once the list is empty, the
            // early return ends the loop.
            sendEmptyMessageDelayed(1, TIME_SECOND);
        }
    };

    public static void addTimeListener(OnCancelClickListener<Void> listener) {
        if (listener == null) {
            return;
        }
        // Listeners are compared by identity, so adding the same listener twice keeps one entry.
        for (WeakReference<OnCancelClickListener<Void>> r : mTimeListeners) {
            if (listener == r.get()) {
                return;
            }
        }
        if (mTimeListeners.size() == 0) {
            // Removing any pending tick before scheduling a new one keeps a single loop running.
            // This matters, for example, when a listener is added after the list was cleared but
            // before the old tick fired.
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, TIME_SECOND);
        }
        mTimeListeners.add(new WeakReference<>(listener));
    }

    public static void removeTimeListener() {
        // Pending ticks stay queued; the next one finds the list empty and stops the loop.
        mTimeListeners.clear();
    }

    public static boolean removeTimeListener(OnCancelClickListener<Void> listener) {
        // Returns true when there is nothing to remove. It returns false only when a non-null
        // listener is missing from a non-empty list.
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

    public static String getTicketDataTime(long time) {
        return getTime(time, TICKET_DATATIME);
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

    public static String getDataMonthDay(long time) {
        return getTime(time, FORMAT_MONTH_DAY_);

    }

    public static String getDataW(long time) {
        return getTime(time, FORMAT_DATATIME_PR);
    }


    public static String getTime(long time) {
        return getTime(time, FORMAT_TIME);
    }

    public static long[] getMillsTimeTo(long mis) {
        // The divisors are int arithmetic, and 86,400,000 fits in an int. For example, 90,061,000
        // ms gives {1, 1, 1, 1}.
        long day = mis / (1000 * 60 * 60 * 24);
        long hour = (mis - day * (1000 * 60 * 60 * 24)) / (60 * 60 * 1000);
        long minute = (mis - day * (1000 * 60 * 60 * 24) - hour * (60 * 60 * 1000)) / (60 * 1000);
        long sec = (mis - day * (1000 * 60 * 60 * 24) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;

        return new long[]{day, hour, minute, sec};
    }

    public static long[] getMillsTime(long time) {
        // Hours are not wrapped into days, so 90,000,000 ms gives {25, 0, 0}.
        long hour = time / TIME_HOUR;
        long minute = time % TIME_HOUR / TIME_MINUTE;
        long sec = time % TIME_MINUTE / TIME_SECOND;
        return new long[]{hour, minute, sec};
    }

    public static String getFormatTime(long time, boolean isShow) {
        long hour = time / TIME_HOUR;
        long minute = time % TIME_HOUR / TIME_MINUTE;
        long sec = time % TIME_MINUTE / TIME_SECOND;
        // The last field is the hundreds digit of the milliseconds (0 to 9). For example,
        // 3,723,456 ms formats as 01:02:03:04.
        long ms = time % TIME_SECOND / 100;
        if (isShow) {
            // When isShow is set, the fixed suffix 后开奖 is appended.
            return String.format(Locale.CHINA, "%02d:%02d:%02d:%02d" + "后开奖", hour, minute, sec, ms);

        } else {
            return String.format(Locale.CHINA, "%02d:%02d:%02d:%02d", hour, minute, sec, ms);
        }

    }

    public static long[] getDetailFormatTime(long  time) {
        // Hours wrap at 24 and whole days go into the first field. For example, 90,061,000 ms
        // gives {1, 1, 1, 1, 0}.
        long day = time / TIME_DAY;
        long hour = time % TIME_DAY / TIME_HOUR;
        long minute = time % TIME_HOUR / TIME_MINUTE;
        long sec = time % TIME_MINUTE / TIME_SECOND;
        long ms = time % TIME_SECOND /100;
        return new long[]{day,hour,minute,sec,ms};
    }
    public static long[] getDetailFormatTime2(long  time) {
        long hour = time / TIME_HOUR;
        long minute = time % TIME_HOUR / TIME_MINUTE;
        long sec = time % TIME_MINUTE / TIME_SECOND;
        long ms = time % TIME_SECOND /100 ;
        return new long[]{hour,minute,sec,ms};
    }

    public static String[] getFormatTime(long time) {
        long hour = time / TIME_HOUR;
        long minute = time % TIME_HOUR / TIME_MINUTE;
        long sec = time % TIME_MINUTE / TIME_SECOND;
        long ms = time % TIME_SECOND / 100;
        // Each part is zero-padded to at least two digits; hours of 100 or more keep all their
        // digits.
        return new String[]{String.format(Locale.CHINA, "%02d", hour)
                , String.format(Locale.CHINA, "%02d", minute),
                String.format(Locale.CHINA, "%02d", sec),
                String.format(Locale.CHINA, "%02d", ms)};

    }
}

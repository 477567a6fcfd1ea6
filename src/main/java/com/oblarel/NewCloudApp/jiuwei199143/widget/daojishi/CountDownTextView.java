package com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Text view that counts down a number of seconds once a second. Each tick formats the time left,
 * e.g. "1天02时03分04秒" (with units) or "1:02:03:04" (without), and either shows it or hands it to
 * the tick listener, which then sets the text itself. getTimeIndexes gives where the numbers are
 * in the last formatted text, for CustomerViewUtils to style them.
 */
public class CountDownTextView extends AppCompatTextView {

    private String normalText;
    private boolean countDownClickable = true;
    private boolean showComplete;
    private boolean showFormatTime;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    private final List<int[]> timeIndexes = new ArrayList<>();

    private CountDownTimer timer;
    /**
     * SystemClock.elapsedRealtime() at which the running countdown ends; 0 when none runs.
     */
    private long endTime;
    /**
     * Clickable state before a countdown that turned clicks off; restored when it ends.
     */
    private boolean clickableBefore;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text shown before the countdown starts and after it ends.
     */
    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        if (endTime == 0) {
            setText(normalText);
        }
        return this;
    }

    /**
     * Whether the view takes clicks while counting down.
     */
    public CountDownTextView setCountDownClickable(boolean clickable) {
        this.countDownClickable = clickable;
        return this;
    }

    /**
     * true shows every unit, days included, even when it is 0; false leaves out leading zero
     * units.
     */
    public CountDownTextView setIsShowComplete(boolean showComplete) {
        this.showComplete = showComplete;
        return this;
    }

    /**
     * true writes the units (天时分秒) after the numbers; false separates the numbers with ":".
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        this.tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    /**
     * Start and end of each number in the last formatted time, as {start, end} pairs.
     */
    public List<int[]> getTimeIndexes() {
        return timeIndexes;
    }

    /**
     * Counts down the given number of seconds; a countdown already running on this view stops.
     */
    public void startCountDown(int seconds) {
        boolean running = endTime != 0;
        cancelTimer();
        if (!countDownClickable) {
            if (!running) {
                clickableBefore = isClickable();
            }
            setClickable(false);
        }
        endTime = SystemClock.elapsedRealtime() + seconds * 1000L;
        runTimer(seconds * 1000L);
    }

    private void runTimer(long millis) {
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                endTime = 0;
                timer = null;
                if (!countDownClickable) {
                    setClickable(clickableBefore);
                }
                if (normalText != null) {
                    setText(normalText);
                }
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    private void showTime(long millisUntilFinished) {
        String formatTime = formatTime(millisUntilFinished);
        if (tickListener != null) {
            tickListener.onTick(millisUntilFinished, formatTime, this);
        } else {
            setText(formatTime);
        }
    }

    /**
     * Rounds up to whole seconds, so the first tick of a 10 s countdown shows 10.
     */
    private String formatTime(long millis) {
        long total = (millis + 999) / 1000;
        long[] values = {total / 86400, total % 86400 / 3600, total % 3600 / 60, total % 60};
        String[] units = showFormatTime ? new String[]{"天", "时", "分", "秒"} : new String[]{":", ":", ":", ""};
        int first = 0;
        if (!showComplete) {
            // Leading zero units are left out, but seconds always show.
            while (first < 3 && values[first] == 0) {
                first++;
            }
        }
        timeIndexes.clear();
        StringBuilder builder = new StringBuilder();
        for (int i = first; i < 4; i++) {
            // The first number shown is not padded: "1天02时03分04秒", "5分09秒".
            String number = (i == first || values[i] > 9) ? String.valueOf(values[i]) : "0" + values[i];
            timeIndexes.add(new int[]{builder.length(), builder.length() + number.length()});
            builder.append(number).append(units[i]);
        }
        return builder.toString();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        endTime = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown stopped when the view left the window goes on with the time still left.
        if (endTime != 0 && timer == null) {
            runTimer(Math.max(0, endTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public interface OnCountDownTickListener {
        void onTick(long millisUntilFinished, String formatTime, CountDownTextView view);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}

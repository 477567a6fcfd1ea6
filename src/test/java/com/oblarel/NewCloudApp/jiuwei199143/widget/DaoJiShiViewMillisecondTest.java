/*
 * Tests DaoJiShiViewMillisecond inside a Robolectric activity. Each test passes a remaining time
 * in milliseconds to setData and lets the view's tick run through Phone.pass and real sleeps. It
 * then reads the hour, minute, second and tenth views back as strings.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnOkCancelClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.millisecondTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The group and flash-sale countdown (hours, minutes, seconds, tenths) at its edges. */
@RunWith(RobolectricTestRunner.class)
public class DaoJiShiViewMillisecondTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh view and ends starts at
     * 0.
     */
    private final DaoJiShiViewMillisecond view = new DaoJiShiViewMillisecond(Robolectric.buildActivity(Activity.class).setup().get());
    private int ends;

    /** The tick's listener list is static: screens of earlier tests would keep the new tick from starting. */
    @Before
    public void stopEarlierCountdowns() {
        millisecondTimeUtil.removeTimeListener();
    }

    @Test
    public void digitsArePaddedToTwoAndHoursAreNotCappedAtADay() {
        // 3,723,456 ms is 1 h, 2 min, 3 s and 456 ms, and 456 ms shows as tenth 4.
        view.setData(3_723_456L, null);
        assertEquals(Arrays.asList("01", "02", "03", "4"), shown());
        // 59,999 ms gives 59 s and 999 ms, so tenth 9, while 100 hours keep all three digits.
        view.setData(100 * 3_600_000L + 59 * 60_000L + 59_999L, null);
        assertEquals(Arrays.asList("100", "59", "59", "9"), shown());
        view.setData(0, null);
        assertEquals(Arrays.asList("00", "00", "00", "0"), shown());
    }

    @Test
    public void theEndIsReportedOnceAndShowsZeros() {
        // 250 ms runs out long before the second of ticking stops, so the later ticks must not
        // report the end again.
        view.setData(250, listener());
        runFor(1_000);
        assertEquals(1, ends);
        assertEquals(Arrays.asList("00", "00", "00", "0"), shown());
    }

    @Test
    public void aTickThatComesLateAfterTheEndShowsZerosNotNegativeDigits() {
        view.setData(500, listener());
        // This makes one pass only, as runFor's loop body runs before its check.
        runFor(0);
        // No tick runs during this sleep, so the next one comes about a second after the 500 ms
        // end.
        sleep(1_520);
        Phone.pass(Duration.ofMillis(100));
        assertEquals(1, ends);
        assertEquals(Arrays.asList("00", "00", "00", "0"), shown());
    }

    /** The view reads the wall clock: lets its 100 ms tick run for this much real time. */
    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Phone.pass(Duration.ofMillis(100));
            // Lets real time pass between ticks, since the loop stops on the wall clock.
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller, since catching the exception clears it.
            Thread.currentThread().interrupt();
        }
    }

    private List<String> shown() {
        return Arrays.asList(view.mTVShi.getText().toString(), view.mTVFen.getText().toString(),
                view.mtVMiao.getText().toString(), view.mtvHaoMiao.getText().toString());
    }

    private OnOkCancelClickListener<Void, Long> listener() {
        return new OnOkCancelClickListener<Void, Long>() {
            @Override
            public void clickOk(Void value, Long left) {
            }

            @Override
            public void clickCancel(Void value) {
                // Only clickCancel calls are counted as the end; clickOk and clikEnd are left
                // empty.
                ends++;
            }

            @Override
            public void clikEnd() {
            }
        };
    }
}

/*
 * Drives SendMessageCodeCountDownUtils on Robolectric's main looper, advancing fake time second by
 * second and recording every callback as text in events. The tests cover the SMS countdown fed to
 * an RxJava observer, and the day/hour/minute/second countdown tied to the shared
 * homeCompositeDisposable and stopped by clearing it. They also cover getDatePoor, which gives the
 * seconds left until an end given as a stamp or as date text.
 */
package com.solsaria.partner.utils;

import android.os.Looper;

import com.solsaria.partner.interfaces.CountDownListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.observers.DefaultObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendMessageCodeCountDownUtilsTest {

    private final List<String> events = new ArrayList<>();

    private static void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @After
    public void tearDown() {
        // homeCompositeDisposable is a static field, so it is cleared after each test; otherwise a
        // countdown still running would keep ticking into the next test's events.
        SendMessageCodeCountDownUtils.clear(SendMessageCodeCountDownUtils.homeCompositeDisposable);
    }

    @Test
    public void smsButtonCountsDownEverySecondAndThenCompletes() {
        SendMessageCodeCountDownUtils.countDown(1L, 60L, new DefaultObserver<Long>() {
            @Override
            public void onNext(Long left) {
                events.add(String.valueOf(left));
            }

            @Override
            public void onError(Throwable e) {
                events.add("error");
            }

            @Override
            public void onComplete() {
                events.add("done");
            }
        });
        // Idling without advancing time delivers the first value, 60, at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("60"), events);
        advance(1);
        assertEquals(Arrays.asList("60", "59"), events);
        advance(58);
        assertEquals("1", events.get(events.size() - 1));
        assertFalse(events.contains("done"));
        advance(1);
        // The values 60 down to 0 make 61 events and done makes 62, so indexes 60 and 61 hold 0
        // and done.
        assertEquals(62, events.size());
        assertEquals(Arrays.asList("0", "done"), events.subList(60, 62));
    }

    @Test
    public void activityCountdownSplitsTheTimeLeftAndStopsWhenCleared() {
        CountDownListener listener = new CountDownListener() {
            @Override
            public void onProcess(int days, int hours, int minutes, int seconds) {
                events.add(days + "d" + hours + "h" + minutes + "m" + seconds + "s");
            }

            @Override
            public void onFinished() {
                events.add("finished");
            }
        };
        // 1 day, 1 hour, 1 minute and 1 second left
        SendMessageCodeCountDownUtils.countDown(SendMessageCodeCountDownUtils.homeCompositeDisposable, 1L, 90061L, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("1d1h1m1s"), events);
        advance(2);
        // Two more seconds give 90060 and 90059 seconds left. These split into 1d1h1m0s and then
        // 1d1h0m59s, with the minute dropping once the seconds pass zero.
        assertEquals(Arrays.asList("1d1h1m1s", "1d1h1m0s", "1d1h0m59s"), events);

        SendMessageCodeCountDownUtils.clear(SendMessageCodeCountDownUtils.homeCompositeDisposable);
        advance(10);
        // After the clear, ten more seconds add nothing, so the count stays at 3.
        assertEquals(3, events.size());

        // left alone, it finishes after the tick that reaches 0
        events.clear();
        SendMessageCodeCountDownUtils.countDown(SendMessageCodeCountDownUtils.homeCompositeDisposable, 1L, 2L, listener);
        advance(1);
        assertFalse(events.contains("finished"));
        advance(1);
        // From 2, the ticks are 2, 1 and 0, and finished comes in the same second as 0.
        assertEquals(Arrays.asList("0d0h0m2s", "0d0h0m1s", "0d0h0m0s", "finished"), events);
    }

    @Test
    public void timeLeftIsNegativeOnceTheEndHasPassed() {
        long now = System.currentTimeMillis() / 1000;
        assertTrue(SendMessageCodeCountDownUtils.getDatePoor(now - 5) < 0);
        long left = SendMessageCodeCountDownUtils.getDatePoor(now + 3600);
        // The lower bound allows up to ten seconds between the two clock readings.
        assertTrue(left > 3590 && left <= 3600);
        // task deadlines come as date text
        assertTrue(SendMessageCodeCountDownUtils.getDatePoor("2000-01-01 00:00:00") < 0);
        assertTrue(SendMessageCodeCountDownUtils.getDatePoor("2999-01-01 00:00:00") > 0);
        // Text that cannot be parsed counts as already past.
        assertTrue(SendMessageCodeCountDownUtils.getDatePoor("not a date") < 0);
    }
}

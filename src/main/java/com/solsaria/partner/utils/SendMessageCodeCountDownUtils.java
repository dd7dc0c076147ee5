/*
 * Builds second-based countdowns that tick on the main thread, plus helpers that turn an end time
 * into remaining seconds. Both countDown overloads share one timer; the listener variant adds its
 * subscription to a caller's CompositeDisposable so a screen can stop all of its timers with
 * clear.
 */
package com.solsaria.partner.utils;

import com.solsaria.partner.interfaces.CountDownListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 倒计时（单位：秒），在主线程上每 period 秒发出一次剩余秒数，从 count 递减到 0 后结束
 */
public class SendMessageCodeCountDownUtils {

    /** 首页秒杀倒计时 */
    public static final CompositeDisposable homeCompositeDisposable = new CompositeDisposable();
    /** 任务列表倒计时 */
    public static final CompositeDisposable taskCompositeDisposable = new CompositeDisposable();

    /**
     * timer fires once after period seconds and repeat runs it count / period times in all; scan
     * emits count at once and subtracts period per tick. Example: period 1, count 60 gives 60, 59,
     * ... 0; period 2, count 5 gives 5, 3, 1; a count below period gives only count.
     */
    private static Observable<Long> timer(final long period, final long count) {
        return Observable.timer(period, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .repeat(count / period)
                .scan(count, (left, tick) -> left - period);
    }

    /**
     * 发送验证码按钮的倒计时，observer 依次收到 count, count - period, ... 0
     */
    public static void countDown(long period, long count, Observer<Long> observer) {
        timer(period, count).subscribe(observer);
    }

    /**
     * 活动/任务倒计时，剩余时间拆成天、时、分、秒回调，结束时回调 onFinished；返回这个倒计时，可单独停掉
     */
    public static Disposable countDown(CompositeDisposable compositeDisposable, long period, long count, final CountDownListener listener) {
        // left is split into days, hours, minutes and seconds, e.g. 90061 gives 1, 1, 1, 1; errors
        // are only printed and onFinished runs after the last tick.
        Disposable disposable = timer(period, count).subscribe(
                left -> listener.onProcess((int) (left / 86400), (int) (left % 86400 / 3600), (int) (left % 3600 / 60), (int) (left % 60)),
                Throwable::printStackTrace,
                listener::onFinished);
        // Added so clear on the same composite disposes it with the others; the returned handle
        // stops just this one.
        compositeDisposable.add(disposable);
        return disposable;
    }

    public static void clear(CompositeDisposable compositeDisposable) {
        // clear disposes every held subscription but leaves the composite usable for new ones,
        // unlike dispose.
        compositeDisposable.clear();
    }

    /**
     * 距 endTime（秒级时间戳）还剩的秒数，已过期时为负
     */
    public static long getDatePoor(long endTime) {
        // Example: endTime 1000 with the clock at 940 seconds gives 60.
        return endTime - System.currentTimeMillis() / 1000;
    }

    /**
     * 距 endTime（yyyy-MM-dd HH:mm:ss）还剩的秒数，已过期或无法解析时为负
     */
    public static long getDatePoor(String endTime) {
        try {
            // Parsed in the device's default time zone; a new formatter is made per call, so calls
            // on different threads share none.
            return getDatePoor(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime).getTime() / 1000);
        } catch (ParseException e) {
            // Unparseable text returns -1, the same value as an end time one second past.
            return -1;
        }
    }
}

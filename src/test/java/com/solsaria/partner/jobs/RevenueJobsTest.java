/*
 * Checks the revenue screens reached from the My page. The yearly view shows twelve monthly bars,
 * and each month row holds its own nested list of logs, with more months paged in by pulling up. A
 * filter screen hands its choice back as an activity result, and single logs open their own detail
 * screens. revenue opens the time screen and waits until its first fragment's chart and month list
 * are bound. It writes the activity into a one-element array so tests can also read the intents
 * that activity records. The helpers tap, pick, open and layOut are package-visible rather than
 * private.
 */
package com.solsaria.partner.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.revenue.FilterConditionActivity;
import com.solsaria.partner.ui.activity.revenue.MonthRevenueActivity;
import com.solsaria.partner.ui.activity.revenue.OrderIncomeActivity;
import com.solsaria.partner.ui.activity.revenue.RewardDetailActivity;
import com.solsaria.partner.ui.fragment.MyFragment;
import com.solsaria.partner.view.whee.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;

import static com.solsaria.partner.TestSupport.count;
import static com.solsaria.partner.TestSupport.latestToast;
import static com.solsaria.partner.TestSupport.my;
import static com.solsaria.partner.TestSupport.pull;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static com.solsaria.partner.TestSupport.waitUntil;
import static com.solsaria.partner.jobs.CustomerJobsTest.row;
import static com.solsaria.partner.jobs.CustomerJobsTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1–J2: my revenue (yearly chart, monthly logs, paging, filter) and one log's detail. */
@RunWith(RobolectricTestRunner.class)
public class RevenueJobsTest {

    /** Taps a view of MyFragment and returns the screen it starts. */
    static Intent tap(View my, int id) {
        // Click first and read after, since the intent exists only once the click handler has run;
        // the read also removes it.
        my.findViewById(id).performClick();
        return shadowOf((Activity) my.getContext()).getNextStartedActivity();
    }

    /** The time screen of My revenue, opened from My → 累计收益, with its chart and first logs in. */
    private static View revenue(MonthRevenueActivity[] activity) {
        // The 累计收益 entry must lead to MonthRevenueActivity.
        Intent next = tap(my(), R.id.ll_all_revenue);
        assertEquals(MonthRevenueActivity.class.getName(), next.getComponent().getClassName());
        activity[0] = start(MonthRevenueActivity.class, next);
        // The first fragment is the time view; its root holds both the chart and the month list.
        Fragment time = activity[0].getSupportFragmentManager().getFragments().get(0);
        View root = time.getView();
        // Twelve bars, one per month, plus at least one month row mean both loads have finished.
        waitUntil(() -> count(root, R.id.recycler_revenue) == 12 && count(root, R.id.recycler_time) > 0);
        return root;
    }

    /** The logs of the month row at a position. */
    private static RecyclerView logs(View root, int month) {
        // Each month row carries its own RecyclerView of logs, so logs are found inside the row at
        // that position.
        return row(root.findViewById(R.id.recycler_time), month).findViewById(R.id.recyclerView);
    }

    private static int logCount(View root) {
        int n = 0;
        // Sums logs over every bound month row; three months of two logs each give 6, as the
        // yearly test expects.
        for (int k = 0; k < count(root, R.id.recycler_time); k++) n += logs(root, k).getAdapter().getItemCount();
        return n;
    }

    /** Turns the wheels of an open date dialog (year, then month if shown) and confirms. */
    static void pick(Dialog dialog, int... values) {
        ViewGroup wheels = dialog.findViewById(R.id.timePicker1);
        ((WheelView) wheels.getChildAt(0)).setCurrentItem(values[0] - 1900);
        if (values.length > 1) ((WheelView) wheels.getChildAt(1)).setCurrentItem(values[1] - 1);
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    static Dialog open(View opener) {
        opener.performClick();
        // The dialog is taken as the latest one Robolectric saw, so the click must show it at
        // once, or the assertion fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Lays the window out as a phone screen would. */
    static void layOut(View view) {
        // Measures and lays out the whole window at 1080 by 1920 so the RecyclerViews bind their
        // rows and the scroll view has real bounds.
        View window = view.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
    }

    /** J1: the year's bars (a tapped bar shows its sum), the monthly logs, another year. */
    @Test
    public void j1_yearlyChartAndMonthlyLogs() {
        TestSupport.login();
        MonthRevenueActivity[] a = new MonthRevenueActivity[1];
        View root = revenue(a);
        YearMonth now = YearMonth.now();
        assertEquals("" + now.getYear(), text(root, R.id.tv_date));
        // Bars are indexed from January at 0, so the current month sits at its month value minus
        // 1, e.g. March at 2.
        View bar = row(root.findViewById(R.id.recycler_revenue), now.getMonthValue() - 1);
        assertEquals(now.getMonthValue() + "月", text(bar, R.id.tv_month));
        bar.performClick();
        layOut(root);
        // The bar's row is fetched again after the tap and layout pass, since the earlier view
        // object may have been rebound or replaced.
        bar = row(root.findViewById(R.id.recycler_revenue), now.getMonthValue() - 1);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.tv_money).getVisibility());
        // The tapped sum is 1500 direct plus 300 indirect, as the note below says.
        assertEquals("+1800.0", text(bar, R.id.tv_money));
        // this month: 直接 1500 and 间接 300; three months of two logs each
        View month = row(root.findViewById(R.id.recycler_time), 0);
        // Month rows start with the current month, printed by YearMonth as year-month.
        assertEquals(now.toString(), text(month, R.id.tv_month));
        assertEquals("月度收益+1800.0", text(month, R.id.tv_revenue));
        assertEquals("+1500.00", text(row(logs(root, 0), 0), R.id.tv_revenue));
        assertEquals(6, logCount(root));

        // Picking the previous year reloads the chart; that year's bar for the current month must
        // read +0.0.
        pick(open(root.findViewById(R.id.tv_date)), now.getYear() - 1);
        assertEquals("" + (now.getYear() - 1), text(root, R.id.tv_date));
        RecyclerView bars = root.findViewById(R.id.recycler_revenue);
        waitUntil(() -> rowText(bars, now.getMonthValue() - 1, R.id.tv_money).equals("+0.0"));
    }

    /** J1: months come ten a page (孙七: two logs this month, one in each of the ten before); pulling up appends the rest. */
    @Test
    public void j1_pagingLoadsTheRest() {
        // This account has eleven months of logs, one more than a page of ten.
        TestSupport.login("13800000004", "123456");
        MonthRevenueActivity[] a = new MonthRevenueActivity[1];
        View root = revenue(a);
        assertEquals(10, count(root, R.id.recycler_time));
        assertEquals(11, logCount(root));
        // Lays out and scrolls far past the end so the scroll view sits at its bottom before the
        // pull-up.
        layOut(root);
        root.findViewById(R.id.scrollView).scrollTo(0, 100_000);
        pull(root.findViewById(R.id.smartRefreshLayout), false);
        // One more month row arrives with its single log, so the 11 logs become 12.
        waitUntil(() -> count(root, R.id.recycler_time) == 11);
        assertEquals(12, logCount(root));
    }

    /** J1 filter: one time only, end before start, then this month's direct revenue only. */
    @Test
    public void j1_filterChecksTheTimesAndFilters() {
        TestSupport.login();
        MonthRevenueActivity[] a = new MonthRevenueActivity[1];
        View root = revenue(a);
        root.findViewById(R.id.tv_condition).performClick();
        Intent request = shadowOf(a[0]).getNextStartedActivity();
        FilterConditionActivity filter = start(FilterConditionActivity.class, request);
        YearMonth now = YearMonth.now();

        // With only a start time set, the query is refused.
        pick(open(filter.findViewById(R.id.tv_start_time)), now.getYear(), now.getMonthValue());
        filter.findViewById(R.id.btn_query).performClick();
        assertEquals("请选择开始时间或者结束时间", latestToast());
        // An end one month before the start is refused and the filter screen stays open.
        YearMonth before = now.minusMonths(1);
        pick(open(filter.findViewById(R.id.tv_end_time)), before.getYear(), before.getMonthValue());
        filter.findViewById(R.id.btn_query).performClick();
        assertEquals("结束时间必须大于开始时间", latestToast());
        assertFalse(filter.isFinishing());

        // An end equal to the start passes the check.
        pick(open(filter.findViewById(R.id.tv_end_time)), now.getYear(), now.getMonthValue());
        // Ticking direct revenue only makes the result carry reventType 1.
        filter.findViewById(R.id.cb_direct_revenue).performClick();
        filter.findViewById(R.id.btn_query).performClick();
        assertTrue(filter.isFinishing());
        assertEquals(FilterConditionActivity.RESULT_CODE, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("1", result.getStringExtra("reventType"));
        // The result is handed back with receiveResult because the two activities were started
        // separately here.
        shadowOf(a[0]).receiveResult(request, FilterConditionActivity.RESULT_CODE, result);
        // Only this month's single direct log remains after filtering.
        waitUntil(() -> logCount(root) == 1);
        assertEquals("直接奖励", text(row(logs(root, 0), 0), R.id.tv_revenue_type));
    }

    /** J2: a direct log opens its order income; a volume reward opens its detail with the cars. */
    @Test
    public void j2_detailOfOneLog() {
        TestSupport.login();
        MonthRevenueActivity[] a = new MonthRevenueActivity[1];
        View root = revenue(a);
        // The first log of this month is a direct one and opens its order income with 1500.00.
        row(logs(root, 0), 0).performClick();
        OrderIncomeActivity order = start(OrderIncomeActivity.class, shadowOf(a[0]).getNextStartedActivity());
        waitUntil(() -> text(order, R.id.earning_money).equals("收益金额：1500.00元"));
        assertTrue(text(order, R.id.order_no).startsWith("订单号：P"));
        row(logs(root, 0), 1).performClick(); // 李四's sale: 李四 was recruited by 张三
        OrderIncomeActivity team = start(OrderIncomeActivity.class, shadowOf(a[0]).getNextStartedActivity());
        waitUntil(() -> text(team, R.id.p_enlist).equals("招募人：张三"));

        // The first log of the second month row is a volume reward; its detail screen lists two
        // cars.
        row(logs(root, 1), 0).performClick();
        RewardDetailActivity reward = start(RewardDetailActivity.class, shadowOf(a[0]).getNextStartedActivity());
        View detail = reward.getWindow().getDecorView();
        waitUntil(() -> text(detail, R.id.earning_type).equals("达量奖励"));
        assertEquals("2000.0元", text(detail, R.id.earning_money));
        assertEquals(2, count(detail, R.id.recyclerView));
    }
}

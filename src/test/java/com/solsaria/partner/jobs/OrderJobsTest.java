/*
 * Drives the ordering screens end to end under Robolectric, starting from a login in setUp. The
 * flow creates a new customer with one intention car and uses that car's order button to open the
 * order form. The form is then filled and either submitted or sent on to the cashier desk, and the
 * payment outcome lands in the order list or on a success screen. Each step starts the next
 * activity from the intent the previous one recorded with shadowOf(...).getNextStartedActivity(),
 * which removes that intent, so the click must come first and each intent can be taken once. The
 * static paid flag on the two payment classes is shared process state; only the success test sets
 * it, and it puts false back in a finally block.
 */
package com.solsaria.partner.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.CashierDeskActivity;
import com.solsaria.partner.ui.activity.PaySuccessActivity;
import com.solsaria.partner.ui.activity.customer.CustomerDetaiilActivity;
import com.solsaria.partner.ui.activity.garage.OrderNowActivity;
import com.solsaria.partner.ui.activity.myorder.OrderDetaiilActivity;
import com.solsaria.partner.ui.activity.myorder.OrderListActivity;
import com.solsaria.partner.ui.activity.myorder.OrderStatisticsActivity;
import com.valbedor.mobilepayment.global.CPGlobalInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.solsaria.partner.TestSupport.latestToast;
import static com.solsaria.partner.TestSupport.my;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static com.solsaria.partner.TestSupport.waitUntil;
import static com.solsaria.partner.jobs.CustomerJobsTest.detail;
import static com.solsaria.partner.jobs.CustomerJobsTest.newCustomer;
import static com.solsaria.partner.jobs.CustomerJobsTest.newIntention;
import static com.solsaria.partner.jobs.CustomerJobsTest.openDialog;
import static com.solsaria.partner.jobs.CustomerJobsTest.page;
import static com.solsaria.partner.jobs.CustomerJobsTest.row;
import static com.solsaria.partner.jobs.CustomerJobsTest.rowText;
import static com.solsaria.partner.jobs.CustomerJobsTest.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D1–D6: placing and paying orders, my orders, order detail and statistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        // Logs in before every test so each job starts from the same signed-in session.
        TestSupport.login();
    }

    /** A new customer's intention car, ordered from the customer detail ("下单"). */
    private static OrderNowActivity orderNowFromIntentionCar() {
        // A brand-new customer with one intention makes the intention list hold exactly one car,
        // so the wait below can test for a count of 1 and row 0 is that car.
        int customer = newCustomer();
        newIntention(customer);
        CustomerDetaiilActivity detail = detail(customer, 1);
        RecyclerView cars = detail.findViewById(R.id.recycler_intention_order);
        // The adapter fills after the screen opens, so poll until the single car is bound before
        // clicking inside its row.
        waitUntil(() -> cars.getAdapter().getItemCount() == 1);
        row(cars, 0).findViewById(R.id.btn_order).performClick();
        // The order button only records an intent; start turns it into a running OrderNowActivity.
        OrderNowActivity a = start(OrderNowActivity.class, shadowOf(detail).getNextStartedActivity());
        // The pay price arrives after loading; waiting for the ￥ prefix means the form's figures
        // are in before callers read them.
        waitUntil(() -> text(a, R.id.tv_pay_price).startsWith("￥"));
        return a;
    }

    private static void pickPlace(OrderNowActivity a) {
        // Opens the plate-place dialog from its field via openDialog and taps its tv_add view,
        // after which d1 expects the field to read 北京市 北京市.
        openDialog(a.findViewById(R.id.tv_shangpaidi), R.id.tv_finish).findViewById(R.id.tv_add).performClick();
    }

    private static ActivityController<CashierDeskActivity> cashierFor(OrderNowActivity a) {
        // Paying from the order form must pass type 1 to the cashier desk.
        a.findViewById(R.id.btn_pay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("type", 0));
        // The desk is built through a controller rather than start, so callers can pause and
        // resume it later, which both d2 tests do between payment attempts.
        return Robolectric.buildActivity(CashierDeskActivity.class, next).setup();
    }

    private static void setPaid(boolean paid) throws ReflectiveOperationException {
        // Sets the static boolean field named paid on both payment classes by reflection; with
        // true the success test expects a success screen, with the default false the other tests
        // expect the unpaid and failed toasts.
        for (Class<?> sdk : new Class<?>[]{PayTask.class, CPGlobalInfo.class}) {
            java.lang.reflect.Field f = sdk.getDeclaredField("paid");
            f.setAccessible(true);
            f.set(null, paid);
        }
    }

    @Test
    public void d1PlaceOrderForCustomerWithLiveFiguresAndLandInOrderList() {
        OrderNowActivity a = orderNowFromIntentionCar();
        // Job, residence and plan are carried over from the customer and intention created by the
        // helper.
        assertEquals("企业职员", text(a, R.id.tv_job));
        assertEquals("金华市", text(a, R.id.tv_huji));
        assertEquals("分期方案：36期实惠供", text(a, R.id.tv_buy_type_name));
        pickPlace(a);
        assertEquals("北京市 北京市", text(a, R.id.tv_shangpaidi));
        // After a place is chosen the monthly payment is filled in; wait until it reads as digits
        // followed by 元.
        waitUntil(() -> text(a, R.id.tv_yuegong).matches("\\d+元"));
        assertEquals("0元", text(a, R.id.tv_shoufu));
        // Typing 20000 into the self-paid amount updates the down payment in units of 万: 20000 /
        // 10000 = 2, shown as 2万.
        setText(a, R.id.self_pay_money, "20000");
        waitUntil(() -> text(a, R.id.tv_shoufu).equals("2万"));
        // A near-unique name lets the scan below find this order among rows left by earlier
        // orders; nanoTime modulo 100000 gives at most five digits.
        String name = "下单客户" + System.nanoTime() % 100000;
        setText(a, R.id.kehu_name, name);

        a.findViewById(R.id.btn_commit).performClick();
        // Submission completes later; the toast marks its end, after which the form must be
        // finishing and must have started the order list.
        waitUntil(() -> "提交成功".equals(latestToast()));
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        // Page 0 of the view pager is the pending tab, and its rows may arrive after start
        // returns.
        RecyclerView pending = page(start(OrderListActivity.class, next).findViewById(R.id.viewPager), 0);
        waitUntil(() -> pending.getAdapter().getItemCount() > 0);
        int row = 0;
        while (!rowText(pending, row, R.id.kh_name).equals("客户姓名：" + name)) row++;
        assertEquals("待支付", rowText(pending, row, R.id.order_status));
    }

    @Test
    public void d1OrderNowRefusesItsFiveMissingFieldsInOrder() {
        // Starts the form directly with only the extras uv_id, c_buytype and c_buy_qishu, so every
        // customer field is still empty.
        OrderNowActivity a = start(OrderNowActivity.class, new Intent().putExtra("uv_id", 5)
                .putExtra("c_buytype", "2").putExtra("c_buy_qishu", "36"));
        View commit = a.findViewById(R.id.btn_commit);
        // Each click must stop at the first missing field in a fixed order of name, mobile, job,
        // plate place and residence; filling one moves the toast on to the next.
        commit.performClick();
        assertEquals("请输入您的姓名", latestToast());
        setText(a, R.id.kehu_name, "王先生");
        commit.performClick();
        assertEquals("请输入您的电话", latestToast());
        setText(a, R.id.kehu_mobile, "13912345678");
        commit.performClick();
        assertEquals("请选择职业", latestToast());
        // Picks a job through its dialog the same way pickPlace picks a place.
        openDialog(a.findViewById(R.id.tv_job), R.id.select_bank_tv).findViewById(R.id.tv_add).performClick();
        commit.performClick();
        assertEquals("请选择上牌地", latestToast());
        pickPlace(a);
        commit.performClick();
        assertEquals("请选择户籍", latestToast());
        // With four of the five fields filled, the form must not have started any screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void d2PayDepositOfNewOrderEndsUnpaidBothWays() {
        OrderNowActivity now = orderNowFromIntentionCar();
        pickPlace(now);
        ActivityController<CashierDeskActivity> desk = cashierFor(now);
        CashierDeskActivity a = desk.get();
        // The desk must show exactly the amount the order form offered.
        assertEquals(text(now, R.id.tv_pay_price), text(a, R.id.tv_money));
        // Without the phone-state permission the desk asks for it on start, which Robolectric
        // records as a started intent whose action ends in REQUEST_PERMISSIONS.
        assertTrue(shadowOf(a).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        // Simulates the user denying the permission, which must only warn and leave the desk
        // usable.
        a.onRequestPermissionsResult(CashierDeskActivity.REQUEST_READ_PHONE_STATE,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("拒绝后将无法使用云闪付支付", latestToast());
        // Paying before choosing a method is refused.
        a.findViewById(R.id.button).performClick();
        assertEquals("请选择支付方式", latestToast());

        RecyclerView ways = a.findViewById(R.id.recyclerView);
        // Row 0 is the way the success test labels 银联 and row 1 the one labelled 支付宝; with paid
        // false the first must end in 未支付.
        row(ways, 0).performClick();
        a.findViewById(R.id.button).performClick();
        waitUntil(() -> "未支付".equals(latestToast()));
        // Pauses and resumes the desk between attempts, the same lifecycle step the success test
        // repeats to collect the 银联 result.
        desk.pause().resume();
        row(ways, 1).performClick();
        a.findViewById(R.id.button).performClick();
        waitUntil(() -> "支付失败".equals(latestToast()));
        // Neither failed attempt may open another screen or close the desk.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void d2PaySuccessShowsAmountAndMethodWhenPaymentSaysPaid() throws Exception {
        // Granting the permission up front stops the desk from recording a permission request, so
        // the next started activity read below is the success screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The finally block puts paid back to false so later tests in the same process still see
        // unpaid payments.
        setPaid(true);
        try {
            OrderNowActivity now = orderNowFromIntentionCar();
            pickPlace(now);
            CashierDeskActivity alipay = cashierFor(now).get();
            row(alipay.findViewById(R.id.recyclerView), 1).performClick();
            alipay.findViewById(R.id.button).performClick();
            // Payment completes asynchronously; peek leaves the intent in place for
            // getNextStartedActivity below.
            waitUntil(() -> shadowOf(alipay).peekNextStartedActivity() != null);
            // A successful payment also closes the order form that opened the desk.
            assertTrue(now.isFinishing());
            PaySuccessActivity success = start(PaySuccessActivity.class, shadowOf(alipay).getNextStartedActivity());
            assertEquals("支付宝", text(success, R.id.tv_pay_type));
            // The success screen strips the form's ￥ and 元 and appends 元 once, so ￥5000 on the
            // form must read 5000元 here.
            assertEquals(text(now, R.id.tv_pay_price).replaceAll("[￥元]", "") + "元", text(success, R.id.tv_pay_price));
            success.findViewById(R.id.btn_my_order).performClick();
            assertEquals(OrderListActivity.class.getName(),
                    shadowOf(success).getNextStartedActivity().getComponent().getClassName());

            // A second desk from the same form pays again, this time through row 0.
            ActivityController<CashierDeskActivity> union = cashierFor(now);
            row(union.get().findViewById(R.id.recyclerView), 0).performClick();
            union.get().findViewById(R.id.button).performClick();
            waitUntil(() -> {
                // The 银联 outcome reaches the desk on resume, so each poll pauses and resumes it
                // until the success intent appears.
                union.pause().resume();
                return shadowOf(union.get()).peekNextStartedActivity() != null;
            });
            assertEquals("银联", text(start(PaySuccessActivity.class, shadowOf(union.get()).getNextStartedActivity()),
                    R.id.tv_pay_type));
        } finally {
            setPaid(false);
        }
    }

    @Test
    public void d3PayUnpaidOrderFromItsRowEndsUnpaid() {
        // Needs at least one unpaid order already listed; the loop stops at the first row marked
        // 待支付.
        OrderListActivity list = start(OrderListActivity.class);
        RecyclerView pending = page(list.findViewById(R.id.viewPager), 0);
        waitUntil(() -> pending.getAdapter().getItemCount() > 0);
        int unpaid = 0;
        while (!rowText(pending, unpaid, R.id.order_status).equals("待支付")) unpaid++;
        // The row's pay button opens the desk with isOrderList set to true, marking a payment
        // started from the list rather than from the order form.
        row(pending, unpaid).findViewById(R.id.pay_money).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isOrderList", false));
        CashierDeskActivity a = start(CashierDeskActivity.class, next);
        // Row 1 with paid left false must end in 支付失败 and keep the desk open.
        row(a.findViewById(R.id.recyclerView), 1).performClick();
        a.findViewById(R.id.button).performClick();
        waitUntil(() -> "支付失败".equals(latestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void d4MyOrdersByStatus() {
        // my() gives MyFragment's view; its order entry starts the order list from the hosting
        // activity.
        View my = my();
        my.findViewById(R.id.my_order).performClick();
        OrderListActivity a = start(OrderListActivity.class, shadowOf((Activity) my.getContext()).getNextStartedActivity());
        TabLayout tabs = a.findViewById(R.id.tab);
        // Three status tabs, the first 待确认 and the last 已提车.
        assertEquals(3, tabs.getTabCount());
        assertEquals("待确认", tabs.getTabAt(0).getText().toString());
        assertEquals("已提车", tabs.getTabAt(2).getText().toString());
        ViewPager pager = a.findViewById(R.id.viewPager);
        RecyclerView pending = page(pager, 0);
        waitUntil(() -> pending.getAdapter().getItemCount() > 0);
        assertTrue(rowText(pending, 0, R.id.order_status).matches("待支付|已支付"));
        // Switching to page 2 loads the last tab, whose status column starts with + rather than a
        // payment state.
        pager.setCurrentItem(2);
        RecyclerView done = page(pager, 2);
        waitUntil(() -> done.getAdapter().getItemCount() > 0);
        assertTrue(rowText(done, 0, R.id.order_status).startsWith("+"));
    }

    @Test
    public void d5OrderDetailFromItsRow() {
        OrderListActivity list = start(OrderListActivity.class);
        RecyclerView pending = page(list.findViewById(R.id.viewPager), 0);
        waitUntil(() -> pending.getAdapter().getItemCount() > 0);
        // The list prints the number after 订单号 and two spaces, while the detail prints it after
        // 订单号：, so the prefix is stripped to compare them.
        String orderNo = rowText(pending, 0, R.id.order_no).replace("订单号  ", "");
        row(pending, 0).performClick();
        OrderDetaiilActivity a = start(OrderDetaiilActivity.class, shadowOf(list).getNextStartedActivity());
        waitUntil(() -> text(a, R.id.order_no).equals("订单号：" + orderNo));
        assertTrue(text(a, R.id.order_status).matches("待支付|已支付"));
        // The plan must read like 分期方案：36期 实惠供, with the term in digits and one of two plan names.
        assertTrue(text(a, R.id.buy_type).matches("分期方案：\\d+期 (实惠供|省心供)"));
    }

    @Test
    public void d6OrderStatisticsOpensFromOrderListWithItsChart() {
        OrderListActivity list = start(OrderListActivity.class);
        // fl_right in the order list's header opens the statistics screen.
        list.findViewById(R.id.fl_right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderStatisticsActivity.class.getName(), next.getComponent().getClassName());
        OrderStatisticsActivity a = start(OrderStatisticsActivity.class, next);
        // The bar chart must be visible as soon as the statistics screen is up.
        assertEquals(View.VISIBLE, a.findViewById(R.id.barChart).getVisibility());
    }
}

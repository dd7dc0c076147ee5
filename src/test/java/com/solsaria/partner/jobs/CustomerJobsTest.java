/*
 * Exercises the customer screens end to end against the server: the customer file tabs, adding and
 * editing customers, the customer detail, and adding, editing and deleting intention cars.
 * Fixtures are posted straight to the server with a fresh mobile number, so each test works on a
 * customer of its own and does not rely on earlier tests. The UI steps then start activities from
 * captured intents. Pickers, popups and lists fill from asynchronous answers, so the helpers tap
 * and poll with waitUntil rather than assume any timing.
 */
package com.solsaria.partner.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.adapter.BaseTabPagerAdapter;
import com.solsaria.partner.ui.activity.customer.CustomerAddActivity;
import com.solsaria.partner.ui.activity.customer.CustomerDetaiilActivity;
import com.solsaria.partner.ui.activity.customer.CustomerFileActivity;
import com.solsaria.partner.ui.activity.customer.IntentionAddActivity;
import com.solsaria.partner.ui.activity.garage.OrderNowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.solsaria.partner.TestSupport.freshMobile;
import static com.solsaria.partner.TestSupport.latestPopup;
import static com.solsaria.partner.TestSupport.latestToast;
import static com.solsaria.partner.TestSupport.my;
import static com.solsaria.partner.TestSupport.postOk;
import static com.solsaria.partner.TestSupport.settle;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static com.solsaria.partner.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs E1–E7: customer files, customers and their intention cars. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    @Before
    public void setUp() {
        // Every test runs with a logged-in session.
        TestSupport.login();
    }

    @Test
    public void e1BrowseCustomersByCategory() {
        View my = my();
        RecyclerView grid = my.findViewById(R.id.recycler_my);
        // Position 3 of the grid on the My page opens the customer file.
        row(grid, 3).performClick();
        // The My view's context is the activity that started the file page, so the next intent is
        // taken from that activity's shadow.
        CustomerFileActivity a = start(CustomerFileActivity.class, shadowOf((Activity) my.getContext()).getNextStartedActivity());
        ViewPager pager = a.findViewById(R.id.viewPager);
        RecyclerView all = page(pager, 0);
        // The first tab shows every customer, at least 4 of them.
        waitUntil(() -> all.getAdapter().getItemCount() >= 4);
        pager.setCurrentItem(2);
        // The third tab lists customers who have ordered, and each of its rows is labelled 已下单用户.
        RecyclerView ordered = page(pager, 2);
        waitUntil(() -> ordered.getAdapter().getItemCount() > 0);
        assertEquals("已下单用户", rowText(ordered, 0, R.id.user_type));

        row(ordered, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomerDetaiilActivity.class.getName(), next.getComponent().getClassName());
        // A row from that tab opens the detail with type 2.
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void e2AddCustomerWithItsPickersThenGoOnToAnIntentionCar() {
        CustomerFileActivity file = start(CustomerFileActivity.class);
        file.findViewById(R.id.fl_right).performClick();
        CustomerAddActivity a = start(CustomerAddActivity.class, shadowOf(file).getNextStartedActivity());
        // A fresh number keeps this add from colliding with a customer saved earlier.
        String mobile = freshMobile();
        setText(a, R.id.user_name, "新客户");
        setText(a, R.id.user_mobile, mobile);
        a.findViewById(R.id.user_sex).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_sex_man).performClick();
        // The job picker is tapped until it shows, then confirmed at its first choice, which the
        // detail later shows as 公务员.
        openDialog(a.findViewById(R.id.user_job), R.id.select_bank_tv).findViewById(R.id.tv_add).performClick();
        a.findViewById(R.id.user_birthday).performClick();
        // The birthday dialog is confirmed at its default date; because that date is not fixed, it
        // is read back afterwards for the final check.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The household picker is confirmed the same way, and the detail later shows it as 北京市.
        openDialog(a.findViewById(R.id.user_huji), R.id.tv_finish).findViewById(R.id.tv_add).performClick();
        String birthday = text(a, R.id.user_birthday);

        a.findViewById(R.id.fl_right).performClick();
        waitUntil(() -> "添加成功".equals(latestToast()));
        // After a successful save the page goes on to add an intention car for the new customer.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IntentionAddActivity.class.getName(), next.getComponent().getClassName());
        IntentionAddActivity intention = start(IntentionAddActivity.class, next);
        // On this path the page offers a skip button, and tapping it finishes the page.
        assertEquals(View.VISIBLE, intention.findViewById(R.id.jump_button).getVisibility());
        intention.findViewById(R.id.jump_button).performClick();
        assertTrue(intention.isFinishing());

        // The customer id comes from the intent handed to the intention page, and the detail is
        // opened as type 1.
        CustomerDetaiilActivity detail = detail(next.getIntExtra("customer_id", 0), 1);
        waitUntil(() -> text(detail, R.id.user_mobile).equals("电话：" + mobile));
        assertEquals("性别：男", text(detail, R.id.user_sex));
        assertEquals("职业：公务员", text(detail, R.id.user_job));
        assertEquals("户籍：北京市", text(detail, R.id.user_huji));
        assertEquals("生日：" + birthday, text(detail, R.id.user_birthday));
    }

    @Test
    public void e2AddCustomerRefusesMissingNameMissingPhoneAndMalformedPhone() {
        CustomerAddActivity a = start(CustomerAddActivity.class);
        View save = a.findViewById(R.id.fl_right);
        // The checks run in a fixed order: name, then phone, then phone format. Each one has to
        // pass before the next can show its toast.
        save.performClick();
        assertEquals("请输入您的姓名", latestToast());
        setText(a, R.id.user_name, "新客户");
        save.performClick();
        assertEquals("请输入您的手机号", latestToast());
        // A seven-digit number counts as malformed.
        setText(a, R.id.user_mobile, "1380013");
        save.performClick();
        assertEquals("手机号格式不正确", latestToast());
        // None of the refused saves starts the next page.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void e3CustomerDetailWithOrdersAndIntentionCars() {
        // Customer 1 is opened as type 2, an ordered customer.
        CustomerDetaiilActivity a = detail(1, 2);
        waitUntil(() -> text(a, R.id.user_name).equals("姓名：陈先生"));
        RecyclerView orders = a.findViewById(R.id.recycler_customer_order);
        RecyclerView cars = a.findViewById(R.id.recycler_intention_order);
        assertTrue(orders.getAdapter().getItemCount() >= 2);
        waitUntil(() -> cars.getAdapter().getItemCount() >= 1);
        // For type 2 the title bar's right text is empty; e5 shows it reads 编辑 for type 1.
        assertEquals("", text(a, R.id.right_txt));

        row(cars, 0).performClick();
        // Tapping an intention row expands its items, and its toggle then reads 收起.
        waitUntil(() -> row(cars, 0).findViewById(R.id.mItemsLayout).getVisibility() == View.VISIBLE);
        assertEquals("收起", ((TextView) row(cars, 0).findViewById(R.id.tv_expand)).getText().toString());
        row(cars, 0).findViewById(R.id.btn_order).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderNowActivity.class.getName(), order.getComponent().getClassName());
        // Ordering from an intention row passes the customer's name to the order page.
        assertEquals("陈先生", order.getStringExtra("userName"));
        a.findViewById(R.id.button).performClick();
        // The bottom button starts the intention page with addType 2.
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("addType", 0));
    }

    @Test
    public void e4AddIntentionCarThroughTheCascadeWithItsChecksInOrder() {
        int customer = newCustomer();
        IntentionAddActivity a = start(IntentionAddActivity.class, new Intent().putExtra("customer_id", customer)
                .putExtra("isAdd", true).putExtra("addType", 2));
        String[] refusals = {"请选择品牌", "请选择车款", "请选择车型", "请选择车身颜色", "请选择内饰颜色", "请选择购车方案", "请选择分期期数"};
        int[] pickers = {R.id.select_brand, R.id.select_vehicle, R.id.select_cx, R.id.select_cs_color,
                R.id.select_ns_color, R.id.select_car_type, R.id.select_car_qishu};
        // Each pass tries to save before making its pick, so pass i has to meet the i-th refusal.
        // For example, pass 0 meets 请选择品牌 and then picks a brand; pass 6 meets 请选择分期期数 and then
        // picks the term. This proves both the order of the checks and that each pick clears its
        // own check.
        for (int i = 0; i < pickers.length; i++) {
            a.findViewById(R.id.button).performClick();
            assertEquals(refusals[i], latestToast());
            choose(a, pickers[i], 0);
        }
        // The price is filled only after the cascade has finished, formatted as digits followed by
        // 万.
        waitUntil(() -> text(a, R.id.car_price).matches("[\\d.]+万"));
        // The first options are 实惠供 and 12期.
        assertEquals("实惠供", text(a, R.id.select_car_type));
        assertEquals("12期", text(a, R.id.select_car_qishu));
        String model = text(a, R.id.select_cx);

        a.findViewById(R.id.button).performClick();
        waitUntil(a::isFinishing);
        assertEquals("添加成功", latestToast());
        // The new car is listed on the customer's detail, and its title contains the chosen model.
        RecyclerView cars = detail(customer, 1).findViewById(R.id.recycler_intention_order);
        waitUntil(() -> cars.getAdapter().getItemCount() == 1);
        assertTrue(rowText(cars, 0, R.id.vehicle_title).contains(model));
    }

    @Test
    public void e5EditCustomer() {
        CustomerDetaiilActivity detail = detail(newCustomer(), 1);
        // A type 1 customer's detail offers 编辑, which opens the add page in edit mode.
        assertEquals("编辑", text(detail, R.id.right_txt));
        detail.findViewById(R.id.fl_right).performClick();
        CustomerAddActivity a = start(CustomerAddActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("编辑客户", text(a, R.id.title));
        // The edit page fills its fields from the server, so the fixture's name is waited for.
        waitUntil(() -> text(a, R.id.user_name).equals("老客户"));
        // Only the remark is changed; the job is still 企业职员 afterwards, so untouched fields are
        // saved as loaded.
        setText(a, R.id.user_remark, "改约周六看车");
        a.findViewById(R.id.fl_right).performClick();
        waitUntil(a::isFinishing);
        assertEquals("编辑成功", latestToast());

        CustomerDetaiilActivity reloaded = detail(detail.getIntent().getIntExtra("customer_id", 0), 1);
        waitUntil(() -> text(reloaded, R.id.user_remark).equals("备注：改约周六看车"));
        assertEquals("职业：企业职员", text(reloaded, R.id.user_job));
    }

    /** E5: a customer who ordered after the list was loaded (list type 1, now 2) keeps type 2 when edited. */
    @Test
    public void e5EditOrderedCustomerKeepsItsType() {
        // The detail is opened with list type 1 even though this customer has ordered.
        CustomerDetaiilActivity detail = detail(1, 1);
        detail.findViewById(R.id.fl_right).performClick();
        CustomerAddActivity a = start(CustomerAddActivity.class, shadowOf(detail).getNextStartedActivity());
        // The edit page shows the ordered type as loaded from the server, not the type passed in.
        waitUntil(() -> text(a, R.id.user_type).equals("已下单客户"));
        a.findViewById(R.id.fl_right).performClick();
        waitUntil(a::isFinishing);
        assertEquals("编辑成功", latestToast());
        // The stored type is read back straight from the server.
        assertEquals(2, postOk("/api/user/customer/detail", "customer_id", "1").getAsJsonObject("data").get("type").getAsInt());
    }

    @Test
    public void e6EditIntentionCar() {
        int customer = newCustomer();
        newIntention(customer);
        CustomerDetaiilActivity detail = detail(customer, 1);
        RecyclerView cars = detail.findViewById(R.id.recycler_intention_order);
        waitUntil(() -> cars.getAdapter().getItemCount() == 1);
        row(cars, 0).findViewById(R.id.btn_edit).performClick();
        IntentionAddActivity a = start(IntentionAddActivity.class, shadowOf(detail).getNextStartedActivity());
        // The edit page loads the fixture's values, so the wait is for its 36期 term.
        waitUntil(() -> text(a, R.id.select_car_qishu).equals("36期"));
        assertEquals("编辑意向车型信息", text(a, R.id.title));
        assertEquals("黑色", text(a, R.id.select_cs_color));
        // Position 1 of the plan picker and of the term picker show up on the detail as 省心供 and
        // "24 期".
        choose(a, R.id.select_car_type, 1);
        choose(a, R.id.select_car_qishu, 1);
        a.findViewById(R.id.button).performClick();
        waitUntil(a::isFinishing);
        assertEquals("编辑成功", latestToast());

        RecyclerView reloaded = detail(customer, 1).findViewById(R.id.recycler_intention_order);
        waitUntil(() -> reloaded.getAdapter().getItemCount() == 1);
        assertEquals("省心供", rowText(reloaded, 0, R.id.buy_type));
        assertEquals("24 期", rowText(reloaded, 0, R.id.qishu));
    }

    @Test
    public void e7DeleteIntentionCar() {
        int customer = newCustomer();
        newIntention(customer);
        CustomerDetaiilActivity a = detail(customer, 1);
        RecyclerView cars = a.findViewById(R.id.recycler_intention_order);
        waitUntil(() -> cars.getAdapter().getItemCount() == 1);
        row(cars, 0).findViewById(R.id.btn_delete).performClick();
        // The delete removes the row from the detail's own list without reopening it.
        waitUntil(() -> cars.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", latestToast());
    }

    // ---- shared with OrderJobsTest

    /** The detail once both its loads (at start and on resume) have answered. */
    static CustomerDetaiilActivity detail(int customer, int type) {
        CustomerDetaiilActivity a = start(CustomerDetaiilActivity.class, new Intent().putExtra("customer_id", customer).putExtra("type", type));
        // Returns without waiting on any one view, so callers still poll for the texts they need.
        settle();
        return a;
    }

    static void setText(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** The list of a tab page, once the page's fragment has its view. */
    static RecyclerView page(ViewPager pager, int i) {
        BaseTabPagerAdapter adapter = (BaseTabPagerAdapter) pager.getAdapter();
        // A page's fragment has a view only once the pager has created that page, so tabs other
        // than the first need setCurrentItem first.
        waitUntil(() -> adapter.getItem(i).getView() != null);
        return adapter.getItem(i).getView().findViewById(R.id.recyclerView);
    }

    /** The on-screen row at a position (laying the list out first if it has not been yet). */
    static View row(RecyclerView list, int position) {
        // A list that has not been laid out yet has no holders, and this returns null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // Lays the list out at 1080 by 1920 px; only rows that fit in that height get holders.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** A text of the row at any position, as the list's adapter binds it. */
    @SuppressWarnings("unchecked")
    static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A detached holder is created and bound, so rows that are off screen or not yet laid out
        // can be read too, exactly as the adapter binds them.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Taps the opener until its picker list pops up, then picks the row. */
    static void choose(Activity a, int opener, int position) {
        // The popup shown before the tap is recorded, so an older popup is not taken for the
        // picker.
        PopupWindow before = latestPopup();
        a.findViewById(opener).performClick();
        waitUntil(() -> latestPopup() != before && latestPopup().isShowing());
        // The picker's rows are found with row(), which lays out the popup's list when it needs
        // to.
        row(latestPopup().getContentView().findViewById(R.id.recycler_view), position).performClick();
    }

    /** Taps the opener until a picker dialog holding the marker view shows (pickers are built once their data is in). */
    static Dialog openDialog(View opener, int marker) {
        waitUntil(() -> {
            // The opener is tapped on every poll. The marker view tells the wanted picker apart
            // from any other dialog that was shown last.
            opener.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(marker) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Fixture: a customer (job 企业职员, 户籍 金华) added through the server. */
    static int newCustomer() {
        // Posts the fixture through the server and returns the new customer's id from data. It
        // uses type "1", the type the callers pass when they open its detail.
        return postOk("/api/user/customer/add", "user_name", "老客户", "user_mobile", freshMobile(), "sex", "1",
                "job", "4", "address", "93", "birthday", "1990-01-01", "age", "30", "type", "1").get("data").getAsInt();
    }

    /** Fixture: an intention car (quote 5, 黑色/棕色, 实惠供 36 期) for the customer. */
    static void newIntention(int customer) {
        // postOk takes only String pairs, so the customer id is sent as a String.
        postOk("/api/user/customer/intentionVehicle", "customer_id", "" + customer, "intention_user_vehicle_id", "5",
                "wg_color", "黑色", "ns_color", "棕色", "buy_type", "2", "qishu", "36", "self_pay_money", "0");
    }
}

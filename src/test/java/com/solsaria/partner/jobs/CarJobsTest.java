/*
 * Drives the car catalogue screens end to end against a live server: the Garage tab's paging,
 * sorting and filtering, search, the filter page, the car detail with its plans, parameters and
 * notes, and sharing. Each helper builds an activity and then polls with TestSupport.waitUntil
 * until the asynchronous answer shows on screen, so assertions do not read a half-loaded view.
 * Hand-offs between screens work the same way each time: the started intent is captured with
 * shadowOf, the second activity is built from it, and its result intent is fed back with
 * receiveResult. Some tests depend on server state that earlier steps change, such as the follow
 * in c4 and the share counter in c8.
 */
package com.solsaria.partner.jobs;

import static com.solsaria.partner.TestSupport.latestPopup;
import static com.solsaria.partner.TestSupport.list;
import static com.solsaria.partner.TestSupport.pull;
import static com.solsaria.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.common.CarActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.garage.CarSearchActivity;
import com.solsaria.partner.ui.activity.garage.MoreCanshuActivity;
import com.solsaria.partner.ui.activity.garage.MoreFanganActivity;
import com.solsaria.partner.ui.activity.garage.OrderNowActivity;
import com.solsaria.partner.ui.activity.garage.ShaiXuanActivity;
import com.solsaria.partner.ui.activity.garage.ShuomingActivity;
import com.solsaria.partner.ui.fragment.GarageFragment;
import com.solsaria.partner.utils.sp.SPConfigUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs C1 to C8: the catalogue, search, filter, car detail with its plans, parameters and notes, sharing. */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {

    /**
     * Runs before every test, so each one starts logged in with city id 93 stored in the shared
     * settings.
     */
    @Before
    public void setUp() {
        TestSupport.login();
        SPConfigUtils.setCityId(93); // as the home tab stores it for 金华
    }

    /** The extras the car list puts for a quote (uv_id) of the stand-in's seed. */
    static Intent detail(int uvId, int cxId, int vehicleId, String cityId) {
        // Only the three ids and the city vary between calls; type 2 and market_or_special_type 1
        // are the same for every caller. city_id goes in as a String extra and the ids as int
        // extras, so a reader must fetch them with the matching getter.
        return new Intent().putExtra("uv_id", uvId).putExtra("cx_id", cxId).putExtra("vehicle_id", vehicleId)
                .putExtra("city_id", cityId).putExtra("type", 2).putExtra("market_or_special_type", 1);
    }

    static CarDetailActivity openDetail(Intent intent) {
        // setup() takes the activity through create, start and resume, which is what fires its
        // first requests.
        CarDetailActivity a = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        // Both the price and the month-pay texts must be filled, which means the detail answer has
        // been bound. Lists with requests of their own, such as the parameters and
        // recommendations, can still be empty here, so callers wait for them separately.
        TestSupport.waitUntil(() -> !text(a, R.id.tv_price).isEmpty() && !text(a, R.id.tv_yuegong).isEmpty());
        return a;
    }

    static CarActivity openCars(Intent intent) {
        CarActivity a = Robolectric.buildActivity(CarActivity.class, intent).setup().get();
        // Waits for at least one row, so callers can read the first page without polling again.
        TestSupport.waitUntil(() -> rows(a.getWindow().getDecorView()) > 0);
        return a;
    }

    static int rows(View root) {
        // Counts adapter items rather than laid-out children, so rows that are not on screen are
        // counted too.
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** The labels of the filter chips shown. */
    static List<String> chips(View root) {
        List<String> labels = new ArrayList<>();
        ViewGroup flow = root.findViewById(R.id.flow_layout);
        for (int i = 0; i < flow.getChildCount(); i++) {
            // Each chip in the flow layout carries its label in tv_select.
            View tv = flow.getChildAt(i).findViewById(R.id.tv_select);
            // Hidden chips stay in the layout, so only visible labels count as active filters.
            if (tv.getVisibility() == View.VISIBLE) labels.add(((TextView) tv).getText().toString());
        }
        // Sorting makes the assertions independent of pick order. In c1 the price is picked before
        // the brand, yet "品牌 丰田" sorts ahead of "车价 10-15万" by String order.
        Collections.sort(labels);
        return labels;
    }

    /** Row of the popup list (sort, car type, brand, price) that was opened last. */
    static View popupRow(int row) {
        View content = latestPopup().getContentView();
        // Nothing lays out the popup's content in the test, so it is measured and laid out here at
        // 1080 by 4000 px. The tall height lets the list create a child for every row.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 4000);
        // getChildAt indexes the children that were laid out, and this matches the row position
        // only because the list is shown from its top.
        View item = ((ViewGroup) content.findViewById(R.id.listview)).getChildAt(row);
        // A row whose tv_price has its own click listener is handled by that child, so the child
        // is returned; otherwise the whole row is the click target.
        return item.findViewById(R.id.tv_price).hasOnClickListeners() ? item.findViewById(R.id.tv_price) : item;
    }

    static Fragment garage(MainActivity m) {
        // Returns null until the tab has added its GarageFragment, which is why c1 polls it.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof GarageFragment) return f;
        return null;
    }

    /** C1: the Garage tab pages, sorts and filters by type, price and brand with chips; a row opens the detail. */
    @Test
    public void c1_garage() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to the Garage tab adds the fragment asynchronously.
        m.findViewById(R.id.btn_garage).performClick();
        TestSupport.waitUntil(() -> garage(m) != null);
        View g = garage(m).getView();
        // The first load shows 10 rows.
        TestSupport.waitUntil(() -> rows(g) == 10);
        list(g, R.id.recyclerView);
        // Pulling the refresh layout loads more, which raises the count from 10 to 12.
        pull(g.findViewById(R.id.smartRefreshLayout), false);
        TestSupport.waitUntil(() -> rows(g) == 12);

        g.findViewById(R.id.rb_car).performClick();
        // The car-type pick narrows the 12 rows to 6.
        popupRow(2).performClick(); // 市场价车
        TestSupport.waitUntil(() -> rows(g) == 6);
        g.findViewById(R.id.rb_more).performClick();
        popupRow(1).performClick(); // 销售量
        // Sorting leaves the row count unchanged, so the wait is on the first row's title instead.
        TestSupport.waitUntil(() -> "2020款 280TSI DSG豪华版".equals(text(list(g, R.id.recyclerView).getChildAt(0), R.id.cx_title)));
        TestSupport.settle(); // the sorted answer lands before the next filter is picked
        // The sort button takes the label of the picked sort.
        assertEquals("销售量", text(g, R.id.rb_more));
        g.findViewById(R.id.rb_money).performClick();
        popupRow(1).performClick(); // 10-15万
        // The price pick narrows the 6 rows to 2, and the brand pick then narrows them to 1. Each
        // of these filters adds a chip.
        TestSupport.waitUntil(() -> rows(g) == 2);
        g.findViewById(R.id.rb_brand).performClick();
        popupRow(3).performClick(); // 丰田
        TestSupport.waitUntil(() -> rows(g) == 1);
        assertEquals(Arrays.asList("品牌 丰田", "车价 10-15万"), chips(g));

        list(g, R.id.recyclerView).getChildAt(0).performClick();
        // Tapping the single remaining row starts the detail for quote 11.
        Intent toDetail = shadowOf(m).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(11, toDetail.getIntExtra("uv_id", 0));

        g.findViewById(R.id.layout_cancel).performClick();
        // After the cancel the count returns to 6, the same count seen after the type pick, and no
        // chips are left.
        TestSupport.waitUntil(() -> rows(g) == 6);
        assertEquals(0, chips(g).size());
    }

    /** A removed chip reloads the list without its filter (CarActivity opened from a home price chip). */
    @Test
    public void chipRemovedReloadsWithoutIt() {
        // Opens the list the way a home price chip does, with price_id 32, priceType 3 and the
        // label used for the chip.
        Intent in = new Intent().putExtra("price_id", 32).putExtra("priceType", 3).putExtra("price_name", "月供3000-5000");
        CarActivity a = openCars(in);
        View root = a.getWindow().getDecorView();
        // openCars has already waited for rows, so the filtered count of 6 can be asserted
        // straight away.
        assertEquals(6, rows(root));
        assertEquals(Arrays.asList("车价 月供3000-5000"), chips(root));
        ((ViewGroup) root.findViewById(R.id.flow_layout)).getChildAt(0).findViewById(R.id.tv_select).performClick();
        // Without the price filter, the reload shows 10 rows.
        TestSupport.waitUntil(() -> rows(root) == 10);
        assertEquals(0, chips(root).size());
        a.findViewById(R.id.iv_back).performClick();
        // The back arrow finishes the activity.
        assertTrue(a.isFinishing());
    }

    /** C1: the car list's price popup (opened without a price) filters by vehicle price, as Home's price chips do. */
    @Test
    public void c1_pricePopupFiltersTheList() {
        CarActivity a = openCars(new Intent());
        View root = a.getWindow().getDecorView();
        // The button is tapped on every poll, so each check looks at a freshly opened popup.
        // Polling stops once that popup lists all 5 prices, meaning the price data has arrived.
        TestSupport.waitUntil(() -> { // the popup lists the prices once they are in
            root.findViewById(R.id.rb_money).performClick();
            return ((AdapterView<?>) latestPopup().getContentView().findViewById(R.id.listview)).getAdapter().getCount() == 5;
        });
        // Row 4 is the last of the five prices.
        popupRow(4).performClick(); // 30万以上
        // Only one car remains, and the picked price shows as a chip.
        TestSupport.waitUntil(() -> rows(root) == 1);
        assertEquals(Arrays.asList("车价 30万以上"), chips(root));
    }

    /** C2: hot keys from the server, a typed search kept in the local history; the list reloads with the search. */
    @Test
    public void c2_search() {
        CarActivity cars = openCars(new Intent());
        cars.findViewById(R.id.tv_search).performClick();
        // The search is started for a result, so this intent is needed later to deliver the answer
        // back.
        Intent toSearch = shadowOf(cars).getNextStartedActivityForResult().intent;
        CarSearchActivity a = Robolectric.buildActivity(CarSearchActivity.class, toSearch).setup().get();
        a.findViewById(R.id.clear_car).performClick();
        // Six hot keys arrive from the server, and the first of them is 宝马.
        TestSupport.waitUntil(() -> list(a, R.id.recycler_hot).getChildCount() == 6);
        assertEquals("宝马", text(list(a, R.id.recycler_hot).getChildAt(0), R.id.tv_problem_num));

        EditText search = a.findViewById(R.id.tv_search);
        search.setText("朗逸");
        // Calling onEditorAction with IME_ACTION_SEARCH triggers the field's editor listener, just
        // as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.isFinishing());
        // A typed search finishes the activity with result code 100.
        assertEquals(100, shadowOf(a).getResultCode());
        // The result is delivered to the list under the same request intent, and the list then
        // reloads with the search applied.
        shadowOf(cars).receiveResult(toSearch, 100, shadowOf(a).getResultIntent());
        View root = cars.getWindow().getDecorView();
        TestSupport.waitUntil(() -> rows(root) == 3);
        // The search term appears as a brand chip, and the reload shows 3 rows.
        assertEquals(Arrays.asList("品牌 朗逸"), chips(root));

        // This second instance is built without an intent. Its single history entry shows the
        // typed term was kept after the first instance finished.
        CarSearchActivity again = Robolectric.buildActivity(CarSearchActivity.class).setup().get();
        RecyclerView history = list(again, R.id.recycler_history);
        assertEquals(1, history.getChildCount());
        history.getChildAt(0).performClick();
        // Tapping a history entry returns the term under the "search" extra.
        assertEquals("朗逸", shadowOf(again).getResultIntent().getStringExtra("search"));
    }

    /** C3: each deposit / month-pay pick recounts the cars; 确定 hands both back and the list shows them as chips. */
    @Test
    public void c3_filter() {
        CarActivity cars = openCars(new Intent());
        cars.findViewById(R.id.rb_shaixuan).performClick();
        // The filter page is started for a result from the list.
        Intent in = shadowOf(cars).getNextStartedActivityForResult().intent;
        ShaiXuanActivity a = Robolectric.buildActivity(ShaiXuanActivity.class, in).setup().get();
        // Before any pick, the confirm button shows the count of all 12 cars.
        TestSupport.waitUntil(() -> text(a, R.id.tv_sure_reservation).equals("共 12 条车源"));
        View root = a.getWindow().getDecorView();
        TestSupport.waitUntil(() -> list(root, R.id.recycler_bzj).getChildCount() == 4);
        // Each pick recounts the cars: the deposit range takes the count from 12 to 7, and the
        // month-pay range then takes it to 6.
        list(root, R.id.recycler_bzj).getChildAt(1).performClick(); // 1-2万
        TestSupport.waitUntil(() -> text(a, R.id.tv_sure_reservation).equals("共 7 条车源"));
        list(root, R.id.recycler_yg).getChildAt(1).performClick(); // 月供3000-5000
        TestSupport.waitUntil(() -> text(a, R.id.tv_sure_reservation).equals("共 6 条车源"));

        a.findViewById(R.id.tv_sure_reservation).performClick();
        // Confirming finishes with result code 200, and that result is passed back to the list.
        assertEquals(200, shadowOf(a).getResultCode());
        shadowOf(cars).receiveResult(in, 200, shadowOf(a).getResultIntent());
        View list = cars.getWindow().getDecorView();
        TestSupport.waitUntil(() -> rows(list) == 6);
        // Both picks come back as chips, and the list shows the same 6 rows the filter page
        // counted.
        assertEquals(Arrays.asList("保证金 1-2万", "月供 月供3000-5000"), chips(list));
    }

    /** C4: the detail shows the car, its plan, parameters and recommendations; 关注 adds it to my shop. */
    @Test
    public void c4_detail() {
        // Opens quote 15 with city "5", and asserts the fields bound from the detail answer.
        CarDetailActivity a = openDetail(detail(15, 101, 11, "5"));
        assertEquals("28.68万", text(a, R.id.tv_price));
        assertEquals("宝马3系", text(a, R.id.tv_hint));
        assertEquals("保证金 28680元", text(a, R.id.tv_baozhengjin));
        assertEquals("36期", text(a, R.id.tv_qishu));
        TestSupport.waitUntil(() -> list(a, R.id.recycler_canshu).getChildCount() == 6); // a request of its own
        RecyclerView canshu = list(a, R.id.recycler_canshu);
        assertEquals("华晨宝马", text(canshu.getChildAt(0), R.id.tv_content));
        // The plan list first shows 2 plans; switching to the tv_buy_type_sh tab shows 5.
        assertEquals(2, list(a, R.id.recycler_fangan).getChildCount());
        a.findViewById(R.id.tv_buy_type_sh).performClick();
        assertEquals(5, list(a, R.id.recycler_fangan).getChildCount());
        TestSupport.waitUntil(() -> list(a, R.id.recycler_tuijian).getChildCount() > 0);

        // Following a car is stored on the server: a second detail for the same quote opens with
        // tv_guanzhu1 checked and the collection marker visible.
        a.findViewById(R.id.tv_guanzhu).performClick();
        TestSupport.waitUntil(() -> "收藏成功".equals(TestSupport.latestToast()));
        CarDetailActivity again = openDetail(detail(15, 101, 11, "5"));
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.tv_guanzhu1)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_show_collection).getVisibility());

        // The model popup picks the second term (24期) and the second body colour (黑色), and tv_sure
        // applies both. The wait is for the term text, which changes only once the choice has been
        // applied.
        a.findViewById(R.id.tv_xinghao).performClick();
        View pop = latestPopup().getContentView();
        ((ViewGroup) pop.findViewById(R.id.gv_fangan)).getChildAt(1).performClick();         // 24期
        ((ViewGroup) pop.findViewById(R.id.gv_attribute_color)).getChildAt(1).performClick(); // 黑色
        pop.findViewById(R.id.tv_sure).performClick();
        TestSupport.waitUntil(() -> text(a, R.id.tv_qishu).equals("24期"));
        assertEquals("车身：黑色", text(a, R.id.tv_cheshen));
        a.findViewById(R.id.tv_order_now).performClick();
        // The order intent carries the chosen colour under "wg_coloe", and the buy type and term
        // as String extras ("2" and "24"), not as ints.
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderNowActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(15, order.getIntExtra("uv_id", 0));
        assertEquals("黑色", order.getStringExtra("wg_coloe"));
        assertEquals("2", order.getStringExtra("c_buytype"));
        assertEquals("24", order.getStringExtra("c_buy_qishu"));
    }

    /** C5: 全部参数 on the detail opens the 15 parameter groups of the model. */
    @Test
    public void c5_allParameters() {
        // The parameters page receives the detail's intent extras; here quote 7 in city "93".
        CarDetailActivity d = openDetail(detail(7, 101, 11, "93"));
        d.findViewById(R.id.tv_select_canshu).performClick();
        Intent intent = shadowOf(d).getNextStartedActivity();
        assertEquals(MoreCanshuActivity.class.getName(), intent.getComponent().getClassName());
        MoreCanshuActivity a = Robolectric.buildActivity(MoreCanshuActivity.class, intent).setup().get();
        ExpandableListView groups = a.findViewById(R.id.expandable_canshu);
        // The adapter is attached asynchronously, so it is checked for null before its group count
        // is read; the poll ends at 15 groups.
        TestSupport.waitUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 15);
        // Children are addressed by group and child index and read back as ChildBean content:
        // group 0 child 5, and group 6 child 2.
        assertEquals("华晨宝马", ((com.solsaria.partner.bean.ChildBean) groups.getExpandableListAdapter().getChild(0, 5)).getContent());
        assertEquals("前/后排", ((com.solsaria.partner.bean.ChildBean) groups.getExpandableListAdapter().getChild(6, 2)).getContent());
    }

    /** C6: 更多方案 lists the plans of each type; the picked one comes back to the detail, which reloads it. */
    @Test
    public void c6_plans() {
        CarDetailActivity d = openDetail(detail(12, 312, 31, "93"));
        // The default plan of quote 12 shows a monthly payment of 3484 元.
        assertEquals("月供 3484元", text(d, R.id.tv_yuegong));
        d.findViewById(R.id.tv_select_qishu).performClick();
        Intent intent = shadowOf(d).getNextStartedActivityForResult().intent;
        MoreFanganActivity a = Robolectric.buildActivity(MoreFanganActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        // Waits for the 5 plans of the tab selected when the page opens.
        TestSupport.waitUntil(() -> list(root, R.id.recycler_fangan).getChildCount() == 5);
        ((RadioButton) a.findViewById(R.id.rb_sxg)).setChecked(true);
        // With rb_sxg checked, tapping the first plan finishes the page with result code 10,
        // carrying the term "12" and buy_id "3" as Strings.
        list(root, R.id.recycler_fangan).getChildAt(0).performClick();
        assertEquals(10, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("12", result.getStringExtra("qishu"));
        assertEquals("3", result.getStringExtra("buy_id"));

        // Once the result is delivered, the detail reloads with that plan. The new month pay, the
        // 12期 term, the 省心供 name and the detail's own rb_sxg button all follow from it.
        shadowOf(d).receiveResult(intent, 10, result);
        TestSupport.waitUntil(() -> text(d, R.id.tv_yuegong).equals("月供 8473元"));
        assertEquals("12期", text(d, R.id.tv_qishu));
        assertEquals("省心供", text(d, R.id.tv_buy_type_name));
        assertTrue(((RadioButton) d.findViewById(R.id.rb_sxg)).isChecked());
    }

    /** C7: the purchase notes of the detail open the notes page. */
    @Test
    public void c7_notes() {
        CarDetailActivity d = openDetail(detail(12, 312, 31, "93"));
        // The purchase-notes row starts the notes page, which is titled 购买说明.
        d.findViewById(R.id.ll_shuoming).performClick();
        Intent intent = shadowOf(d).getNextStartedActivity();
        ShuomingActivity a = Robolectric.buildActivity(ShuomingActivity.class, intent).setup().get();
        assertEquals("购买说明", text(a, R.id.title));
    }

    static int shareTask() {
        // Reads current_complete_num from the fourth entry of the task list's data array. c8
        // expects it to rise by one with each share it makes.
        return TestSupport.post("/api/user/task").getAsJsonArray("data").get(3).getAsJsonObject().get("current_complete_num").getAsInt();
    }

    /** C8: a car's share sends its link to a friend (reported as a car share), shows the QR poster, copies the link; the detail shares too. */
    @Test
    public void c8_share() {
        // A fresh user makes the counter start at zero, so the checks for 1 and then 2 count only
        // this test's shares.
        TestSupport.loginFreshUser();
        CarActivity cars = openCars(new Intent());
        View row = list(cars, R.id.recyclerView).getChildAt(1); // quote 2
        String url = "http://partner.example/h5/partner_mobile/partner_cardetail.html?uv_id=2&cx_id=312&vehicle_id=31";
        row.findViewById(R.id.btn_share).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_wechat).performClick();
        // The share goes through a chooser, and the send intent sits in its EXTRA_INTENT. The
        // shared text has to end with the car link, so text before the link is allowed.
        Intent chooser = shadowOf(cars).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.endsWith(url));
        // The share is reported to the server asynchronously, so the counter is polled.
        TestSupport.waitUntil(() -> shareTask() == 1);

        row.findViewById(R.id.btn_share).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_qr).performClick();
        // The QR choice opens a dialog whose pager holds one poster.
        assertEquals(1, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.viewPager)).getAdapter().getCount());

        row.findViewById(R.id.btn_share).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager cm = (ClipboardManager) cars.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying the link puts exactly the car URL on the clipboard, with no extra text.
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Opens the detail for the same quote 2, so the detail's share uses the same car.
        CarDetailActivity d = openDetail(detail(2, 312, 31, "93"));
        d.findViewById(R.id.fab).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_wechat_circle).performClick();
        // The detail's share raises the same counter to 2.
        TestSupport.waitUntil(() -> shareTask() == 2);
        // The banner's first child holds the picture views, and these fill only after the images
        // load.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) d.findViewById(R.id.banner)).getChildAt(0);
        TestSupport.waitUntil(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick();
        // Tapping a picture opens a viewer dialog holding one page.
        assertEquals(1, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}

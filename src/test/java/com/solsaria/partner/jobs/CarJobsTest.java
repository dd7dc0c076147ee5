package com.solsaria.partner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.garage.CarSearchActivity;
import com.solsaria.partner.ui.activity.garage.MoreCanshuActivity;
import com.solsaria.partner.ui.activity.garage.MoreFanganActivity;
import com.solsaria.partner.ui.activity.garage.ShaiXuanActivity;
import com.solsaria.partner.ui.activity.garage.ShuomingActivity;
import com.solsaria.partner.ui.activity.tantan.TanTanPriceActivity;
import com.solsaria.partner.ui.activity.tantan.TanTanRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The extras the car list puts for a quote (uv_id) of the stand-in's seed. */
    static Intent detail(int uvId, int cxId, int vehicleId, String cityId) {
        return new Intent().putExtra("uv_id", uvId).putExtra("cx_id", cxId).putExtra("vehicle_id", vehicleId)
                .putExtra("city_id", cityId).putExtra("type", 2).putExtra("market_or_special_type", 1);
    }

    static CarDetailActivity openDetail(Intent intent) {
        CarDetailActivity a = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> !text(a, R.id.tv_price).isEmpty() && !text(a, R.id.tv_yuegong).isEmpty());
        return a;
    }

    /** C2: hot keys from the server, typed searches kept in the local history, each answered with result 100. */
    @Test
    public void c2_search() {
        CarSearchActivity a = Robolectric.buildActivity(CarSearchActivity.class).setup().get();
        a.findViewById(R.id.clear_car).performClick();
        TestSupport.waitUntil(() -> list(a.getWindow().getDecorView(), R.id.recycler_hot).getChildCount() == 6);
        assertEquals("宝马", text(list(a.getWindow().getDecorView(), R.id.recycler_hot).getChildAt(0), R.id.tv_problem_num));

        EditText search = a.findViewById(R.id.tv_search);
        search.setText("朗逸");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.isFinishing());
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("朗逸", shadowOf(a).getResultIntent().getStringExtra("search"));

        CarSearchActivity again = Robolectric.buildActivity(CarSearchActivity.class).setup().get();
        RecyclerView history = list(again.getWindow().getDecorView(), R.id.recycler_history);
        assertEquals(1, history.getChildCount());
        history.getChildAt(0).performClick();
        assertEquals("朗逸", shadowOf(again).getResultIntent().getStringExtra("search"));
    }

    /** C3: each deposit / month-pay pick recounts the cars; 确定 hands both back with result 200. */
    @Test
    public void c3_filter() {
        Intent in = new Intent().putExtra("city_id", "93").putExtra("market_or_special_type", 0).putExtra("price_id", 0)
                .putExtra("brand_id", 0).putExtra("search", "").putExtra("bzj_id", 0).putExtra("bzjPos", -1)
                .putExtra("month_id", 0).putExtra("monthPos", -1);
        ShaiXuanActivity a = Robolectric.buildActivity(ShaiXuanActivity.class, in).setup().get();
        TestSupport.waitUntil(() -> text(a, R.id.tv_sure_reservation).equals("共 12 条车源"));
        View root = a.getWindow().getDecorView();
        TestSupport.waitUntil(() -> list(root, R.id.recycler_bzj).getChildCount() == 4);
        list(root, R.id.recycler_bzj).getChildAt(1).performClick(); // 1-2万
        TestSupport.waitUntil(() -> text(a, R.id.tv_sure_reservation).equals("共 7 条车源"));
        list(root, R.id.recycler_yg).getChildAt(1).performClick(); // 月供3000-5000
        TestSupport.waitUntil(() -> text(a, R.id.tv_sure_reservation).equals("共 6 条车源"));

        a.findViewById(R.id.tv_sure_reservation).performClick();
        assertEquals(200, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(22, result.getIntExtra("bzj_id", 0));
        assertEquals("1-2万", result.getStringExtra("bzj"));
        assertEquals(32, result.getIntExtra("month_id", 0));
        assertEquals(1, result.getIntExtra("monthPos", -1));
    }

    /** C4: the detail shows the car, its plan, parameters and recommendations; 关注 adds it to my shop. */
    @Test
    public void c4_detail() {
        CarDetailActivity a = openDetail(detail(15, 101, 11, "5"));
        assertEquals("28.68万", text(a, R.id.tv_price));
        assertEquals("宝马3系", text(a, R.id.tv_hint));
        assertEquals("保证金 28680元", text(a, R.id.tv_baozhengjin));
        assertEquals("36期", text(a, R.id.tv_qishu));
        RecyclerView canshu = list(a.getWindow().getDecorView(), R.id.recycler_canshu);
        assertEquals(6, canshu.getChildCount());
        assertEquals("华晨宝马", text(canshu.getChildAt(0), R.id.tv_content));
        assertEquals(2, list(a.getWindow().getDecorView(), R.id.recycler_fangan).getChildCount());
        a.findViewById(R.id.tv_buy_type_sh).performClick();
        assertEquals(5, list(a.getWindow().getDecorView(), R.id.recycler_fangan).getChildCount());
        TestSupport.waitUntil(() -> list(a.getWindow().getDecorView(), R.id.recycler_tuijian).getChildCount() > 0);

        a.findViewById(R.id.tv_guanzhu).performClick();
        TestSupport.waitUntil(() -> "收藏成功".equals(TestSupport.latestToast()));
        CarDetailActivity again = openDetail(detail(15, 101, 11, "5"));
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.tv_guanzhu1)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_show_collection).getVisibility());
    }

    /** C5: 全部参数 on the detail opens the 15 parameter groups of the model. */
    @Test
    public void c5_allParameters() {
        CarDetailActivity d = openDetail(detail(7, 101, 11, "93"));
        d.findViewById(R.id.tv_select_canshu).performClick();
        Intent intent = shadowOf(d).getNextStartedActivity();
        assertEquals(MoreCanshuActivity.class.getName(), intent.getComponent().getClassName());
        MoreCanshuActivity a = Robolectric.buildActivity(MoreCanshuActivity.class, intent).setup().get();
        ExpandableListView groups = a.findViewById(R.id.expandable_canshu);
        TestSupport.waitUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 15);
        assertEquals("华晨宝马", ((com.solsaria.partner.bean.ChildBean) groups.getExpandableListAdapter().getChild(0, 5)).getContent());
    }

    /** C6: 更多方案 lists the plans of each type; the picked one comes back to the detail, which reloads it. */
    @Test
    public void c6_plans() {
        CarDetailActivity d = openDetail(detail(12, 312, 31, "93"));
        assertEquals("月供 3484元", text(d, R.id.tv_yuegong));
        d.findViewById(R.id.tv_select_qishu).performClick();
        Intent intent = shadowOf(d).getNextStartedActivityForResult().intent;
        MoreFanganActivity a = Robolectric.buildActivity(MoreFanganActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        TestSupport.waitUntil(() -> list(root, R.id.recycler_fangan).getChildCount() == 5);
        ((RadioButton) a.findViewById(R.id.rb_sxg)).setChecked(true);
        list(root, R.id.recycler_fangan).getChildAt(0).performClick();
        assertEquals(10, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("12", result.getStringExtra("qishu"));
        assertEquals("3", result.getStringExtra("buy_id"));

        shadowOf(d).receiveResult(intent, 10, result);
        TestSupport.waitUntil(() -> text(d, R.id.tv_yuegong).equals("月供 8472元"));
        assertEquals("12期", text(d, R.id.tv_qishu));
        assertEquals("省心供", text(d, R.id.tv_buy_type_name));
        assertTrue(((RadioButton) d.findViewById(R.id.rb_sxg)).isChecked());
    }

    /** C7: the purchase notes of the detail open the notes page. */
    @Test
    public void c7_notes() {
        CarDetailActivity d = openDetail(detail(12, 312, 31, "93"));
        d.findViewById(R.id.ll_shuoming).performClick();
        Intent intent = shadowOf(d).getNextStartedActivity();
        ShuomingActivity a = Robolectric.buildActivity(ShuomingActivity.class, intent).setup().get();
        assertEquals("购买说明", text(a, R.id.title));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the picker behind tvId once it has rows, and picks a row. */
    static void pick(Activity a, int tvId, int row) {
        TestSupport.waitUntil(() -> {
            a.findViewById(tvId).performClick();
            PopupWindow p = popup();
            return p != null && p.isShowing();
        });
        list(popup().getContentView(), R.id.recyclerView).getChildAt(row).performClick();
    }

    static int records() {
        TanTanRecordActivity a = Robolectric.buildActivity(TanTanRecordActivity.class).setup().get();
        TestSupport.waitUntil(() -> list(a.getWindow().getDecorView(), R.id.recyclerView).getChildCount() > 0);
        return list(a.getWindow().getDecorView(), R.id.recyclerView).getChildCount();
    }

    /** C9: a model not on sale is added and submitted; one on sale shows up with its detail. */
    @Test
    public void c9_tantan() {
        int before = records();
        TanTanPriceActivity a = Robolectric.buildActivity(TanTanPriceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        pick(a, R.id.tv_brand, 5);   // 别克
        pick(a, R.id.tv_vehicle, 0); // 英朗
        pick(a, R.id.tv_cx, 1);      // 15S CVT 进取型, not on sale
        a.findViewById(R.id.btn_add).performClick();
        TestSupport.waitUntil(() -> list(root, R.id.recycler_no_exist).getChildCount() == 1);
        assertEquals("2020款 15S CVT 进取型", text(list(root, R.id.recycler_no_exist).getChildAt(0), R.id.tv_cx_title));

        pick(a, R.id.tv_brand, 0);   // 宝马
        pick(a, R.id.tv_vehicle, 1); // 宝马X1
        pick(a, R.id.tv_cx, 0);      // on sale as quote 9
        a.findViewById(R.id.btn_add).performClick();
        TestSupport.waitUntil(() -> list(root, R.id.recycler_exist).getChildCount() == 1);
        list(root, R.id.recycler_exist).getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Intent toDetail = shadowOf(a).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(9, toDetail.getIntExtra("uv_id", 0));

        a.findViewById(R.id.button).performClick();
        TestSupport.waitUntil(() -> "提交成功".equals(TestSupport.latestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.ll_no_exist).getVisibility());
        assertEquals(before + 1, records());
    }

    /** The add checks refuse in order: no model, a model already added, a fourth model; submit needs one. */
    @Test
    public void tantanChecks() {
        TanTanPriceActivity a = Robolectric.buildActivity(TanTanPriceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        a.findViewById(R.id.tv_vehicle).performClick();
        assertEquals("请先选择品牌", TestSupport.latestToast());
        a.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择车型", TestSupport.latestToast());
        a.findViewById(R.id.button).performClick();
        assertEquals("请添加车型", TestSupport.latestToast());

        pick(a, R.id.tv_brand, 5);
        pick(a, R.id.tv_vehicle, 0);
        for (int row = 0; row < 3; row++) {
            pick(a, R.id.tv_cx, row);
            a.findViewById(R.id.btn_add).performClick();
            int added = row + 1;
            TestSupport.waitUntil(() -> list(root, R.id.recycler_no_exist).getChildCount() == added);
        }
        a.findViewById(R.id.btn_add).performClick();
        assertEquals("该车型已经添加", TestSupport.latestToast());
        pick(a, R.id.tv_brand, 0);
        pick(a, R.id.tv_vehicle, 1);
        pick(a, R.id.tv_cx, 0);
        a.findViewById(R.id.btn_add).performClick();
        assertEquals("最多提交三款车型", TestSupport.latestToast());

        list(root, R.id.recycler_no_exist).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        assertEquals(2, list(root, R.id.recycler_no_exist).getChildCount());
    }

    /** C10: 提交记录 in the menu lists the submissions with their feedback state. */
    @Test
    public void c10_records() {
        TanTanPriceActivity p = Robolectric.buildActivity(TanTanPriceActivity.class).setup().get();
        shadowOf(p).clickMenuItem(R.id.item_record);
        Intent intent = shadowOf(p).getNextStartedActivity();
        TanTanRecordActivity a = Robolectric.buildActivity(TanTanRecordActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        TestSupport.waitUntil(() -> list(root, R.id.recyclerView).getChildCount() >= 2);
        RecyclerView rows = list(root, R.id.recyclerView);
        View oldest = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("已反馈", text(oldest, R.id.tv_feedback));
        assertEquals("英朗 2020款 1.5L CVT 精英型", text(list(oldest, R.id.recycler_child).getChildAt(0), R.id.tv_cx_title));
        assertEquals("待反馈", text(rows.getChildAt(rows.getChildCount() - 2), R.id.tv_feedback));
    }
}

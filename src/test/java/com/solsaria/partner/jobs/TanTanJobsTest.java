/*
 * Drives the tantan low-price screen and its record list through Robolectric from a logged-in
 * session, checking results only through views, toasts and started intents. The pick helper opens
 * a picker popup by clicking its text view until the popup shows, then clicks a row of that
 * popup's list. Brand, vehicle and model are picked in that order, because the vehicle picker
 * refuses with a toast until a brand is set. records counts rows on a freshly built record screen,
 * so the submit test can compare the count before and after.
 */
package com.solsaria.partner.jobs;

import static com.solsaria.partner.TestSupport.latestPopup;
import static com.solsaria.partner.TestSupport.list;
import static com.solsaria.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.tantan.TanTanPriceActivity;
import com.solsaria.partner.ui.activity.tantan.TanTanRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs C9 and C10: the tantan low-price inquiry and its records. */
@RunWith(RobolectricTestRunner.class)
public class TanTanJobsTest {

    @Before
    public void setUp() {
        // Each test here starts from a logged-in session.
        TestSupport.login();
    }

    /** Opens the picker behind tvId once it has rows, and picks a row. */
    static void pick(Activity a, int tvId, int row) {
        // The click is repeated on each poll, so a click made before the picker's data arrived
        // gets another try; the wait ends as soon as the latest popup is showing.
        TestSupport.waitUntil(() -> {
            a.findViewById(tvId).performClick();
            PopupWindow p = latestPopup();
            return p != null && p.isShowing();
        });
        // row indexes a laid-out child of the popup list, so it must be a row on screen; for
        // example, pick(a, R.id.tv_cx, 1) clicks the second visible model.
        list(latestPopup().getContentView(), R.id.recyclerView).getChildAt(row).performClick();
    }

    static int records() {
        // A new activity on each call reads the current record list, so a count taken after a
        // submit includes the new record.
        TanTanRecordActivity a = Robolectric.buildActivity(TanTanRecordActivity.class).setup().get();
        // The count is read only once at least one row is laid out, and it counts laid-out
        // children, not adapter items.
        TestSupport.waitUntil(() -> list(a, R.id.recyclerView).getChildCount() > 0);
        return list(a, R.id.recyclerView).getChildCount();
    }

    /** C9: a model not on sale is added and submitted; one on sale shows up with its detail. */
    @Test
    public void c9_tantan() {
        // Taken before the submit so the final check can expect exactly one more record.
        int before = records();
        TanTanPriceActivity a = Robolectric.buildActivity(TanTanPriceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        pick(a, R.id.tv_brand, 5);   // 别克
        pick(a, R.id.tv_vehicle, 0); // 英朗
        pick(a, R.id.tv_cx, 1);      // 15S CVT 进取型, not on sale
        // The add puts the model into one of two lists: recycler_no_exist for a model not on sale,
        // recycler_exist for one on sale; the wait allows for the add finishing later.
        a.findViewById(R.id.btn_add).performClick();
        TestSupport.waitUntil(() -> list(root, R.id.recycler_no_exist).getChildCount() == 1);
        assertEquals("2020款 15S CVT 进取型", text(list(root, R.id.recycler_no_exist).getChildAt(0), R.id.tv_cx_title));

        pick(a, R.id.tv_brand, 0);   // 宝马
        pick(a, R.id.tv_vehicle, 1); // 宝马X1
        pick(a, R.id.tv_cx, 0);      // on sale as quote 9
        a.findViewById(R.id.btn_add).performClick();
        TestSupport.waitUntil(() -> list(root, R.id.recycler_exist).getChildCount() == 1);
        list(root, R.id.recycler_exist).getChildAt(0).findViewById(R.id.tv_detail).performClick();
        // The detail link starts CarDetailActivity with the quote's id as uv_id; the default 0 in
        // getIntExtra makes a missing extra fail the check against 9.
        Intent toDetail = shadowOf(a).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(9, toDetail.getIntExtra("uv_id", 0));

        // Submitting sends the not-on-sale list; on success the toast appears and that section is
        // hidden.
        a.findViewById(R.id.button).performClick();
        TestSupport.waitUntil(() -> "提交成功".equals(TestSupport.latestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.ll_no_exist).getVisibility());
        assertEquals(before + 1, records());
    }

    /** The add checks refuse in order: no model, a model already added, a fourth model; submit needs one. */
    @Test
    public void tantanChecks() {
        // The three refusals come before any pick, each from its own control: tv_vehicle without a
        // brand, btn_add without a model, and the submit button with an empty list.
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
        // Adds the first three models of one vehicle in turn; added is a per-iteration copy,
        // because the lambda cannot capture the changing row.
        for (int row = 0; row < 3; row++) {
            pick(a, R.id.tv_cx, row);
            a.findViewById(R.id.btn_add).performClick();
            int added = row + 1;
            TestSupport.waitUntil(() -> list(root, R.id.recycler_no_exist).getChildCount() == added);
        }
        // The model picker still holds the third model, so adding it again hits the duplicate
        // check.
        a.findViewById(R.id.btn_add).performClick();
        assertEquals("该车型已经添加", TestSupport.latestToast());
        // A model of another brand is not a duplicate, so the refusal now comes from the
        // three-model limit.
        pick(a, R.id.tv_brand, 0);
        pick(a, R.id.tv_vehicle, 1);
        pick(a, R.id.tv_cx, 0);
        a.findViewById(R.id.btn_add).performClick();
        assertEquals("最多提交三款车型", TestSupport.latestToast());

        // The delete takes effect without a wait, leaving two of the three rows.
        list(root, R.id.recycler_no_exist).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        assertEquals(2, list(root, R.id.recycler_no_exist).getChildCount());
    }

    /** C10: 提交记录 in the menu lists the submissions with their feedback state. */
    @Test
    public void c10_records() {
        // The record screen is reached through the options menu item, and the intent that item
        // started is used to build it.
        TanTanPriceActivity p = Robolectric.buildActivity(TanTanPriceActivity.class).setup().get();
        shadowOf(p).clickMenuItem(R.id.item_record);
        Intent intent = shadowOf(p).getNextStartedActivity();
        TanTanRecordActivity a = Robolectric.buildActivity(TanTanRecordActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        // At least two submissions must be listed; the test treats the last row as the oldest and
        // the one above it as the next one.
        TestSupport.waitUntil(() -> list(root, R.id.recyclerView).getChildCount() >= 2);
        RecyclerView rows = list(root, R.id.recyclerView);
        View oldest = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("已反馈", text(oldest, R.id.tv_feedback));
        // Each record row holds its own nested list of the submitted models.
        assertEquals("英朗 2020款 1.5L CVT 精英型", text(list(oldest, R.id.recycler_child).getChildAt(0), R.id.tv_cx_title));
        assertEquals("待反馈", text(rows.getChildAt(rows.getChildCount() - 2), R.id.tv_feedback));
    }
}

package com.solsaria.partner.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.income.CashDetailActivity;
import com.solsaria.partner.ui.activity.income.CheckRealNameActivity;
import com.solsaria.partner.ui.activity.income.OfflineFaceLivenessActivity;
import com.solsaria.partner.ui.activity.income.WithdrawCashActivity;
import com.solsaria.partner.ui.activity.income.WithdrawCashAlipayActivity;
import com.solsaria.partner.ui.activity.income.WithdrawCashBankActivity;
import com.solsaria.partner.ui.activity.income.WithdrawCashRecordActivity;
import com.solsaria.partner.ui.activity.income.WithdrawCashWechatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.YearMonth;

import stub.server.StandInServer;

import static com.solsaria.partner.TestSupport.cls;
import static com.solsaria.partner.TestSupport.latestPopup;
import static com.solsaria.partner.TestSupport.latestToast;
import static com.solsaria.partner.TestSupport.my;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static com.solsaria.partner.TestSupport.waitUntil;
import static com.solsaria.partner.jobs.CustomerJobsTest.openDialog;
import static com.solsaria.partner.jobs.CustomerJobsTest.row;
import static com.solsaria.partner.jobs.CustomerJobsTest.rowText;
import static com.solsaria.partner.jobs.CustomerJobsTest.setText;
import static com.solsaria.partner.jobs.RevenueJobsTest.pick;
import static com.solsaria.partner.jobs.RevenueJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J3–J8: real-name check, withdrawal channels (Alipay, WeChat, bank card), records and detail. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {

    /** 孙七: verified, balance 1000 in the seed; only these tests withdraw from it. */
    private static final String SUN = "13800000004";

    /**
     * Robolectric records the activities an activity starts, and getNextStartedActivity pops the
     * oldest one. Each call therefore returns the intent this click produced, or null when it
     * started nothing, and later calls do not see it again.
     */
    private static Intent started(Activity a, int view) {
        a.findViewById(view).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** 孙七's withdrawal screen, opened from My → 可用余额 (which also stores the mobile). */
    private static WithdrawCashActivity withdraw() {
        TestSupport.login(SUN, "123456");
        Intent next = tap(my(), R.id.ll_balance);
        // Fails here rather than later if the tap led elsewhere, such as the real-name check that
        // j3 shows an unverified account gets.
        assertEquals(WithdrawCashActivity.class.getName(), cls(next));
        return start(WithdrawCashActivity.class, next);
    }

    /** The balance a withdraw form shows as 提现金额(x). */
    private static BigDecimal balance(Activity form) {
        // The balance arrives asynchronously, so the label is polled until it has its final prefix
        // before it is parsed.
        waitUntil(() -> text(form, R.id.tv_cash_money).startsWith("提现金额("));
        String shown = text(form, R.id.tv_cash_money);
        // The prefix 提现金额( is five characters, so 提现金额(1000.00) is cut at 5 and before its closing
        // bracket, giving 1000.00. BigDecimal.equals also compares scale, so later balance
        // assertions need the screen to keep the same number of decimals.
        return new BigDecimal(shown.substring(5, shown.length() - 1));
    }

    /** Asks for the SMS code and types it. */
    private static void code(Activity form) {
        form.findViewById(R.id.tv_key_hint).performClick();
        waitUntil(() -> "验证码发送成功请注意查收".equals(latestToast()));
        setText(form, R.id.et_code, StandInServer.lastCode(SUN));
    }

    private static void submitExpecting(Activity form, String toast) {
        form.findViewById(R.id.btn_submit).performClick();
        // Polls rather than asserting once, since the toast follows a server round trip. The
        // expected text tells which check stopped the submit, or that it went through.
        waitUntil(() -> toast.equals(latestToast()));
    }

    /** Runs the OCR camera the tapped view starts, hands its photo back and lets OCR read it. */
    private static void photo(Activity a, int view) {
        Intent camera = started(a, view);
        CameraActivity c = Robolectric.buildActivity(CameraActivity.class, camera).create().get();
        // The camera's result goes to the caller's onActivityResult, and idling the main looper
        // lets work posted from there run before returning.
        shadowOf(a).receiveResult(camera, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the face liveness screen the check starts and hands its result back. */
    private static void face(Activity check) {
        // A lambda cannot assign a local, so the polled intent is kept in a one-element array. It
        // must be kept because getNextStartedActivity has already popped it.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(check).getNextStartedActivity()) != null);
        Intent liveness = started[0];
        assertEquals(OfflineFaceLivenessActivity.class.getName(), cls(liveness));
        // setup runs the full lifecycle, and the liveness screen is expected to finish itself with
        // a result, which is then handed back to the check screen.
        OfflineFaceLivenessActivity f = Robolectric.buildActivity(OfflineFaceLivenessActivity.class, liveness).setup().get();
        assertTrue(f.isFinishing());
        shadowOf(check).receiveResult(liveness, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
    }

    /** J3: the four checks, ID photos read by OCR, a number the server refuses, then verified. */
    @Test
    public void j3_realNameCheck() throws Exception {
        // A fresh account is not yet verified, so the balance tap opens the real-name check
        // instead of the withdrawal screen.
        TestSupport.loginFreshUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent next = tap(my(), R.id.ll_balance);
        assertEquals(CheckRealNameActivity.class.getName(), cls(next));
        CheckRealNameActivity check = start(CheckRealNameActivity.class, next);
        // Each submit fills one more field, so the toasts show the order of the checks: ID number,
        // name, front photo, back photo.
        submitExpecting(check, "请填写身份证号");
        // Placeholders only pass the presence checks; reading the front photo replaces both.
        setText(check, R.id.et_card, "1");
        submitExpecting(check, "请填写姓名");
        setText(check, R.id.et_name, "王");
        submitExpecting(check, "请上传身份证正面照");
        photo(check, R.id.iv_front);
        waitUntil(() -> text(check, R.id.et_card).equals("11010519491231002X"));
        assertEquals("王小明", text(check, R.id.et_name));
        submitExpecting(check, "请上传身份证背面照");
        photo(check, R.id.iv_back);

        setText(check, R.id.et_card, "110105194912310021");
        // Submitting runs face liveness first; the refusal dialog appears only after face() hands
        // its result back.
        check.findViewById(R.id.btn_submit).performClick();
        face(check);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("身份证号码有误", text(failed.getWindow().getDecorView(), android.R.id.message));
        // The number is corrected before the positive button is pressed, since pressing it runs
        // liveness and the submit again.
        setText(check, R.id.et_card, "11010519491231002X");
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        face(check);
        waitUntil(() -> "认证成功".equals(latestToast()));
        assertTrue(check.isFinishing());
        // On success the check screen finishes and starts the withdrawal screen. From then on the
        // balance tap goes there directly.
        assertEquals(WithdrawCashActivity.class.getName(), cls(shadowOf(check).getNextStartedActivity()));
        assertEquals(WithdrawCashActivity.class.getName(), cls(tap(my(), R.id.ll_balance)));
    }

    /** J4: the partner's name, the three channels and the records in the menu. */
    @Test
    public void j4_chooseTheChannel() {
        WithdrawCashActivity w = withdraw();
        waitUntil(() -> text(w, R.id.tv_name).equals("合伙人姓名：孙七"));
        assertEquals(WithdrawCashAlipayActivity.class.getName(), cls(started(w, R.id.tv_alipay)));
        assertEquals(WithdrawCashWechatActivity.class.getName(), cls(started(w, R.id.tv_wechat)));
        assertEquals(WithdrawCashBankActivity.class.getName(), cls(started(w, R.id.tv_bank)));
        shadowOf(w).clickMenuItem(R.id.item_record);
        assertEquals(WithdrawCashRecordActivity.class.getName(), cls(shadowOf(w).getNextStartedActivity()));
    }

    /** J5: Alipay's checks; more than the balance is refused; 100 goes and the balance drops by it. */
    @Test
    public void j5_toAlipay() {
        WithdrawCashActivity w = withdraw();
        WithdrawCashAlipayActivity a = start(WithdrawCashAlipayActivity.class, started(w, R.id.tv_alipay));
        // The balance is read first rather than assumed, so the final comparison holds whatever
        // this account held before.
        BigDecimal before = balance(a);
        assertEquals("孙七", text(a, R.id.et_name));
        submitExpecting(a, "请填写支付宝账号");
        setText(a, R.id.et_bank_account, "sunqi@alipay.example");
        submitExpecting(a, "请填写提现金额");
        setText(a, R.id.et_money, before.add(BigDecimal.ONE).toPlainString());
        submitExpecting(a, "请填写验证码");
        code(a);
        submitExpecting(a, "可提现余额不足");
        assertFalse(a.isFinishing());
        setText(a, R.id.et_money, "100");
        submitExpecting(a, "提现申请已提交");
        assertTrue(a.isFinishing());
        assertEquals(WithdrawCashRecordActivity.class.getName(), cls(shadowOf(a).getNextStartedActivity()));

        WithdrawCashAlipayActivity again = start(WithdrawCashAlipayActivity.class, started(w, R.id.tv_alipay));
        assertEquals(before.subtract(new BigDecimal(100)), balance(again));
    }

    /** J6: 50 to WeChat; the record lists it, its detail shows WeChat and no arrival yet. */
    @Test
    public void j6_toWechat() {
        WithdrawCashActivity w = withdraw();
        WithdrawCashWechatActivity a = start(WithdrawCashWechatActivity.class, started(w, R.id.tv_wechat));
        BigDecimal before = balance(a);
        setText(a, R.id.et_bank_num, "sunqi_wx");
        setText(a, R.id.et_money, "50");
        code(a);
        submitExpecting(a, "提现申请已提交");
        WithdrawCashRecordActivity records = start(WithdrawCashRecordActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("50.00", rowText(list, 0, R.id.tv_money));
        assertEquals("审核中", rowText(list, 0, R.id.tv_status));
        row(list, 0).performClick();
        CashDetailActivity detail = start(CashDetailActivity.class, shadowOf(records).getNextStartedActivity());
        waitUntil(() -> text(detail, R.id.tv_cash_type).equals("微信"));
        assertEquals("sunqi_wx", text(detail, R.id.tv_cash_account));
        assertEquals("无", text(detail, R.id.tv_arrive_time));
        assertEquals(before.subtract(new BigDecimal(50)),
                balance(start(WithdrawCashWechatActivity.class, started(w, R.id.tv_wechat))));
    }

    /** J7: bank card with its own checks, the bank list and the province/city picker. */
    @Test
    public void j7_toBankCard() {
        WithdrawCashActivity w = withdraw();
        WithdrawCashBankActivity b = start(WithdrawCashBankActivity.class, started(w, R.id.tv_bank));
        BigDecimal before = balance(b);
        setText(b, R.id.et_bank_num, "6222020200007654321");
        setText(b, R.id.et_money, "100");
        code(b);
        // Account, amount and code are filled first, so only the checks specific to the bank card
        // form remain.
        submitExpecting(b, "请选择开户行");
        PopupWindow none = latestPopup();
        waitUntil(() -> {
            // The tap is repeated on each poll until a popup other than none is showing, so an
            // early tap that opens nothing does not fail the test.
            b.findViewById(R.id.tv_bank_name).performClick();
            return latestPopup() != none && latestPopup().isShowing();
        });
        assertEquals(6, ((RecyclerView) latestPopup().getContentView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        row(latestPopup().getContentView().findViewById(R.id.recyclerView), 1).performClick();
        assertEquals("中国建设银行", text(b, R.id.tv_bank_name));
        submitExpecting(b, "请输入支行名称");
        setText(b, R.id.et_branch_bank, "北京分行");
        submitExpecting(b, "请选择省市");
        openDialog(b.findViewById(R.id.tv_city), R.id.tv_finish).findViewById(R.id.tv_finish).performClick();
        assertEquals("北京市 北京市", text(b, R.id.tv_city));
        submitExpecting(b, "提现申请已提交");
        assertEquals(before.subtract(new BigDecimal(100)),
                balance(start(WithdrawCashBankActivity.class, started(w, R.id.tv_bank))));
    }

    /** J8: 张三's records by month (this month, two months ago, a month without any) and one detail. */
    @Test
    public void j8_recordsByMonthAndDetail() {
        TestSupport.login();
        WithdrawCashRecordActivity r = Robolectric.buildActivity(WithdrawCashRecordActivity.class).setup().get();
        RecyclerView list = r.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("500.00", rowText(list, 0, R.id.tv_money));

        // minusMonths crosses years, so in January this gives November of the year before.
        YearMonth month = YearMonth.now().minusMonths(2);
        shadowOf(r).clickMenuItem(R.id.item_select_time);
        pick(ShadowDialog.getLatestDialog(), month.getYear(), month.getMonthValue());
        // The current month also had one row, so only the status shows that the list has reloaded
        // for the picked month.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && rowText(list, 0, R.id.tv_status).equals("未通过"));
        row(list, 0).performClick();
        CashDetailActivity detail = start(CashDetailActivity.class, shadowOf(r).getNextStartedActivity());
        waitUntil(() -> text(detail, R.id.tv_cash_no).equals("W202000000003"));
        assertEquals("微信", text(detail, R.id.tv_cash_type));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_fail_reason).getVisibility());
        assertEquals("账户信息有误", text(detail, R.id.tv_fail_reason));

        shadowOf(r).clickMenuItem(R.id.item_select_time);
        pick(ShadowDialog.getLatestDialog(), 2000, 1);
        waitUntil(() -> "暂无数据".equals(latestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}

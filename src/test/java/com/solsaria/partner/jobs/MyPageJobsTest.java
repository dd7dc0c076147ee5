/*
 * Robolectric tests for MainActivity's My tab and the screens it leads to: profile and earnings,
 * the tutor dialog and file, settings, creating and sharing the partner card, level detail,
 * operation analysis, title bars and support chat. Most tests enter through my(), which sets the
 * static tab position to 3 and waits until the personal centre has filled in the balance. gridItem
 * lays the grid out by hand so its children exist before they are clicked. Tests that need an
 * account without verification or a card call loginFreshUser first. Toasts, dialogs, popups, the
 * clipboard and started intents are all read back through Robolectric shadows.
 */
package com.solsaria.partner.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.ui.BaseChatActivity;
import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.ui.activity.common.InventPartnerNewActivity;
import com.solsaria.partner.ui.activity.common.LessonIntroduceActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.common.PreviewActivity;
import com.solsaria.partner.ui.activity.customer.CustomerAddActivity;
import com.solsaria.partner.ui.activity.customer.CustomerFileActivity;
import com.solsaria.partner.ui.activity.exchange.ExchangeCenterActivity;
import com.solsaria.partner.ui.activity.income.CheckRealNameActivity;
import com.solsaria.partner.ui.activity.income.WithdrawCashActivity;
import com.solsaria.partner.ui.activity.myorder.OrderListActivity;
import com.solsaria.partner.ui.activity.myorder.OrderStatisticsActivity;
import com.solsaria.partner.ui.activity.myshop.MyStoreActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialActivity;
import com.solsaria.partner.ui.activity.myticket.MyTicketActivity;
import com.solsaria.partner.ui.activity.partnercard.CardAddActivity;
import com.solsaria.partner.ui.activity.partnercard.PartnerCardActivity;
import com.solsaria.partner.ui.activity.partnercard.UnPartnerCardActivity;
import com.solsaria.partner.ui.activity.revenue.MonthRevenueActivity;
import com.solsaria.partner.ui.activity.teacher.TeacherFileActivity;
import com.solsaria.partner.ui.activity.user.MyLevelInfoActivity;
import com.solsaria.partner.ui.activity.user.OperationAnalysisActivity;
import com.solsaria.partner.ui.activity.user.SettingActivity;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.ui.activity.user.UserInfoActivity;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.dialog.TeacherDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.solsaria.partner.TestSupport.next;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H1–H8: the My tab, tutor, settings, partner card, level detail, operation analysis, support chat. */
@RunWith(RobolectricTestRunner.class)
public class MyPageJobsTest {

    @Before
    public void setUp() {
        // Each test starts logged in. The fresh-user tests switch accounts afterwards.
        TestSupport.login();
    }

    /** MainActivity opened on the My tab (3), once the personal centre is in. */
    private static MainActivity my() {
        // Position 3 opens MainActivity on the My tab. A balance ending in 元 shows that the
        // personal centre response has been bound, so the other fields are ready as well.
        FilterConstant.MAIN_FILTER_POSITION = 3;
        MainActivity main = start(MainActivity.class);
        TestSupport.waitUntil(() -> text(main, R.id.balance).endsWith("元"));
        return main;
    }

    private static View gridItem(Activity a, int position) {
        RecyclerView grid = a.findViewById(R.id.recycler_my);
        // Measuring and laying out at a fixed 1080x2000 makes the RecyclerView create its
        // children. Without a layout, getChildAt returns null. By h1 and h8, positions 0 to 6 open
        // the grid screens and 7 opens support chat.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        return grid.getChildAt(position);
    }

    private static String clip() {
        // Reads the text of the first item of the primary clip. It fails with a null pointer if
        // nothing has been copied.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void h1_profileEarningsLevelAndEveryEntry() {
        MainActivity main = my();
        assertEquals("张三", text(main, R.id.nick_name));
        assertEquals("A1B2C3", text(main, R.id.invitation_code));
        assertTrue(text(main, R.id.see_count).matches("今天有\\d+人查看了您的商品"));
        assertTrue(text(main, R.id.month_earnings).matches("\\+\\d+\\.\\d\\d元"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_silver).getVisibility());
        assertTrue(text(main, R.id.tv_silver_number_hint).matches("\\d+/3"));
        // Loading the profile also stores the user's mobile number in preferences.
        assertEquals("13800000000", SPUserUtils.getUserMobile());

        main.findViewById(R.id.btn_copy).performClick();
        assertEquals("复制成功", TestSupport.latestToast());
        assertEquals("A1B2C3", clip());

        // The two arrays pair up by index, so views[i] must open opened[i]. Both earnings entries
        // open MonthRevenueActivity.
        int[] views = {R.id.my_order, R.id.partner_invitation, R.id.reward_task, R.id.ll_income, R.id.ll_all_revenue, R.id.ll_balance};
        Class<?>[] opened = {OrderListActivity.class, InventPartnerNewActivity.class, TaskActivity.class,
                MonthRevenueActivity.class, MonthRevenueActivity.class, WithdrawCashActivity.class};
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            next(main, opened[i]);
        }
        // The grid screens in child order, 0 to 6. Child 7 is support chat, which h8 covers.
        Class<?>[] grid = {MyStoreActivity.class, ExchangeCenterActivity.class, MyTicketActivity.class, CustomerFileActivity.class,
                PartnerCardActivity.class, LessonIntroduceActivity.class, SelfMadeMaterialActivity.class};
        for (int i = 0; i < grid.length; i++) {
            gridItem(main, i).performClick();
            next(main, grid[i]);
        }
    }

    @Test
    public void h2_tutorDialogOnceUnlessNoNoticeAndTutorFile() {
        MainActivity main = my();
        // The tutor dialog appears by itself once the My tab has loaded, so the test waits for it
        // rather than tapping anything.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TeacherDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Hi,张三", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        dialog.findViewById(R.id.btn_copy_wechat).performClick();
        assertEquals("partner_teacher01", clip());
        // Choosing no-notice closes the dialog and sets a preference. A second my() must then show
        // no new dialog, so the latest dialog is still this same object.
        dialog.findViewById(R.id.btn_no_notice).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUserUtils.getIsTeacherNotice());
        my();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        main.findViewById(R.id.iv_teacher).performClick();
        TeacherFileActivity file = start(TeacherFileActivity.class, next(main, TeacherFileActivity.class));
        TestSupport.waitUntil(() -> "王老师".equals(text(file, R.id.tutor_name)));
        assertEquals("partner_teacher01", text(file, R.id.tutor_mobile));
        assertEquals(View.GONE, file.findViewById(R.id.none_show).getVisibility());
        file.findViewById(R.id.copy_tutor).performClick();
        assertEquals("复制成功", TestSupport.latestToast());
        // A long press on the tutor image opens a popup that cancel closes. A plain tap opens the
        // preview with the image address as the first list entry.
        file.findViewById(R.id.tutor_image).performLongClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(pop.isShowing());
        file.findViewById(R.id.tutor_image).performClick();
        assertEquals("http://images.example/tutor/wx.png", next(file, PreviewActivity.class).getStringArrayListExtra("list").get(0));
    }

    @Test
    public void h3_settingsHubFromTheGear() {
        MainActivity main = my();
        main.findViewById(R.id.iv_setting).performClick();
        Intent intent = next(main, SettingActivity.class);
        // real_auth_status 1 shows the verified label, and tapping the verify row then starts
        // nothing.
        assertEquals(1, intent.getIntExtra("real_auth_status", -1));
        SettingActivity setting = start(SettingActivity.class, intent);
        assertEquals("已认证", text(setting, R.id.tv_verify_face));
        setting.findViewById(R.id.re_verify_face).performClick();
        assertNull(shadowOf(setting).getNextStartedActivity());
        setting.findViewById(R.id.tv_user_info).performClick();
        UserInfoActivity info = start(UserInfoActivity.class, next(setting, UserInfoActivity.class));
        assertEquals("手机号：13800000000", text(info, R.id.tv_user_mobile));
        assertEquals("邀请码：A1B2C3", text(info, R.id.tv_user_invitation_code));
    }

    @Test
    public void h3_unverifiedUserGetsTheRealNameCheck() throws Exception {
        TestSupport.loginFreshUser();
        MainActivity main = my();
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity setting = start(SettingActivity.class, next(main, SettingActivity.class));
        assertEquals("未认证", text(setting, R.id.tv_verify_face));
        setting.findViewById(R.id.re_verify_face).performClick();
        // An unverified user's tap opens the real-name check. The extra's default is true, so the
        // assertion only passes if isMoney is present and false.
        assertFalse(next(setting, CheckRealNameActivity.class).getBooleanExtra("isMoney", true));
    }

    /** Picks a picture for the card's QR grid through the picture-selector stand-in. */
    private static void pickQr(CardAddActivity a) throws Exception {
        RecyclerView grid = a.findViewById(R.id.recycler_item);
        grid.measure(0, 0);
        // The grid gets a layout so that cell 0 exists. Its fiv view opens the picture selector
        // for a result.
        grid.layout(0, 0, 1080, 400);
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Writes a real 20x20 PNG into the cache and returns its file Uri as the result, the way a
        // picker would, so that the upload has a file to read.
        File file = new File(a.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void h4_createCardFromMyGrid() throws Exception {
        TestSupport.loginFreshUser();
        MainActivity main = my();
        // A fresh user has no card, so grid item 4 opens the no-card screen. After saving, both
        // that screen and the add screen finish, and the card screen opens.
        gridItem(main, 4).performClick();
        UnPartnerCardActivity un = start(UnPartnerCardActivity.class, next(main, UnPartnerCardActivity.class));
        un.findViewById(R.id.add_card).performClick();
        CardAddActivity add = start(CardAddActivity.class, next(un, CardAddActivity.class));
        ((EditText) add.findViewById(R.id.card_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.card_mobile)).setText("13912345678");
        pickQr(add);
        add.findViewById(R.id.fl_right).performClick();
        TestSupport.waitUntil(add::isFinishing);
        assertEquals("添加成功", TestSupport.latestToast());
        assertTrue(un.isFinishing());

        PartnerCardActivity card = start(PartnerCardActivity.class, next(add, PartnerCardActivity.class));
        TestSupport.waitUntil(() -> "王小明".equals(text(card, R.id.card_name)));
        assertEquals("电话：13912345678", text(card, R.id.card_mobile));
        // The server stores the uploaded QR code under this path prefix. On a second visit, grid
        // item 4 goes straight to the card.
        String qr = TestSupport.post("/api/user/partner_card").getAsJsonObject("data").get("wechat_code").getAsString();
        assertTrue(qr, qr.startsWith("/partner/app/img/"));
        MainActivity again = my();
        gridItem(again, 4).performClick();
        next(again, PartnerCardActivity.class);
    }

    @Test
    public void h4_cardChecksAndServerRefusal() throws Exception {
        // The checks run in order: name, then number, then QR code. "12345" passes the local
        // checks, and the wrong-format toast only comes back after submitting, so the test waits
        // for it and the screen stays open.
        CardAddActivity add = start(CardAddActivity.class, new Intent().putExtra("isNo", true));
        add.findViewById(R.id.fl_right).performClick();
        assertEquals("请输入您的姓名", TestSupport.latestToast());
        ((EditText) add.findViewById(R.id.card_name)).setText("张三");
        add.findViewById(R.id.fl_right).performClick();
        assertEquals("请输入您的号码", TestSupport.latestToast());
        ((EditText) add.findViewById(R.id.card_mobile)).setText("12345");
        add.findViewById(R.id.fl_right).performClick();
        assertEquals("请选择微信二维码", TestSupport.latestToast());

        pickQr(add);
        add.findViewById(R.id.fl_right).performClick();
        TestSupport.waitUntil(() -> "手机号格式不正确".equals(TestSupport.latestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void h5_viewAndShareCard() {
        MainActivity main = my();
        gridItem(main, 4).performClick();
        PartnerCardActivity card = start(PartnerCardActivity.class, next(main, PartnerCardActivity.class));
        TestSupport.waitUntil(() -> text(card, R.id.card_mobile).startsWith("电话：1"));
        assertEquals("51车厘子：经纪人", text(card, R.id.partner_level));

        // The right text shares the card as an image through a chooser, with a FileProvider
        // content Uri in EXTRA_STREAM.
        card.findViewById(R.id.right_txt).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.solsaria.partner.fileprovider/"));

        card.findViewById(R.id.edit_card).performClick();
        assertFalse(next(card, CardAddActivity.class).getBooleanExtra("isNo", false));
    }

    @Test
    public void h6_levelDetailFromTheProgressRows() {
        MainActivity main = my();
        // The invited-count text on the My tab must reappear on the level screen. The row passes
        // level 1, and the screen names the next level.
        String invited = text(main, R.id.tv_silver_number_hint);
        main.findViewById(R.id.rl_invite_number).performClick();
        Intent intent = next(main, MyLevelInfoActivity.class);
        assertEquals(1, intent.getIntExtra("level", 0));
        MyLevelInfoActivity level = start(MyLevelInfoActivity.class, intent);
        assertEquals(invited, text(level, R.id.tv_progress1_right));
        assertEquals("黄金合伙人", text(level, R.id.tv_next_level));
        level.findViewById(R.id.btn_commit).performClick();
        next(level, InventPartnerNewActivity.class);
    }

    @Test
    public void h7_operationAnalysis() {
        MainActivity main = my();
        main.findViewById(R.id.rl_operation_analysis).performClick();
        OperationAnalysisActivity a = start(OperationAnalysisActivity.class, next(main, OperationAnalysisActivity.class));
        RecyclerView recent = a.findViewById(R.id.recycler_recent);
        RecyclerView month = a.findViewById(R.id.recycler_month);
        // Recent visits show 6 rows. The month button makes the month list visible and the recent
        // list INVISIBLE, not GONE. The month list is laid out by hand so its first row can be
        // read.
        assertEquals(6, recent.getAdapter().getItemCount());
        a.findViewById(R.id.btn_month_hotSpots).performClick();
        assertEquals(View.VISIBLE, month.getVisibility());
        assertEquals(View.INVISIBLE, recent.getVisibility());
        assertEquals(5, month.getAdapter().getItemCount());
        month.measure(0, 0);
        month.layout(0, 0, 1080, 2000);
        assertEquals("今日访问：0", ((TextView) month.getChildAt(0).findViewById(R.id.tv_visit_number)).getText().toString());
    }

    /** A finger tap at the middle of the view, dispatched to the window at its coordinates. */
    private static void tapAt(Activity a, View v) {
        // Idling first lets layout finish so the window location is valid. For example, a view at
        // (40, 20) that is 100 wide and 60 high is tapped at (90, 50). Dispatching to the decor
        // view tests hit-testing, which performClick skips.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen, taps the right text and expects the given screen. Then it taps the back
     * arrow and expects no new activity, only the screen finishing.
     */
    private static void titleBar(Class<? extends Activity> screen, Class<?> right) {
        Activity a = start(screen, new Intent());
        tapAt(a, a.findViewById(R.id.fl_right));
        next(a, right);
        tapAt(a, a.findViewById(R.id.fl_back));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    /** 客户档案, 我的订单 and 兑换中心 (own title bars): a tap on the back arrow goes back, one on the right text opens its screen. */
    @Test
    public void titleBarsAnswerWhereTapped() {
        titleBar(CustomerFileActivity.class, CustomerAddActivity.class);
        titleBar(OrderListActivity.class, OrderStatisticsActivity.class);
        titleBar(ExchangeCenterActivity.class, TaskActivity.class);
    }

    @Test
    public void h8_supportChatThroughTheChatStandIn() {
        MainActivity main = my();
        // Grid child 7 is the online support entry.
        View entry = gridItem(main, 7);
        assertEquals("在线客服", ((TextView) entry.findViewById(R.id.tv_name)).getText().toString());
        entry.performClick();
        Intent[] chat = new Intent[1];
        // The chat screen may start only after later looper work, so the test waits for the next
        // started activity. A one-element array holds the result because a lambda can only capture
        // an effectively final variable.
        TestSupport.waitUntil(() -> (chat[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(BaseChatActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat screen's first content child shows the support title.
        ViewGroup screen = start(BaseChatActivity.class, chat[0]).findViewById(android.R.id.content);
        assertEquals("在线客服", ((TextView) screen.getChildAt(0)).getText().toString());
    }
}

/*
 * Exercises the invitation screens and the team screens of a logged-in partner with Robolectric.
 * Each screen is started from the intent the previous screen sent, through TestSupport's start and
 * next, so the tests follow the navigation a user takes. A result passed back between activities
 * is delivered by hand with receiveResult. Shared helpers do the lookups: invite waits for the
 * invite screen's shop data, team waits for the team list, member finds a row by name, and shared
 * unwraps the text a share chooser carries. Two tests log in with a second account instead of the
 * default one.
 */
package com.solsaria.partner.jobs;

import static com.solsaria.partner.TestSupport.cls;
import static com.solsaria.partner.TestSupport.count;
import static com.solsaria.partner.TestSupport.latestPopup;
import static com.solsaria.partner.TestSupport.latestToast;
import static com.solsaria.partner.TestSupport.my;
import static com.solsaria.partner.TestSupport.next;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static com.solsaria.partner.TestSupport.waitUntil;
import static com.solsaria.partner.jobs.CustomerJobsTest.row;
import static com.solsaria.partner.jobs.CustomerJobsTest.rowText;
import static com.solsaria.partner.jobs.RevenueJobsTest.layOut;
import static com.solsaria.partner.jobs.RevenueJobsTest.open;
import static com.solsaria.partner.jobs.RevenueJobsTest.pick;
import static com.solsaria.partner.jobs.RevenueJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.ui.activity.common.InventPartnerActivity;
import com.solsaria.partner.ui.activity.common.InventPartnerExplainActivity;
import com.solsaria.partner.ui.activity.common.InventPartnerNewActivity;
import com.solsaria.partner.ui.activity.myteam.MemberDetaiilActivity;
import com.solsaria.partner.ui.activity.myteam.TeamConditionActivity;
import com.solsaria.partner.ui.activity.myteam.TeamIncomeActivity;
import com.solsaria.partner.ui.activity.myteam.TeamIncomeDetaiilActivity;
import com.solsaria.partner.ui.activity.myteam.TeamMemberActivity;
import com.solsaria.partner.ui.activity.revenue.MonthRevenueActivity;
import com.solsaria.partner.ui.activity.revenue.SortActivity;
import com.solsaria.partner.ui.fragment.MonthRevenueTeamFragment;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Jobs I1–I8: invitations and the team. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /** The text of the chooser's shared intent. */
    static String shared(Activity a) {
        // next returns the activity's next started intent, which for a share must be a chooser
        // that wraps the real send intent in EXTRA_INTENT.
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is read from the wrapped intent, not from the chooser itself.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static InventPartnerNewActivity invite() {
        // Logs in with the default account, whose shop name the wait below expects.
        TestSupport.login();
        InventPartnerNewActivity a = start(InventPartnerNewActivity.class);
        // The screen counts as loaded only when the list has rows and the shop name shows.
        waitUntil(() -> count(a.getWindow().getDecorView(), R.id.recyclerView) > 0
                && text(a, R.id.tv_shop_name).equals("张三的汽车小店"));
        return a;
    }

    /** I1: shop name, cars and the rolling names in; 说明 opens the explanation; 邀请 shares the personal invite link. */
    @Test
    public void i1_invitePartners() {
        InventPartnerNewActivity a = invite();
        String first = text(a, R.id.tv_invent_info);
        // Advances the main looper's clock by 6 s, past the 5 s interval, so the rolling text has
        // changed without the test sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotEquals("the next name rolls in after 5 s", first, text(a, R.id.tv_invent_info));
        a.findViewById(R.id.btn_info).performClick();
        InventPartnerExplainActivity explain = start(InventPartnerExplainActivity.class, next(a));
        assertEquals("邀请合伙人说明", text(explain, R.id.title));

        a.findViewById(R.id.btn_invent).performClick();
        // The invite button opens a popup whose QR entry and WeChat entry lead to the two invite
        // paths.
        assertEquals("邀请二维码", text(latestPopup().getContentView(), R.id.tv_qr));
        latestPopup().getContentView().findViewById(R.id.tv_wechat).performClick();
        String s = shared(a);
        // Only the end of the shared text is checked, so any text in front of the link may change;
        // the link carries type 1 and the account's invite code.
        assertTrue(s, s.endsWith("http://partner.example/h5/partner_mobile/partner_invite.html?type=1&invitation_code=A1B2C3"));
    }

    /** I2: the invite poster shows the user's name, saves to the gallery and shares as an image. */
    @Test
    public void i2_inviteQrPoster() {
        InventPartnerNewActivity a = invite();
        a.findViewById(R.id.btn_invent).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_qr).performClick();
        // The QR entry opens a dialog holding the poster view ll_bitmap.
        Dialog d = ShadowDialog.getLatestDialog();
        waitUntil(() -> text(d.findViewById(R.id.ll_bitmap), R.id.tv_name).equals("张三"));
        assertEquals("成为51车厘子经纪人", text(d.findViewById(R.id.ll_bitmap), R.id.tv_hint));
        layOut(d.getWindow().getDecorView());
        d.findViewById(R.id.tv_save).performClick();
        assertEquals("图片已保存到相册", latestToast());
        d.findViewById(R.id.tv_wechat).performClick();
        // The image share wraps a send intent that carries the picture in EXTRA_STREAM rather than
        // as text.
        Intent send = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
    }

    /** I3: My → the invitation code opens the old QR screen; its menu shares a screenshot. */
    @Test
    public void i3_oldInviteQrScreen() {
        TestSupport.login();
        // tap clicks that view on the My page and returns the intent it started; cls gives that
        // intent's target class name.
        Intent i = tap(my(), R.id.invitation_code);
        assertEquals(InventPartnerActivity.class.getName(), cls(i));
        InventPartnerActivity a = start(InventPartnerActivity.class, i);
        assertEquals("A1B2C3", text(a, R.id.tv_invent_code));
        // With the default invite type the tab group stays hidden; the next test sets type 2 to
        // reach the shop tab.
        assertEquals(View.GONE, a.findViewById(R.id.btn_group).getVisibility());
        layOut(a.getWindow().getDecorView());
        shadowOf(a).clickMenuItem(R.id.item_share);
        Intent send = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
    }

    /** I3: a shop partner's shop tab encodes the invite type and the shop's code. */
    @Test
    public void i3_shopTabQrCarriesTheInviteType() throws Exception {
        TestSupport.login();
        // Type 2 is stored before the activity starts, so the screen is built with it.
        SPUserUtils.setUserInventType(2);
        InventPartnerActivity a = start(InventPartnerActivity.class);
        ((RadioGroup) a.findViewById(R.id.btn_group)).check(R.id.btn_right);
        // Reflection reads the private field holding the generated bitmap, so the QR is decoded
        // from its full-size pixels.
        Field shown = InventPartnerActivity.class.getDeclaredField("shopBitmap"); // the view holds Glide's scaled copy
        shown.setAccessible(true);
        Bitmap qr = (Bitmap) shown.get(a);
        // getPixels copies the bitmap row by row into one ARGB int array, width times height long,
        // which RGBLuminanceSource takes directly.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing turns the pixels into luminance, binarizes them with HybridBinarizer and decodes
        // the QR code to its text.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected link is built from InventConstant.INVENT_URL with type 2 and the shop's
        // code, so it follows any change to that format.
        assertEquals(StringUtils.strFormat(InventConstant.INVENT_URL, 2, "S1B2C3"), link);
    }

    static TeamIncomeActivity team() {
        TeamIncomeActivity a = start(TeamIncomeActivity.class);
        // The list may hold more than four rows, so tests find members by name rather than by
        // index.
        waitUntil(() -> count(a.getWindow().getDecorView(), R.id.recyclerView) >= 4); // others register under 张三
        return a;
    }

    /** Row of the team list with that name. */
    static View member(Activity a, String name) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Goes over every adapter item rather than only the laid-out children, matching user_name
        // exactly; the first match wins.
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            if (rowText(list, k, R.id.user_name).equals(name)) return row(list, k);
        }
        // Fails with the missing name as the message when no item matches.
        throw new AssertionError(name);
    }

    /** I4: a gold partner's My → team list; 筛选 with 黄金 keeps the gold members only; 表格 opens its screen. */
    @Test
    public void i4_teamListWithLevelFilter() {
        // Logs in with the second account, a gold partner whose team list holds two rows.
        TestSupport.login("13800000001", "123456");
        View my = my();
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_team).getVisibility());
        Intent i = tap(my, R.id.ll_team);
        TeamIncomeActivity a = start(TeamIncomeActivity.class, i);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The user's own row, marked 本人, comes first of the two.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", text(a, R.id.month_level_user));
        assertEquals("本人", rowText(list, 0, R.id.team_type));

        a.findViewById(R.id.seek_condition).performClick();
        Intent request = next(a);
        // The filter screen is started from the intent the team screen sent, so its result can be
        // handed back against that request.
        TeamConditionActivity c = start(TeamConditionActivity.class, request);
        c.findViewById(R.id.gold_check).performClick();
        c.findViewById(R.id.btn_look).performClick();
        // The filter's result code and intent are passed to the team screen by hand, since both
        // activities were built separately.
        shadowOf(a).receiveResult(request, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // With 黄金 checked, only one member remains.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李四", rowText(list, 0, R.id.user_name));

        a.findViewById(R.id.seek_form).performClick();
        // The table screen is checked by its class name as a string.
        assertEquals("com.solsaria.partner.ui.activity.myteam.FormCustomizeActivity", cls(next(a)));
    }

    /** I5: a direct member's detail shows the operations section, an indirect one's hides it; the 本人 row opens the user's own. */
    @Test
    public void i5_memberDetail() {
        TestSupport.login();
        TeamIncomeActivity a = team();
        // This member's 招募人 is the logged-in user, so the detail shows the operations section
        // yy_information and the personal earnings.
        member(a, "李四").performClick();
        MemberDetaiilActivity d = start(MemberDetaiilActivity.class, next(a));
        View v = d.getWindow().getDecorView();
        waitUntil(() -> text(v, R.id.level).equals("等级：黄金合伙人"));
        assertEquals("招募人：张三", text(v, R.id.high_name));
        assertEquals(View.VISIBLE, d.findViewById(R.id.yy_information).getVisibility());
        assertTrue(text(v, R.id.this_month_earn).startsWith("个人本月收益："));
        assertTrue(text(v, R.id.total_earn).startsWith("个人累计收益："));

        // This member was recruited by the previous one, not by the user, and the operations
        // section is hidden for it.
        member(a, "赵六").performClick();
        MemberDetaiilActivity d2 = start(MemberDetaiilActivity.class, next(a));
        waitUntil(() -> text(d2, R.id.high_name).equals("招募人：李四"));
        assertEquals(View.GONE, d2.findViewById(R.id.yy_information).getVisibility());

        // Searching by the user's own name finds the 本人 row, which opens the user's own detail
        // with its own level.
        member(a, "张三").performClick(); // the 本人 row
        MemberDetaiilActivity own = start(MemberDetaiilActivity.class, next(a));
        waitUntil(() -> text(own.getWindow().getDecorView(), R.id.level).equals("等级：白银合伙人"));
    }

    /** I6: 成员 on a member's detail lists that member's own team. */
    @Test
    public void i6_memberSubTeam() {
        TestSupport.login();
        TeamIncomeActivity a = team();
        member(a, "李四").performClick();
        MemberDetaiilActivity d = start(MemberDetaiilActivity.class, next(a));
        // re_member_detail opens the team below the member whose detail is shown.
        d.findViewById(R.id.re_member_detail).performClick();
        TeamMemberActivity m = start(TeamMemberActivity.class, next(d));
        RecyclerView list = m.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // In this list team_type holds the names, with the member itself first.
        assertEquals("李四", rowText(list, 0, R.id.team_type)); // the member first, then the members below
        assertEquals("赵六", rowText(list, 1, R.id.team_type));
        // A row of the sub-team opens a detail too; its 招募人 is the member above it.
        row(list, 1).performClick();
        MemberDetaiilActivity d2 = start(MemberDetaiilActivity.class, next(m));
        waitUntil(() -> text(d2.getWindow().getDecorView(), R.id.high_name).equals("招募人：李四"));
    }

    /** I7: My revenue → 排序 tab shows the team month with its members; sort and row open their screens. */
    @Test
    public void i7_teamRevenueByMonth() {
        TestSupport.login();
        // The revenue screen is opened through the My page's all-revenue entry.
        MonthRevenueActivity r = start(MonthRevenueActivity.class, tap(my(), R.id.ll_all_revenue));
        r.findViewById(R.id.tv_sort).performClick();
        waitUntil(() -> true);
        // Keeps the last MonthRevenueTeamFragment among the attached fragments; if none is
        // attached, f stays null and getView throws.
        Fragment f = null;
        for (Fragment x : r.getSupportFragmentManager().getFragments()) {
            if (x instanceof MonthRevenueTeamFragment) f = x;
        }
        View root = f.getView();
        RecyclerView list = root.findViewById(R.id.recycler_team);
        // The team list is read only after at least two rows arrive.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("李四", rowText(list, 0, R.id.tv_name));
        root.findViewById(R.id.tv_sort).performClick();
        // The fragment's sort button starts SortActivity from the hosting activity, so the intent
        // is taken from r.
        assertEquals(SortActivity.class.getName(), cls(next(r)));
        row(list, 0).performClick();
        Intent detail = next(r);
        assertEquals(TeamIncomeDetaiilActivity.class.getName(), cls(detail));
        // The row passes the member's id as user_id; the default -1 makes a missing extra fail the
        // check.
        assertEquals(2, detail.getIntExtra("user_id", -1));
    }

    /** I8: a member's revenue detail: name, team size and direct members. */
    @Test
    public void i8_memberRevenueDetail() {
        TestSupport.login();
        // Started directly with user_id 2, the same extra the revenue row sends.
        TeamIncomeDetaiilActivity a = start(TeamIncomeDetaiilActivity.class, new Intent().putExtra("user_id", 2));
        View v = a.getWindow().getDecorView();
        waitUntil(() -> text(v, R.id.user_name).equals("李四"));
        // This member has one team member and one direct member.
        assertEquals("1", text(v, R.id.team_member_num));
        assertEquals("1", text(v, R.id.subordinate_num));
    }

    /** I8: a picked month (the picker sends 2026-3) shows what the member's team earned in it (李四's seed: 赵六, 100 in March 2026). */
    @Test
    public void i8_memberRevenueOfAPickedMonth() {
        // Logs in with the second account, which then opens user 4's revenue detail.
        TestSupport.login("13800000001", "123456");
        TeamIncomeDetaiilActivity a = start(TeamIncomeDetaiilActivity.class, new Intent().putExtra("user_id", 4));
        View v = a.getWindow().getDecorView();
        waitUntil(() -> text(v, R.id.user_name).equals("赵六"));
        // open and pick drive the month picker behind select_month to the given year and month,
        // after which the shown month figures are for that month.
        pick(open(a.findViewById(R.id.select_month)), 2026, 3);
        // The figure is shown as a double's text, so 100 reads "100.0".
        waitUntil(() -> text(v, R.id.month_contribution_money).equals("100.0"));
    }
}

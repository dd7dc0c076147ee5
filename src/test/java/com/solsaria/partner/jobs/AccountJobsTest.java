/*
 * Drives the account screens the way a user would: typing into fields, clicking views and reading
 * toasts. It checks the effects both on screen and on StandInServer through direct requests.
 * Robolectric only records the activity a screen starts, so each test reads that activity with
 * next and then builds it itself with start to continue. Tests that change a password first
 * register a fresh mobile, so the seeded account that other tests log in with keeps its password.
 */
package com.solsaria.partner.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.common.GuideActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.user.ChangeMobileActivity;
import com.solsaria.partner.ui.activity.user.ChangePasswordActivity;
import com.solsaria.partner.ui.activity.user.FindPasswordActivity;
import com.solsaria.partner.ui.activity.user.InputInviteInfoActivity;
import com.solsaria.partner.ui.activity.user.LoginActivity;
import com.solsaria.partner.ui.activity.user.RegisterActivity;
import com.solsaria.partner.ui.activity.user.SettingActivity;
import com.solsaria.partner.ui.activity.user.TransferActivity;
import com.solsaria.partner.ui.activity.user.UserInfoActivity;
import com.solsaria.partner.ui.fragment.GarageFragment;
import com.solsaria.partner.ui.fragment.HomeFragment;
import com.solsaria.partner.ui.fragment.LessonFragment;
import com.solsaria.partner.ui.fragment.MyFragment;
import com.solsaria.partner.utils.sp.SPUserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Response;
import stub.server.StandInServer;

import static com.solsaria.partner.TestSupport.freshMobile;
import static com.solsaria.partner.TestSupport.next;
import static com.solsaria.partner.TestSupport.post;
import static com.solsaria.partner.TestSupport.postOk;
import static com.solsaria.partner.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1–A9: guide, login, register, password and settings screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * setText fires the field's text watchers, and a4 relies on this: typing an invite code starts
     * its lookup without a submit.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * showedToast matches any toast shown so far, not only the latest, so a later toast does not
     * hide the one being awaited.
     */
    private static void waitForToast(String text) {
        TestSupport.waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** Registers an account straight through the server (for jobs that change its password). */
    private static String registered(String password) {
        String mobile = freshMobile();
        // The code request goes first so that lastCode has a code for this mobile. Its own answer
        // is not checked.
        post("/api/communal/sms/app_send", "mobile", mobile, "type", "1");
        postOk("/api/auth/register", "mobile", mobile, "password", password, "verifyCode", StandInServer.lastCode(mobile));
        return mobile;
    }

    private static int loginCode(String mobile, String password) {
        // Only the answer code is read: 1 when the server accepts the pair, and -1 for a wrong
        // password, as a6 checks. No token is stored.
        return post("/api/auth/login", "mobile", mobile, "password", password, "type", "1").get("code").getAsInt();
    }

    @Test
    public void a1_guidePagesThenLoginWithoutToken() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_ViewPager);
        TestSupport.waitUntil(() -> pager.getAdapter().getCount() == 3);
        View enter = guide.findViewById(R.id.tv_enter);
        // The enter button stays hidden until the third page, index 2, is shown.
        assertEquals(View.GONE, enter.getVisibility());

        pager.setCurrentItem(2, false);
        // Runs whatever the page change queued before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        // Without a stored token the enter button leads to login. The next test stores a token
        // first and reaches the main screen.
        next(guide, LoginActivity.class);
        assertTrue(guide.isFinishing());
        assertEquals("yes", SPUserUtils.getIsGuide());
    }

    @Test
    public void a1_guideGoesToMainWhoseFourTabsOpen() {
        TestSupport.login();
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_ViewPager);
        TestSupport.waitUntil(() -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(guide, R.id.tv_enter);
        next(guide, MainActivity.class);

        // The activity is built here because next only reads the recorded intent.
        MainActivity main = start(MainActivity.class);
        RadioGroup tabs = main.findViewById(R.id.btn_group);
        int[] ids = {R.id.btn_home, R.id.btn_garage, R.id.btn_lesson, R.id.btn_my};
        Class<?>[] fragments = {HomeFragment.class, GarageFragment.class, LessonFragment.class, MyFragment.class};
        for (int k = 0; k < ids.length; k++) {
            tabs.check(ids[k]);
            shadowOf(Looper.getMainLooper()).idle();
            // Only the fragment in fl_content that is not hidden counts, so the loop finds the
            // tab's fragment whether or not other tabs' fragments are still added.
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_content && !f.isHidden()) shown = f;
            }
            assertEquals(fragments[k], shown.getClass());
            // A non-null view shows the fragment was created, not just added.
            assertNotNull(shown.getView());
        }
    }

    @Test
    public void a2_loginWithSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_login);
        // Field checks run before any request, so the toast is there without waiting.
        assertEquals("手机号不能为空", TestSupport.latestToast());

        type(login, R.id.et_account, "13800000000");
        click(login, R.id.tv_code_hint);
        waitForToast("验证码发送成功请注意查收");
        // Once sending succeeds, the code button's text changes to a countdown.
        assertTrue(((TextView) login.findViewById(R.id.tv_code_hint)).getText().toString().startsWith("剩余"));
        // lastCode returns the code the server generated for this mobile, the one the user would
        // read from the SMS.
        type(login, R.id.et_code, StandInServer.lastCode("13800000000"));
        click(login, R.id.btn_login);

        next(login, MainActivity.class);
        assertEquals("登录成功", TestSupport.latestToast());
        assertTrue(SPUserUtils.getToken().startsWith("Bearer "));
        assertEquals("张三", SPUserUtils.getUserName());

        // The stored token goes on later requests, also on the plain execute() that uploads use:
        // the server knows the user by it.
        try (Response response = OkGo.post("http://partner.example/api/user/personal_center").execute()) {
            // The synchronous execute runs on the test thread, so the body can be read without a
            // looper wait.
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(1, body.get("code").getAsInt());
            assertEquals("13800000000", body.getAsJsonObject("data").get("mobile").getAsString());
        }
    }

    @Test
    public void a3_loginWithPasswordAndWrongPasswordRefused() {
        LoginActivity login = start(LoginActivity.class);
        TabLayout tab = login.findViewById(R.id.tab);
        // Tab 1 switches the form to password login and shows the password row.
        tab.getTabAt(1).select();
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_password).getVisibility());
        type(login, R.id.et_account, "13800000000");
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", TestSupport.latestToast());

        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        waitForToast("手机号或密码错误");
        // After the refusal toast, no activity has been started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        next(login, MainActivity.class);
        assertTrue(SPUserUtils.getToken().startsWith("Bearer "));
    }

    @Test
    public void a4_inviterByCodePhoneAndQr() {
        InputInviteInfoActivity invite = start(InputInviteInfoActivity.class);
        click(invite, R.id.btn_submit);
        assertEquals("邀请码或者手机号不能为空", TestSupport.latestToast());

        View success = invite.findViewById(R.id.ll_success);
        View fail = invite.findViewById(R.id.ll_fail);
        TextView nickname = invite.findViewById(R.id.tv_success_nickname);
        type(invite, R.id.et_invent_code, "ZZZZZZ");
        // No submit is needed: typing starts the lookup, and an unknown code shows the fail panel.
        TestSupport.waitUntil(() -> fail.getVisibility() == View.VISIBLE);

        type(invite, R.id.et_invent_code, "13800000000");
        TestSupport.waitUntil(() -> success.getVisibility() == View.VISIBLE);
        assertEquals("昵称：张三", nickname.getText().toString());
        assertEquals(View.GONE, fail.getVisibility());

        // The nickname is cleared so the wait below can only pass after a new lookup fills it
        // again.
        nickname.setText("");
        click(invite, R.id.iv_scan);
        Intent scan = shadowOf(invite).getNextStartedActivityForResult().intent;
        // The scan result comes back as the scanner activity's result. A link from another host is
        // refused.
        shadowOf(invite).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "http://evil.example/?type=1&invitation_code=A1B2C3"));
        assertEquals("请扫描正确的二维码", TestSupport.latestToast());
        click(invite, R.id.iv_scan);
        scan = shadowOf(invite).getNextStartedActivityForResult().intent;
        shadowOf(invite).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "http://partner.example/h5/partner_invite.html?type=1&invitation_code=A1B2C3"));
        // From the accepted link only invitation_code reaches the field, which then starts the
        // same lookup as typing does.
        assertEquals("A1B2C3", ((EditText) invite.findViewById(R.id.et_invent_code)).getText().toString());
        TestSupport.waitUntil(() -> "昵称：张三".equals(nickname.getText().toString()));

        click(invite, R.id.btn_submit);
        Intent register = next(invite, RegisterActivity.class);
        // The inviter's code is passed to registration as the invent_code extra.
        assertEquals("A1B2C3", register.getStringExtra("invent_code"));
    }

    @Test
    public void a5_registerWithCodeAndInviteThenAutoLogin() throws Exception {
        String mobile = freshMobile();
        RegisterActivity register = start(RegisterActivity.class, new Intent().putExtra("invent_code", "A1B2C3"));
        type(register, R.id.et_account, mobile);
        click(register, R.id.btn_submit);
        // Without a code the screen refuses before any request, using its string resource as the
        // toast.
        assertEquals(register.getString(R.string.hint_toast_code_not_null), TestSupport.latestToast());

        click(register, R.id.tv_key_hint);
        waitForToast("验证码发送成功请注意查收");
        type(register, R.id.et_code, StandInServer.lastCode(mobile));
        type(register, R.id.et_password, "abc123");
        click(register, R.id.btn_submit);

        next(register, MainActivity.class);
        assertEquals("登录成功", TestSupport.latestToast());
        // Registration logs the new account in and closes the register screen, and a direct login
        // with the chosen password then succeeds.
        assertTrue(register.isFinishing());
        assertTrue(SPUserUtils.getToken().startsWith("Bearer "));
        assertEquals(1, loginCode(mobile, "abc123"));
    }

    @Test
    public void a6_resetForgottenPassword() throws Exception {
        String mobile = registered("old123");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_password_hint);
        next(login, FindPasswordActivity.class);

        FindPasswordActivity find = start(FindPasswordActivity.class);
        type(find, R.id.et_account, mobile);
        click(find, R.id.tv_key_hint);
        waitForToast("验证码发送成功请注意查收");
        type(find, R.id.et_code, StandInServer.lastCode(mobile));
        type(find, R.id.et_password, "new456");
        click(find, R.id.btn_submit);

        waitForToast("密码重置成功，请登录");
        // idleFor moves the looper clock on by one second and runs what comes due, so the screen's
        // finish can be checked afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(find.isFinishing());
        assertEquals(1, loginCode(mobile, "new456"));
        // Both passwords are checked against the server, not against the screen.
        assertEquals(-1, loginCode(mobile, "old123"));
    }

    @Test
    public void a7_changePasswordFromSettingsLogsOut() throws Exception {
        String mobile = registered("old123");
        TestSupport.login(mobile, "old123");
        SPUserUtils.setUserMobile(mobile); // stored by the my page from personal_center
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_change_password);
        next(setting, ChangePasswordActivity.class);

        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        click(change, R.id.tv_key_hint);
        waitForToast("验证码发送成功请注意查收");
        type(change, R.id.et_new_password, "new456");
        // With the confirmation one digit off, the first submit only produces the mismatch toast.
        type(change, R.id.et_sure_new_password, "new457");
        type(change, R.id.et_code, StandInServer.lastCode(mobile));
        click(change, R.id.btn_submit);
        assertEquals("两次输入的密码不一致", TestSupport.latestToast());

        type(change, R.id.et_sure_new_password, "new456");
        click(change, R.id.btn_submit);
        waitForToast("设置密码成功，请重新登录");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A successful change leads to login, closes both the change and settings screens, and
        // clears the stored token.
        next(change, LoginActivity.class);
        assertTrue(change.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals("", SPUserUtils.getToken());
        assertEquals(1, loginCode(mobile, "new456"));
    }

    @Test
    public void a8_logoutFromSettings() {
        TestSupport.login();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.btn_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The logout is confirmed through the dialog's positive button, and idling the looper runs
        // the work it queued.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        next(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertEquals("", SPUserUtils.getToken());
    }

    @Test
    public void a9_settingsRowsOpenTheirScreens() {
        TestSupport.login();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_change_mobile);
        // Each click's intent is read in turn, and the target is started separately only to check
        // its title.
        next(setting, ChangeMobileActivity.class);
        assertEquals("更换手机号", ((AppCompatTextView) start(ChangeMobileActivity.class).findViewById(R.id.title)).getText().toString());
        click(setting, R.id.tv_transfer);
        next(setting, TransferActivity.class);
        assertEquals("账户转让", ((AppCompatTextView) start(TransferActivity.class).findViewById(R.id.title)).getText().toString());
        click(setting, R.id.tv_user_info);
        next(setting, UserInfoActivity.class);
        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals("昵称：张三", ((TextView) info.findViewById(R.id.tv_user_name)).getText().toString());
        // The name and level shown are those of the seeded account logged in above.
        assertEquals("等级：白银合伙人", ((TextView) info.findViewById(R.id.tv_user_level)).getText().toString());
    }
}

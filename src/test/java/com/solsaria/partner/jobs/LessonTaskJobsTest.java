/*
 * Robolectric tests that drive the lesson screens, the task list and the exchange centre through
 * real activities, then check the intents they start, the toasts they show and data read back from
 * the server with TestSupport.post. App code and tests share two static fields,
 * FilterConstant.MAIN_FILTER_POSITION and TaskConstant.TASK_ID, and setUp resets both before each
 * test. Server state carries over between calls. Claiming a reward or exchanging goods changes the
 * user's points, so the tests that need an untouched account call loginFreshUser, and the others
 * read the current score before asserting on it. Timers run only when a test advances the main
 * looper with idle or idleFor.
 */
package com.solsaria.partner.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.constant.TaskConstant;
import com.solsaria.partner.ui.activity.SearchActivity;
import com.solsaria.partner.ui.activity.common.InventPartnerNewActivity;
import com.solsaria.partner.ui.activity.common.LessonActivity;
import com.solsaria.partner.ui.activity.common.LessonIntroduceActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.common.WebViewNewActivity;
import com.solsaria.partner.ui.activity.exchange.ExchangeCenterActivity;
import com.solsaria.partner.ui.activity.exchange.ExchangeDetailActivity;
import com.solsaria.partner.ui.activity.myshop.MyStoreActivity;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.ui.fragment.LessonProblemFragment;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

import static com.solsaria.partner.TestSupport.list;
import static com.solsaria.partner.TestSupport.next;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs G1–G3 (lessons, watch-time task) and K1–K3 (tasks, exchange centre) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LessonTaskJobsTest {

    /**
     * The first page the tutorial WebView must load. The WebViewClient has to leave this URL to
     * the WebView (return false) so that the page loads in place instead of opening a new screen.
     */
    private static final String TEACH = "http://partner.shop.example/h5/partner/partner_teach.html";

    @Before
    public void setUp() {
        // Every test here needs a logged-in session before any activity asks the server for data.
        TestSupport.login();
        // The tests read these statics after a tap to learn which main tab and which task the app
        // asked for. Resetting them here makes each test start from known values, so one test's
        // leftovers can't satisfy another's assertion.
        FilterConstant.MAIN_FILTER_POSITION = -1;
        TaskConstant.TASK_ID = 0;
    }

    /**
     * Waits until all five task rows are bound and returns the list. Callers index rows 0 to 4, so
     * a shorter list would make getChildAt return null.
     */
    static RecyclerView tasks(TaskActivity a) {
        TestSupport.waitUntil(() -> list(a, R.id.recyclerView).getChildCount() == 5);
        return list(a, R.id.recyclerView);
    }

    static View myTab(MainActivity main) {
        // Switches MainActivity to the My tab. The looper is idled so the fragment change runs
        // before the grid is looked up.
        main.findViewById(R.id.btn_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.recycler_my);
    }

    @Test
    public void g1_tutorialLoadsH5AndOpensItsLinksInWebViewNew() {
        LessonActivity a = start(LessonActivity.class);
        TabLayout tab = a.findViewById(R.id.tab);
        assertEquals("新手教程", tab.getTabAt(0).getText());
        assertEquals("推荐素材", tab.getTabAt(1).getText());
        WebView web = a.findViewById(R.id.webView);
        assertEquals(TEACH, shadowOf(web).getLastLoadedUrl());

        // Returning false for the tutorial's own URL means the WebView loads it itself, and the
        // null check on the next line confirms that no activity was started.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, TEACH));
        assertNull(shadowOf(a).getNextStartedActivity());
        String link = "http://partner.shop.example/h5/partner/lesson_1.html";
        // Any other link is taken over: the client returns true and opens WebViewNewActivity with
        // the link in "url" and shareType 7.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent intent = next(a, WebViewNewActivity.class);
        assertEquals(link, intent.getStringExtra("url"));
        assertEquals(7, intent.getIntExtra("shareType", 0));
    }

    @Test
    public void g2_platformIntroFromMyGrid() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = list(myTab(main), R.id.recycler_my);
        // Child 5 of the My grid is the platform introduction entry. Its intent is replayed to
        // start the intro screen and check its title.
        grid.getChildAt(5).performClick();
        Intent intent = next(main, LessonIntroduceActivity.class);
        LessonIntroduceActivity intro = start(LessonIntroduceActivity.class, intent);
        assertEquals("平台简介", text(intro, R.id.title));
    }

    @Test
    public void g3_watchTaskOpensLessonTabAndReportsTheWatchTime() {
        // A fresh account still has the watch task open, so its row offers the go-to button rather
        // than a claim.
        TestSupport.loginFreshUser();
        TaskActivity task = start(TaskActivity.class);
        // Row 4 is the watch-time task. Tapping it starts MainActivity and sets the statics
        // checked below: tab position 2, task id 5 and a required visit time of 60 seconds.
        tasks(task).getChildAt(4).findViewById(R.id.btn_receive).performClick();
        Intent intent = next(task, MainActivity.class);
        assertEquals(2, FilterConstant.MAIN_FILTER_POSITION);
        assertEquals(5, TaskConstant.TASK_ID);
        assertEquals(60, TaskConstant.TASK_VISIT_TIME);

        MainActivity main = start(MainActivity.class, intent);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.btn_lesson)).isChecked());
        // idleFor moves the looper clock forward so delayed posts run. After 30 seconds on the
        // lesson tab the user leaves for home, which is short of the 60 required, so TASK_ID stays
        // 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        main.findViewById(R.id.btn_home).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("leaving the tab early reports nothing", 5, TaskConstant.TASK_ID);

        // Coming back to the lesson tab and staying a full 60 seconds sends the report, after
        // which the app clears TASK_ID to 0.
        main.findViewById(R.id.btn_lesson).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, TaskConstant.TASK_ID);
        // Status 1 on the server's fifth task confirms that the report arrived. A new task screen
        // then shows the claim-reward label on that row.
        TestSupport.waitUntil(() -> TestSupport.post("/api/user/task").getAsJsonArray("data").get(4).getAsJsonObject().get("status").getAsInt() == 1);
        TaskActivity again = start(TaskActivity.class);
        assertEquals("领取奖励", text(tasks(again).getChildAt(4), R.id.btn_receive));
    }

    @Test
    public void g_problemTabOpensSearchWhichKeepsItsHistory() {
        // Position 2 makes MainActivity open on the lesson tab, the same value the watch task sets
        // in g3.
        FilterConstant.MAIN_FILTER_POSITION = 2;
        MainActivity main = start(MainActivity.class);
        TabLayout tab = main.findViewById(R.id.tab);
        assertEquals("常见问题", tab.getTabAt(1).getText());
        tab.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        // The question list is a child fragment of a top-level fragment, so both levels of
        // fragment managers are searched. If it is not found, page stays null and the next line
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof LessonProblemFragment) page = child.getView();
            }
        }
        // Tapping a question expands it, which shows its answer view.
        list(page, R.id.recyclerView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list(page, R.id.recyclerView).getChildAt(0).findViewById(R.id.tv_answer).getVisibility());

        page.findViewById(R.id.tv_search).performClick();
        Intent intent = next(main, SearchActivity.class);
        // The random suffix keeps this query different from history entries left by earlier runs,
        // so the last-row check below can only match this run's query.
        String query = "如何分享车源" + new Random().nextInt(1000);
        SearchActivity search = start(SearchActivity.class, intent);
        ((EditText) search.findViewById(R.id.tv_search)).setText(query);
        ((EditText) search.findViewById(R.id.tv_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting with the IME search action finishes SearchActivity with result code 100 and
        // hands the query back in the "search" extra.
        assertTrue(search.isFinishing());
        assertEquals(100, shadowOf(search).getResultCode());
        assertEquals(query, shadowOf(search).getResultIntent().getStringExtra("search"));

        SearchActivity again = start(SearchActivity.class);
        RecyclerView history = list(again, R.id.list_history);
        // The newest history entry is bound as the last child of the history list.
        assertEquals(query, text(history.getChildAt(history.getChildCount() - 1), R.id.tv_problem_num));
        // Clearing the history empties the list at once, with no server round trip awaited.
        again.findViewById(R.id.clear_recording).performClick();
        assertEquals(0, list(again, R.id.list_history).getChildCount());
    }

    @Test
    public void k1_eachOpenTaskSendsTheUserToItsScreen() {
        TestSupport.loginFreshUser();
        TaskActivity a = start(TaskActivity.class);
        RecyclerView rows = tasks(a);
        // Counts the countdown disposables in the shared static composite before the rows are
        // rebound. After notifyDataSetChanged the count must match, so binding a row again must
        // not add a second countdown.
        int tickers = SendMessageCodeCountDownUtils.taskCompositeDisposable.size();
        rows.getAdapter().notifyDataSetChanged();
        tasks(a);
        assertEquals("a rebound row keeps one countdown", tickers, SendMessageCodeCountDownUtils.taskCompositeDisposable.size());
        int[] positions = {0, -1, -1, 1};
        Class<?>[] screens = {MainActivity.class, InventPartnerNewActivity.class, MyStoreActivity.class, MainActivity.class};
        for (int row = 0; row < 4; row++) {
            assertEquals("去完成", text(rows.getChildAt(row), R.id.btn_receive));
            rows.getChildAt(row).findViewById(R.id.btn_receive).performClick();
            next(a, screens[row]);
            assertEquals(positions[row], FilterConstant.MAIN_FILTER_POSITION);
            // Reset so the next row's check can't pass on the value the previous row left behind.
            FilterConstant.MAIN_FILTER_POSITION = -1;
        }
    }

    @Test
    public void k1_doneTaskRewardIsClaimedOnceAndShownClaimed() {
        TestSupport.loginFreshUser();
        // Posts the same 60-second watch report for task 5 that g3 makes through the UI, so that
        // row 4 opens already claimable.
        TestSupport.post("/api/user/task/userWatchContentTaskLogs", "task_id", "5", "visit_time", "60");
        TaskActivity a = start(TaskActivity.class);
        View row = tasks(a).getChildAt(4);
        assertEquals("领取奖励", text(row, R.id.btn_receive));
        row.findViewById(R.id.btn_receive).performClick();
        // The success toast names the 15-point reward. A fresh user has no other points, so the
        // exchange centre must later show a total of 15.
        TestSupport.waitUntil(() -> "领取成功，获得15车厘子".equals(TestSupport.latestToast()));
        // The row is looked up again because the list is rebound after the claim, and the earlier
        // view reference may no longer be the one on screen.
        row = list(a, R.id.recyclerView).getChildAt(4);
        assertEquals("已领取", text(row, R.id.btn_receive));
        assertFalse(row.findViewById(R.id.btn_receive).isEnabled());

        // a claimed reward is not claimed again: the tap sends nothing
        int toasts = ShadowToast.shownToastCount();
        row.findViewById(R.id.btn_receive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The toast count is unchanged after a second of looper time, so the disabled button
        // started no claim.
        assertEquals(toasts, ShadowToast.shownToastCount());

        TaskActivity again = start(TaskActivity.class);
        assertEquals("已领取", text(tasks(again).getChildAt(4), R.id.btn_receive));
        ExchangeCenterActivity center = start(ExchangeCenterActivity.class);
        TestSupport.waitUntil(() -> "我的财富：15 车厘子".equals(text(center, R.id.present_stock)));
    }

    @Test
    public void k2_exchangeCentreListsGoodsAndMyPoints() {
        MainActivity main = start(MainActivity.class);
        // Grid child 1 on the My tab is the exchange centre entry.
        list(myTab(main), R.id.recycler_my).getChildAt(1).performClick();
        ExchangeCenterActivity a = start(ExchangeCenterActivity.class, next(main, ExchangeCenterActivity.class));
        View root = a.getWindow().getDecorView();
        // The centre lists four goods. The score is read from the server, not hard-coded, because
        // k1 and k3 change the account's points.
        TestSupport.waitUntil(() -> list(root, R.id.recycler_exchange).getChildCount() == 4);
        int scores = TestSupport.post("/api/user/exchange_wares/personalInfo").getAsJsonObject("data").get("scores").getAsInt();
        TestSupport.waitUntil(() -> ("我的财富：" + scores + " 车厘子").equals(text(root, R.id.present_stock)));
        View first = list(root, R.id.recycler_exchange).getChildAt(0);
        assertEquals("车载手机支架", text(first, R.id.exchange_name));
        assertEquals("50车厘子", text(first, R.id.exchange_stock));

        first.performClick();
        // The first item carries exchange_id 1 to the detail screen, and the title bar's right
        // button opens the task list.
        assertEquals(1, next(a, ExchangeDetailActivity.class).getIntExtra("exchange_id", -1));
        a.findViewById(R.id.fl_right).performClick();
        next(a, TaskActivity.class);
    }

    @Test
    public void k3_exchangeGoodsLowersMyPoints() {
        // The current score is read first because earlier exchanges may already have lowered it.
        int before = TestSupport.post("/api/user/exchange_wares/personalInfo").getAsJsonObject("data").get("scores").getAsInt();
        ExchangeDetailActivity a = start(ExchangeDetailActivity.class, new Intent().putExtra("exchange_id", 1));
        View root = a.getWindow().getDecorView();
        TestSupport.waitUntil(() -> "兑换车厘子：50 车厘子".equals(text(root, R.id.exchange_price)));
        assertEquals("当前车厘子：" + before, text(root, R.id.present_stock));
        // Minus at a quantity of 1 leaves it at 1, so the quantity never drops below one. The
        // following taps go 1 to 2 to 3 and back to 2.
        a.findViewById(R.id.minus).performClick();
        assertEquals("1", text(root, R.id.tv_select_num));
        a.findViewById(R.id.plus).performClick();
        a.findViewById(R.id.plus).performClick();
        a.findViewById(R.id.minus).performClick();
        assertEquals("2", text(root, R.id.tv_select_num));
        // Exchanging 2 items at 50 each costs 100 points. On success the screen finishes and shows
        // a success toast.
        a.findViewById(R.id.button).performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("兑换成功", TestSupport.latestToast());

        ExchangeDetailActivity again = start(ExchangeDetailActivity.class, new Intent().putExtra("exchange_id", 1));
        // For example, a starting score of 500 should reopen as 400. The earn-points button leads
        // to the task list.
        TestSupport.waitUntil(() -> ("当前车厘子：" + (before - 100)).equals(text(again, R.id.present_stock)));
        again.findViewById(R.id.earn_points).performClick();
        next(again, TaskActivity.class);
    }

    @Test
    public void k3_exchangeBeyondMyPointsIsRefused() {
        // Item 3 costs 800, and plus raises the quantity to 2 (1600 points). The refusal arrives
        // as a toast while the screen stays open.
        ExchangeDetailActivity a = start(ExchangeDetailActivity.class, new Intent().putExtra("exchange_id", 3));
        TestSupport.waitUntil(() -> "兑换车厘子：800 车厘子".equals(text(a, R.id.exchange_price)));
        a.findViewById(R.id.plus).performClick();
        a.findViewById(R.id.button).performClick();
        TestSupport.waitUntil(() -> "车厘子不足".equals(TestSupport.latestToast()));
        assertFalse(a.isFinishing());
    }
}

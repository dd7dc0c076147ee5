/*
 * Robolectric tests drive the Home dashboard and the screens it opens, end to end. Each test
 * starts logged in as a fresh user, opens MainActivity (usually through openMain), taps views, and
 * checks the intents the activities record, starting the next screen with TestSupport.start when
 * its contents matter. Tests that depend on location register CityGeocoder as a shadow and call
 * locateAt before MainActivity is built, because the shadow answers from static fields that
 * locateAt fills. Home data arrives asynchronously from the server reached through TestSupport, so
 * counts and texts are checked inside waitUntil. The push tests feed a built notification to the
 * push agent's click handler and inspect the intent it starts.
 */
package com.solsaria.partner.jobs;

import static com.solsaria.partner.TestSupport.count;
import static com.solsaria.partner.TestSupport.list;
import static com.solsaria.partner.TestSupport.next;
import static com.solsaria.partner.TestSupport.pull;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.common.CarActivity;
import com.solsaria.partner.ui.activity.common.CitySelectActivity;
import com.solsaria.partner.ui.activity.common.LessonActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.common.WebViewActivity;
import com.solsaria.partner.ui.activity.common.WebViewNewActivity;
import com.solsaria.partner.ui.activity.exchange.ExchangeCenterActivity;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.message.AnnouncementActivity;
import com.solsaria.partner.ui.activity.message.MessageActivity;
import com.solsaria.partner.ui.activity.message.NoticeActivity;
import com.solsaria.partner.ui.activity.myorder.OrderDetaiilActivity;
import com.solsaria.partner.ui.activity.myshop.CircleMaterialActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialRecordActivity;
import com.solsaria.partner.ui.activity.revenue.MonthRevenueActivity;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Jobs B1–B7: Home dashboard, city, H5 pages, messages, push click and the upgrade check. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** The address the location stand-in's Geocoder finds for the device (set by locateAt). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * These are static because Robolectric creates the shadow instances, so locateAt has no
         * instance to set them on. Every Geocoder created during the test reads the same pair.
         */
        static String province, city;

        /**
         * Reporting the geocoder as present means code that checks Geocoder.isPresent() goes on to
         * reverse geocoding.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and maxResults. It always returns a single Locale.CHINA Address
         * whose admin area and locality are whatever locateAt last stored.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea(province);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }

    /**
     * Runs before every test, so each test begins as a newly logged-in user. b5_noticesJumpByType
     * switches to TestSupport.login for its seeded notices.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.loginFreshUser();
    }

    /**
     * Must run before MainActivity is built so that its location lookup finds a granted
     * permission, an enabled GPS provider and a fix. Only province and city decide the outcome,
     * because CityGeocoder never reads the coordinates.
     */
    static void locateAt(String province, String city) {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse permissions are granted, so a runtime check for either one passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.45);
        location.setLongitude(119.92);
        // The fix is stamped with the current time so its age is near zero.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        CityGeocoder.province = province;
        CityGeocoder.city = city;
    }

    /**
     * Lookups start from the decor view so they search the whole window, not just the content
     * frame.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Main with Home loaded (its recommended cars shown). */
    static MainActivity openMain() {
        // setup() runs create, start, resume and visible, but Home loads its data asynchronously.
        // openMain therefore returns only after at least one recommended row is attached.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> list(root(main), R.id.recycler_recommended).getChildCount() > 0);
        return main;
    }

    /** Checks the latest dialog's message and taps its 确定. */
    static void confirmDialog(String message) {
        // Casts the most recent dialog to the support AlertDialog, so a dialog of another type
        // fails the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // In these dialogs the 确定 label sits on the negative button, which is why the negative
        // button is the one clicked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the click posted before the caller checks what
        // happened next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** B1: no location → 金华 93: banner, chips, brands, price drops (3 + 3), flash sale, recommended, badge, ad; pull reloads. */
    @Test
    public void b1_dashboardOfDefaultCity() throws Exception {
        MainActivity main = openMain();
        View root = root(main);
        assertEquals("金华市", text(root, R.id.tv_location));
        // XBanner's first child is its ViewPager. Reading the adapter count gives the 2 banner
        // pages without needing a layout pass.
        assertEquals(2, ((ViewPager) ((XBanner) root.findViewById(R.id.xbanner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(8, count(root, R.id.recycler_xuanche));
        assertEquals(6, count(root, R.id.recycler_brand));
        assertEquals(3, count(root, R.id.recycler_mark_down));
        assertEquals(3, count(root, R.id.recycler_mark_down1));
        assertEquals(3, count(root, R.id.recycler_secKill));
        assertEquals("本场抢购中", text(list(root, R.id.recycler_secKill).getChildAt(0), R.id.tv_count_down_complete_hint));
        // The number of countdown subscriptions is recorded first, then every row is rebound. An
        // unchanged count shows that rebinding a row replaces its countdown instead of adding a
        // second one.
        int tickers = SendMessageCodeCountDownUtils.homeCompositeDisposable.size();
        list(root, R.id.recycler_secKill).getAdapter().notifyDataSetChanged();
        list(root, R.id.recycler_secKill);
        assertEquals("a rebound row keeps one countdown", tickers, SendMessageCodeCountDownUtils.homeCompositeDisposable.size());
        assertEquals(5, count(root, R.id.recycler_recommended));
        assertEquals("奔驰C级", text(root, R.id.tv_cx_title));
        assertEquals("3", text(root, R.id.tv_message));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_gif).getVisibility());

        // The first price chip should open CarActivity with price_id 1 and the name 10万以下.
        list(root, R.id.recycler_xuanche).getChildAt(0).performClick();
        Intent chip = next(main);
        assertEquals(CarActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals(1, chip.getIntExtra("price_id", 0));
        assertEquals("10万以下", chip.getStringExtra("price_name"));
        list(root, R.id.recycler_brand).getChildAt(0).performClick();
        next(main, CarActivity.class);
        // Tapping a price-drop row opens the car detail, while its material button opens
        // CircleMaterialActivity instead.
        View drop = list(root, R.id.recycler_mark_down).getChildAt(0);
        drop.performClick();
        next(main, CarDetailActivity.class);
        drop.findViewById(R.id.btn_material).performClick();
        next(main, CircleMaterialActivity.class);
        list(root, R.id.recycler_mark_down1).getChildAt(0).performClick();
        next(main, CarDetailActivity.class);

        // Marks notice 5 read directly on the server. Only a reload can then bring the badge from
        // 3 to 2, which proves that pull-to-refresh refetches the unread count.
        TestSupport.post("/api/user/notice/isread", "notice_id", "5");
        pull(root.findViewById(R.id.smartRefreshLayout), true);
        TestSupport.waitUntil(() -> text(root, R.id.tv_message).equals("2"));
    }

    /** B1: located in an open city → CITY_INFO gives its id and Home shows that city's cars. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void b1_locatedInOpenCity() {
        // Hangzhou is an open city, so Home keeps its label and shows that city's 2 recommended
        // cars instead of Jinhua's 5.
        locateAt("浙江省", "杭州市");
        MainActivity main = openMain();
        assertEquals("杭州市", text(root(main), R.id.tv_location));
        assertEquals(2, count(root(main), R.id.recycler_recommended));
    }

    /** B1: a city the server does not know → its msg is toasted. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void b1_unknownCityToastsMsg() {
        // Lhasa is unknown to the server, and the message it returns is shown as a toast.
        locateAt("西藏自治区", "拉萨市");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitUntil(() -> "暂未获取到您所在城市的信息".equals(TestSupport.latestToast()));
    }

    /** B1/B2: a city not open (丽水, status 0) forces the picker; leaving it falls back to 金华 93. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void b1_closedCityForcesPickerThenFallsBackToJinhua() {
        locateAt("浙江省", "丽水市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The closed-city dialog appears before any car list loads, so no recommended rows are
        // attached yet.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(0, count(root(main), R.id.recycler_recommended));
        confirmDialog("您所在城市暂未开放业务，请切换业务开放地区");

        // The picker is started for a result with isSupport false, which is what makes it show
        // tv_hint.
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(false, forResult.intent.getBooleanExtra("isSupport", true));
        assertEquals(CitySelectActivity.class.getName(), forResult.intent.getComponent().getClassName());
        CitySelectActivity city = start(CitySelectActivity.class, forResult.intent);
        assertEquals(View.VISIBLE, city.findViewById(R.id.tv_hint).getVisibility());
        // Backing out of the picker opens a second dialog. Confirming it finishes the picker with
        // result code 10 and city_id 93.
        city.onBackPressed();
        confirmDialog("将为您切换热门城市金华");
        assertTrue(city.isFinishing());
        assertEquals(10, shadowOf(city).getResultCode());
        assertEquals(93, shadowOf(city).getResultIntent().getIntExtra("city_id", 0));

        // The picker's result is delivered to Main by hand, since the two activities were built
        // separately. Main then reloads Jinhua: 5 rows and the label 金华市.
        shadowOf(main).receiveResult(forResult.intent, 10, shadowOf(city).getResultIntent());
        TestSupport.waitUntil(() -> count(root(main), R.id.recycler_recommended) == 5);
        assertEquals("金华市", text(root(main), R.id.tv_location));
    }

    /** B2: Home's city label → province → city; Home reloads with 杭州. */
    @Test
    public void b2_switchCity() {
        MainActivity main = openMain();
        main.findViewById(R.id.tv_location).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), forResult.intent.getComponent().getClassName());
        CitySelectActivity city = start(CitySelectActivity.class, forResult.intent);
        // The open-city list shows 5 province rows. Tapping the first one fills recycler_city,
        // whose first entry is 杭州市.
        TestSupport.waitUntil(() -> list(root(city), R.id.recycler_enter_city).getChildCount() == 5);
        assertEquals("已开通城市", text(root(city), R.id.tv_name));
        list(root(city), R.id.recycler_enter_city).getChildAt(0).performClick();
        RecyclerView cities = list(root(city), R.id.recycler_city);
        assertEquals("杭州市", text(cities.getChildAt(0), R.id.tv_city));
        cities.getChildAt(0).performClick();
        // Picking a city finishes the picker with result code 10. Main, given that result, reloads
        // with Hangzhou's 2 recommended cars.
        assertEquals(10, shadowOf(city).getResultCode());

        shadowOf(main).receiveResult(forResult.intent, 10, shadowOf(city).getResultIntent());
        TestSupport.waitUntil(() -> count(root(main), R.id.recycler_recommended) == 2);
        assertEquals("杭州市", text(root(main), R.id.tv_location));
    }

    /** B3: the banner opens its page with title and share; the floating ad opens its page shared as type 6. */
    @Test
    public void b3_bannerAndAdPages() {
        MainActivity main = openMain();
        ViewPager pager = (ViewPager) ((XBanner) main.findViewById(R.id.xbanner)).getChildAt(0);
        // The pager is measured and laid out by hand at a fixed 1080×400 size so its first page
        // has a view to click.
        pager.measure(0, 0);
        pager.layout(0, 0, 1080, 400);
        pager.getChildAt(0).performClick();
        WebViewActivity banner = start(WebViewActivity.class, next(main, WebViewActivity.class));
        assertEquals("春季购车节", text(root(banner), R.id.title));
        WebView web = banner.findViewById(R.id.webView);
        assertEquals("http://partner.example/h5/activity/spring.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("分享", text(root(banner), R.id.right_txt));
        banner.findViewById(R.id.fl_right).performClick();
        // The share button starts a chooser. Its EXTRA_INTENT is the send intent, whose text
        // carries the banner's share copy.
        Intent send = next(banner).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("低至5折"));

        main.findViewById(R.id.iv_gif).performClick();
        Intent adIntent = next(main, WebViewNewActivity.class);
        // The floating ad passes shareType 6, and the server report of its share is checked below
        // through the monthly count.
        assertEquals(6, adIntent.getIntExtra("shareType", 0));
        WebViewNewActivity ad = start(WebViewNewActivity.class, adIntent);
        assertEquals("http://partner.example/h5/activity/float.html", shadowOf((WebView) ad.findViewById(R.id.webView)).getLastLoadedUrl());
        // The count is read before sharing so that a rise of exactly one can be awaited
        // afterwards.
        int shares = shareCount();
        ad.findViewById(R.id.fl_right).performClick();
        assertTrue(next(ad).getParcelableExtra(Intent.EXTRA_INTENT) != null);
        TestSupport.waitUntil(() -> shareCount() == shares + 1); // the server took the type-6 report
    }

    /** This month's shares the server counts for the user (their own team detail). */
    static int shareCount() {
        return TestSupport.post("/api/user/team/details", "user_id", "" + SPUserUtils.getUserId()).getAsJsonObject("data")
                .getAsJsonObject("operative_info").get("this_month_share_num").getAsInt();
    }

    /** B4: Home's message icon → the latest announcement and notice; rows open their lists. */
    @Test
    public void b4_messageCentre() {
        MainActivity main = openMain();
        main.findViewById(R.id.iv_message).performClick();
        MessageActivity message = start(MessageActivity.class, next(main, MessageActivity.class));
        TestSupport.waitUntil(() -> text(root(message), R.id.tv_announcement_title).equals("平台升级公告"));
        assertEquals("新任务上线", text(root(message), R.id.tv_notice_title));
        // The notice time is shown as a date only, in yyyy-MM-dd form.
        assertTrue(text(root(message), R.id.tv_notice_time).matches("\\d{4}-\\d{2}-\\d{2}"));
        message.findViewById(R.id.ll_news_money).performClick();
        next(message, AnnouncementActivity.class);
        message.findViewById(R.id.ll_news_alarm).performClick();
        next(message, NoticeActivity.class);
    }

    /**
     * Waits until exactly size rows are attached, then looks the list up again so the caller gets
     * the loaded view.
     */
    static RecyclerView rows(Activity a, int size) {
        TestSupport.waitUntil(() -> list(root(a), R.id.recyclerView).getChildCount() == size);
        return list(root(a), R.id.recyclerView);
    }

    /**
     * Clicks the detail label of the row at position and returns the activity's next started
     * intent from TestSupport.next.
     */
    static Intent tapDetail(Activity a, RecyclerView rows, int position) {
        rows.getChildAt(position).findViewById(R.id.tv_detail1).performClick();
        return next(a);
    }

    /** B5: reading an unread announcement lowers Home's badge and opens its page; it stays read. */
    @Test
    public void b5_readAnnouncementLowersBadge() {
        // Main stays open while a separate AnnouncementActivity is built, so the badge change can
        // be watched on the live Home screen.
        MainActivity main = openMain();
        assertEquals("3", text(root(main), R.id.tv_message));
        AnnouncementActivity announcements = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        RecyclerView rows = rows(announcements, 2);
        assertEquals("平台升级公告", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_unread).getVisibility());
        Intent page = tapDetail(announcements, rows, 0);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://partner.example/h5/notice/1.html", page.getStringExtra("url"));
        // Opening an unread announcement drops Main's badge from 3 to 2 with no pull-to-refresh.
        TestSupport.waitUntil(() -> text(root(main), R.id.tv_message).equals("2"));

        // A new instance reloads from the server. A hidden unread marker therefore shows that the
        // read state was stored there, not only in the first list.
        AnnouncementActivity again = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        assertEquals(View.GONE, rows(again, 2).getChildAt(0).findViewById(R.id.tv_unread).getVisibility());
        // The second announcement routes to ExchangeCenterActivity instead of a web page.
        assertEquals(ExchangeCenterActivity.class.getName(), tapDetail(again, rows(again, 2), 1).getComponent().getClassName());
    }

    /** B5: each notice's jump_type opens its screen (张三's notices: order, revenue, task, material records, lessons). */
    @Test
    public void b5_noticesJumpByType() {
        // These five notices belong to the seeded account logged in here, not to the fresh user
        // from setUp.
        TestSupport.login();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rows = rows(notices, 5);
        // Each row's jump type picks a different screen. The order row also carries order_id 1.
        Intent order = tapDetail(notices, rows, 0);
        assertEquals(OrderDetaiilActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("order_id", 0));
        assertEquals(MonthRevenueActivity.class.getName(), tapDetail(notices, rows, 1).getComponent().getClassName());
        assertEquals(TaskActivity.class.getName(), tapDetail(notices, rows, 2).getComponent().getClassName());
        assertEquals(SelfMadeMaterialRecordActivity.class.getName(), tapDetail(notices, rows, 3).getComponent().getClassName());
        assertEquals(LessonActivity.class.getName(), tapDetail(notices, rows, 4).getComponent().getClassName());
    }

    /**
     * Builds a notification whose body has after_open go_custom plus the given custom JSON and
     * flags it as clicked. It passes the message to the push agent's click handler and returns the
     * application's next started intent, or null when nothing was started.
     */
    static Intent clickPush(String custom) throws Exception {
        JSONObject body = new JSONObject().put("after_open", "go_custom").put("custom", custom)
                .put("title", "合伙人").put("text", "消息");
        UMessage message = new UMessage(new JSONObject().put("msg_id", "m1").put("display_type", "notification").put("body", body));
        message.clickOrDismiss = true;
        Application app = RuntimeEnvironment.getApplication();
        UHandler handler = PushAgent.getInstance(app).getNotificationClickHandler();
        handler.handleMessage(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    /** B6: a push click routes by its custom type like the notices; type 1 needs a url; 7 opens the My tab; 8 the records, as a new task too. */
    @Test
    public void b6_pushClickRoutes() throws Exception {
        Intent web = clickPush("{\"type\":1,\"url\":\"http://partner.example/h5/notice/1.html\"}");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A push click comes from outside any activity, so the intent it starts must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A type-1 push with an empty url starts no activity.
        assertNull(clickPush("{\"type\":1,\"url\":\"\"}"));
        assertEquals(LessonActivity.class.getName(), clickPush("{\"type\":4}").getComponent().getClassName());
        // A type-5 push carries its order_id into the started intent.
        assertEquals(7, clickPush("{\"type\":5,\"order_id\":7}").getIntExtra("order_id", 0));
        Intent records = clickPush("{\"type\":8}");
        assertEquals(SelfMadeMaterialRecordActivity.class.getName(), records.getComponent().getClassName());
        assertTrue((records.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Intent my = clickPush("{\"type\":7}");
        assertEquals(MainActivity.class.getName(), my.getComponent().getClassName());
        // Starting Main with the type-7 intent selects the My tab instead of Home.
        MainActivity main = start(MainActivity.class, my);
        assertTrue(((RadioButton) main.findViewById(R.id.btn_my)).isChecked());
    }

    /** B7: Main runs Bugly's upgrade check at start and still opens on the Home tab. */
    @Test
    public void b7_upgradeCheckDoesNotBreakStart() {
        // The test checks only the outcome of start-up: the Home tab is checked and Main is not
        // finishing.
        MainActivity main = openMain();
        assertTrue(((RadioButton) main.findViewById(R.id.btn_home)).isChecked());
        assertEquals(false, main.isFinishing());
    }
}

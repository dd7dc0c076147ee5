/*
 * Checks the ticket screens reached from the My page: the list split over three status tabs, a
 * ticket's detail with its redeem button, and the gift screen. openFromMy sets the main screen's
 * start position through a static field, starts MainActivity and follows the started intents, and
 * page maps a tab position to the TicketFragment loaded for it. Each test starts logged in; one
 * switches to a fresh user with no tickets.
 */
package com.solsaria.partner.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.common.WebViewNoRefreshActivity;
import com.solsaria.partner.ui.activity.myticket.MyTicketActivity;
import com.solsaria.partner.ui.activity.myticket.MyTicketDetailActivity;
import com.solsaria.partner.ui.activity.myticket.SendTicketActivity;
import com.solsaria.partner.ui.activity.myticket.TicketFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.solsaria.partner.TestSupport.list;
import static com.solsaria.partner.TestSupport.next;
import static com.solsaria.partner.TestSupport.start;
import static com.solsaria.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs L1–L3: my tickets by status, a ticket's detail and its third-party page, the gift screen. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest {

    @Before
    public void setUp() {
        // Logs in with the default account, whose seeded tickets the expected counts and names
        // describe.
        TestSupport.login();
    }

    /** The ticket list of the tab at the given position (0 未使用, 1 已失效, 2 已使用). */
    private static View page(MyTicketActivity a, int tab) {
        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(tab).select();
        // Idling the main looper lets the selected tab's fragment be created and attached before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Tab positions and the fragments' category arguments differ in order: tab 0 is category
        // 0, tab 1 is 2, tab 2 is 1; for example, the 已失效 tab at position 1 is found by category
        // 2.
        int category = new int[]{0, 2, 1}[tab];
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A fragment matches on the category in its arguments; getView gives the page to read.
            if (f instanceof TicketFragment && f.getArguments().getInt("category") == category) return f.getView();
        }
        throw new AssertionError("no tab " + tab);
    }

    private static MyTicketActivity openFromMy() {
        // The field is static, so it stays set for the rest of the process; it must be set before
        // MainActivity starts, so the screen opens on the position whose recycler_my list is
        // clicked below.
        FilterConstant.MAIN_FILTER_POSITION = 3;
        MainActivity main = start(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The third entry of recycler_my leads to the ticket list.
        list(main, R.id.recycler_my).getChildAt(2).performClick();
        return start(MyTicketActivity.class, next(main, MyTicketActivity.class));
    }

    @Test
    public void l1_myTicketsByStatus() {
        MyTicketActivity a = openFromMy();
        assertEquals("我的票券", text(a, R.id.title));
        String[] names = {"50元加油券", "购车抵用券", "保养代金券"};
        // Expected per tab in tab order: two unused, one expired, one used; only the first row's
        // name is checked.
        int[] counts = {2, 1, 1};
        for (int tab = 0; tab < 3; tab++) {
            View page = page(a, tab);
            int count = counts[tab];
            // count is a per-iteration copy the lambda can capture.
            TestSupport.waitUntil(() -> list(page, R.id.recyclerView).getChildCount() == count);
            assertEquals(names[tab], text(list(page, R.id.recyclerView).getChildAt(0), R.id.tv_ticket_name));
        }
    }

    @Test
    public void l1_noTicketsShowsTheEmptyHint() {
        // Replaces the default login with a user who has no tickets, so the unused tab shows
        // ll_null.
        TestSupport.loginFreshUser();
        MyTicketActivity a = openFromMy();
        View page = page(a, 0);
        TestSupport.waitUntil(() -> page.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        assertEquals("还没有未使用的票券呢", text(page, R.id.tv_null_title));
    }

    @Test
    public void l2_ticketDetailAndThirdPartyRedeemPage() {
        MyTicketActivity a = openFromMy();
        View page = page(a, 0);
        TestSupport.waitUntil(() -> list(page, R.id.recyclerView).getChildCount() == 2);
        // The second row of the unused tab is ticket T10002, and the list passes that id to the
        // detail.
        list(page, R.id.recyclerView).getChildAt(1).performClick();
        Intent intent = next(a, MyTicketDetailActivity.class);
        assertEquals("T10002", intent.getStringExtra("ticket_id"));

        MyTicketDetailActivity detail = start(MyTicketDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        TestSupport.waitUntil(() -> "精致洗车券".equals(text(root, R.id.tv_coupon_name)));
        assertEquals("来源：合作商户", text(root, R.id.source));
        assertEquals("兑换", text(root, R.id.button));
        // A ticket from this source has no card number row and redeems through a 兑换 button.
        assertEquals(View.GONE, root.findViewById(R.id.card_number).getVisibility());
        detail.findViewById(R.id.button).performClick();
        // The button's intent carries the source as the title and a redeem page whose orderno is
        // the ticket's order number.
        Intent web = next(detail, WebViewNoRefreshActivity.class);
        assertEquals("合作商户", web.getStringExtra("title"));
        assertEquals("http://tickets.example/h5/exchange.html?orderno=TK0000000002", web.getStringExtra("url"));
        WebViewNoRefreshActivity h5 = start(WebViewNoRefreshActivity.class, web);
        // The load is confirmed through the shadow WebView's last loaded url.
        assertEquals(web.getStringExtra("url"), shadowOf((android.webkit.WebView) h5.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** L2: a ticket of another source with ticket_exchange 1 opens its third-party page too. */
    @Test
    public void l2_otherSourceTicketOpensItsThirdPartyPage() {
        // Ticket 3, opened with status 1, shows the button.
        MyTicketDetailActivity detail = detail(3, 1, "保养代金券");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button).getVisibility());
        detail.findViewById(R.id.button).performClick();
        assertEquals("http://tickets.example/h5/exchange.html?orderno=TK0000000003",
                next(detail, WebViewNoRefreshActivity.class).getStringExtra("url"));
    }

    @Test
    public void l2_ticketWithoutExchangeHasNoButton() {
        // Ticket 1, opened with status 0, hides the button.
        assertEquals(View.GONE, detail(1, 0, "50元加油券").findViewById(R.id.button).getVisibility());
    }

    /** The detail of seeded ticket T1000n (order TK000000000n), opened as the list does, once its name shows. */
    private static MyTicketDetailActivity detail(int n, int status, String name) {
        // The extras mirror what the list sends; n is appended as text, so n = 3 gives T10003 and
        // TK0000000003, and only one-digit n fit the seeded pattern.
        MyTicketDetailActivity detail = start(MyTicketDetailActivity.class, new Intent()
                .putExtra("ticket_id", "T1000" + n).putExtra("order_no", "TK000000000" + n).putExtra("ticket_status", status));
        // Waiting on the name means the ticket's data, and with it the button's state, has loaded
        // before the caller checks it.
        TestSupport.waitUntil(() -> name.equals(text(detail, R.id.tv_coupon_name)));
        return detail;
    }

    @Test
    public void l3_sendTicketOpensAndItsButtonCloses() {
        MyTicketActivity tickets = openFromMy();
        View page = page(tickets, 0);
        TestSupport.waitUntil(() -> list(page, R.id.recyclerView).getChildCount() == 2);
        // send_ticket on the first unused ticket row opens the gift screen.
        View send = list(page, R.id.recyclerView).getChildAt(0).findViewById(R.id.send_ticket);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        SendTicketActivity a = start(SendTicketActivity.class, next(tickets, SendTicketActivity.class));
        assertEquals("赠送", text(a, R.id.title));
        assertEquals("确认送出", text(a, R.id.button));
        // The confirm button closes the screen, seen as isFinishing.
        a.findViewById(R.id.button).performClick();
        assertTrue(a.isFinishing());
    }
}

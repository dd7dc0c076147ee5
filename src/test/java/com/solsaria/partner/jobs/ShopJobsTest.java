/*
 * Exercises the partner's own store screen. Its jobs cover opening MyStoreActivity and letting its
 * loads settle, searching the collected cars, removing one, editing the intro and background with
 * a picked picture, sharing the store and opening batch delete. menu finds the popup's ListView by
 * walking its view tree, lays the list out so row views exist, and clicks the row whose title
 * matches. serverStore reads a store field straight from the server over OkHttp with the saved
 * token, so an edit is checked beyond what the screen shows.
 */
package com.solsaria.partner.jobs;

import static com.solsaria.partner.TestSupport.latestPopup;
import static com.solsaria.partner.TestSupport.list;
import static com.solsaria.partner.TestSupport.settle;
import static com.solsaria.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.myshop.DeleteCarActivity;
import com.solsaria.partner.ui.activity.myshop.EditStoreActivity;
import com.solsaria.partner.ui.activity.myshop.MyStoreActivity;
import com.solsaria.partner.utils.sp.SPUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Before
    public void setUp() {
        // Logs in before every test so the store belongs to the signed-in partner.
        TestSupport.login();
    }

    /** Answers the picture selector stand-in's started intent with a fresh PNG file. */
    static void pickPicture(Activity a) throws Exception {
        // Takes the for-result intent the picture button recorded and answers it with RESULT_OK
        // and the URI of a 20 by 20 PNG in the cache dir; the nanoTime name keeps repeated picks
        // apart.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File file = new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static MyStoreActivity openStore() {
        // setup runs create, start and resume, and settle runs before returning so the header and
        // car list are filled before tests read them.
        MyStoreActivity a = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        settle();
        return a;
    }

    /** Taps the store menu's item with the given title. */
    private static void menu(MyStoreActivity a, String title) {
        a.findViewById(R.id.store_menu).performClick();
        // The popup's content view is searched for its ListView.
        ListView lv = findList(latestPopup().getContentView());
        // Measured and laid out at 500 by 1000 so getChildAt returns row views; the click below
        // passes the child at i.
        lv.measure(0, 0);
        lv.layout(0, 0, 500, 1000);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (title.equals(lv.getAdapter().getItem(i).toString())) {
                // Clicks with the row's view, its position i and i as id, then stops at the first
                // match.
                lv.performItemClick(lv.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView findList(View v) {
        // Depth-first search returning the first ListView in the tree, or null when there is none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static String serverStore(String field) throws Exception {
        // Posts an empty form with the saved token as Authorization and returns data.field from
        // the JSON reply as a string; try-with-resources closes the response.
        Request request = new Request.Builder().url("http://partner.example/api/user/collection")
                .header("Authorization", SPUserUtils.getToken()).post(new FormBody.Builder().build()).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get(field).getAsString();
        }
    }

    /** F1: the shop shows its header and collected cars; a search narrows the list. */
    @Test
    public void f1_myStoreAndSearch() {
        MyStoreActivity a = openStore();
        // Header figures belong to the signed-in partner's store.
        assertEquals("张三的汽车小店", text(a, R.id.store_name));
        assertEquals("白银合伙人", text(a, R.id.store_type));
        assertEquals("12人访问", text(a, R.id.store_access_num));
        RecyclerView rv = list(a, R.id.recyclerView);
        int all = rv.getAdapter().getItemCount();
        // More than one car is needed so a search by one title can narrow the list.
        assertTrue(all > 1);
        String title = ((TextView) rv.getChildAt(0).findViewById(R.id.vehicle_title)).getText().toString();

        EditText search = a.findViewById(R.id.tv_search);
        search.performClick();
        search.setText(title);
        // The search is triggered by the keyboard search action after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        rv = list(a, R.id.recyclerView);
        assertTrue(rv.getAdapter().getItemCount() < all);
        // The first remaining row must carry the searched title.
        assertEquals(title, ((TextView) rv.getChildAt(0).findViewById(R.id.vehicle_title)).getText().toString());
    }

    /** F2: 取消收藏 removes the car from the shop, on the server and in the reloaded list. */
    @Test
    public void f2_removeCar() {
        MyStoreActivity a = openStore();
        RecyclerView rv = list(a, R.id.recyclerView);
        int before = rv.getAdapter().getItemCount();
        // Removes the last car shown; the count must drop by one on screen, and again in a newly
        // opened store, which loads its list afresh.
        rv.getChildAt(before - 1).findViewById(R.id.re_collection).performClick();
        settle();
        assertEquals("取消成功", TestSupport.latestToast());
        assertEquals(before - 1, list(a, R.id.recyclerView).getAdapter().getItemCount());
        assertEquals(before - 1, list(openStore(), R.id.recyclerView).getAdapter().getItemCount());
    }

    /** F3: the intro/background editor refuses an empty edit, warns at 18 characters, uploads the picture. */
    @Test
    public void f3_editStore() throws Exception {
        MyStoreActivity store = openStore();
        store.findViewById(R.id.edit_store).performClick();
        Intent forResult = shadowOf(store).getNextStartedActivityForResult().intent;
        EditStoreActivity a = Robolectric.buildActivity(EditStoreActivity.class, forResult).setup().get();

        // Saving with neither intro nor background is refused.
        a.findViewById(R.id.right_txt).performClick();
        assertEquals("请填写店铺简介或选择店铺背景", TestSupport.latestToast());
        EditText intro = a.findViewById(R.id.edit_store_introduce);
        // Setting an 18-character text shows the limit toast at once, before any save.
        intro.setText("一二三四五六七八九十一二三四五六七八");
        assertEquals("超出字数限制", TestSupport.latestToast());
        intro.setText("新车到店 欢迎选购");

        a.findViewById(R.id.add_img).performClick();
        pickPicture(a);
        // A picked picture shows its delete mark.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_del).getVisibility());
        a.findViewById(R.id.right_txt).performClick();
        // Upload and save finish later; the editor finishing marks the end.
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("添加成功", TestSupport.latestToast());
        // The editor returns result code 100, which is passed to the store below.
        assertEquals(100, shadowOf(a).getResultCode());
        // The server must now hold the uploaded picture's address as the store background.
        assertTrue(serverStore("store_background").startsWith("http://oss.example/partner/app/img/"));

        // The result is delivered by hand since both screens were started separately; the store
        // then shows the new intro.
        shadowOf(store).receiveResult(forResult, 100, shadowOf(a).getResultIntent());
        settle();
        assertEquals("新车到店 欢迎选购", text(store, R.id.edit_store));
    }

    /** F4: 分享店铺 shares the shop link, shows the shop QR card, copies the link. */
    @Test
    public void f4_shareShop() {
        MyStoreActivity a = openStore();
        // The expected shop link, carrying the signed-in partner's user id and invitation code.
        String url = "http://partner.example/h5/partner_mobile/partner_shop.html?user_id=1&invitation_code=A1B2C3";

        menu(a, "分享店铺");
        latestPopup().getContentView().findViewById(R.id.tv_wechat).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The tv_wechat option starts a chooser; the shared text sits in the wrapped EXTRA_INTENT
        // and must start with the shop title line and end with the link.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("张三的店铺\n") && shared.endsWith(url));

        // Each share option is reached through the menu again.
        menu(a, "分享店铺");
        latestPopup().getContentView().findViewById(R.id.tv_qr).performClick();
        settle();
        // The QR card is shown in a dialog, with ll_bitmap holding its content.
        View card = ShadowDialog.getLatestDialog().findViewById(R.id.ll_bitmap);
        assertEquals("张三的店", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        menu(a, "分享店铺");
        latestPopup().getContentView().findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying must put exactly the link on the clipboard as the first item.
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** F9: 批量删除 opens the batch screen with its placeholder rows. */
    @Test
    public void f9_deleteCar() {
        MyStoreActivity a = openStore();
        menu(a, "批量删除");
        Intent next = shadowOf(a).getNextStartedActivity();
        // The batch screen is built from the recorded intent, and the test expects eight rows in
        // it.
        DeleteCarActivity d = Robolectric.buildActivity(DeleteCarActivity.class, next).setup().get();
        assertEquals(8, list(d, R.id.recycler_item).getAdapter().getItemCount());
    }
}

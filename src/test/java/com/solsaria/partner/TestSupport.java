package com.solsaria.partner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.solsaria.partner.ui.fragment.MyFragment;
import com.solsaria.partner.utils.sp.SPUserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request is in flight and its answer has reached the screen. */
    public static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        waitUntil(() -> true);
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the seeded account in and stores the token as LoginActivity does. */
    public static void login() {
        login("13800000000", "123456");
    }

    public static void login(String mobile, String password) {
        Request request = new Request.Builder()
                .url("http://partner.example/api/auth/login?access_token=" + mobile)
                .post(new FormBody.Builder().add("mobile", mobile).add("password", password).add("type", "1").build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (body.get("code").getAsInt() != 1) throw new AssertionError("login failed: " + body.get("msg").getAsString());
            JsonObject data = body.getAsJsonObject("data");
            SPUserUtils.setToken(data.get("token_type").getAsString() + data.get("access_token").getAsString());
            SPUserUtils.setUserInventType(data.get("type").getAsInt());
            SPUserUtils.setShopInventCode(data.get("shop_invitation_code").getAsString());
            SPUserUtils.setUserInventCode(data.get("invitation_code").getAsString());
            SPUserUtils.setUserName(data.get("nick_name").getAsString());
            SPUserUtils.setLevel(data.get("level").getAsInt());
            SPUserUtils.setUserId(data.get("user_id").getAsInt());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a form to the stand-in server (as the stored user, if one is) and returns its JSON answer. */
    public static JsonObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < kv.length; k += 2) form.add(kv[k], kv[k + 1]);
        Request.Builder request = new Request.Builder().url("http://partner.example" + path).post(form.build());
        if (!SPUserUtils.getToken().isEmpty()) request.header("Authorization", SPUserUtils.getToken());
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Like post, and the answer's code must be 1. */
    public static JsonObject postOk(String path, String... kv) {
        JsonObject body = post(path, kv);
        assertEquals(body.toString(), 1, body.get("code").getAsInt());
        return body;
    }

    /** A mobile no test has used, so tests don't depend on each other's server state. */
    public static String freshMobile() {
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    public static String cls(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** A finger drag on a refresh layout: down to refresh, up (past the content's end) to load the next page. */
    public static void pull(View refreshLayout, boolean down) {
        float from = down ? 100 : 700, to = down ? 700 : 100;
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, from, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, to, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, to, 0));
    }

    /** The My tab (MyFragment in a plain host), once the personal centre is in. */
    public static View my() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment my = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        waitUntil(() -> text(my.getView(), R.id.balance).endsWith("元"));
        return my.getView();
    }

    /** Registers a new account (password 123456) through the server, logs it in, returns its mobile. */
    public static String loginFreshUser() {
        String mobile = freshMobile();
        post("/api/communal/sms/app_send", "mobile", mobile, "type", "1");
        post("/api/auth/register", "mobile", mobile, "password", "123456", "verifyCode", StandInServer.lastCode(mobile));
        login(mobile, "123456");
        return mobile;
    }

    /** Measures and lays out the RecyclerView id under root (1080 x 20000) so its rows exist. */
    public static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    public static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    /** The text of the TextView id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Builds and sets up cls with the intent; an intent that names a component must name cls. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (intent.getComponent() != null) assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Waits for the next activity a starts and returns its intent. */
    public static Intent next(Activity a) {
        Intent[] seen = new Intent[1];
        waitUntil(() -> (seen[0] = shadowOf(a).getNextStartedActivity()) != null);
        return seen[0];
    }

    /** Like next(a), and the started activity must be cls. */
    public static Intent next(Activity a, Class<?> cls) {
        Intent intent = next(a);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

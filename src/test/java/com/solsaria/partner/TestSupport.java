package com.solsaria.partner;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solsaria.partner.utils.sp.SPUserUtils;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startServer() {
        StandInServer.start();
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

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the seeded account in and stores the token as LoginActivity does. */
    public static void login() {
        login("13800000000", "123456");
    }

    public static void login(String mobile, String password) {
        startServer();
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

    /** Posts a form to the stand-in server as the stored user and returns its JSON answer. */
    public static JsonObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < kv.length; k += 2) form.add(kv[k], kv[k + 1]);
        Request request = new Request.Builder().url("http://partner.example" + path)
                .header("Authorization", SPUserUtils.getToken()).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new account (password 123456) through the server, logs it in, returns its mobile. */
    public static String loginFreshUser() {
        String mobile = "137" + String.format("%08d", new Random().nextInt(100_000_000));
        post("/api/communal/sms/app_send", "mobile", mobile, "type", "1");
        post("/api/auth/register", "mobile", mobile, "password", "123456", "verifyCode", StandInServer.lastCode(mobile));
        login(mobile, "123456");
        return mobile;
    }
}

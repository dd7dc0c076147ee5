package com.solsaria.partner.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.lzy.okgo.OkGo;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sets up the SDKs once per process: http (every request carries the stored token), the LitePal
 * store, Umeng push and share platforms, and Bugly crash reports and upgrades.
 */
public class BaseApplication extends Application {

    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    public static BaseApplication instance;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initOkGo();
        LitePal.initialize(this);
        UMConfigure.init(this, UMPushSDK.UPUSH_APPKEY, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, UMPushSDK.UPUSH_MESSAGE_SECRET);
        UMPushSDK.initToken(this);
        UMPushSDK.initPlatforms();
        Bugly.init(this, BUGLY_APP_ID, false);
    }

    /**
     * The token is read on each request, so a login or logout applies to the next call at once.
     */
    private void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = SPUserUtils.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        OkGo.getInstance().setOkHttpClient(client);
    }

    /**
     * One video cache proxy per process, made on first use.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}

/* Stand-in for OkGo 3 com.lzy.okgo.request.base.Request: url and params of one call,
 * run synchronously (execute()) or on okhttp's threads with the callback posted to the main thread. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    private static Handler mainHandler;

    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder builder();

    private Call newCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(builder().build());
    }

    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    /**
     * Unlike OkGo, nothing is called on the callback before the request is sent, where OkGo calls
     * onStart first on the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        Call call;
        try {
            call = newCall();
        } catch (RuntimeException e) {
            deliver(callback, new Response<T>(null, e, -1));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(null, e, -1));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    if (code == 404 || code >= 500) {
                        throw new IOException("服务器数据异常 " + code);
                    }
                    deliver(callback, new Response<>(callback.convertResponse(response), null, code));
                } catch (Throwable e) {
                    deliver(callback, new Response<T>(null, e, code));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static <T> void deliver(final AbsCallback<T> callback, final Response<T> response) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}

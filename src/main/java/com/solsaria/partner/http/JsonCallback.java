package com.solsaria.partner.http;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

/**
 * OkGo callback that parses the body into the bean class and hands it to
 * onResultSuccess (whatever its code); a failed request or an unreadable body goes to onResultError.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private final Class<T> clazz;

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return new JsonConvert<>(clazz).convertResponse(response);
    }

    @Override
    public void onSuccess(Response<T> response) {
        onResultSuccess(response.body());
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        onResultError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    public abstract void onResultSuccess(T t);

    public abstract void onResultError(String msg);
}

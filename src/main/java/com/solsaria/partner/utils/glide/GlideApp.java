/*
 * Returns Glide's request manager for a context, cast to GlideRequests.
 */
package com.solsaria.partner.utils.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Glide 生成 API 的入口（手写）；返回的 GlideRequests 由 com.bumptech.glide.GeneratedAppGlideModuleImpl 创建
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only when Glide's registered request-manager factory builds
        // GlideRequests; otherwise it throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }
}

/*
 * A RequestBuilder subclass that exposes common RequestOptions as chained methods returning
 * GlideRequest, so chained calls keep this type. Each option method takes the options from
 * getMutableOptions, sets one option, stores the result back in requestOptions and returns this
 * builder.
 */
package com.solsaria.partner.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 生成 API 中的 GlideRequest（手写），把常用选项直接放在请求上
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances are only created from within this package.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions options) {
        // Overridden only to narrow the return type; the cast holds because super.apply returns
        // this builder.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The result is stored back in requestOptions so the option takes effect for this request.
        requestOptions = getMutableOptions().diskCacheStrategy(strategy);
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // true keeps this load out of the memory cache for both reading and writing.
        requestOptions = getMutableOptions().skipMemoryCache(skip);
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // Shown while the load runs; the id must name a drawable.
        requestOptions = getMutableOptions().placeholder(resourceId);
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        // Shown when the load fails.
        requestOptions = getMutableOptions().error(resourceId);
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        // Crops the image to a centred circle.
        requestOptions = getMutableOptions().circleCrop();
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces an earlier bitmap transformation such as circleCrop, so of the two only the
        // later call applies.
        requestOptions = getMutableOptions().transform(transformation);
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        // Turns off the transition when the image appears.
        requestOptions = getMutableOptions().dontAnimate();
        return this;
    }
}

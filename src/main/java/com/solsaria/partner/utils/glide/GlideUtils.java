/*
 * Static helpers that load an image URL into an ImageView through GlideApp. Each pairs
 * DiskCacheStrategy.ALL and a placeholder and error image with an optional shape: rounded corners,
 * a circle crop or none. Every public method returns early when the context is null, leaving the
 * view as it was.
 */
package com.solsaria.partner.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.RawRes;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solsaria.partner.R;

public class GlideUtils {

    public static void load(Context context, String url, ImageView imageView) {
        if (context == null) return;
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
        // repeated loads of the same URL can be served from disk.
        getGlideRequest(context, url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_car_loading)
                .error(R.mipmap.ic_car_loading)
                .into(imageView);
    }

    public static void loadCard(Context context, String url, ImageView imageView) {
        if (context == null) return;
        getGlideRequest(context, url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bg_card)
                .error(R.mipmap.bg_card)
                .into(imageView);
    }

    public static void loadBanner(Context context, String url, ImageView imageView) {
        if (context == null) return;
        // The corner radius is 18 pixels, applied to the decoded bitmap.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(18));
        getGlideRequest(context, url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .placeholder(R.mipmap.ic_banner_loading)
                .error(R.mipmap.ic_banner_loading)
                .into(imageView);
    }

    /**
     * i is the corner radius in pixels, and RoundedCorners rejects values not above 0. Loading
     * shows bg_loading, while a failure shows the round launcher icon.
     */
    public static void loadRound(Context context, String url, ImageView imageView, int i) {
        if (context == null) return;
        getGlideRequest(context, url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bg_loading)
                .error(R.mipmap.ic_launcher_round)
                .transform(new RoundedCorners(i))
                .into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (context == null) return;
        getGlideRequest(context, url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bg_loading)
                .error(R.mipmap.ic_launcher_round)
                .circleCrop()
                .into(imageView);
    }

    public static void loadCircleHead(Context context, String url, ImageView imageView) {
        if (context == null) return;
        getGlideRequest(context, url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_head)
                .error(R.mipmap.ic_head)
                .circleCrop()
                .into(imageView);
    }

    /**
     * Works like the overload above, but a caller-supplied drawable id serves as both placeholder
     * and error image.
     */
    public static void loadCircleHead(Context context, String url, int placeholder, ImageView imageView) {
        if (context == null) return;
        getGlideRequest(context, url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .into(imageView);
    }



    /**
     * Every public helper starts here; going through GlideApp gives the typed GlideRequest, whose
     * chained calls keep returning GlideRequest.
     */
    private static GlideRequest<Drawable> getGlideRequest(Context context, String url) {
        return GlideApp.with(context).load(url);
    }

    /**
     * Same starting point for an in-memory Drawable or a resource id.
     */
    private static GlideRequest<Drawable> getGlideRequest(Context context, Drawable drawable) {
        return GlideApp.with(context).load(drawable);
    }

    private static GlideRequest<Drawable> getGlideRequest(Context context, @DrawableRes @RawRes int resourceId) {
        return GlideApp.with(context).load(resourceId);
    }
}

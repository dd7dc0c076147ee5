/*
 * Blurs images loaded through Glide. transform copies the source bitmap to ARGB_8888, runs
 * RenderScript's intrinsic Gaussian blur over it with the configured radius, and returns the
 * blurred copy. The disk cache key, equals and hashCode all depend on the radius alone, so equal
 * radii share cached results.
 */
package com.solsaria.partner.utils.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * RenderScript context is created once per instance and reused by every transform call.
     */
    private RenderScript rs;

    private int radius;

    /**
     * ScriptIntrinsicBlur.setRadius accepts only values above 0 up to 25, so an out-of-range
     * radius fails when transform runs, not here.
     */
    public BlurTransformation(Context context, int radius) {
        rs = RenderScript.create(context);
        this.radius = radius;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The mutable ARGB_8888 copy matches the four-byte U8_4 element used below and is
        // overwritten in place at the end, leaving the source bitmap untouched.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Allocation input = Allocation.createFromBitmap(rs, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        // The blur result is written back over the copy's pixels, and the three RenderScript
        // objects are released afterwards.
        output.copyTo(blurredBitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("blur transformation" + radius).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return "blur transformation".hashCode() * 31 + radius;
    }

}

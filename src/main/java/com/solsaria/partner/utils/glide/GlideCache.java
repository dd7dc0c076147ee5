/*
 * Registers the app's Glide module and gives Glide a disk LRU cache in a GlideDisk folder. The
 * folder sits on external storage when SDCardUtils reports it available, and in the app cache
 * directory otherwise.
 */
package com.solsaria.partner.utils.glide;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.solsaria.partner.utils.SDCardUtils;

/**
 * 配置缓存的地址，大小
 */
@GlideModule
public class GlideCache extends AppGlideModule {

    private String sdRootPath = Environment.getExternalStorageDirectory().getPath();
    private String appRootPath = null;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // This must be set before getStorageDirectory runs, or the fallback root would be null.
        appRootPath = context.getCacheDir().getPath();
        // The size limit is 1024 * 1024 * 100 = 104,857,600 bytes.
        builder.setDiskCache(new DiskLruCacheFactory(getStorageDirectory() + "/GlideDisk",
                1024 * 1024 * 100/* sizeLimit */));    //100M
    }

    /**
     * 选取缓存根目录：SD卡可用时用SD卡，否则用应用缓存目录
     */
    private String getStorageDirectory() {
        return SDCardUtils.isSdCardAvailable() ? sdRootPath : appRootPath;
    }

}

/*
 * Adapts Glide to the banner library's ImageLoader. Each displayImage call loads the given path
 * into the view and shows the banner loading image until the load completes.
 */
package com.solsaria.partner.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsaria.partner.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_banner_loading);
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}

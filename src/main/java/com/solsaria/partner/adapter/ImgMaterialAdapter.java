/*
 * Binds one image URL per row into an image view, loading it through GlideUtils.
 * CircleMaterialAdapter builds one per post over that post's image list.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

/**
 * 线索客户宣传车型--素材--单个車型的照片列表
 *
 */
public class ImgMaterialAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImgMaterialAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {


        // A null or empty URL hides the image view, so the row does not show a stale picture and a
        // blank entry takes no space.
        if (item != null && !item.equals("")) {

            AppCompatImageView imageViewIcon = helper.getView(R.id.img_material);

            GlideUtils.load(mContext, item, imageViewIcon);

            helper.setGone(R.id.img_material,true);

        } else {

            helper.setGone(R.id.img_material,false);

        }

    }

}

/*
 * Shows the images of one material record. Each item is a string passed to GlideUtils.load as the
 * image source for iv_image.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

public class SelfMadeMaterialRecordDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelfMadeMaterialRecordDetailAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is passed through as it is; the row has no other views or state.
        GlideUtils.load(mContext, item, helper.getView(R.id.iv_image));
    }
}

/*
 * Binds each RecyclerViewItemBean to a row by loading an icon from its resource id through the
 * app's GlideApp entry point and showing a description text.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.RecyclerViewItemBean;
import com.solsaria.partner.utils.glide.GlideApp;

import java.util.List;

public class RecyclerItemAdapter extends BaseQuickAdapter<RecyclerViewItemBean, BaseViewHolder> {
    public RecyclerItemAdapter(int layoutResId, @Nullable List<RecyclerViewItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecyclerViewItemBean item) {
        // iv_icon must be an AppCompatImageView in the row layout, or this cast throws
        // ClassCastException.
        GlideApp.with(mContext).load(item.getResId()).into((AppCompatImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_desc, item.getDesc());
    }

}

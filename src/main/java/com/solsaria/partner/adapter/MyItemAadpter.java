/*
 * Binds each MyItemBean to a row by loading an icon from the item's resource id through the app's
 * GlideApp entry point and showing the item's name.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.MyItemBean;
import com.solsaria.partner.utils.glide.GlideApp;

import java.util.List;

public class MyItemAadpter extends BaseQuickAdapter<MyItemBean, BaseViewHolder> {
    public MyItemAadpter(int layoutResId, @Nullable List<MyItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyItemBean item) {
        // The row layout must put an AppCompatImageView under iv_icon, or this cast throws.
        GlideApp.with(mContext).load(item.getResId()).into((AppCompatImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getName());
    }

}

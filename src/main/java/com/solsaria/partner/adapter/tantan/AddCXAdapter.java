/*
 * Renders AddCXBean.Data entries as text-only rows, each showing the entry's name in tv_item.
 */
package com.solsaria.partner.adapter.tantan;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.tantan.AddCXBean;

import java.util.List;

public class AddCXAdapter extends BaseQuickAdapter<AddCXBean.Data, BaseViewHolder> {

    public AddCXAdapter(int layoutResId, @Nullable List<AddCXBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddCXBean.Data data) {
        baseViewHolder.setText(R.id.tv_item, data.getName());
    }
}

/*
 * Shows AddCKBean.Data items as single-text rows, using the layout passed to the constructor for
 * every row.
 */
package com.solsaria.partner.adapter.tantan;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.tantan.AddCKBean;

import java.util.List;

public class AddCKAdapter extends BaseQuickAdapter<AddCKBean.Data, BaseViewHolder> {

    public AddCKAdapter(int layoutResId, @Nullable List<AddCKBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddCKBean.Data data) {
        // Only tv_item is written, so the layout given at construction needs a view with that id;
        // the rest of the row keeps its layout defaults.
        baseViewHolder.setText(R.id.tv_item, data.getName());
    }
}

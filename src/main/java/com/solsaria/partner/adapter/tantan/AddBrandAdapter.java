/*
 * Shows a list of AddBrandAdapter rows from AddBrandBean.Data items, with each row showing only
 * the item's name.
 */
package com.solsaria.partner.adapter.tantan;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.tantan.AddBrandBean;

import java.util.List;

public class AddBrandAdapter extends BaseQuickAdapter<AddBrandBean.Data, BaseViewHolder> {

    public AddBrandAdapter(int layoutResId, @Nullable List<AddBrandBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddBrandBean.Data data) {
        // BaseQuickAdapter calls this for each bound position, so a recycled row always gets its
        // tv_item text replaced with the new item's name.
        baseViewHolder.setText(R.id.tv_item, data.getName());
    }
}

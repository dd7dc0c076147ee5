/*
 * Shows the vehicles nested in one TantanRecordBean.Data record, one cx title per row.
 * TanTanRecordParentAdapter creates one for each parent row it binds.
 */
package com.solsaria.partner.adapter.tantan;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.tantan.TantanRecordBean;

import java.util.List;

public class TanTanRecordChildAdapter extends BaseQuickAdapter<TantanRecordBean.Data.Vehicle, BaseViewHolder> {

    public TanTanRecordChildAdapter(int layoutResId, @Nullable List<TantanRecordBean.Data.Vehicle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TantanRecordBean.Data.Vehicle vehicle) {
        // Only cx_title is bound; no other Vehicle field is shown.
        baseViewHolder.setText(R.id.tv_cx_title, vehicle.getCx_title());
    }
}

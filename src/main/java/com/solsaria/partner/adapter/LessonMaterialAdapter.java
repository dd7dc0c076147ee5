/*
 * Extends the circle material row: after the parent binds the shared views, it registers
 * linear_list and re_add_material as child clicks and fills the vehicle title.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.CircleMaterialBean;

import java.util.List;

/**
 * 推荐素材：同 CircleMaterialAdapter，另有车辆栏（linear_list）和加素材按钮
 */
public class LessonMaterialAdapter extends CircleMaterialAdapter {

    public LessonMaterialAdapter(int layoutResId, @Nullable List<CircleMaterialBean.Data.circle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleMaterialBean.Data.circle item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.linear_list);
        helper.addOnClickListener(R.id.re_add_material);
        helper.setText(R.id.vehicle_title, item.getVehicle_title());
        // The vehicle bar is visible only when uv_id is non-zero; zero sets it to GONE.
        helper.setGone(R.id.linear_list, item.getUv_id() != 0);
    }
}

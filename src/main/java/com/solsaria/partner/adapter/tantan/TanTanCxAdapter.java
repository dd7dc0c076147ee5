/*
 * Binds TanTanCXBean.Data items into rows that show an image loaded through GlideUtils, a vehicle
 * name and a cx title. Taps on tv_detail go to whatever child-click listener is registered on this
 * adapter, not to this class.
 */
package com.solsaria.partner.adapter.tantan;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.tantan.TanTanCXBean;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.List;

public class TanTanCxAdapter extends BaseQuickAdapter<TanTanCXBean.Data, BaseViewHolder> {

    public TanTanCxAdapter(int layoutResId, @Nullable List<TanTanCXBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TanTanCXBean.Data data) {
        // mContext comes from BaseQuickAdapter, which sets it before convert runs.
        GlideUtils.load(mContext,data.getImg_url(), (ImageView) baseViewHolder.getView(R.id.iv_image));
        baseViewHolder.setText(R.id.tv_vehicle_name,data.getVehicle_name());
        baseViewHolder.setText(R.id.tv_cx_title,data.getCx_title());
        // Registering the id lets the base adapter send tv_detail taps, with the row position, to
        // its item-child click listener.
        baseViewHolder.addOnClickListener(R.id.tv_detail);

    }
}

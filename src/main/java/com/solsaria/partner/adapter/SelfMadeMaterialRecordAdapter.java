/*
 * Lists self-made material records by creation time with a review status. Each known status has
 * its own label text and color resource.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.SelfMadeMaterialRecordBean;

import java.util.List;

public class SelfMadeMaterialRecordAdapter extends BaseQuickAdapter<SelfMadeMaterialRecordBean.Data, BaseViewHolder> {
    public SelfMadeMaterialRecordAdapter(@LayoutRes int layoutResId, @Nullable List<SelfMadeMaterialRecordBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfMadeMaterialRecordBean.Data item) {
        helper.setText(R.id.tv_time, item.getCreated_at());

        AppCompatTextView tvStatus = helper.getView(R.id.tv_status);
        // Status 0, 1 and 2 map to the pending, passed and rejected labels, each with its own
        // color resource. Any other value sets neither text nor color.
        switch (item.getStatus()) {
            case 0:
                tvStatus.setText("审核中");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_feb921));
                break;
            case 1:
                tvStatus.setText("已通过");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00af68));
                break;
            case 2:
                tvStatus.setText("未通过");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_e6162e));
                break;
        }
    }
}

/*
 * Binds TantanRecordBean.Data records into rows with a feedback badge, an update time and a nested
 * list of the record's vehicles. Each bind builds a new TanTanRecordChildAdapter over
 * getTantan_vehicle() and sets it on the row's inner RecyclerView. A divider is added only the
 * first time that view is bound.
 */
package com.solsaria.partner.adapter.tantan;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.tantan.TantanRecordBean;
import com.solsaria.partner.utils.ColorUtils;
import com.solsaria.partner.utils.RecycleViewDividerUtils;

import java.util.List;

public class TanTanRecordParentAdapter extends BaseQuickAdapter<TantanRecordBean.Data, BaseViewHolder> {
    public TanTanRecordParentAdapter(int layoutResId, @Nullable List<TantanRecordBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TantanRecordBean.Data data) {
        // Only 0 counts as pending and gets color_999999 with "待反馈"; any other value, such as 1 or
        // 2, gets color_e6162e with "已反馈".
        if (data.getIs_feedback() == 0) {
            baseViewHolder.setBackgroundColor(R.id.rl_feedback, ColorUtils.getIntColor(R.color.color_999999));
            baseViewHolder.setText(R.id.tv_feedback, "待反馈");
        } else {
            baseViewHolder.setText(R.id.tv_feedback, "已反馈");
            baseViewHolder.setBackgroundColor(R.id.rl_feedback, ColorUtils.getIntColor(R.color.color_e6162e));
        }
        baseViewHolder.setText(R.id.tv_time, data.getUpdated_at());

        RecyclerView childRecycler = baseViewHolder.getView(R.id.recycler_child);
        TanTanRecordChildAdapter childAdapter = new TanTanRecordChildAdapter(R.layout.recycler_item_tantan_record_child, data.getTantan_vehicle());
        // Rows are recycled, so without this tag check each rebind would add another divider to
        // the same inner RecyclerView. The tag keyed by recycler_child records that the divider is
        // already there.
        if (childRecycler.getTag(R.id.recycler_child) == null) {
            childRecycler.addItemDecoration(RecycleViewDividerUtils.getDivider(mContext));
            childRecycler.setTag(R.id.recycler_child, Boolean.TRUE);
        }
        // Setting a new adapter on every bind drops the vehicle list from the row's previous
        // record.
        childRecycler.setAdapter(childAdapter);

    }
}

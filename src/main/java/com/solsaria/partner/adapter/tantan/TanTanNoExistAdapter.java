/*
 * Lists TanTanNoExistBean entries by cx title, and each row has a tv_delete control whose taps go
 * to the adapter's child-click listener.
 */
package com.solsaria.partner.adapter.tantan;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.tantan.TanTanNoExistBean;

import java.util.List;

public class TanTanNoExistAdapter extends BaseQuickAdapter<TanTanNoExistBean, BaseViewHolder> {

    public TanTanNoExistAdapter(int layoutResId, @Nullable List<TanTanNoExistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TanTanNoExistBean bean) {
        baseViewHolder.setText(R.id.tv_cx_title,bean.getCx_title());
        // The adapter removes nothing itself; a tap only reaches the registered listener along
        // with the row position.
        baseViewHolder.addOnClickListener(R.id.tv_delete);
    }
}

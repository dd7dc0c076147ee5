/*
 * Shows name and content pairs, one row per CanshuBean, writing getName into tv_name and
 * getContenet into tv_content of the caller's row layout.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.CanshuBean;

import java.util.List;

public class CanshuAdapter extends BaseQuickAdapter<CanshuBean, BaseViewHolder> {


    public CanshuAdapter(int layoutResId, @Nullable List<CanshuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanshuBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_content,item.getContenet());
    }
}

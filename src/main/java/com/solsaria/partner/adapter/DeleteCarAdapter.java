/*
 * Lists DeleteCarBean items in the supplied layout. convert sets nothing, so every row shows the
 * layout as inflated, and any content or clicks must come from elsewhere.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.bean.DeleteCarBean;

import java.util.List;

/**
 * 删除车型adapter
 */
public class DeleteCarAdapter extends BaseQuickAdapter<DeleteCarBean, BaseViewHolder> {
    public DeleteCarAdapter(int layoutResId, @Nullable List<DeleteCarBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, DeleteCarBean item) {
        
    }
    
}

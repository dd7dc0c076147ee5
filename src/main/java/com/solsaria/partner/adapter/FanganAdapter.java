/*
 * Binds plan entries, each an icon resource, a title and content, into a list that can be
 * collapsed to its first two rows.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.FanganBean;

import java.util.List;

public class FanganAdapter extends BaseQuickAdapter<FanganBean, BaseViewHolder> {


    /**
     * False while collapsed; changed only through isExpand.
     */
    private boolean expand;

    public FanganAdapter(int layoutResId, @Nullable List<FanganBean> data) {
        super(layoutResId, data);
        expand = false;
    }

    /**
     * 收起时只显示前两项
     */
    @Override
    public int getItemCount() {
        // Expanded, the full list size is reported. Collapsed, the count is fixed at two, so only
        // the first two items are bound.
        if (expand) {
            return super.getItemCount();
        }
        return 2;
    }



    public void isExpand(boolean expand) {
       this.expand = expand;
       // Changing the reported count requires a full refresh; without it the list would keep its
       // old row count.
       notifyDataSetChanged();
    }



    @Override
    protected void convert(BaseViewHolder helper, FanganBean item) {
        helper.setImageResource(R.id.iv_image,item.getImageId());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());

    }
}

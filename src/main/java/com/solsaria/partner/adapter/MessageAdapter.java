/*
 * Fills a notice row from NoticeBean's text fields and registers the detail link as a child click
 * for the caller's item-child listener.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.NoticeBean;

import java.util.List;

/**
 * 公告 / 通知消息，"查看详情" 为子控件点击。
 */
public class MessageAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getCtime());
        helper.setText(R.id.tv_content, item.getContent());
        // The unread marker shows only while isread is 0; any other value hides it.
        helper.setGone(R.id.tv_unread, item.getIsread() == 0);
        helper.addOnClickListener(R.id.tv_detail1);
    }
}

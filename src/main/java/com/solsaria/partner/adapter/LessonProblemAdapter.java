/*
 * convert touches only tv_answer, so all other row content comes from the layout.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.LessonProblemBean;

import java.util.List;

/**
 * 常见问题适配器，选中的问题展开解答
 */
public class LessonProblemAdapter extends BaseQuickAdapter<LessonProblemBean, BaseViewHolder> {

    public LessonProblemAdapter(int layoutResId, @Nullable List<LessonProblemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonProblemBean item) {
        // Visible when isSelect is true and GONE otherwise, so changing the flag and refreshing
        // the row expands or collapses it.
        helper.setGone(R.id.tv_answer, item.isSelect());
    }
}

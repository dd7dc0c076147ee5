/*
 * Binds monthly earnings bars for a bar chart. Each row shows a signed sum label, visible only
 * when the item is selected, a month label, and a bar whose pixel height grows linearly with the
 * item's sum. setMaxValue must be called before rows bind so the scale factor is set; until then
 * every bar is the base height.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.bean.BarChartBean;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.StringUtils;

import java.util.List;

public class ChartAdapter extends BaseQuickAdapter<BarChartBean.Data.Chart, BaseViewHolder> {

    /**
     * Base bar height in pixels that every bar gets, even when its sum is zero. MAX_HEIGHT is the
     * extra pixels added for an item whose sum equals the maximum.
     */
    private final float DEFAULT_HEIGHT = DensityUtils.dp2px(BaseApplication.instance,10);
    private final int MAX_HEIGHT = (int) DensityUtils.dp2px(BaseApplication.instance,150);
    /**
     * Pixels per unit of sum, set by setMaxValue and read in convert. It stays 0 until a positive
     * maximum is supplied.
     */
    private float item_height = 0;


    public ChartAdapter(int layoutResId, @Nullable List<BarChartBean.Data.Chart> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BarChartBean.Data.Chart item) {
        helper.setVisible(R.id.tv_money,item.isSelected());
        helper.setText(R.id.tv_money, StringUtils.strFormat("+%s", item.getM_sum()));
        helper.setText(R.id.tv_month,item.getEarning_month());
        AppCompatTextView tv_bar = helper.getView(R.id.tv_bar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_bar.getLayoutParams();
        // Worked example on a screen where 1dp is 2px: the base is 20px, and a maximum of 500
        // gives 300/500 = 0.6px per unit, so a sum of 250 yields 20 + 150 = 170px.
        layoutParams.height = (int) (DEFAULT_HEIGHT + item_height * item.getM_sum());
        LogUtils.e("height",layoutParams.height+"---");
        tv_bar.setLayoutParams(layoutParams);
        tv_bar.setBackgroundResource(item.isSelected() ? R.drawable.shape_bar_selected:R.drawable.shape_bar_normal);
    }

    /**
     * 最大值，自动计算高度
     * @param maxValue
     */
    public void setMaxValue(float maxValue){
        // The guard skips zero or negative maxima, which keep the previous scale. Rows already
        // bound are not redrawn here, so the caller must refresh them.
        if(maxValue > 0){
            item_height = MAX_HEIGHT / maxValue;
            LogUtils.e("eee",item_height+"---");
        }
    }
}

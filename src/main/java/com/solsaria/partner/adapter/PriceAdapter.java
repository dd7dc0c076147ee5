/*
 * Fills a GridView of price filter options. The option at the stored selected index gets the
 * selected background, and every other option gets the plain one. Each bind attaches a new click
 * listener that captures that row's index and data and hands them to the SelectType callback, if
 * one is set. The selected index is set only in the constructor, so a click changes no highlight
 * by itself; whoever receives the callback has to act on the choice.
 */
package com.solsaria.partner.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.PriceBean;

import java.util.List;

/**
 * @describe 价格筛选条件列表，高亮选中的条目
 */

public class PriceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * 价格条目的集合
     */
    private List<PriceBean.Data> priceBeans;
    /**
     * 上下文对象
     */
    private Context context;
    private GridView listView;
    private int size;
    /**
     * 选中的那个
     */
    private int position;

    /**
     * Passing null is allowed, and clicks are then ignored.
     */
    public void setCallBack(SelectType mCallBack) {
        this.mCallBack = mCallBack;
    }

    private SelectType mCallBack;

    /**
     * position is the index to highlight, and a value outside 0 to count-1, such as -1, highlights
     * no option.
     */
    public PriceAdapter(Context context, List<PriceBean.Data> priceBeans, GridView listView, int position) {
        this.context = context;
        this.listView = listView;
        this.priceBeans = priceBeans;
        this.position = position;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        size = priceBeans.size();
        return priceBeans.size();
    }

    @Override
    public PriceBean.Data getItem(int position) {
        return priceBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 根据adapter中每个条目的位置来区分条目
     *
     * @param position    条目的位置
     * @param convertView 条目视图
     * @param parent      容器
     * @return 返回一个实现样式的视图
     * <p>
     * 根据条目所处的位置是否为选中位置来改变她的样式
     */


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Rows are inflated with a null parent, so the layout_ attributes on the item's root
            // element are not applied.
            convertView = View.inflate(context, R.layout.pop_item_price, null);
            holder = new ViewHolder();
            holder.tvPrice = convertView.findViewById(R.id.tv_price);
            holder.iv_checked = convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPrice.setText(getItem(position).getName());
        // Each child view is tagged by index, so row 2 gets "rbAttribute2" and "TextView2" and can
        // be found with findViewWithTag.
        holder.iv_checked.setTag("rbAttribute" + position);
        holder.tvPrice.setTag("TextView" + position);
        // This compares the field, not the parameter of the same name: with a selected index of 1,
        // only row 1 gets flow_layout_select_bg.
        if (this.position == position) {
            holder.tvPrice.setBackgroundResource(R.drawable.flow_layout_select_bg);
        } else {
            holder.tvPrice.setBackgroundResource(R.drawable.flow_layout_dis_bg);
        }
        //条目的点击事件监听
        holder.tvPrice.setOnClickListener(new MyOnclickListerner(position, getItem(position)));
        return convertView;
    }


    /**
     * Each bind replaces the previous listener, and the index captured at that bind is what the
     * callback receives.
     */
    class MyOnclickListerner implements View.OnClickListener {

        private int currentPositionColor;
        private PriceBean.Data priceBean;

        public MyOnclickListerner(int position, PriceBean.Data priceBean) {
            this.currentPositionColor = position;
            this.priceBean = priceBean;
        }

        @Override
        public void onClick(View v) {
            if (mCallBack != null) {
                mCallBack.getData(priceBean, currentPositionColor);
            }
        }
    }


    class ViewHolder {
        AppCompatTextView tvPrice;
        AppCompatImageView iv_checked;
    }

    /**
     * 类描述：条目的点击事件接口
     */
    public interface SelectType {
        /**
         * Receives the tapped option and its index in the grid.
         */
        void getData(PriceBean.Data priceBean, int currentPositionColor);
    }
}

/*
 * A ListView adapter that shows brand names with a check icon. The row whose index equals the
 * position given at construction is drawn as selected and all other rows as unselected. Tapping a
 * row hands its item and index to the SelectType callback, if one is set. The selected index is
 * set only in the constructor, so to move the highlight the caller has to act on the callback.
 */
package com.solsaria.partner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.BrandBean;

import java.util.List;

public class BrandAdpter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BrandBean.Data> stringBeans;
    private ListView listView;
    private int size;
    /**
     * Index of the highlighted row, fixed at construction and compared with each row index in
     * getView.
     */
    private int position;
    /**
     * Optional: taps are ignored while it is null.
     */
    private SelectType mCallBack;

    public void setCallBack(SelectType callBack) {
        mCallBack = callBack;
    }

    public BrandAdpter(Context context, List<BrandBean.Data> stringBeans, ListView listView, int position) {
        this.context = context;
        this.listView = listView;
        this.stringBeans = stringBeans;
        this.position=position;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        size = stringBeans.size();
        return stringBeans.size();
    }

    @Override
    public BrandBean.Data getItem(int position) {
        return stringBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled row is reused along with the holder tagged on it, so findViewById runs only
        // once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pop_item_join, null);
            holder = new ViewHolder();
            holder.tvBrand = convertView.findViewById(R.id.tv_price);
            holder.iv_checked = convertView.findViewById(R.id.iv_checked);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBrand.setText(getItem(pos).getBrand_name());

        // Both branches set the icon and the text color, because a recycled row may still show the
        // other state; with position 2, row 2 gets selected_icon and color_red1, while rows 0, 1
        // and 3 get choice_normal_icon and #666666.
        if (position == pos) {
            holder.iv_checked.setBackgroundResource(R.mipmap.selected_icon);
            holder.tvBrand.setTextColor(context.getResources().getColor(R.color.color_red1));
        } else {
            holder.iv_checked.setBackgroundResource(R.mipmap.choice_normal_icon);
            holder.tvBrand.setTextColor(Color.parseColor("#666666"));

        }
        // A new listener is attached on every bind and replaces the one from the row's earlier
        // item, so the callback always gets this row's index and item.
        convertView.setOnClickListener(new MyOnclickListerner(pos, getItem(pos)));
        return convertView;
    }

    class ViewHolder {
        TextView tvBrand;
        ImageView iv_checked;

    }

    class MyOnclickListerner implements View.OnClickListener {
        private int currentPositionColor;
        private BrandBean.Data stringBean;

        public MyOnclickListerner(int currentPositionColor, BrandBean.Data stringBean) {
            this.currentPositionColor = currentPositionColor;
            this.stringBean = stringBean;
        }

        @Override
        public void onClick(View v) {
            if (mCallBack != null) {
                mCallBack.getData(stringBean, currentPositionColor);
            }
        }
    }

    /**
     * currentPositionColor carries the index of the tapped row, and stringBean carries that row's
     * item.
     */
    public interface SelectType {
        public void getData(BrandBean.Data stringBean, int currentPositionColor);
    }
}

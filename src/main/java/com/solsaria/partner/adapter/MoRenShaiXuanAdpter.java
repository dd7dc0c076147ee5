/*
 * A plain ListView adapter over StringBean options. The index given at construction marks the one
 * row drawn with the selected icon and red text. A tap only reports the item and its index through
 * SelectType, and this class has no way to move the highlight.
 */
package com.solsaria.partner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.StringBean;

import java.util.List;

/**
 * ListView adapter for the sort and car-type choices; the row at position is drawn as selected.
 */
public class MoRenShaiXuanAdpter extends BaseAdapter {
    private Context context;
    private List<StringBean> datas;
    private ListView listView;
    /**
     * Index of the highlighted row, fixed for the adapter's life; a value outside 0..size-1
     * highlights no row.
     */
    private int position;
    private SelectType mCallBack;

    public MoRenShaiXuanAdpter(Context context, List<StringBean> datas, ListView listView, int position) {
        this.context = context;
        this.datas = datas;
        this.listView = listView;
        this.position = position;
    }

    public void setCallBack(SelectType callBack) {
        mCallBack = callBack;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public StringBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; both branches below reset the icon and
        // colour, so no old highlight survives.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pop_item_join, null);
        }
        TextView tvName = convertView.findViewById(R.id.tv_price);
        ImageView iv_checked = convertView.findViewById(R.id.iv_checked);
        tvName.setText(getItem(pos).getString());
        // For example, built with position 2, only the third row gets selected_icon and
        // color_red1; every other row gets choice_normal_icon and #666666.
        if (position == pos) {
            iv_checked.setBackgroundResource(R.mipmap.selected_icon);
            tvName.setTextColor(context.getResources().getColor(R.color.color_red1));
        } else {
            iv_checked.setBackgroundResource(R.mipmap.choice_normal_icon);
            tvName.setTextColor(Color.parseColor("#666666"));
        }
        // A fresh listener is set on each bind and captures this row's pos; with no callback set,
        // a tap does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.getData(getItem(pos), pos);
                }
            }
        });
        return convertView;
    }

    public interface SelectType {
        void getData(StringBean bean, int position);
    }
}

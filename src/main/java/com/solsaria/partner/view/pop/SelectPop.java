/*
 * Builds a full-width drop-down list under an anchor view and shows it from inside the
 * constructor, so a caller never makes a separate show call. Each of the three constructors takes
 * a different kind of list and pairs it with a matching adapter: plain strings, price entries in a
 * grid, or brand entries. Each one gives the caller's SelectType callback to that adapter and then
 * applies the same window setup. Tapping the transparent overlay closes the pop, and so does
 * touching outside it.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BrandAdpter;
import com.solsaria.partner.adapter.MoRenShaiXuanAdpter;
import com.solsaria.partner.adapter.PriceAdapter;
import com.solsaria.partner.bean.BrandBean;
import com.solsaria.partner.bean.PriceBean;
import com.solsaria.partner.bean.StringBean;

import java.util.List;

public class SelectPop extends PopupWindow {

    private Activity context;

    /**
     * String-list variant. It inflates pop_join and fills its ListView through
     * MoRenShaiXuanAdpter. Selections reach the caller through the SelectType callback set on the
     * adapter, and type is passed to the adapter as is.
     */
    public SelectPop(Activity context, List<StringBean> datas, View v, MoRenShaiXuanAdpter.SelectType selectType, int type) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_join, null);
        ListView cls_join_listview = (ListView) view
                .findViewById(R.id.listview);

        // The overlay is forced visible and dismisses the pop on tap, so tapping the area beside
        // the list closes it.
        view.findViewById(R.id.view_transparent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_transparent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop();
            }
        });


        MoRenShaiXuanAdpter moRenShaiXuanAdpter = new MoRenShaiXuanAdpter(context, datas, cls_join_listview, type);
        cls_join_listview.setAdapter(moRenShaiXuanAdpter);
        moRenShaiXuanAdpter.setCallBack(selectType);

        // The width comes from the activity's display metrics. For example, widthPixels is 1080 on
        // a 1080-pixel-wide screen, so the pop spans the full width. The height wraps the content.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setWidth(dm.widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a non-null background, together with setFocusable and
        // setOutsideTouchable, to dismiss on outside touches and on the back key.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        // The content view must be set before showAsDropDown. Offsets 0,0 place the pop directly
        // below the anchor v.
        setContentView(view);
        showAsDropDown(v, 0, 0);
        update();
    }

    /**
     * Price variant. The flow is the same, but it inflates pop_join_price, whose listview id is a
     * GridView, filled by PriceAdapter.
     */
    public SelectPop(Activity context, List<PriceBean.Data> datas, View v, PriceAdapter.SelectType selectType, int type) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_join_price, null);

        view.findViewById(R.id.view_transparent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_transparent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop();
            }
        });

        GridView cls_join_listview = (GridView) view
                .findViewById(R.id.listview);

        PriceAdapter priceAdapter = new PriceAdapter(context, datas, cls_join_listview, type);
        cls_join_listview.setAdapter(priceAdapter);
        priceAdapter.setCallBack(selectType);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setWidth(dm.widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAsDropDown(v, 0, 0);
        update();
    }

    /**
     * Brand variant. It matches the string variant except that the rows come from BrandAdpter over
     * BrandBean.Data.
     */
    public SelectPop(Activity context, List<BrandBean.Data> datas, View v, BrandAdpter.SelectType selectType, int type) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_join, null);
        ListView cls_join_listview = (ListView) view
                .findViewById(R.id.listview);

        view.findViewById(R.id.view_transparent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_transparent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop();
            }
        });

        BrandAdpter brandAdpter = new BrandAdpter(context, datas, cls_join_listview, type);
        cls_join_listview.setAdapter(brandAdpter);
        brandAdpter.setCallBack(selectType);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setWidth(dm.widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAsDropDown(v, 0, 0);
        update();

    }


    /**
     * The single dismissal path used by all three overlay click handlers.
     */
    public void dissmissPop() {
        dismiss();
    }
}

/*
 * Lets the user pick a city in two steps and hands the choice back to the calling screen. On start
 * it reads two boolean extras, fetches a province list from the server and shows it. Tapping a
 * province marks it selected and refills the city list from that province's cities, and tapping a
 * city returns its name and id with result code 10. When the isSupport extra is false, leaving by
 * back or the toolbar arrow opens a dialog instead, and that dialog returns a fixed default city
 * with the same result code.
 */
package com.solsaria.partner.ui.activity.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.EnterCityAdapter;
import com.solsaria.partner.adapter.EnterProvinceAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.CityBean;
import com.solsaria.partner.bean.EnterCityBean;
import com.solsaria.partner.bean.ProvinceBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.sp.SPConfigUtils;
import com.lzy.okgo.model.HttpParams;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseToolbarActivity {
    RecyclerView recycler_enter_provice, recycler_city;

    private AppCompatTextView tv_current_city, tv_hint, tv_name;
    private EnterProvinceAdapter enterProvinceAdapter;
    private EnterCityAdapter enterCityAdapter;

    private List<ProvinceBean> enterProvinces = new ArrayList<>();
    private List<CityBean> enterCitys = new ArrayList<>();
    private static final String DEFAULT_CITY_NAME = "金华市";
    private boolean flag, isSupport;
    /**
     * Index of the highlighted province in enterProvinces, or -1 while none has been tapped.
     */
    private int oldPosition = -1;

    /**
     * Sent as city_id together with DEFAULT_CITY_NAME when the dialog returns the default city.
     */
    private int defaultCityId = 93;

    @Override
    protected void initView() {
        initToolbar("选择地区");
        setStatusWhiteColor();
        // Both extras default to true when absent; flag false shows the hint text, and isSupport
        // false routes exits through the dialog.
        flag = getIntent().getBooleanExtra("flag", true);
        isSupport = getIntent().getBooleanExtra("isSupport", true);

        tv_current_city = findViewById(R.id.tv_current_city);
        tv_hint = findViewById(R.id.tv_hint);
        tv_name = findViewById(R.id.tv_name);

        recycler_enter_provice = findViewById(R.id.recycler_enter_city);
        recycler_city = findViewById(R.id.recycler_city);
        enterProvinceAdapter = new EnterProvinceAdapter(R.layout.recycler_item_enter_city, enterProvinces);
        recycler_enter_provice.setAdapter(enterProvinceAdapter);
        enterCityAdapter = new EnterCityAdapter(R.layout.recycler_item_nearby_city, enterCitys);
        recycler_city.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#F0F0F0")).build());
        recycler_city.setAdapter(enterCityAdapter);

        // Shows the stored city name as the current city before the server list arrives.
        tv_current_city.setText(SPConfigUtils.getCityName());
        tv_hint.setVisibility(!flag ? View.VISIBLE : View.GONE);
        getEnterCity();
        setOnClickListener();
    }

    public void getEnterCity() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "http://api.example/api/home/get_enter_lists");
        OKGOUtils.getEnterCity(httpParams, new JsonCallback<EnterCityBean>(EnterCityBean.class) {
            @Override
            public void onResultSuccess(EnterCityBean bean) {
                // The response carries a display name for the header and the province list; each
                // province holds its own city list.
                tv_name.setText(bean.getData().getZn_name());
                notifyProvince(bean.getData().getLists());
            }

            @Override
            public void onResultError(String msg) {
                Toast.makeText(CitySelectActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setOnClickListener() {
        enterProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected province does nothing, so the city list is not rebuilt.
            // Otherwise the previous row is unselected and the new one selected, and only those
            // two rows are redrawn with a non-null payload; moving from row 2 to row 5, for
            // example, updates rows 2 and 5.
            if (oldPosition != position) {
                if (oldPosition != -1) {
                    enterProvinces.get(oldPosition).setSelect(false);
                    enterProvinceAdapter.notifyItemChanged(oldPosition, 0);
                }
                enterProvinces.get(position).setSelect(true);
                enterProvinceAdapter.notifyItemChanged(position, 0);
                oldPosition = position;

                notifyCity(enterProvinces.get(position).getCity());
            }
        });

        enterCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("city", enterCitys.get(position).getName());
            intent.putExtra("city_id", enterCitys.get(position).getCity_id());
            // The dialog path uses the same result code 10, so callers get the same result shape
            // either way.
            setResult(10, intent);
            finish();
        });

        toolbar.setNavigationOnClickListener(view -> {
            if (!isSupport) showDialog();
            else finish();
        });
    }

    private void notifyProvince(List<ProvinceBean> lists) {
        // Clears and refills the same list instance the adapter was built with, so the adapter
        // shows the new rows after notifyDataSetChanged.
        enterProvinces.clear();
        enterProvinces.addAll(lists);
        enterProvinceAdapter.notifyDataSetChanged();
    }

    private void notifyCity(List<CityBean> citys) {
        enterCitys.clear();
        enterCitys.addAll(citys);
        enterCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // With isSupport false, the back key opens the dialog instead of closing the screen.
        if (!isSupport) showDialog();
        else super.onBackPressed();
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提醒");
        builder.setMessage("将为您切换热门城市金华");
        // Neither back nor an outside touch can dismiss the dialog, so its single button is the
        // only way to close it, and that button returns the default city.
        builder.setCancelable(false);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("city", DEFAULT_CITY_NAME);
                intent.putExtra("city_id", defaultCityId);
                setResult(10, intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_city_select;
    }
}

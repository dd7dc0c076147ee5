/*
 * Displays a recycler list of DeleteCarBean rows. initView sets the title and the white status
 * bar, fills deleteCarBeans with eight default-constructed beans, and attaches a DeleteCarAdapter
 * over that list using the recycler_delete_car row layout.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.DeleteCarAdapter;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.DeleteCarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量删除车辆
 */
public class DeleteCarActivity extends BaseTitleRightActivity {

    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;

    private DeleteCarAdapter deleteCarAdapter;
    /**
     * Filled once in initView; nothing else in this activity changes it.
     */
    private List<DeleteCarBean> deleteCarBeans = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_delete_car;
    }

    @Override
    protected void initView() {
        setTitle("批量删除");
        setStatusWhiteColor();

        // Each add creates a fresh bean with only its default field values, giving eight entries
        // before the adapter is created.
        deleteCarBeans.add(new DeleteCarBean());
        deleteCarBeans.add(new DeleteCarBean());
        deleteCarBeans.add(new DeleteCarBean());
        deleteCarBeans.add(new DeleteCarBean());
        deleteCarBeans.add(new DeleteCarBean());
        deleteCarBeans.add(new DeleteCarBean());
        deleteCarBeans.add(new DeleteCarBean());
        deleteCarBeans.add(new DeleteCarBean());

        deleteCarAdapter = new DeleteCarAdapter(R.layout.recycler_delete_car, deleteCarBeans);
        recycler_item.setAdapter(deleteCarAdapter);
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }
}

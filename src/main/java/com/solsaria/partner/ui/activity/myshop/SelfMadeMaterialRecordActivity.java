/*
 * Shows a pull-to-refresh list of submitted records and opens a detail screen for the tapped
 * record. initView gives the adapter the datas list and starts the first load behind a loading
 * dialog. Each pull calls loadData again, which replaces the whole list. setOnClickListener uses
 * the adapter, so initView must have created it first. Tapping a row passes that row's id to
 * SelfMadeMaterialRecordDetailActivity under the "circle_id" extra.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.SelfMadeMaterialRecordAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.SelfMadeMaterialRecordBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelfMadeMaterialRecordActivity extends BaseToolbarActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rows for the adapter. Click positions index into this list, so it should change only
     * together with a notifyDataSetChanged call.
     */
    private List<SelfMadeMaterialRecordBean.Data> datas = new ArrayList<>();
    private SelfMadeMaterialRecordAdapter selfMadeMaterialRecordAdapter;

    @Override
    protected void initView() {
        initToolbar("提交记录");
        setStatusWhiteColor();

        // Only pull-to-refresh is enabled and there is no paging, so each load fetches the full
        // record list.
        smartRefreshLayout.setEnableLoadMore(false);


        selfMadeMaterialRecordAdapter = new SelfMadeMaterialRecordAdapter(R.layout.recycler_item_self_made_mterial_record, datas);
        recyclerView.setAdapter(selfMadeMaterialRecordAdapter);

        showLoadingDialog();
        loadData();
    }

    @Override
    protected void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        selfMadeMaterialRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SelfMadeMaterialRecordActivity.this, SelfMadeMaterialRecordDetailActivity.class);
            intent.putExtra("circle_id", datas.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Requests the record list with no request parameters. On success the list is always cleared
     * and then refilled only when the response code is 1, so any other code shows an empty list.
     * On error the old rows stay as they were. Both paths dismiss the loading dialog and stop the
     * refresh indicator.
     */
    private void loadData() {
        OKGOUtils.addCarCircleRecord(null, new JsonCallback<SelfMadeMaterialRecordBean>(SelfMadeMaterialRecordBean.class) {
            @Override
            public void onResultSuccess(SelfMadeMaterialRecordBean selfMadeMaterialRecordBean) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                datas.clear();
                if (selfMadeMaterialRecordBean.getCode() == 1) {
                    datas.addAll(selfMadeMaterialRecordBean.getData());
                }
                selfMadeMaterialRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(String errorCode) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                LogUtils.e(errorCode);
            }
        });
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_self_made_material_record;
    }
}

/*
 * Shows the records of submitted 车型, fetched with no parameters when the screen opens and again on
 * each pull-to-refresh. Load-more is turned off, so each reply replaces the whole list. A reply
 * with no data shows ll_null instead of the list. Both the success and error paths close the
 * loading dialog and end the refresh, so neither stays stuck.
 */
package com.solsaria.partner.ui.activity.tantan;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.tantan.TanTanRecordParentAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.tantan.TantanRecordBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TanTanRecordActivity extends BaseToolbarActivity {


    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TanTanRecordParentAdapter tanTanRecordParentAdapter;
    private List<TantanRecordBean.Data> datas = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_tantan_record;
    }

    @Override
    protected void initView() {
        initToolbar("提交记录");

        setStatusWhiteColor();

        // There is no paging, so only pull-down refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);

        tv_null_title.setText("您还没有提交过车辆");
        // The empty view is shared layout; here it keeps its title only and hides the hint and add
        // button.
        tv_null_hint.setVisibility(View.GONE);
        btn_add.setVisibility(View.GONE);

        tanTanRecordParentAdapter = new TanTanRecordParentAdapter(R.layout.recycler_item_tantan_record_parent,datas);
        recyclerView.setAdapter(tanTanRecordParentAdapter);

        // The dialog is shown only on first load; refreshes rely on the pull indicator, and
        // cancelDialog runs on every reply.
        showLoadingDialog();
        getRecord();
    }

    @Override
    protected void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRecord();
            }
        });
    }

    private void getRecord() {
        // Null params sends the request without parameters.
        OKGOUtils.addTantanCXRecord(null, new JsonCallback<TantanRecordBean>(TantanRecordBean.class) {
            @Override
            public void onResultSuccess(TantanRecordBean cxRecordBean) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                // The list is cleared on every successful reply, so a refresh replaces the records
                // instead of appending to them.
                datas.clear();

                // Null and empty data are both treated as no records.
                if (cxRecordBean.getData() != null && cxRecordBean.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);

                    datas.addAll(cxRecordBean.getData());
                    tanTanRecordParentAdapter.notifyDataSetChanged();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResultError(String errorMsg) {
                // On error the list and its visibility stay as they were; only the loading state
                // ends.
                cancelDialog();
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}

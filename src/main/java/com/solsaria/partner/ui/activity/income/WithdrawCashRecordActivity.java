/*
 * Shows the user's withdrawal records for one month, fetched from the server as a single list with
 * no paging. The month starts as the current one and changes through a picker opened from the
 * toolbar menu. Loading on start, pull-to-refresh and a new month choice all go through getData.
 * getData replaces the contents of a list that is shared with the adapter, then tells the adapter
 * to redraw. Tapping a record opens its detail screen, passing the record's wid.
 */
package com.solsaria.partner.ui.activity.income;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.WithdrawCashRecordAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.WithdrawCashRecordBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.view.dialog.ReservationDialog;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 提现记录
 */
public class WithdrawCashRecordActivity extends BaseToolbarActivity {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The adapter is built over this same list object, so it must be changed in place
     * (clear/addAll) and never reassigned. Each change must be followed by notifyDataSetChanged.
     */
    private List<WithdrawCashRecordBean.Data.Withdraw> withdrawCashRecordBeans = new ArrayList<>();

    /**
     * The month sent as the "month" request parameter, always kept in the two-digit-month form
     * yyyy-MM. selectDate rewrites it.
     */
    private String time = DateUtils.getCurentDate("yyyy-MM");//默认今年当前月
    private WithdrawCashRecordAdapter withdrawCashRecordAdapter;


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_withdraw_cash_record;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_withdraw_cash_record);
        setStatusWhiteColor();

        // Load-more is off because one request returns the whole month.
        smartRefreshLayout.setEnableLoadMore(false);
        // setOnClickListener dereferences this adapter, so it must be called only after this
        // assignment.
        withdrawCashRecordAdapter = new WithdrawCashRecordAdapter(R.layout.recycler_item_withdraw_cash_record, withdrawCashRecordBeans);
        recyclerView.setAdapter(withdrawCashRecordAdapter);
        // getData closes this dialog on both success and error.
        showLoadingDialog();
        getData();
    }

    @Override
    protected void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied at once so the old month's rows vanish while the request
                // runs. getData clears it again on success.
                withdrawCashRecordBeans.clear();
                withdrawCashRecordAdapter.notifyDataSetChanged();
                getData();
            }
        });
        //  提现详情
        withdrawCashRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WithdrawCashRecordActivity.this, CashDetailActivity.class);
                // position indexes the same list the adapter shows, so the record tapped is the
                // one whose wid is sent.
                intent.putExtra("wid", withdrawCashRecordBeans.get(position).getWid());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the records for the month in time and rebuilds the shared list from the response.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("month", time);
        OKGOUtils.getCashRecord(params, new JsonCallback<WithdrawCashRecordBean>(WithdrawCashRecordBean.class) {
            @Override
            public void onResultSuccess(WithdrawCashRecordBean response) {
                cancelDialog();
                // Clearing first makes the response replace the list rather than append to it. It
                // also leaves the list empty when the code is not 1 or no records come back.
                withdrawCashRecordBeans.clear();
                // The refresh indicator is stopped on every outcome, including the error path
                // below.
                smartRefreshLayout.finishRefresh();
                if (response.getCode() == 1) {
                    if (response.getData().getWithdraw() != null && response.getData().getWithdraw().size() > 0) {
                        withdrawCashRecordBeans.addAll(response.getData().getWithdraw());
                    } else {
                        ToastUtils.showShortToast("暂无数据");
                    }
                } else {
                    ToastUtils.showShortToast(response.getMsg());
                }
                // Runs on every success path, so an empty or failed result is also redrawn as an
                // empty list.
                withdrawCashRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(String message) {
                // On a transport error the list is left as it was. After a pull-to-refresh it is
                // already empty.
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                LogUtils.e(message);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_time, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_select_time) {
            selectDate(item);
        }
        return super.onOptionsItemSelected(item);
    }


    private void selectDate(final MenuItem item) {
        ReservationDialog dialog = new ReservationDialog(this, true, false, false, new DialogLisenterBack() {
            @Override
            public void okLisenger(String dateType, String selectTime) {
                // Only the first two dash-separated parts are used. For example, a month part of
                // "7" becomes 7, then "07", giving "<year>-07". A part of "11" is kept as is.
                String[] split = selectTime.split("-");
                int month = Integer.valueOf(split[1]);
                String monthStr = month < 10 ? "0" + month : split[1];
                time = split[0] + "-" + monthStr;
                // The menu item's title shows the chosen month. The selection then reloads with
                // the loading dialog.
                item.setTitle(time);
                showLoadingDialog();
                getData();
                LogUtils.e(TAG, time);
            }

            @Override
            public void cancelLisenger() {

            }
        });
        dialog.setDialogTitle("选择时间");

        // The picker opens on the month currently shown. The else branch falls back to today's
        // date.
        if (time != null) {
            dialog.initCalenda(time);
        } else {
            dialog.initCalenda(DateUtils.getCurentDate());
        }
        dialog.show();
    }
}

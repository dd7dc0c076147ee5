/*
 * Lists the user's tasks and lets each one be started or its reward claimed. initView loads the
 * list behind a loading dialog, pull-to-refresh reloads it, and getTask replaces the whole list or
 * shows an empty state. A tap on a row's receive button either routes to the task's screen through
 * startRoute or claims the reward through receiveAward, which marks the row claimed locally when
 * the server returns code 1. The task countdown disposables in SendMessageCodeCountDownUtils are
 * cleared on each refresh and on destroy.
 */
package com.solsaria.partner.ui.activity.user;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.TaskAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.MyTaskBean;
import com.solsaria.partner.bean.TaskBean;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.constant.TaskConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.common.InventPartnerNewActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.myshop.MyStoreActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseToolbarActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;

    private TaskAdapter taskAdapter;
    /**
     * The adapter is given this same list, so the code edits it in place and then notifies the
     * adapter instead of handing it a new list.
     */
    private List<TaskBean> taskBeans = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_task);
        setStatusWhiteColor();

        taskAdapter = new TaskAdapter(R.layout.recycler_item_task, taskBeans);
        recyclerView.setAdapter(taskAdapter);

        // getTask fetches everything in one request with no paging, so only pull-to-refresh is
        // enabled and onLoadMore stays empty.
        smartRefreshLayout.setEnableLoadMore(false);
        // Both getTask callbacks dismiss this dialog.
        showLoadingDialog();
        getTask();
    }

    @Override
    protected void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The task countdown disposables are cleared before reloading, the same step
                // onDestroy takes.
                SendMessageCodeCountDownUtils.clear(SendMessageCodeCountDownUtils.taskCompositeDisposable);
                getTask();
            }
        });

        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskBean taskBean = taskBeans.get(position);
                // Other child views of the row are ignored. Status 0 sends the user to the task's
                // screen; any other status claims the reward, but only while get_status is 0, so a
                // row with get_status 1 does nothing.
                if (view.getId() == R.id.btn_receive) {
                    if (taskBean.getStatus() == 0) {
                        startRoute(taskBean.getType(), position);
                    } else {
                        if (taskBean.getGet_status() == 0)
                            receiveAward(taskBeans.get(position).getId(), position);
                    }
                }
            }
        });
    }

    /**
     * Sends no parameters, and the result always replaces taskBeans: a null or empty data list
     * hides the RecyclerView and shows the empty view with its title set and its hint and add
     * button hidden.
     */
    private void getTask() {
        OKGOUtils.myTask(null, new JsonCallback<MyTaskBean>(MyTaskBean.class) {
            @Override
            public void onResultSuccess(MyTaskBean response) {

                cancelDialog();
                smartRefreshLayout.finishRefresh();
                // Cleared before the check, so an empty reply also drops rows left from the
                // previous load.
                taskBeans.clear();
                if (response.getData() != null && response.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);
                    taskBeans.addAll(response.getData());
                    taskAdapter.notifyDataSetChanged();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                    tv_null_hint.setVisibility(View.GONE);
                    tv_null_title.setText("您还没有任务哦~");
                    btn_add.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultError(String msg) {
                // On failure the list keeps whatever the last successful load showed; only the
                // dialog and the refresh indicator are stopped.
                LogUtils.e(msg);
                cancelDialog();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sends "task_id" and, on response code 1, sets both status and get_status to 1 on the row at
     * position, so later taps on its button do nothing. The server's message is toasted either
     * way.
     */
    private void receiveAward(int id, int position) {
        showLoadingDialog();
        HttpParams params = new HttpParams();
        params.put("task_id", id);
        OKGOUtils.receiveAward(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                cancelDialog();
                ToastUtils.showShortToast(response.getMsg());

                if (response.getCode() == 1) {
                    TaskBean taskBean = taskBeans.get(position);
                    taskBean.setStatus(1);
                    taskBean.setGet_status(1);
                    // The payload 0 asks the adapter for a partial update of that one row instead
                    // of a full rebind.
                    taskAdapter.notifyItemChanged(position, 0);
                }
            }

            @Override
            public void onResultError(String msg) {
                LogUtils.e(msg);
                cancelDialog();
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Picks a destination by task type: 1 and 4 open MainActivity after setting
     * FilterConstant.MAIN_FILTER_POSITION to 0 or 1, 2 opens InventPartnerNewActivity, 3 opens
     * MyStoreActivity, and 6 opens MainActivity at position 2. Type 5 or any other value does
     * nothing.
     */
    private void startRoute(int type, int position) {
        switch (type) {
            case 1:
                FilterConstant.MAIN_FILTER_POSITION = 0;
                startActivity(new Intent(this, MainActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, InventPartnerNewActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, MyStoreActivity.class));
                break;
            case 4:
                FilterConstant.MAIN_FILTER_POSITION = 1;
                startActivity(new Intent(this, MainActivity.class));
                break;
            case 6:// 观看短视频
                FilterConstant.MAIN_FILTER_POSITION = 2;
                // The task id and watch time reach the next screen through TaskConstant's static
                // fields, not Intent extras, and are set before the launch.
                TaskConstant.TASK_ID = taskBeans.get(position).getId();
                TaskConstant.TASK_VISIT_TIME = taskBeans.get(position).getWatch_time_long();
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released here as well as on every refresh.
        SendMessageCodeCountDownUtils.clear(SendMessageCodeCountDownUtils.taskCompositeDisposable);
    }
}

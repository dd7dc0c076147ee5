/*
 * Shows one tab of orders filtered by the category id passed to newInstance, which is sent as the
 * status parameter. initData replaces the contents of a list shared with the adapter and then
 * notifies it. When the list is empty it shows an empty panel with a category-specific title. The
 * list reloads on resume and on pull-to-refresh. Tapping a row opens the order's details, and
 * tapping the pay button opens the cashier with that order's id and deposit.
 */
package com.solsaria.partner.ui.activity.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.OrderListAdapter;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.bean.OrderItemBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.CashierDeskActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe（我的订单界面）
 */
public class OrderFragment extends BaseNoLazyFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_order;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;

    /**
     * The adapter holds the same list instance as orderItemBeans, so the list is updated in place
     * rather than replaced.
     */
    private OrderListAdapter customerFileAdapter;

    /**
     * Read from the arguments; -1 if the fragment was built without them.
     */
    private int categoryId;

    private List<OrderItemBean.Data> orderItemBeans = new ArrayList<>();

    public static OrderFragment newInstance(int category_id) {
        Bundle args = new Bundle();
        args.putInt("category", category_id);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setOnClickListener() {
        // The clicked position indexes orderItemBeans directly, which stays valid because the
        // adapter displays that same list.
        customerFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();

                intent.setClass(getActivity(), OrderDetaiilActivity.class);
                intent.putExtra("order_id", orderItemBeans.get(position).getId());
                startActivity(intent);
            }
        });

        customerFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    // The remind button has no action.
                    case R.id.btn_remind:
                        break;

                    case R.id.pay_money:
                        Intent intent = new Intent();

                        intent.setClass(getContext(), CashierDeskActivity.class);
                        // The flag and the order id go to the cashier. The deposit is sent as a
                        // string built by concatenation.
                        intent.putExtra("isOrderList", true);
                        intent.putExtra("order_id", orderItemBeans.get(position).getId());
                        intent.putExtra("pay_money", "" + orderItemBeans.get(position).getDeposit_money());
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });

        // finishRefresh runs as soon as initData returns, not from the response callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reloads every time the fragment resumes, so returning from the detail or payment screen
     * refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initLocalView() {
        // Assumes arguments were set by newInstance; getArguments would be null otherwise.
        categoryId = getArguments().getInt("category", -1);

        initData();

        // Passing orderItemBeans, not a copy, is what makes the clear and addAll in initData
        // visible to the adapter after notifyDataSetChanged.
        customerFileAdapter = new OrderListAdapter(R.layout.recycler_item_order, orderItemBeans);
        recycler_order.setAdapter(customerFileAdapter);
    }

    @Override
    protected void initData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("status", categoryId);

        OKGOUtils.orderList(httpParams, new JsonCallback<OrderItemBean>(OrderItemBean.class) {
            @Override
            public void onResultSuccess(OrderItemBean orderItemBean) {
                // Only code 1 updates the list. Any other code leaves the previous rows and panel
                // state untouched.
                if (orderItemBean.getCode() == 1) {
                    // The list is cleared before adding, so the new page replaces the old rows
                    // instead of appending to them.
                    orderItemBeans.clear();

                    orderItemBeans.addAll(orderItemBean.getData());

                    if (orderItemBeans.size() > 0) {
                        recycler_order.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    } else {
                        recycler_order.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);

                        // The add button and hint are hidden for every category. Only categories
                        // 1, 2 and 3 get a specific title; others keep the layout's title.
                        btn_add.setVisibility(View.GONE);
                        tv_null_hint.setVisibility(View.GONE);
                        if (categoryId == 1) {
                            tv_null_title.setText("还没有待确认的订单呢");
                        } else if (categoryId == 2) {
                            tv_null_title.setText("还没有流转中的订单呢");
                        } else if (categoryId == 3) {
                            tv_null_title.setText("还没有已提车的订单呢");
                        }
                    }

                    customerFileAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String msg) {
                // On failure the message is both toasted and logged, and the current rows stay as
                // they were.
                ToastUtils.showShortToast(msg);
                LogUtils.e("error", msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

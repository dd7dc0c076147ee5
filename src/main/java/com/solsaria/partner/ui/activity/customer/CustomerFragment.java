/*
 * Shows one category of customer records as a paged, pull-to-refresh list, fetched with
 * OKGOUtils.customerFile using the category as "type" and the current page. Refresh and onResume
 * reset page to 1 and refetch, which replaces the list, while load-more increments page and
 * appends the result. customerFileBeans is the adapter's backing list, so the network callback
 * changes it in place and then notifies the adapter. An empty result swaps the list for an
 * empty-state panel with a category-specific title. Tapping a row opens CustomerDetaiilActivity
 * for that record.
 */
package com.solsaria.partner.ui.activity.customer;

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
import com.solsaria.partner.adapter.CustomerFileAdapter;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.bean.CustomerFileBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerFragment extends BaseNoLazyFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_customer;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;

    /**
     * Backing list shared with the adapter; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<CustomerFileBean.Data> customerFileBeans = new ArrayList<>();
    private CustomerFileAdapter customerFileAdapter; //客户档案

    private int categoryId; //0 客户  1 潜在客户 2 已下单客户

    /**
     * One-based page sent with each request; reset to 1 on refresh or resume and stepped back when
     * a later page fails.
     */
    private int page = 1;

    /**
     * The category is stored in the arguments under "category" so initLocalView can read it back
     * after recreation.
     */
    public static CustomerFragment newInstance(int category) {
        CustomerFragment collectFragment = new CustomerFragment();
        Bundle args = new Bundle();
        args.putInt("category" , category);
        collectFragment.setArguments(args);
        return collectFragment;
    }

    @Override
    protected void setOnClickListener() {

        // Needs customerFileAdapter to exist already, so it relies on initLocalView having built
        // it.
        customerFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity() ,CustomerDetaiilActivity.class)  ;
                // The position indexes customerFileBeans directly because that list is the
                // adapter's data.
                intent.putExtra("customer_id" ,customerFileBeans.get(position).getCustomer_id()) ;
                intent.putExtra("type" ,customerFileBeans.get(position).getType()) ;
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1 ;
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
                // Ends the load-more animation after 2000 ms, whether or not the request has
                // returned.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });

    }
    @Override
    public void onResume() {

        super.onResume();
        // Resetting to page 1 makes the refetch clear the list instead of appending a duplicate
        // first page.
        page = 1;
        initData();
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initLocalView() {

        // Falls back to -1 when no category was passed; then none of the empty-state titles below
        // is set.
        categoryId = getArguments().getInt("category" ,-1) ;
        initData();
        // The adapter wraps the same list instance the callback fills.
        customerFileAdapter = new CustomerFileAdapter(R.layout.recycler_item_customer,customerFileBeans);
        recycler_customer.setAdapter(customerFileAdapter);
    }
    @Override
    protected void initData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type" ,categoryId) ;
        httpParams.put("page" ,page) ;
        OKGOUtils.customerFile(httpParams, new JsonCallback<CustomerFileBean>(CustomerFileBean.class) {
            @Override
            public void onResultSuccess(CustomerFileBean bean) {
                smartRefreshLayout.finishRefresh();
                if(bean.getCode() == 1 && bean != null){
                    // Page 1 means a fresh load, so old rows are dropped first; with 20 rows
                    // shown, a refresh returning 10 leaves 10, not 30.
                    if(page == 1){
                        customerFileBeans.clear();
                    }
                    customerFileBeans.addAll(bean.getData()) ;
                    if(customerFileBeans.size() > 0){
                        recycler_customer.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    }else {
                        recycler_customer.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE) ;
                        // The empty state shows only the title; the add button and hint stay
                        // hidden.
                        btn_add.setVisibility(View.GONE);
                        tv_null_hint.setVisibility(View.GONE);
                        // Titles read "no customers yet", "no potential customers yet" and "no
                        // ordered customers yet" for categories 0, 1 and 2.
                        if(categoryId == 0){
                            tv_null_title.setText("还没有客户呢");
                        }else if(categoryId == 1){
                            tv_null_title.setText("还没有潜在客户呢");
                        }
                        else if(categoryId == 2){
                            tv_null_title.setText("还没有已下单客户呢");
                        }
                    }
                    customerFileAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String error) {
                // Stops the refresh indicator on failure too, otherwise it would keep spinning.
                smartRefreshLayout.finishRefresh();
                // A failed load-more undoes its increment so the next attempt asks for the same
                // page: page 3 fails, page returns to 2, and the next load-more requests 3 again.
                if(page > 1){
                    page--;
                }
                ToastUtils.showShortToast(error);
                LogUtils.e("error" ,error) ;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

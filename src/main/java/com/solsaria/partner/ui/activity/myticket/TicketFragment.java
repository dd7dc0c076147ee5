/*
 * Shows one category of the user's tickets in a pull-to-refresh list, with an empty-state panel
 * when the server returns none. newInstance stores the category in the arguments. initLocalView
 * reads it, builds the adapter over the tickets list and starts a load. initData sends the
 * category as the "status" parameter, refills tickets in place and switches between the list and
 * the empty panel. Loading runs again on every resume, pull-to-refresh and load-more, and tapping
 * a row opens the detail screen for that ticket.
 */
package com.solsaria.partner.ui.activity.myticket;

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
import com.solsaria.partner.adapter.MyTicketAdapter;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.bean.TicketBean;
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

public class TicketFragment extends BaseNoLazyFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_ticket;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;

    /**
     * Category read from the arguments, or -1 when none was set; sent as the status filter and
     * used to pick the empty-state title.
     */
    private int categoryId;
    private MyTicketAdapter myTicketAdapter;
    /**
     * Handed to the adapter once; initData clears and refills this same object instead of
     * assigning a new one, and the click handlers index into it by position.
     */
    private List<TicketBean.Data> tickets = new ArrayList<>();


    /**
     * Puts the category into the argument bundle under "category", the key initLocalView reads
     * back, so the value survives the system re-creating the fragment.
     */
    public static TicketFragment newInstance(int category) {
        TicketFragment commentFragment = new TicketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, in addition to the load started in initLocalView, so the list
        // reflects server data whenever the fragment returns to the front.
        super.onResume();
        initData();
    }


    @Override
    protected void setOnClickListener() {

        myTicketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        myTicketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyTicketDetailActivity.class);
                // Reads the tapped row from tickets by position and passes its order number,
                // ticket id and status as extras.
                intent.putExtra("order_no", tickets.get(position).getOrder_no());
                intent.putExtra("ticket_id", tickets.get(position).getTicket_id());
                intent.putExtra("ticket_status", tickets.get(position).getTicket_status());
                startActivity(intent);
            }
        });
        myTicketAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only send_ticket is handled; it opens SendTicketActivity with no extras,
                    // whichever row it belongs to.
                    case R.id.send_ticket:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), SendTicketActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches the same full list again rather than a next page, and
                // finishLoadMore(2000) ends the footer after a 2000 ms delay whatever the
                // request's outcome.
                initData();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    protected void initLocalView() {
        // Read before initData runs, since the request sends categoryId.
        categoryId = getArguments().getInt("category", -1);
        initData();
        myTicketAdapter = new MyTicketAdapter(R.layout.recycler_item_ticket, tickets);
        recycler_ticket.setAdapter(myTicketAdapter);
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("status", categoryId);
        OKGOUtils.ticket(params, new JsonCallback<TicketBean>(TicketBean.class) {
            @Override
            public void onResultSuccess(TicketBean bean) {
                // Ends the refresh header before the code is checked, so the spinner stops for any
                // successful response, including a non-1 code that leaves the list unchanged.
                smartRefreshLayout.finishRefresh();
                if (bean.getCode() == 1) {
                    if (bean != null) {
                        tickets.clear();
                        tickets.addAll(bean.getData());

                        // Empty data hides the list and shows ll_null with only its title visible;
                        // e.g. categoryId 2 with zero tickets shows the expired-tickets message,
                        // while a category outside 0 to 2 keeps the layout's own title text.
                        if (tickets.size() > 0) {
                            recycler_ticket.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            recycler_ticket.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                            btn_add.setVisibility(View.GONE);
                            tv_null_hint.setVisibility(View.GONE);
                            if (categoryId == 0) {
                                tv_null_title.setText("还没有未使用的票券呢");
                            } else if (categoryId == 1) {
                                tv_null_title.setText("还没有已使用的票券呢");
                            } else if (categoryId == 2) {
                                tv_null_title.setText("还没有已失效的票券呢");
                            }
                        }
                        // Called after the list and the visibility are both updated, so the
                        // adapter redraws from the refilled list.
                        myTicketAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onResultError(String message) {
                // On failure the old tickets stay on screen; the message is toasted and logged,
                // and the refresh header is closed.
                ToastUtils.showShortToast(message);
                smartRefreshLayout.finishRefresh();
                LogUtils.e("error", message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

/*
 * Paged team-member list with two counters at the top, loaded through OKGOUtils.teamList from the
 * shared page, keyword and level fields. Page 1 replaces the list and later pages are appended.
 * Pull-to-refresh resets the filters and the page. Load-more advances the page and rolls it back
 * if the request fails. The filter screen is opened with request code 100, and its result reloads
 * from page 1. Tapping a row opens MemberDetaiilActivity for that member.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.TeamMemberAdapter;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.TeamMemberBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队
 */
public class TeamIncomeActivity extends BaseTitleRightActivity {

    @BindView(R.id.month_add_user)
    AppCompatTextView month_add_user;       //本月新增用户
    @BindView(R.id.month_level_user)
    AppCompatTextView month_level_user;

    @BindView(R.id.recyclerView)
    RecyclerView recycler_income;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TeamMemberAdapter teamMemberAdapter;
    /**
     * The adapter holds this same list instance, so rows change by mutating it and calling
     * notifyDataSetChanged. Reassigning the field would detach it from the adapter.
     */
    private List<TeamMemberBean.Data.lists> teamMemberBeans = new ArrayList<>();

    /**
     * One-based page number for the next request. It is only ever set to 1, incremented or
     * decremented.
     */
    private int page = 1;
    private String keyword = "";
    private String level = "";

    @Override
    protected int getResourceLayoutId() {
        // The soft input mode is set here, while the layout id is handed out, so the window pans
        // for the keyboard instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_team_income;

    }

    @Override
    protected void initView() {
        setTitle("我的团队");
        setStatusWhiteColor();
        findViewById(R.id.seek_condition).setOnClickListener(this);
        findViewById(R.id.seek_form).setOnClickListener(this);

        // setOnClickListener dereferences teamMemberAdapter, so it depends on this running first.
        teamMemberAdapter = new TeamMemberAdapter(R.layout.recycler_item_team, teamMemberBeans);
        recycler_income.setAdapter(teamMemberAdapter);
        teamList();
    }

    @Override
    protected void setOnClickListener() {
        teamMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.setClass(TeamIncomeActivity.this, MemberDetaiilActivity.class);
                // position indexes teamMemberBeans directly, because that list backs the adapter.
                intent.putExtra("user_id", teamMemberBeans.get(position).getUser_id());
                intent.putExtra("rel_type", teamMemberBeans.get(position).getType());
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh drops any keyword or level chosen on the filter screen and requests the
                // first page unfiltered.
                page = 1;
                keyword = "";
                level = "";
                teamList();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. onResultError undoes this, so a
                // failed load-more retries the same page.
                page++;
                teamList();
                // Ends the load-more indicator after a 2000 ms delay, whatever the request's
                // outcome.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void teamList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("keyword", keyword);
        httpParams.put("level", level);
        OKGOUtils.teamList(httpParams, new JsonCallback<TeamMemberBean>(TeamMemberBean.class) {
            @Override
            public void onResultSuccess(TeamMemberBean teamMemberBean) {
                // Both callbacks stop the refresh indicator, so it never stays spinning after a
                // response.
                smartRefreshLayout.finishRefresh();
                if (teamMemberBean.getCode() == 1 && teamMemberBean != null) {
                    month_add_user.setText(String.format("%d", teamMemberBean.getData().getMonth_add_user()));
                    month_level_user.setText(String.format("%d", teamMemberBean.getData().getTotal_user()));
                    // For example, page 1 replaces the list with its rows, and page 2 then adds
                    // its rows after them.
                    if (page == 1) {
                        teamMemberBeans.clear();
                    }
                    teamMemberBeans.addAll(teamMemberBean.getData().lists);
                    teamMemberAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String msg) {
                smartRefreshLayout.finishRefresh();
                // A failure on page 3 steps back to 2, so the next load-more asks for page 3
                // again. A failure on page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.seek_condition:
                Intent intent = new Intent();
                intent.setClass(this, TeamConditionActivity.class);
                startActivityForResult(intent, 100);
                break;

            case R.id.seek_form:
                Intent intent1 = new Intent();
                intent1.setClass(this, FormCustomizeActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. The "keyword" extra decides the reload: only
        // TeamConditionActivity's look button sets it, so back or up from that screen leaves the
        // list alone.
        if (requestCode == 100 && data != null && data.hasExtra("keyword")) {
            page = 1;
            keyword = data.getStringExtra("keyword");
            level = data.getStringExtra("level");
            teamList();
        }
    }
}

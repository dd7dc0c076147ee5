/*
 * Shows a paged list of team members for the user_id and rel_type passed in the starting Intent,
 * with pull-to-refresh and load-more. initView reads both extras, builds the adapter over
 * teamMemberBeans and makes the first request. The refresh and load-more listeners change page and
 * then call teamList again. Its callback either replaces the list (page 1) or appends to it, then
 * tells the adapter to redraw. Row clicks read from the same list to open a member detail screen.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.TeamMemberItemAdapter;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.TeamMemberItemBean;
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

public class TeamMemberActivity extends BaseTitleRightActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_member;

    private TeamMemberItemAdapter teamMemberAdapter;
    /**
     * List the adapter is built with; teamList clears or extends it and then notifies the adapter,
     * and row clicks index into it.
     */
    private List<TeamMemberItemBean.Data> teamMemberBeans = new ArrayList<>();


    private int rel_type;
    private int user_id;
    /**
     * 1-based page sent with each request: refresh resets it to 1, load-more raises it before
     * asking, and a failed request above page 1 lowers it back.
     */
    private int page = 1;


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_team_member;
    }

    @Override
    protected void setOnClickListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                teamList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request so teamList asks for the next page;
                // finishLoadMore(2000) ends the footer animation after 2000 ms whatever the reply,
                // as the callbacks only end the refresh.
                page++;
                teamList();
                smartRefreshLayout.finishLoadMore(2000);
            }
        });

        // teamMemberAdapter is created in initView, so it must already exist when this runs.
        teamMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens nothing; any other row passes that row's user_id, and its type
                // as rel_type, to MemberDetaiilActivity.
                if(position!=0){
                    Intent intent = new Intent();
                    intent.setClass(TeamMemberActivity.this, MemberDetaiilActivity.class);
                    intent.putExtra("user_id", teamMemberBeans.get(position).getUser_id());
                    intent.putExtra("rel_type", teamMemberBeans.get(position).getType());
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void initView() {
        setTitle("团队成员");
        setStatusWhiteColor();
        // Both extras default to -1 when absent, and are sent to the server as they are.
        rel_type = getIntent().getIntExtra("rel_type", -1);
        user_id = getIntent().getIntExtra("user_id", -1);
        teamMemberAdapter = new TeamMemberItemAdapter(R.layout.recycler_item_team, teamMemberBeans);
        recycler_member.setAdapter(teamMemberAdapter);
        teamList();
    }

    private void teamList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("user_id", user_id);
        params.put("rel_type", rel_type);
        OKGOUtils.teamMemberList(params, new JsonCallback<TeamMemberItemBean>(TeamMemberItemBean.class) {

            @Override
            public void onResultSuccess(TeamMemberItemBean teamItemBean) {
                smartRefreshLayout.finishRefresh();
                if (teamItemBean.getCode() == 1) {
                    if (teamItemBean != null) {
                        // Page 1 replaces the list, so a refresh drops old rows; later pages
                        // append, e.g. a 10-row page 2 grows a 10-row list to 20.
                        if (page == 1) {
                            teamMemberBeans.clear();
                        }
                        teamMemberBeans.addAll(teamItemBean.getData());
                        teamMemberAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onResultError(String error) {
                smartRefreshLayout.finishRefresh();
                // Undoes the load-more increment so the next attempt asks for the same page: a
                // failed page 3 leaves page at 2, and the next load-more retries 3.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShortToast(error);
            }
        });
    }

}

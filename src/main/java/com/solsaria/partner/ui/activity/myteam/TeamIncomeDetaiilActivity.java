/*
 * Shows one member's team earnings for one month. It takes user_id from the launching Intent and
 * labels the current month. earnDetail sends user_id and select_month to OKGOUtils.earnTeamDetail.
 * On a code of 1, it fills the text views through initDate and builds pieEntries from the top
 * contributors for the pie chart. Picking a month in ReservationDialog updates the label and
 * select_month and then calls earnDetail again.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.TeamEarnDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.chart.MPChartUtils;
import com.solsaria.partner.utils.chart.MyPieEntry;
import com.solsaria.partner.view.dialog.ReservationDialog;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.lzy.okgo.model.HttpParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *  团队收益详情
 */
public class TeamIncomeDetaiilActivity extends BaseTitleRightActivity {
    @BindView(R.id.total_contribution_money)
    AppCompatTextView total_contribution_money;         //累计贡献
    @BindView(R.id.month_contribution_money)
    AppCompatTextView month_contribution_money;         //月贡献
    @BindView(R.id.user_name)
    AppCompatTextView user_name;                        //用户名称
    @BindView(R.id.team_member_num)
    AppCompatTextView team_member_num;                  //团队人数
    @BindView(R.id.subordinate_num)
    AppCompatTextView subordinate_num;                  //下级人数
    @BindView(R.id.team_money)
    AppCompatTextView team_money;                       //团队贡献
    @BindView(R.id.user_money)
    AppCompatTextView user_money;                       //个人贡献
    @BindView(R.id.subordinate_money)
    AppCompatTextView subordinate_money;                //下级贡献
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;

    @BindView(R.id.mPieChart)
    PieChart mPieChart;

    /**
     * -1 when the launching Intent has no "user_id" extra.
     */
    private int user_id;
    /**
     * Reused across requests: it is cleared on each successful response before being refilled,
     * then handed to MPChartUtils.
     */
    private List<PieEntry> pieEntries = new ArrayList<>();
    /**
     * A "yyyy-MM" string from the month dialog. It is null until a month is picked, so the first
     * request sends a null month.
     */
    private String select_month;


    @Override
    protected void initView() {
        setTitle("团队收益详情");
        setStatusWhiteColor();
        user_id = getIntent().getIntExtra("user_id", -1);
        Calendar calendar = Calendar.getInstance();

        try {
            // If parsing fails, the calendar keeps the current time, so the label still shows the
            // present month.
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(DateUtils.getMonthDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based: a value of 2 is shown as 3. The label is "year/month" with
        // no zero padding.
        int month = calendar.get(Calendar.MONTH) + 1;
        tv_time.setText(year + "/" + month);
        earnDetail();
    }

    private void earnDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user_id);
        httpParams.put("month", select_month);
        OKGOUtils.earnTeamDetail(httpParams, new JsonCallback<TeamEarnDetailBean>(TeamEarnDetailBean.class) {
            @Override
            public void onResultSuccess(TeamEarnDetailBean earnDetailBean) {
                if (earnDetailBean.getCode() == 1) {
                    // initDate runs before the list check, so the text views update even when the
                    // chart ends up empty.
                    initDate(earnDetailBean.getData());
                    pieEntries.clear();
                    List<TeamEarnDetailBean.Data.top_total_contribution_money> list = earnDetailBean.getData().top_total_contribution_money;
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // The percent string is parsed as a float and multiplied by 100, so
                            // "0.25" becomes the label "25.0%". A non-numeric percent throws
                            // NumberFormatException.
                            pieEntries.add(new MyPieEntry(list.get(i).getTotal_contribution_money(),
                                    (Float.valueOf(list.get(i).getPercent()) * 100f) + "%",
                                    list.get(i).getUser_name()));
                        }
                        // The month's contribution is passed to MPChartUtils along with the
                        // entries.
                        showPieChart(earnDetailBean.getData().getMonth_contribution_money());
                    } else {
                        // A null or empty contributor list clears the chart and shows the no-data
                        // text. invalidate forces a redraw.
                        mPieChart.clear();
                        mPieChart.setNoDataText("您还没有数据");
                        mPieChart.invalidate();
                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void initDate(TeamEarnDetailBean.Data data) {
        // Only the total gets a 元 suffix, and the other amounts are shown bare. Amounts use %s and
        // the counts use %d, so the counts must be integer types.
        total_contribution_money.setText(String.format("%s元", data.getTotal_contribution_money()));
        month_contribution_money.setText(String.format("%s", data.getMonth_contribution_money()));
        user_name.setText(String.format("%s", data.getUser_name()));
        team_member_num.setText(String.format("%d", data.getTeam_member_num()));
        subordinate_num.setText(String.format("%d", data.getSubordinate_num()));
        // Takes team, personal and subordinate this-month values from lists entries 0, 1 and 2 in
        // that order. This requires at least three entries, or get throws
        // IndexOutOfBoundsException.
        team_money.setText(String.format("%s", data.lists.get(0).getThis_month_contribution_money()));
        user_money.setText(String.format("%s", data.lists.get(1).getThis_month_contribution_money()));
        subordinate_money.setText(String.format("%s", data.lists.get(2).getThis_month_contribution_money()));
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_team_income_detail;
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.select_month).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.select_month:
                ReservationDialog dialog = new ReservationDialog(this, true, false, false, new DialogLisenterBack() {
                    @Override
                    public void okLisenger(String data, String costName) {
                        Calendar calendar = Calendar.getInstance();

                        try {
                            // costName is read as a "yyyy-MM" month. The same string is stored as
                            // select_month for the next request.
                            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(costName));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        tv_time.setText(year + "/" + month);
                        select_month = costName;
                        earnDetail();
                    }

                    @Override
                    public void cancelLisenger() {

                    }
                });
                dialog.setDialogTitle("选择月份");
                // Reopening the dialog starts at the last chosen month, or at
                // DateUtils.getCurentDate() if none has been chosen.
                if (select_month != null) {
                    dialog.initCalenda(select_month);
                } else {
                    dialog.initCalenda(DateUtils.getCurentDate());
                }
                dialog.show();
                break;
        }
    }

    private void showPieChart(float v) {
        MPChartUtils.showPieChat(this, v, mPieChart, pieEntries);
    }
}

/*
 * Displays one team member's details. On start it reads user_id and rel_type from the launching
 * Intent, requests the member's detail from the server, and fills the user, contribution and
 * earnings rows from the reply; it also fills the operative_info rows unless rel_type is 2. The
 * line chart is set up without data, and the first radio option is checked. Four section headers
 * each open or shut their own item list, swapping label, colour and arrow icon, with one boolean
 * per section holding the open state. A header row opens TeamMemberActivity for the same member
 * and passes on the same two extras.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.TeamMemberBean;
import com.solsaria.partner.bean.TeamMemberDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.chart.MPChartUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人详情
 */
public class MemberDetaiilActivity extends BaseActivity
{

    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.mItemsLayout)
    LinearLayout mItemsLayout;
    @BindView(R.id.mItemsGxLayout)
    LinearLayout mItemsGxLayout;
    @BindView(R.id.mItemsSyLayout)
    LinearLayout mItemsSyLayout;
    @BindView(R.id.mItemsYyLayout)
    LinearLayout mItemsYyLayout;
    @BindView(R.id.tv_expand)
    AppCompatTextView tv_expand;
    @BindView(R.id.tv_gx_expand)
    AppCompatTextView tv_gx_expand;
    @BindView(R.id.tv_sy_expand)
    AppCompatTextView tv_sy_expand;
    @BindView(R.id.tv_yy_expand)
    AppCompatTextView tv_yy_expand;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.select_time)
    AppCompatTextView select_time;
    @BindView(R.id.rb_month_contribution)
    RadioButton rb_month_contribution;
    @BindView(R.id.rb_month_income)
    RadioButton rb_month_income;
    @BindView(R.id.rb_month_views)
    RadioButton rb_month_views;
    @BindView(R.id.rb_month_share)
    RadioButton rb_month_share;
    @BindView(R.id.rg_condition)
    RadioGroup rg_condition;
    /**
     * Open state of the four collapsible sections. Each starts false, so the first tap on a header
     * opens its list and the next tap shuts it.
     */
    private boolean customerIsClick;
    private boolean gxIsClick;
    private boolean syIsClick;
    private boolean yyIsClick;
    /**
     * Arrow icons are built once in initView and shared by all four toggles. drawableSelected is
     * the up arrow shown while a section is open, and drawableUnSelect is the right arrow shown
     * while it is shut.
     */
    private Drawable drawableSelected;
    private Drawable drawableUnSelect;
    private List<TeamMemberBean.Data.lists> teamMemberBeans = new ArrayList<>();

    /**
     * Member id and relation type read from the Intent in initView, or -1 when an extra is
     * missing. Both are sent in the detail request and forwarded to TeamMemberActivity.
     */
    private int rel_type, user_id;
    @BindView(R.id.level)
    AppCompatTextView level;
    @BindView(R.id.mobile)
    AppCompatTextView mobile;
    @BindView(R.id.created_at)
    AppCompatTextView created_at;
    @BindView(R.id.high_name)
    AppCompatTextView high_name;
    @BindView(R.id.team_member_num)
    AppCompatTextView team_member_num;
    @BindView(R.id.this_month_self)
    AppCompatTextView this_month_self;
    @BindView(R.id.total_self)
    AppCompatTextView total_self;
    @BindView(R.id.this_month_team)
    AppCompatTextView this_month_team;
    @BindView(R.id.total_team)
    AppCompatTextView total_team;
    @BindView(R.id.this_month_earn)
    AppCompatTextView this_month_earn;
    @BindView(R.id.total_earn)
    AppCompatTextView total_earn;
    /**
     * Container of the yy section. teamDetails hides it when rel_type is 2, and otherwise shows it
     * and fills its counts.
     */
    @BindView(R.id.yy_information)
    LinearLayout yy_information;
    @BindView(R.id.this_month_recruit_num)
    AppCompatTextView this_month_recruit_num;
    @BindView(R.id.this_month_share_num)
    AppCompatTextView this_month_share_num;
    @BindView(R.id.this_month_access_num)
    AppCompatTextView this_month_access_num;
    @BindView(R.id.this_month_complete_order_num)
    AppCompatTextView this_month_complete_order_num;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_memberer_detail;
    }

    @Override
    protected void initView() {
        setStatusWhiteColor();
        // Both extras default to -1, and that value is still sent to the server and forwarded if
        // the launching screen left them out.
        rel_type = getIntent().getIntExtra("rel_type",-1);
        user_id = getIntent().getIntExtra("user_id",-1);

        // The request runs asynchronously, so the text views are filled later in its success
        // callback and not here.
        teamDetails(user_id,rel_type);

        rg_condition.check(R.id.rb_month_contribution);
        // Sets up the chart through MPChartUtils with null passed for its data.
        MPChartUtils.showLineChart(this, chart, null);

        //未选中
        drawableUnSelect =  BaseApplication.instance.getResources().getDrawable(R.mipmap.arrowright_icon);
        // setBounds is needed because the toggles use setCompoundDrawables, which draws a drawable
        // at its own bounds. Without it the arrow would have zero size and not appear. Here the
        // bounds are the drawable's minimum width and height.
        drawableUnSelect.setBounds(0, 0, drawableUnSelect.getMinimumWidth(), drawableUnSelect.getMinimumHeight());

        //选中
        drawableSelected = BaseApplication.instance.getResources().getDrawable(R.mipmap.arrowup_icon);
        // The up arrow used while a section is open gets the same sizing.
        drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
    }

    @Override
    protected void setOnClickListener() {
        // Taps on these views go to onClick, which picks an action by view id.
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.re_member_detail).setOnClickListener(this);
        findViewById(R.id.customer_information).setOnClickListener(this);
        findViewById(R.id.gx_information).setOnClickListener(this);
        findViewById(R.id.sy_information).setOnClickListener(this);
        findViewById(R.id.yy_information).setOnClickListener(this);
        findViewById(R.id.right_last).setOnClickListener(this);
        findViewById(R.id.right_next).setOnClickListener(this);
        findViewById(R.id.select_time).setOnClickListener(this);

        rg_condition.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_month_contribution:
                    break;
                case R.id.rb_month_income:
                    break;
                case R.id.rb_month_views:
                    break;
                case R.id.rb_month_share:
                    break;
            }
        });
    }

    /**
     * Posts user_id and rel_type to the team detail endpoint through OKGOUtils. When the bean is
     * non-null and its code is 1, the callback fills the sections in order. Any other code is
     * dropped with no message, while onResultError shows the error text as a short toast. The
     * rel_type parameter shadows the field of the same name, and the callback reads the parameter.
     */
    private void teamDetails(int userId, int rel_type) {
        HttpParams params = new HttpParams();
        params.put("user_id",userId);
        params.put("rel_type",rel_type);
        OKGOUtils.teamDetails(params, new JsonCallback<TeamMemberDetailBean>(TeamMemberDetailBean.class) {
            @Override
            public void onResultSuccess(TeamMemberDetailBean bean) {
                if(bean != null && bean.getCode() == 1) {
                    //用户个人信息
                    initUserInfo(bean.getData().user_info);
                    //贡献度信息
                    initContributionInfo(bean.getData().contribution_info);
                    //收益信息
                    initEarnInfo(bean.getData().earn_info);
                    //运营信息
                    if(rel_type == 2) {
                        // When rel_type is 2, the whole yy section is hidden and initOperativeInfo
                        // is skipped, so its four rows are not written.
                        yy_information.setVisibility(View.GONE);
                    }else {
                        yy_information.setVisibility(View.VISIBLE);
                        initOperativeInfo(bean.getData().operative_info);
                    }
                }
            }

            @Override
            public void onResultError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    /**
     * 用户信息
     * @param userInfo
     */
    private void initUserInfo(TeamMemberDetailBean.Data.user_info userInfo) {
        // Expects a non-null userInfo. Level 3 maps to 钻石, level 2 maps to 黄金, and any other
        // value, such as 1, 0 or an unknown 4, falls through to 白银.
        if(userInfo.getLevel() == 3)
            level.setText("等级：钻石合伙人");
        else if(userInfo.getLevel() == 2)
            level.setText("等级：黄金合伙人");
        else
            level.setText("等级：白银合伙人");

        // The header title shows the mobile number.
        title.setText(userInfo.getMobile());
        mobile.setText("电话：" + userInfo.getMobile());
        created_at.setText("加入时间：" + userInfo.getCreated_at());
        high_name.setText("招募人：" + userInfo.getHigh_name());
        team_member_num.setText("团队人数："  + userInfo.getTeam_member_num());
    }

    /**
     * 贡献度信息
     * @param contributionInfo
     */
    private void initContributionInfo(TeamMemberDetailBean.Data.contribution_info contributionInfo) {
        // A null section leaves its four rows untouched. %s formats any value, and a null value
        // prints as the word null; for example, a missing total_self shows 个人累计贡献：null.
        if(contributionInfo != null) {
            this_month_self.setText(String.format("个人本月贡献：%s",contributionInfo.getThis_month_self()));
            total_self.setText(String.format("个人累计贡献：%s",contributionInfo.getTotal_self()));
            this_month_team.setText(String.format("团队本月贡献：%s",contributionInfo.getThis_month_team()));
            total_team.setText(String.format("团队累计贡献：%s",contributionInfo.getTotal_team()));
        }
    }

    /**
     * 收益信息
     * @param earnInfo
     */
    private void initEarnInfo(TeamMemberDetailBean.Data.earn_info earnInfo) {
        // The same null rule applies here: a null earn_info leaves both rows as they were.
        if(earnInfo !=null) {
            this_month_earn.setText(String.format("个人本月收益：%s",earnInfo.getThis_month_earn()));
            total_earn.setText(String.format("个人累计收益：%s",earnInfo.getTotal_earn()));
        }
    }

    //运营信息
    private void initOperativeInfo(TeamMemberDetailBean.Data.operative_info operativeInfo) {
        // Only called when rel_type is not 2. A null operative_info leaves the four counts
        // unwritten.
        if(operativeInfo != null) {
            this_month_recruit_num.setText(String.format("本月招募：%s" ,operativeInfo.getThis_month_recruit_num()));
            this_month_share_num.setText(String.format("本月分享次数：%s",operativeInfo.getThis_month_share_num()));
            this_month_access_num.setText(String.format("本月访问量：%s" ,operativeInfo.getThis_month_access_num()));
            this_month_complete_order_num.setText(String.format("本月成交量：%s",operativeInfo.getThis_month_complete_order_num()));
        }
    }



    @Override
    public void onClick(View view) {
        // BaseActivity's onClick runs before the handling here, and an id with no case below gets
        // no action from this method.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.re_member_detail:
                // Opens TeamMemberActivity for the same member and forwards user_id and rel_type
                // unchanged, including -1 if they were absent.
                Intent intent = new Intent();
                intent.setClass(this,TeamMemberActivity.class);
                intent.putExtra("user_id",user_id);
                intent.putExtra("rel_type",rel_type);
                startActivity(intent);
                break;
            case R.id.customer_information:
                // Every section toggles the same way. The flag flips, and if it is now true the
                // header shows 收起, colour 00af68, the up arrow and the list; if it is false it
                // shows 展开, colour 666666, the right arrow, and the list is hidden. Example: the
                // flag is false, a tap makes it true and the list shows, and a second tap makes it
                // false and the list goes. The flag is never read back from the view, so it
                // matches the list only if the list starts hidden.
                customerIsClick = !customerIsClick;
                if(customerIsClick) {
                    tv_expand.setText("收起");
                    tv_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_00af68));
                    tv_expand.setCompoundDrawables(null,null,drawableSelected,null);
                    mItemsLayout.setVisibility(View.VISIBLE);
                } else {
                    tv_expand.setText("展开");
                    tv_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_666666));
                    tv_expand.setCompoundDrawables(null,null,drawableUnSelect,null);
                    mItemsLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.gx_information:
                // Same toggle as above, for the gx list.
                gxIsClick = !gxIsClick;
                if(gxIsClick) {
                    tv_gx_expand.setText("收起");
                    tv_gx_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_00af68));
                    tv_gx_expand.setCompoundDrawables(null,null,drawableSelected,null);
                    mItemsGxLayout.setVisibility(View.VISIBLE);
                } else {
                    tv_gx_expand.setText("展开");
                    tv_gx_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_666666));
                    tv_gx_expand.setCompoundDrawables(null,null,drawableUnSelect,null);
                    mItemsGxLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.sy_information:
                // Same toggle, for the sy list.
                syIsClick = !syIsClick;
                if(syIsClick) {
                    tv_sy_expand.setText("收起");
                    tv_sy_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_00af68));
                    tv_sy_expand.setCompoundDrawables(null,null,drawableSelected,null);
                    mItemsSyLayout.setVisibility(View.VISIBLE);
                } else {
                    tv_sy_expand.setText("展开");
                    tv_sy_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_666666));
                    tv_sy_expand.setCompoundDrawables(null,null,drawableUnSelect,null);
                    mItemsSyLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.yy_information:
                // Same toggle, for the yy list. Its header is yy_information, which is GONE when
                // rel_type is 2, so it cannot be tapped then.
                yyIsClick = !yyIsClick;
                if(yyIsClick) {
                    tv_yy_expand.setText("收起");
                    tv_yy_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_00af68));
                    tv_yy_expand.setCompoundDrawables(null,null,drawableSelected,null);
                    mItemsYyLayout.setVisibility(View.VISIBLE);
                } else {
                    tv_yy_expand.setText("展开");
                    tv_yy_expand.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_666666));
                    tv_yy_expand.setCompoundDrawables(null,null,drawableUnSelect,null);
                    mItemsYyLayout.setVisibility(View.GONE);
                }
                break;
        }

    }
}

/*
 * Shows the partner's personal-center page: a grid of eight shortcut entries, earnings figures, an
 * invitation code and level-specific progress rows, and sends taps to the matching activities.
 * Profile data is requested through OKGOUtils.personalCenter on every resume, when the fragment
 * becomes unhidden and on pull-to-refresh. The success callback caches user fields in SPUserUtils
 * and stores the level data and flags that the click handlers read later. The online-service entry
 * runs register, then login if needed, then the chat screen, with a loading dialog that handler
 * message 1 dismisses. The teacher dialog check runs only after the first successful load.
 */
package com.solsaria.partner.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.MyItemAadpter;
import com.solsaria.partner.base.baseFragment.BaseFragment;
import com.solsaria.partner.bean.MyItemBean;
import com.solsaria.partner.bean.PersonCenterBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.common.InventPartnerActivity;
import com.solsaria.partner.ui.activity.common.InventPartnerNewActivity;
import com.solsaria.partner.ui.activity.common.LessonIntroduceActivity;
import com.solsaria.partner.ui.activity.customer.CustomerFileActivity;
import com.solsaria.partner.ui.activity.exchange.ExchangeCenterActivity;
import com.solsaria.partner.ui.activity.income.CheckRealNameActivity;
import com.solsaria.partner.ui.activity.income.WithdrawCashActivity;
import com.solsaria.partner.ui.activity.myorder.OrderListActivity;
import com.solsaria.partner.ui.activity.myshop.MyStoreActivity;
import com.solsaria.partner.ui.activity.myteam.TeamIncomeActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialActivity;
import com.solsaria.partner.ui.activity.myticket.MyTicketActivity;
import com.solsaria.partner.ui.activity.partnercard.PartnerCardActivity;
import com.solsaria.partner.ui.activity.partnercard.UnPartnerCardActivity;
import com.solsaria.partner.ui.activity.revenue.MonthRevenueActivity;
import com.solsaria.partner.ui.activity.teacher.TeacherFileActivity;
import com.solsaria.partner.ui.activity.user.MyLevelInfoActivity;
import com.solsaria.partner.ui.activity.user.OperationAnalysisActivity;
import com.solsaria.partner.ui.activity.user.SettingActivity;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.dialog.TeacherDialog;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.ui.BaseChatActivity;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.util.EMLog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for its bound views and dispatches by view id in onClick.
 * State is filled in asynchronously by initData, so the click handlers must tolerate a time before
 * any data has arrived.
 */
public class MyFragment extends BaseFragment {


    @BindView(R.id.my_order)
    LinearLayout my_order;
    @BindView(R.id.partner_invitation)
    LinearLayout partner_invitation;
    @BindView(R.id.invitation_code)
    AppCompatTextView invitation_code;
    @BindView(R.id.btn_copy)
    AppCompatButton btn_copy;
    @BindView(R.id.recycler_my)
    RecyclerView recycler_my;
    @BindView(R.id.total_revenue)
    AppCompatTextView total_revenue;
    @BindView(R.id.month_earnings)
    AppCompatTextView month_earnings;
    @BindView(R.id.balance)
    AppCompatTextView balance;
    @BindView(R.id.ll_income)
    LinearLayout ll_income;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.ll_all_revenue)
    LinearLayout ll_all_revenue;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.reward_task)
    AppCompatTextView reward_task;
    @BindView(R.id.see_count)
    AppCompatTextView see_count;
    @BindView(R.id.iv_setting)
    AppCompatImageView iv_setting;
    @BindView(R.id.nick_name)
    AppCompatTextView nick_name;
    @BindView(R.id.ll_team)
    LinearLayout ll_team;
    @BindView(R.id.tv_gold_team_number)
    AppCompatTextView tv_gold_team_number;
    @BindView(R.id.progress_gold_team)
    ProgressBar progress_gold_team;
    @BindView(R.id.tv_gold_team_number_hint)
    AppCompatTextView tv_gold_team_number_hint;
    @BindView(R.id.rl_team_sale)
    RelativeLayout rl_team_sale;
    @BindView(R.id.tv_gold_month_number)
    AppCompatTextView tv_gold_month_number;
    @BindView(R.id.progress_gold_month)
    ProgressBar progress_gold_month;
    @BindView(R.id.tv_gold_month_number_hint)
    AppCompatTextView tv_gold_month_number_hint;
    @BindView(R.id.tv_gold_month_money)
    AppCompatTextView tv_gold_month_money;
    @BindView(R.id.rl_month_team_sale)
    RelativeLayout rl_month_team_sale;
    @BindView(R.id.ll_silver)
    LinearLayout ll_silver;
    @BindView(R.id.tv_silver_number)
    AppCompatTextView tv_silver_number;
    @BindView(R.id.progress_silver_number)
    ProgressBar progress_silver_number;
    @BindView(R.id.tv_silver_number_hint)
    AppCompatTextView tv_silver_number_hint;
    @BindView(R.id.rl_invite_number)
    RelativeLayout rl_invite_number;
    @BindView(R.id.tv_silver_order_number)
    AppCompatTextView tv_silver_order_number;
    @BindView(R.id.progress_silver_sell)
    ProgressBar progress_silver_sell;
    @BindView(R.id.tv_silver_order_number_hint)
    AppCompatTextView tv_silver_order_number_hint;
    @BindView(R.id.rl_independent_sell)
    RelativeLayout rl_independent_sell;
    @BindView(R.id.iv_teacher)
    AppCompatImageView iv_teacher;
    /**
     * Level last passed to setShow. Values 1, 2 and 3 select the silver, gold and diamond layouts,
     * and startLevelInfoActivity reuses it to choose which extras to send.
     */
    private int partnerLevel;
    /**
     * Latest profile payload, null until the first successful load. The balance and level-progress
     * taps do nothing while it is null.
     */
    private PersonCenterBean.Data data;
    /**
     * A value of 0 sends the card entry to the creation screen. Any other value opens the existing
     * card.
     */
    private int is_addcard;
    /**
     * A value of 1 lets the balance tap open withdrawal directly. Any other value, including the
     * default 0 before data loads, routes to real-name verification. It is also passed to the
     * settings screen.
     */
    private int real_auth_status;
    @BindView(R.id.tv_gold_current_month_money)
    AppCompatTextView tv_gold_current_month_money;

    private MyItemAadpter myItemAadpter;
    /**
     * The order of entries fixes the position numbers used by the item click switch, so inserting
     * or reordering an entry here requires renumbering those cases.
     */
    private List<MyItemBean> myItemBeans = new ArrayList<>();
    @BindView(R.id.head_img)
    AppCompatImageView head_img;
    @BindView(R.id.rl_operation_analysis)
    RelativeLayout rl_operation_analysis;
    /**
     * Cleared after the first successful load, so kf is reached at most once per fragment instance
     * despite repeated reloads.
     */
    private boolean isFrist = true;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        myItemBeans.add(new MyItemBean(R.mipmap.ic_my_shop_mamager, getString(R.string.store_management)));
        myItemBeans.add(new MyItemBean(R.mipmap.ic_my_exchange, getString(R.string.redemption_center)));
        myItemBeans.add(new MyItemBean(R.mipmap.ic_my_coupon, getString(R.string.my_ticket)));
        myItemBeans.add(new MyItemBean(R.mipmap.ic_my_archives, getString(R.string.customer_file)));
        myItemBeans.add(new MyItemBean(R.mipmap.ic_my_business, getString(R.string.partner_counselor_card)));
        myItemBeans.add(new MyItemBean(R.mipmap.ic_my_course, getString(R.string.beginner_tutorial)));
        myItemBeans.add(new MyItemBean(R.mipmap.my_sourcematerial_icon, getString(R.string.self_made_material)));
        myItemBeans.add(new MyItemBean(R.mipmap.ic_my_service, getString(R.string.online_service)));
        // The adapter shares this field list, and initView only appends to it, so running initView
        // a second time would add a second set of eight entries.
        myItemAadpter = new MyItemAadpter(R.layout.recycler_item_my, myItemBeans);
        recycler_my.setAdapter(myItemAadpter);
    }

    /**
     * Sends the request with empty parameters. Both callbacks end the pull-to-refresh animation,
     * so the spinner stops whether the call succeeds or fails.
     */
    private void initData() {
        HttpParams params = new HttpParams();
        OKGOUtils.personalCenter(params, new JsonCallback<PersonCenterBean>(PersonCenterBean.class) {
            @Override
            public void onResultSuccess(PersonCenterBean bean) {
                smartRefreshLayout.finishRefresh();
                // Only code 1 updates the screen. Any other code leaves the previous values
                // visible and shows no message.
                if (bean.getCode() == 1) {
                    if (bean == null) {
                        return;
                    }
                    // Kept for the balance tap and the settings extra.
                    real_auth_status = bean.getData().getReal_auth_status();

                    // TextUtils.isEmpty treats null and "" alike, so a missing nickname keeps the
                    // current text and cached name instead of blanking them.
                    if (!TextUtils.isEmpty(bean.getData().getNick_name())) {
                        nick_name.setText(bean.getData().getNick_name());
                        SPUserUtils.setUserName(bean.getData().getNick_name());
                    }
                    String head_img_url = bean.getData().getHead_img_url();
                    SPUserUtils.setUserMobile(bean.getData().getMobile());
                    SPUserUtils.setShopName(bean.getData().getShop_name());
                    SPUserUtils.setUserId(bean.getData().getUser_id());
                    // The test is a substring match, so any URL containing http anywhere is loaded
                    // unchanged. In both branches the cached head image is exactly the URL that
                    // was loaded.
                    if (head_img_url.contains("http")) {

                        GlideUtils.loadCircleHead(getActivity(), bean.getData().getHead_img_url(), head_img);
                        SPUserUtils.setUserHeadImage(bean.getData().getHead_img_url());
                    } else {
                        // relative avatar paths are served from the image host
                        GlideUtils.loadCircleHead(getActivity(), "http://cdn.example" + bean.getData().getHead_img_url(), head_img);
                        SPUserUtils.setUserHeadImage("http://cdn.example" + bean.getData().getHead_img_url());
                    }
                    // The code comes from the local cache, not from this response, so it shows
                    // whatever SPUserUtils last stored. The copy button uses the same source.
                    invitation_code.setText(SPUserUtils.getUserInventCode());
                    SPUserUtils.setLevel(bean.getData().getLevel());
                    // Besides filling the level rows, setShow records data and partnerLevel, which
                    // the balance tap and the level-progress taps depend on.
                    setShow(bean.getData(), bean.getData().getLevel());
                    // The pattern always shows two decimal places, using DecimalFormat's default
                    // half-even rounding. For example, a total of 12.5 shows as 12.50, and monthly
                    // earnings of 3 show as +3.00元.
                    DecimalFormat df = new DecimalFormat("0.00");
                    total_revenue.setText(String.format("%s", df.format(new Double(bean.getData().getTotal_revenue()))));
                    month_earnings.setText(String.format("+%s元", df.format(new Double(bean.getData().getMonth_earnings()))));
                    balance.setText(String.format("%s元", df.format(new Double(bean.getData().getBalance()))));
                    see_count.setText(String.format("今天有%s人查看了您的商品", bean.getData().getSee_count()));

                    // Read later by item position 4 to choose between creating and viewing the
                    // card.
                    is_addcard = bean.getData().getIs_addcard();
                    // Later refreshes skip kf, so the teacher dialog check does not repeat on
                    // every resume.
                    if (isFrist) {
                        kf();
                        isFrist = false;
                    }

                }
            }


            @Override
            public void onResultError(String message) {
                // Failures are only logged, and the screen keeps whatever values it showed before.
                smartRefreshLayout.finishRefresh();
                LogUtils.e("error", message);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments switched with show/hide do not get onResume when they become visible again, so
        // reloading here keeps the figures current when switching tabs.
        super.onHiddenChanged(hidden);
        LogUtils.e("onHiddenChanged", hidden + "--");
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning from a launched screen such as withdrawal shows
        // updated balances.
        super.onResume();
        initData();
    }

    @Override
    protected void setOnClickListener() {
        ll_income.setOnClickListener(this);
        ll_balance.setOnClickListener(this);
        ll_all_revenue.setOnClickListener(this);
        rl_invite_number.setOnClickListener(this);
        rl_independent_sell.setOnClickListener(this);
        rl_team_sale.setOnClickListener(this);
        rl_month_team_sale.setOnClickListener(this);
        partner_invitation.setOnClickListener(this);
        my_order.setOnClickListener(this);
        btn_copy.setOnClickListener(this);
        reward_task.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_teacher.setOnClickListener(this);
        rl_operation_analysis.setOnClickListener(this);
        ll_team.setOnClickListener(this);
        invitation_code.setOnClickListener(this);
        // Pull-to-refresh uses the same initData path, and both of its callbacks call
        // finishRefresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        myItemAadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:// 店铺管理

                        startActivity(new Intent(getActivity(), MyStoreActivity.class));
                        break;
                    case 1:// 积分兑换
                        startActivity(new Intent(getActivity(), ExchangeCenterActivity.class));
                        break;
                    case 2:// 我的券包
                        startActivity(new Intent(getActivity(), MyTicketActivity.class));
                        break;
                    case 3:// 客户档案
                        startActivity(new Intent(getActivity(), CustomerFileActivity.class));
                        break;
                    case 4:// 合伙人名片
                        // Before any load completes, is_addcard is still 0, so this entry opens
                        // the creation screen.
                        if (is_addcard == 0) {// 没有创建 跳到创建页

                            startActivity(new Intent(getActivity(), UnPartnerCardActivity.class));
                        } else {// 跳到我的名片

                            startActivity(new Intent(getActivity(), PartnerCardActivity.class));
                        }
                        break;
                    case 5:// 新手教程

                        startActivity(new Intent(getActivity(), LessonIntroduceActivity.class));
                        break;
                    case 6:// 自制素材

                        Intent intent = new Intent();
                        intent.setClass(getActivity(), SelfMadeMaterialActivity.class);
                        intent.putExtra("isShow", true);
                        startActivity(intent);
                        break;
                    case 7:// 在线客服
                        startChart();
                        break;
                }

            }
        });
    }

    /**
     * Only levels 1, 2 and 3 change anything; any other level matches no case and leaves
     * visibility and text as they were. Each row shows the remaining count (target minus
     * achieved), a progress bar with max equal to the target and progress equal to the achieved
     * count, and an achieved/target hint. For example, a target of 10 with 3 achieved shows 7, a
     * bar at 3 of 10, and 3/10.
     */
    private void setShow(PersonCenterBean.Data data, int partnerLevel) {
        this.data = data;
        this.partnerLevel = partnerLevel;
        switch (partnerLevel) {
            case 1:// 银牌合伙人

                ll_silver.setVisibility(View.VISIBLE);
                ll_team.setVisibility(View.GONE);
                // silver_p is dereferenced without a check, so it must be present at level 1.
                // gold_p and diamond_p are read only at levels 2 and 3.
                int invitation_count = data.silver_p.getInvitation_count();// 邀请个数
                int already_invited = data.silver_p.getAlready_invited();// 已经邀请个数
                // If the achieved count exceeds the target, the remaining figure goes negative.
                // ProgressBar clamps progress to max, so the bar simply shows full.
                tv_silver_number.setText(String.format("%d", (invitation_count - already_invited)));
                progress_silver_number.setMax(invitation_count);
                progress_silver_number.setProgress(already_invited);
                tv_silver_number_hint.setText(already_invited + "/" + invitation_count);
                int sale_count = data.silver_p.getSale_count();
                int already_sale = data.silver_p.getAlready_sale();
                tv_silver_order_number.setText(String.format("%d", (sale_count - already_sale)));
                progress_silver_sell.setMax(sale_count);
                progress_silver_sell.setProgress(already_sale);
                tv_silver_order_number_hint.setText(already_sale + "/" + sale_count);

                break;
            case 2:// 金牌合伙人

                ll_silver.setVisibility(View.GONE);
                ll_team.setVisibility(View.VISIBLE);
                // Gold shows both the team-sales row and the monthly row. Diamond reuses the same
                // monthly views but hides the team-sales row.
                rl_team_sale.setVisibility(View.VISIBLE);
                int g_sale_count = data.gold_p.getSale_count();
                int g_already_sale = data.gold_p.getAlready_sale();
                tv_gold_team_number.setText(String.format("%d", (g_sale_count - g_already_sale)));
                progress_gold_team.setMax(g_sale_count);
                progress_gold_team.setProgress(g_already_sale);
                tv_gold_team_number_hint.setText(g_already_sale + "/" + g_sale_count);
                int g_month_per_sale_count = data.gold_p.getPre_count();
                int g_month_sale = data.gold_p.getMonthly_sale();
                tv_gold_month_number.setText(String.format("%d", (g_month_per_sale_count - g_month_sale)));
                progress_gold_month.setMax(g_month_per_sale_count);
                progress_gold_month.setProgress(g_month_sale);
                tv_gold_month_number_hint.setText(g_month_sale + "/" + g_month_per_sale_count);
                // Current monthly pay goes through StringUtils.strFormat, while the projected pay
                // uses %d. getPre_monthly_salary must therefore return an integer type, or
                // String.format throws.
                tv_gold_current_month_money.setText(StringUtils.strFormat("%s", data.gold_p.getYuexin()));
                tv_gold_month_money.setText(String.format("%d", data.gold_p.getPre_monthly_salary()));

                break;
            case 3:// 钻石合伙人

                ll_silver.setVisibility(View.GONE);
                ll_team.setVisibility(View.VISIBLE);
                rl_team_sale.setVisibility(View.GONE);
                int dm_month_per_sale_count = data.diamond_p.getPre_count();
                int dm_month_sale = data.diamond_p.getMonthly_sale();

                // Diamond figures are written into the gold-named month views, so those views
                // serve both levels.
                tv_gold_month_number.setText(String.format("%d", (dm_month_per_sale_count - dm_month_sale)));
                progress_gold_month.setMax(dm_month_per_sale_count);
                progress_gold_month.setProgress(dm_month_sale);
                tv_gold_month_number_hint.setText(dm_month_sale + "/" + dm_month_per_sale_count);
                tv_gold_current_month_money.setText(StringUtils.strFormat("%s", data.diamond_p.getYuexin()));
                tv_gold_month_money.setText(String.format("%d", data.diamond_p.getPre_monthly_salary()));
                break;


        }

    }

    @Override
    public void onClick(View view) {
        // Runs BaseFragment's handling first, then dispatches by id. Ids not listed here get no
        // further action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_teacher:

                startActivity(new Intent(getActivity(), TeacherFileActivity.class));
                break;
            // This case has no body of its own and falls through, so ll_income and ll_all_revenue
            // both open the monthly revenue screen.
            case R.id.ll_income:

            case R.id.ll_all_revenue:

                startActivity(new Intent(getContext(), MonthRevenueActivity.class));
                break;

            case R.id.ll_balance:// 可用余额
                // Balance taps are ignored while data is still null, before the first successful
                // load.
                if (data == null || data.getBalance() + "" == null) {
                    return;
                }
                Intent intent = new Intent();
                if (real_auth_status == 1) {

                    intent.setClass(getContext(), WithdrawCashActivity.class);
                } else {

                    intent.setClass(getContext(), CheckRealNameActivity.class);
                    intent.putExtra("isMoney", true);
                }
                startActivity(intent);
                break;

            case R.id.my_order:// 我的订单
                startActivity(new Intent(getContext(), OrderListActivity.class));
                break;

            case R.id.partner_invitation:// 合伙人邀请

                startActivity(new Intent(getContext(), InventPartnerNewActivity.class));

                break;
            case R.id.btn_copy:// 复制邀请码
                // Copies the cached invitation code as plain text, the same value shown in
                // invitation_code.
                ClipboardManager myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("Label", SPUserUtils.getUserInventCode());

                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShortToast("复制成功");
                break;
            case R.id.reward_task:// 奖励任务

                startActivity(new Intent(getContext(), TaskActivity.class));
                break;
            case R.id.iv_setting:// 设置
                Intent intent_setting = new Intent();
                intent_setting.setClass(getContext(), SettingActivity.class);
                intent_setting.putExtra("real_auth_status", real_auth_status);
                startActivity(intent_setting);

                break;
            // All four progress rows fall through to one call, so any of them opens the same level
            // detail screen.
            case R.id.rl_invite_number:
            case R.id.rl_independent_sell:
            case R.id.rl_team_sale:
            case R.id.rl_month_team_sale:// 等级进度
                startLevelInfoActivity();
                break;
            case R.id.ll_team:// 我的团队
                startActivity(new Intent(getContext(), TeamIncomeActivity.class));
                break;
            case R.id.invitation_code:// 邀请码二维码
                startActivity(new Intent(getContext(), InventPartnerActivity.class));
                break;
            case R.id.rl_operation_analysis:// 经营分析

                startActivity(new Intent(getContext(), OperationAnalysisActivity.class));
                break;

        }
    }

    /**
     * 启动等级详情
     */
    private void startLevelInfoActivity() {
        // Returns while nothing has loaded yet. Only the counts for the current level are sent, so
        // the receiving screen must read keys according to the level extra, with names spelled
        // exactly as written here, such as sliver_already_sale_count. A level outside 1 to 3 still
        // starts the activity with only the level extra.
        if (data == null) {
            return;
        }
        Intent intent = new Intent(getContext(), MyLevelInfoActivity.class);
        intent.putExtra("level", partnerLevel);
        switch (partnerLevel) {
            case 1:// 银牌
                intent.putExtra("silver_maxInventCount", data.silver_p.getInvitation_count());
                intent.putExtra("silver_alreadyInventCount", data.silver_p.getAlready_invited());
                intent.putExtra("silver_sale_count", data.silver_p.getSale_count());
                intent.putExtra("sliver_already_sale_count", data.silver_p.getAlready_sale());
                break;
            case 2:// 金牌

                intent.putExtra("gold_team_sale_count", data.gold_p.getSale_count());
                intent.putExtra("gold_team_already_sale_count", data.gold_p.getAlready_sale());
                intent.putExtra("gold_month_per_sale_count", data.gold_p.getPre_count());
                intent.putExtra("gold_month_sale_count", data.gold_p.getMonthly_sale());
                break;
            case 3:// 钻石

                intent.putExtra("diamond_month_per_sale_count", data.diamond_p.getPre_count());
                intent.putExtra("diamond_month_sale_count", data.diamond_p.getMonthly_sale());
                intent.putExtra("diamond_monthly_salary", data.diamond_p.getPre_monthly_salary());
                intent.putExtra("year_num", data.diamond_p.getYear_num());
                intent.putExtra("pre_num", data.diamond_p.getPre_num());

                break;
        }
        startActivity(intent);

    }

    /**
     * Message 1 is the only one handled, and it calls cancelDialog to close the loading dialog.
     * The chat callbacks post it instead of calling cancelDialog directly, so the dismissal runs
     * on this handler's looper thread whatever thread the callback used. The no-argument
     * constructor binds the handler to the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1)
                cancelDialog();
        }
    };

    /**
     * Shows the loading dialog, then registers the service account. Both success and error
     * continue to kefuLogin, so an account that is already registered still goes on to login. The
     * dialog stays up until getChat or a login error posts message 1.
     */
    private void startChart() {

        showLoadingDialog();
        // The account name and password both come from the cached user id and differ only by the
        // underscore. For example, id 42 gives the name partner_42 and the password partner42.
        ChatClient.getInstance().register("partner_" + SPUserUtils.getUserId(), "partner" + SPUserUtils.getUserId(),
                new Callback() {
                    @Override
                    public void onSuccess() {
                        kefuLogin();
                    }

                    @Override
                    public void onError(int i, String s) {
                        EMLog.e("ERROR", s);
                        kefuLogin();
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
    }

    private void kefuLogin() {


        // An existing session skips login and opens the chat at once.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            getChat();
        } else {


            ChatClient.getInstance().login("partner_" + SPUserUtils.getUserId(), "partner" + SPUserUtils.getUserId(),
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            EMLog.d("Login", "SUCCESS");
                            getChat();
                        }

                        @Override
                        public void onError(int i, String s) {
                            EMLog.e("ERROR", s);

                            // Each listed error code shows a long toast. Code 200 instead opens
                            // the chat, and codes not listed show nothing.
                            switch (i) {
                                case 2:
                                    Toast.makeText(getContext(),
                                            "网络错误", Toast.LENGTH_LONG)
                                            .show();
                                    break;

                                case 200:// 已登录
                                    getChat();
                                    break;
                                case 101:
                                    Toast.makeText(getContext(),
                                            "无效的用户名", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                                case 102:
                                    Toast.makeText(getContext(),
                                            "无效的密码", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                                case 202:
                                    Toast.makeText(getContext(),
                                            "用户认证失败，用户名或密码错误", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                                case 204:
                                    Toast.makeText(getContext(),
                                            "用户不存在", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                                case 300:
                                    Toast.makeText(getContext(),
                                            "无法访问到服务器", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                                case 301:
                                    Toast.makeText(getContext(),
                                            "等待服务器响应超时", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                                case 302:
                                    Toast.makeText(getContext(),
                                            "服务器繁忙", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                                case 303:
                                    Toast.makeText(getContext(),
                                            "未知的服务器异常", Toast.LENGTH_LONG)
                                            .show();
                                    break;
                            }
                            // Runs after every login error, including code 200, so the loading
                            // dialog closes whether or not the chat opened.
                            handler.sendEmptyMessage(1);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
        }
    }

    /**
     * 开启聊天页面
     */
    private void getChat() {

        // Builds the chat intent with a fixed service number, title, queue and guest visitor info,
        // then posts message 1 to close the loading dialog.
        startActivity(new IntentBuilder(getContext()).
                setTargetClass(BaseChatActivity.class).
                setServiceIMNumber("YOUR_SERVICE_IM_NUMBER").
                setTitleName("在线客服").
                setScheduleQueue(ContentFactory.createQueueIdentityInfo("zixun")).
                setVisitorInfo(ContentFactory.createVisitorInfo(null).name("visitor_游客").nickName("nick_游客")).
                build());
        handler.sendEmptyMessage(1);
    }

    /**
     * Does nothing once SPUserUtils reports the teacher-notice flag. Otherwise it constructs a
     * TeacherDialog with this fragment's context and keeps no reference to it.
     */
    private void kf() {
        if (SPUserUtils.getIsTeacherNotice()) {
            return;
        }
        new TeacherDialog(getContext());

    }
}

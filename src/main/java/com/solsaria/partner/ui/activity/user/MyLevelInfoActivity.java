/*
 * Shows a partner's progress toward the next level, using values passed in the launching Intent.
 * initView reads the level and only the extras for that level, then initData fills in the title, a
 * remaining-to-upgrade hint, two rows of label, count and progress bar, and a text describing the
 * next level. A missing extra reads as -1. For a level other than 1, 2 or 3, none of the level
 * views are filled and the title gets an empty level name. The commit button opens
 * InventPartnerNewActivity.
 */
package com.solsaria.partner.ui.activity.user;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.ui.activity.common.InventPartnerNewActivity;
import com.solsaria.partner.utils.StringUtils;

public class MyLevelInfoActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.tv_title_hint)
    AppCompatTextView tv_title_hint;
    @BindView(R.id.rl_progress1)
    RelativeLayout rl_progress1;
    @BindView(R.id.tv_progress1_left)
    AppCompatTextView tv_progress1_left;
    @BindView(R.id.tv_progress1_right)
    AppCompatTextView tv_progress1_right;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.tv_progress2_left)
    AppCompatTextView tv_progress2_left;
    @BindView(R.id.tv_progress2_right)
    AppCompatTextView tv_progress2_right;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.tv_next_level)
    AppCompatTextView tv_next_level;
    @BindView(R.id.tv_next_level_hint)
    AppCompatTextView tv_next_level_hint;
    @BindView(R.id.btn_commit)
    AppCompatButton btn_commit;

    /**
     * 1, 2 or 3 selects which group of counts below is read and shown; -1 when the Intent carries
     * no level.
     */
    private int level;
    /**
     * Only the group that matches the current level is read from the Intent. The other fields keep
     * Java's default of 0 and are never displayed.
     */
    private int silver_maxInventCount;
    private int silver_alreadyInventCount;
    private int silver_sale_count;
    private int sliver_already_sale_count;
    private int gold_team_sale_count;
    private int gold_team_already_sale_count;
    private int gold_month_sale_count;
    private int gold_month_per_sale_count;
    private int diamond_month_per_sale_count;
    private int diamond_month_sale_count;
    private int diamond_monthly_salary;
    private int year_num;
    private int pre_num;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_my_level_info;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_my_level);
        setStatusWhiteColor();
        // -1 is the fallback used when the Intent has no level, and it falls through every case
        // below.
        level = getIntent().getIntExtra("level", -1);
        switch (level) {
            case 1: {
                silver_maxInventCount = getIntent().getIntExtra("silver_maxInventCount", -1);
                silver_alreadyInventCount = getIntent().getIntExtra("silver_alreadyInventCount", -1);
                silver_sale_count = getIntent().getIntExtra("silver_sale_count", -1);
                sliver_already_sale_count = getIntent().getIntExtra("sliver_already_sale_count", -1);
                break;
            }
            case 2: {
                gold_team_sale_count = getIntent().getIntExtra("gold_team_sale_count", -1);
                gold_team_already_sale_count = getIntent().getIntExtra("gold_team_already_sale_count", -1);
                gold_month_per_sale_count = getIntent().getIntExtra("gold_month_per_sale_count", -1);
                gold_month_sale_count = getIntent().getIntExtra("gold_month_sale_count", -1);
                break;
            }
            case 3: {
                diamond_month_per_sale_count = getIntent().getIntExtra("diamond_month_per_sale_count", -1);
                diamond_month_sale_count = getIntent().getIntExtra("diamond_month_sale_count", -1);
                diamond_monthly_salary = getIntent().getIntExtra("diamond_monthly_salary", -1);
                year_num = getIntent().getIntExtra("year_num", -1);
                pre_num = getIntent().getIntExtra("pre_num", -1);
                break;
            }
        }
        // Runs after the extras are read, because every text and bar in initData uses these
        // fields.
        initData();
    }

    @Override
    protected void setOnClickListener() {
        btn_commit.setOnClickListener(this);
    }

    private void initData() {
        // Stays empty for an unknown level, so the title is still set but with a blank level name.
        String levelStr = "";
        switch (level) {
            case 1: {
                levelStr = "白银";
                // Remaining amounts are target minus achieved. With a maximum of 10 invites and 4
                // done, and a target of 20 sales with 5 sold, the hint reads 6 and 15. There is no
                // clamping, so a target already passed gives a negative number.
                tv_title_hint.setText(StringUtils.strFormat("再邀请%s位合伙人或再销售%s单可升级",
                        silver_maxInventCount - silver_alreadyInventCount,
                        silver_sale_count - sliver_already_sale_count));
                tv_progress1_left.setText("邀请人数");
                tv_progress1_right.setText(StringUtils.strFormat("%s/%s",
                        silver_alreadyInventCount, silver_maxInventCount));
                // The bar maximum is the target and its progress is the achieved count, matching
                // the achieved/target text next to it.
                progress1.setMax(silver_maxInventCount);
                progress1.setProgress(silver_alreadyInventCount);

                tv_progress2_left.setText("销售数量");
                tv_progress2_right.setText(StringUtils.strFormat("%s/%s",
                        sliver_already_sale_count, silver_sale_count));
                progress2.setMax(silver_sale_count);
                progress2.setProgress(sliver_already_sale_count);

                tv_next_level.setText("黄金合伙人");
                tv_next_level_hint.setText("可以组建自己的团队，并解锁更多奖励任务，" +
                        "更可大幅提高您的销售提成，让您在家就能收获百万年薪。");
                break;
            }
            case 2: {
                levelStr = "黄金";
                // Gold level has a single remaining figure: team target minus team sales achieved
                // so far.
                tv_title_hint.setText(StringUtils.strFormat("团队再销售%s单可升级",
                        gold_team_sale_count - gold_team_already_sale_count));

                tv_progress1_left.setText("团队累计");
                tv_progress1_right.setText(StringUtils.strFormat("%s/%s",
                        gold_team_already_sale_count, gold_team_sale_count));
                progress1.setMax(gold_team_sale_count);
                progress1.setProgress(gold_team_already_sale_count);

                tv_progress2_left.setText("本月销售");
                // The second gold row compares this month's sales with gold_month_per_sale_count,
                // the per-month figure used as its target.
                tv_progress2_right.setText(StringUtils.strFormat("%s/%s",
                        gold_month_sale_count, gold_month_per_sale_count));
                progress2.setMax(gold_month_per_sale_count);
                progress2.setProgress(gold_month_sale_count);
                tv_next_level.setText("钻石合伙人");
                tv_next_level_hint.setText("比黄金更高的销售收益，更大的团队容量，更丰厚的月薪，更有额外奖励的百万豪车等你来提。");
                break;
            }
            case 3: {
                levelStr = "钻石";
                // The remaining amount is the monthly target minus this month's sales.
                // diamond_monthly_salary is shown as read, without any calculation.
                tv_title_hint.setText(StringUtils.strFormat("团队本月再销售%s单可升级可领%s",
                        diamond_month_per_sale_count - diamond_month_sale_count,
                        diamond_monthly_salary));

                tv_progress1_left.setText("本月销售");
                tv_progress1_right.setText(StringUtils.strFormat("%s/%s",
                        diamond_month_sale_count, diamond_month_per_sale_count));
                progress1.setMax(diamond_month_per_sale_count);
                progress1.setProgress(diamond_month_sale_count);

                tv_progress2_left.setText("团队累计");
                // The second diamond row shows year_num out of pre_num, and the bar uses pre_num
                // as its maximum.
                tv_progress2_right.setText(StringUtils.strFormat("%s/%s",
                        year_num, pre_num));
                progress2.setMax(pre_num);
                progress2.setProgress(year_num);
                tv_next_level.setText("钻石合伙人");
                tv_next_level_hint.setText("团队年度销量越高，奖励越丰厚，更有保时捷Panamera等你来提。\n账号可传承，大大提升该账号的价值");
                break;
            }
        }
        // The level name goes into the tv_level string resource; it is empty when the level is not
        // 1, 2 or 3.
        tv_title.setText(StringUtils.strFormat(R.string.tv_level, levelStr));
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this method then adds only the commit button,
        // which opens the invite screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit: {
                startActivity(new Intent(this,InventPartnerNewActivity.class));
                break;
            }
        }

    }


}

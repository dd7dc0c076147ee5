/*
 * Filter screen where the user types a keyword and ticks any of three level boxes, then hands both
 * back to the caller under result code 100. Every checkbox toggle goes through changeListener,
 * which updates checkedStr and rebuilds level as a comma-separated list of codes. The look button
 * returns keyword and level as extras. Cancel resets the inputs without closing the screen. The up
 * arrow and the back key return an Intent with no extras.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class TeamConditionActivity extends BaseTitleRightActivity {
    @BindView(R.id.gold_check)
    AppCompatCheckBox gold_check;           //黄金
    @BindView(R.id.silver_check)
    AppCompatCheckBox silver_check;         //白银
    @BindView(R.id.diamond_check)
    AppCompatCheckBox diamond_check;        //钻石
    @BindView(R.id.edit_keyword)
    AppCompatEditText edit_keyword;
    @BindView(R.id.btn_look)
    AppCompatButton btn_look;

    /**
     * Comma-separated level codes taken from checkedStr. It stays null until a checkbox first
     * changes, so a look tap before any toggle sends a null level.
     */
    private String level;
    /**
     * Labels of the ticked boxes, kept in the order they were ticked. That order also sets the
     * order of codes in level.
     */
    private List<String> checkedStr = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("筛选");
        setStatusWhiteColor();
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_team_condition;
    }

    @Override
    protected void setOnClickListener() {
        btn_look.setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        gold_check.setOnCheckedChangeListener(changeListener);
        silver_check.setOnCheckedChangeListener(changeListener);
        diamond_check.setOnCheckedChangeListener(changeListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Unticking a box that is checked fires changeListener, which removes its label
                // and rebuilds level. Boxes already unticked fire nothing, and level was already
                // set to "" above.
                edit_keyword.setText("");
                level = "";
                gold_check.setChecked(false);
                silver_check.setChecked(false);
                diamond_check.setChecked(false);
                break;
            case R.id.btn_look:
                Intent intent = new Intent();
                intent.putExtra("keyword", edit_keyword.getText().toString());
                intent.putExtra("level", level);
                // TeamIncomeActivity requests this screen with request code 100 and only reloads
                // when a "keyword" extra is present.
                setResult(100, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackLisenter() {
        super.onBackLisenter();
        // An empty Intent carries no "keyword" extra, so the caller keeps its current filter.
        setResult(100, new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(100, new Intent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.gold_check:
                case R.id.silver_check:
                case R.id.diamond_check:
                    // The box's visible label is the key. The mapping below only matches if the
                    // layout's text is exactly one of the three literals.
                    String s = compoundButton.getText().toString();
                    if (b) {
                        checkedStr.add(s);
                    } else {
                        checkedStr.remove(s);
                    }
            }
            StringBuffer sb = new StringBuffer();
            for (String value : checkedStr) {
                // Codes follow tick order, not numeric order: ticking gold and then silver gives
                // "2,1,", and the trailing comma is trimmed to "2,1". With nothing ticked the
                // result is "".
                if (value.equals("白银")) {
                    sb.append("1,");
                }
                if (value.equals("黄金")) {
                    sb.append("2,");
                }
                if (value.equals("钻石")) {
                    sb.append("3,");
                }
            }
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            level = sb.toString();
        }
    };

}

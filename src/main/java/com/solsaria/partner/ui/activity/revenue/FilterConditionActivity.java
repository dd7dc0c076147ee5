/*
 * Lets the user pick revenue filter conditions (a start and end month, any of four revenue types,
 * and a nickname) and hands them back to the launching screen. initView copies the incoming extras
 * into the fields, and initData mirrors them onto the widgets; the date dialogs, the nickname
 * watcher and reset then keep fields and widgets in step. On query, getCheck turns the checkboxes
 * into a comma-separated code list and checkTime validates the months. The values then go back
 * through setResult under the same four extra keys they arrived with, so the caller can pass the
 * last result back in to reopen the screen prefilled.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.interfaces.MyTextWatcher;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.view.dialog.ReservationDialog;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FilterConditionActivity extends BaseTitleRightActivity {
    @BindView(R.id.tv_end_time)
    AppCompatTextView tv_end_time;
    @BindView(R.id.tv_start_time)
    AppCompatTextView tv_start_time;
    @BindView(R.id.cb_direct_revenue)
    AppCompatCheckBox cb_direct_revenue;
    @BindView(R.id.cb_direct_talent_revenue)
    AppCompatCheckBox cb_direct_talent_revenue;
    @BindView(R.id.cb_indirect_revenue)
    AppCompatCheckBox cb_indirect_revenue;
    @BindView(R.id.cb_number_revenue)
    AppCompatCheckBox cb_number_revenue;
    @BindView(R.id.et_nickname)
    AppCompatEditText et_nickname;
    @BindView(R.id.btn_reset)
    AppCompatButton btn_reset;
    @BindView(R.id.btn_query)
    AppCompatButton btn_query;
    /**
     * Result code given to setResult in place of RESULT_OK; the caller has to compare against this
     * value.
     */
    public static final int RESULT_CODE = 2;
    private String startTime = "";
    private String endTime = "";
    /**
     * Comma-separated type codes that getCheck builds for the result; reventType1 holds only the
     * incoming list used for prefilling.
     */
    private String reventType = "";
    private String reventType1 = "";
    private String nickname = "";

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_filter_condition;
    }

    @Override
    protected void initView() {
        setTitle("筛选");
        setStatusWhiteColor();
        // getStringExtra returns null for a missing extra, so these fields can become null instead
        // of "", which is why the dialog code later tests for null.
        startTime = getIntent().getStringExtra("strTime");
        endTime = getIntent().getStringExtra("endTime");
        reventType1 = getIntent().getStringExtra("reventType");
        nickname = getIntent().getStringExtra("nickname");
        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(startTime)) {
            tv_start_time.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tv_end_time.setText(endTime);
        }
        if (!TextUtils.isEmpty(reventType1)) {
            // Codes map to checkboxes as 1 direct, 2 indirect, 3 direct talent and 4 number; for
            // example "1,3" ticks direct and direct talent. Each piece must parse as an integer or
            // Integer.valueOf throws, and unknown codes are skipped.
            String[] revents = reventType1.split(",");
            int leg = revents.length;
            for (int i = 0; i < leg; i++) {
                switch (Integer.valueOf(revents[i])) {
                    case 1:
                        cb_direct_revenue.setChecked(true);
                        break;
                    case 2:
                        cb_indirect_revenue.setChecked(true);
                        break;
                    case 3:
                        cb_direct_talent_revenue.setChecked(true);
                        break;
                    case 4:
                        cb_number_revenue.setChecked(true);
                        break;
                }
            }
        }
        if (!TextUtils.isEmpty(nickname)) {
            et_nickname.setText(nickname);
        }

    }

    @Override
    protected void setOnClickListener() {
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        btn_query.setOnClickListener(this);
        btn_reset.setOnClickListener(this);

        // Every edit, including reset's setText(""), rewrites nickname, which is how reset clears
        // that field without assigning it.
        et_nickname.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nickname = s.toString();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_end_time: //结束时间选择
                final ReservationDialog dialog = new ReservationDialog(this, true, false,
                        false, new DialogLisenterBack() {
                    @Override
                    public void okLisenger(String startTime, String endTime) {
                        FilterConditionActivity.this.endTime = endTime;
                        tv_end_time.setText(endTime);
                    }

                    @Override
                    public void cancelLisenger() {
                        tv_end_time.setText("");
                        endTime = "";
                    }
                });
                dialog.setDialogTitle("结束时间");
                // The picker opens on the current end month, else the start month, else today.
                // Only a null field falls through, so an empty one left by reset or cancel is
                // still passed on.
                if (endTime != null) {
                    dialog.initCalenda(endTime);
                } else if (startTime != null) {
                    dialog.initCalenda(startTime);
                } else {
                    dialog.initCalenda(DateUtils.getCurentDate());
                }
                dialog.show();
                break;
            case R.id.tv_start_time: //开始时间
                ReservationDialog dialog1 = new ReservationDialog(this, true, false,
                        false, new DialogLisenterBack() {
                    @Override
                    public void okLisenger(String startTime, String endTime) {
                        // As in the end-time picker, the dialog's second argument is taken as the
                        // chosen month.
                        FilterConditionActivity.this.startTime = endTime;
                        tv_start_time.setText(endTime);
                    }

                    @Override
                    public void cancelLisenger() {
                        LogUtils.e(TAG, "cancelLisenger");
                        tv_start_time.setText("");
                        startTime = "";
                    }
                });
                dialog1.setDialogTitle("开始时间");
                // The start picker opens on the current start month, or today when the field is
                // null.
                if (startTime != null) {
                    dialog1.initCalenda(startTime);
                } else {
                    dialog1.initCalenda(DateUtils.getCurentDate());
                }
                dialog1.show();
                break;
            //重置
            case R.id.btn_reset:
                reset();
                break;
            //查询
            case R.id.btn_query:
                getCheck();
                break;
        }
    }

    private void reset() {
        tv_start_time.setText("");
        tv_end_time.setText("");
        startTime = "";
        endTime = "";
        cb_direct_revenue.setChecked(false);
        cb_direct_talent_revenue.setChecked(false);
        cb_indirect_revenue.setChecked(false);
        cb_number_revenue.setChecked(false);
        et_nickname.setText("");
    }

    private void getCheck() {
        // Codes are appended in checkbox order 1, 3, 2, 4, each but the last followed by a comma.
        // For example direct plus indirect gives "1,2,", trimmed below to "1,2", while all four
        // give "1,3,2,4".
        reventType = "";
        if (cb_direct_revenue.isChecked()) {
            reventType = reventType + "1,";
        }
        if (cb_direct_talent_revenue.isChecked()) {
            reventType = reventType + "3,";
        }
        if (cb_indirect_revenue.isChecked()) {
            reventType = reventType + "2,";
        }
        if (cb_number_revenue.isChecked()) {
            reventType += "4";
        }
        // An invalid month range returns here, leaving the screen open with nothing sent back.
        if (!checkTime()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("strTime", startTime);
        intent.putExtra("endTime", endTime);
        // Drops the single trailing comma; with no box ticked the list stays "" and is returned as
        // such.
        if (!TextUtils.isEmpty(reventType) && reventType.endsWith(",")) {
            reventType = reventType.substring(0, reventType.lastIndexOf(","));
        }
        intent.putExtra("reventType", reventType);
        intent.putExtra("nickname", nickname);
        // finish() right after setResult delivers these extras to the caller, if it started this
        // screen for a result.
        setResult(RESULT_CODE, intent);
        finish();
    }

    //验证时间是否合适
    private boolean checkTime() {
        // Both months empty means no time filter and passes; exactly one set shows a toast and
        // fails.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
                ToastUtils.showShortToast("请选择开始时间或者结束时间");
                return false;
            } else {
                return true;
            }
        }
        try {
            // Both values are parsed as yyyy-MM and the end must not be earlier than the start, so
            // an equal month passes. Parsing stops after the pattern, so only year and month
            // count. An unparseable value fails without a toast.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            if (end.compareTo(start) >= 0) {
                return true;
            } else {
                ToastUtils.showShortToast("结束时间必须大于开始时间");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}

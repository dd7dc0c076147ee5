/*
 * Asks for a date with wheel pickers and reports the choice through a DialogLisenterBack. The
 * constructors set the layout and wire OK and cancel; initCalenda then builds the WheelMain inside
 * the timePicker1 container and sets its starting date, and has to run before OK is tapped because
 * wheelMain exists only after it. OK and cancel both dismiss first and then call the listener.
 */
package com.solsaria.partner.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;
import com.solsaria.partner.view.whee.JudgeDate;
import com.solsaria.partner.view.whee.ScreenInfo;
import com.solsaria.partner.view.whee.WheelMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * 时间筛选
 *
 */

public class ReservationDialog extends CommonDialog implements
        View.OnClickListener {

    /**
     * The three flags go straight to WheelMain; the short constructor keeps month and day on and
     * time off.
     */
    private boolean selectMonth = true;
    private boolean selectDay = true;
    private boolean hasSelectTime = false;
    private Activity context;
    private LinearLayout ll;
    private WheelMain wheelMain;

    public ReservationDialog(Activity context,
                             DialogLisenterBack dBack) {
        super(context, dBack);
        this.context = context;
        setDialogView(R.layout.dialog_reservation);
        bindView();
    }

    public ReservationDialog(Activity context, boolean selectMonth, boolean selectDay, boolean hasSelectTime,
                             DialogLisenterBack dBack) {
        super(context, dBack);
        this.context = context;
        this.selectMonth = selectMonth;
        this.selectDay = selectDay;
        this.hasSelectTime = hasSelectTime;
        setDialogView(R.layout.dialog_reservation);
        bindView();
    }

    private void bindView() {
        ll = findViewById(R.id.timePicker1);

        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("确定");
        ok.setOnClickListener(this);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void initCalenda(String dateTime) {
        ScreenInfo screenInfo = new ScreenInfo(context);

        // Each call builds a fresh WheelMain on the same container.
        wheelMain = new WheelMain(ll, selectMonth, selectDay, hasSelectTime);
        wheelMain.screenheight = screenInfo.getHeight();
        // Starts from now, so text matching neither pattern, or a parse failure, opens the wheels
        // on the current date.
        Calendar c = Calendar.getInstance();
        Date date;
        // The full pattern is tried first; a value in yyyy-MM form falls through to the second
        // branch and lands on day 1 of that month.
        if (JudgeDate.isDate(dateTime, "yyyy-MM-dd")) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(dateTime);
                c.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (JudgeDate.isDate(dateTime, "yyyy-MM")) {
            try {
                date = new SimpleDateFormat("yyyy-MM").parse(dateTime);
                c.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reaches initDateTimePicker as 0.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        wheelMain.initDateTimePicker(year, month, day);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                this.dismiss();
                String time = wheelMain.getTime(); //获取到时间
                // The wheel's values are read after dismiss; the string from getTime goes out as
                // the second argument next to the fixed "1".
                dBack.okLisenger("1", time);
                break;

            case R.id.tv_cancel:
                this.dismiss();
                dBack.cancelLisenger();
                break;

            default:
                break;
        }
    }

    @Override
    public void onNetFilterResponse(JSONObject jObj, String item) {
        super.onNetFilterResponse(jObj, item);
        // Closes the dialog whenever a filter response arrives, after the parent's own handling.
        this.dismiss();
    }
}

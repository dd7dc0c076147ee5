/*
 * Bottom pop offering a choice of sex. getLayoutRes names the pop_sex layout, and
 * setOnClickListener routes taps on the three bound text views to onClick. Each of the three ids
 * only dismisses the pop, and no choice is passed on from here.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;

public class SexPop extends BaseBottomPop {

    @BindView(R.id.tv_sex_man)
    AppCompatTextView tv_sex_man;//男
    @BindView(R.id.tv_sex_woman)
    AppCompatTextView tv_sex_woman;//女
    @BindView(R.id.tv_cancel)
    AppCompatTextView tv_cancel;//取消

    public SexPop(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_sex;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setOnClickListener() {
        tv_sex_man.setOnClickListener(this);
        tv_sex_woman.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than these three matches no case, so the pop stays open.
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sex_man:
                dismiss();
                break;
            case R.id.tv_sex_woman:
                dismiss();
                break;
        }
    }
}

/*
 * Bottom pop with no layout resource (getLayoutRes returns 0), no view setup and no click
 * listeners.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;

public class SpecPop extends BaseBottomPop {

    public SpecPop(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setOnClickListener() {

    }
}

/*
 * BaseBottomPop subclass with layout resource 0, and initView and setOnClickListener both do
 * nothing.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;

public class FilterPop extends BaseBottomPop {
    public FilterPop(Activity activity) {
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

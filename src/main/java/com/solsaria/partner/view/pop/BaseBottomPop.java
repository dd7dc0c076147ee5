/*
 * Base for popups that slide in from the bottom: inflates the subclass layout, binds its views,
 * and dims the screen when shown.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;

import com.solsaria.partner.R;

public abstract class BaseBottomPop extends BasePop {

    public BaseBottomPop(Activity context) {
        super(context);
    }

    @Override
    protected int initAnimationStyle() {
        return R.style.pop_bottom_in_out_style;
    }

    @Override
    protected View getView() {
        // Runs from the base constructor, so views are bound before the subclass wires its
        // listeners.
        view = layoutInflater.inflate(getLayoutRes(), null);
        ButterKnife.bind(this, view);
        return view;
    }

    public abstract int getLayoutRes();

    public void show() {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims to 0.7; the base dismiss listener brings it back to 1.
        backgroundAlpha(0.7f);
    }

}

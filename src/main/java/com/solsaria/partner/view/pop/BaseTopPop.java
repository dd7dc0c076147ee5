/*
 * Popup base with animation style 0, so it appears and disappears without animation.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;

public abstract class BaseTopPop extends BasePop {

    public BaseTopPop(Activity context) {
        super(context);
    }

    @Override
    protected int initAnimationStyle() {
        return 0;
    }

}

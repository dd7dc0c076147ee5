/*
 * Supplies BaseDialog's getView for layout-resource dialogs: getLayoutRes names the layout, the
 * inflated root is kept in view, and ButterKnife fills the subclass's annotated fields from it
 * before initView runs.
 */
package com.solsaria.partner.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseCommonDialog extends BaseDialog {

    protected View view;

    public BaseCommonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getView(Context context) {
        view = layoutInflater.inflate(getLayoutRes(), null);
        ButterKnife.bind(this, view);
        return view;
    }

    public abstract int getLayoutRes();

    @Override
    protected void initVisible() {}
}

/*
 * Binds FindPasswordActivity's five view fields to their layout views and clears them again. The
 * constructor looks each view up by id in the source view and casts it to the field's type,
 * failing if the view is missing or of another type. unbind nulls the fields and works once per
 * binding.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class FindPasswordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private FindPasswordActivity target;

    @UiThread
    public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
        // With no source given, the window's decor view is searched, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPasswordActivity_ViewBinding(FindPasswordActivity target, View source) {
        super(target, source);
        this.target = target;
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", AppCompatEditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
        target.tv_key_hint = Utils.findRequiredViewAsType(source, R.id.tv_key_hint, "field 'tv_key_hint'", AppCompatTextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", AppCompatEditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        FindPasswordActivity target = this.target;
        // A null target marks a binding that was already unbound, so a second unbind throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_account = null;
        target.et_code = null;
        target.tv_key_hint = null;
        target.et_password = null;
        target.btn_submit = null;

        // The parent's bindings are released after this class's own fields.
        super.unbind();
    }
}

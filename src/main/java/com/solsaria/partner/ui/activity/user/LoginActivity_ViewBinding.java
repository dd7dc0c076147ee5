/*
 * Links LoginActivity's twelve view fields to views in its layout and later clears them. The
 * constructor searches a source view, by default the window's decor view, for each id and assigns
 * the result to the matching field as the expected class. unbind sets the same fields back to null
 * and may run only once, because the stored target reference marks whether the bindings are still
 * active.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value means the bindings have already been cleared.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the whole window as the search root, so the activity's layout must already be set
        // or the required lookups below cannot find their views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each required lookup fails if its id is missing or the view is not of the given class.
        // The quoted text names the field in the error it raises.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
        target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", AppCompatImageView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", AppCompatEditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", AppCompatEditText.class);
        target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
        target.tv_password_hint = Utils.findRequiredViewAsType(source, R.id.tv_password_hint, "field 'tv_password_hint'", AppCompatTextView.class);
        target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
        target.tv_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_code_hint, "field 'tv_code_hint'", AppCompatTextView.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", AppCompatButton.class);
        target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of silently doing nothing, which makes a double unbind
        // visible.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the binding counts as released from this
        // point on.
        this.target = null;

        target.iv_close = null;
        target.iv_wechat = null;
        target.tab = null;
        target.et_account = null;
        target.et_password = null;
        target.rl_password = null;
        target.tv_password_hint = null;
        target.rl_code = null;
        target.et_code = null;
        target.tv_code_hint = null;
        target.btn_login = null;
        target.btn_register = null;
    }
}

/*
 * Wires the change-password screen's two password inputs, code input, code-request hint and submit
 * button from the view tree into ChangePasswordActivity's fields, and clears them on unbind. The
 * base toolbar binding is set up before them and released after them.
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

public class ChangePasswordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Sets the search root to the window's decor view, so every view on the screen can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing or mistyped view throws during construction, with the quoted field name in the
    // message, so the field is never silently left null.
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", AppCompatEditText.class);
    target.et_sure_new_password = Utils.findRequiredViewAsType(source, R.id.et_sure_new_password, "field 'et_sure_new_password'", AppCompatEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.tv_key_hint = Utils.findRequiredViewAsType(source, R.id.tv_key_hint, "field 'tv_key_hint'", AppCompatTextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_new_password = null;
    target.et_sure_new_password = null;
    target.et_code = null;
    target.tv_key_hint = null;
    target.btn_submit = null;

    super.unbind();
  }
}

/*
 * Resolves the change-mobile form's two phone inputs, code input, hint text and submit button from
 * the view tree into ChangeMobileActivity's fields, and clears them on unbind. The base toolbar
 * binding wraps both steps.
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

public class ChangeMobileActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ChangeMobileActivity target;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // The one-argument form binds against the activity's decor view, which is the root of its
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws during construction if the view is absent or not of the stated
    // class, and the quoted name appears in that error.
    target.et_new_mobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'et_new_mobile'", AppCompatEditText.class);
    target.et_current_mobile = Utils.findRequiredViewAsType(source, R.id.et_current_mobile, "field 'et_current_mobile'", AppCompatEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.tv_key_hint = Utils.findRequiredViewAsType(source, R.id.tv_key_hint, "field 'tv_key_hint'", AppCompatTextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A repeat unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_new_mobile = null;
    target.et_current_mobile = null;
    target.et_code = null;
    target.tv_key_hint = null;
    target.btn_submit = null;

    super.unbind();
  }
}

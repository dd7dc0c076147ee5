/*
 * Connects the verification screen's submit button, two text fields and two card image views to
 * their layout views, after the base class binding has run. unbind clears them again.
 */
package com.solsaria.partner.ui.activity.income;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class CheckRealNameActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CheckRealNameActivity target;

  @UiThread
  public CheckRealNameActivity_ViewBinding(CheckRealNameActivity target) {
    // The decor view is searched, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRealNameActivity_ViewBinding(CheckRealNameActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails and names the field when the id is missing or the view has another type.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", AppCompatEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.iv_front = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", AppCompatImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CheckRealNameActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.etCard = null;
    target.etName = null;
    target.iv_front = null;
    target.iv_back = null;

    // This class's fields are cleared before the base class releases its own.
    super.unbind();
  }
}

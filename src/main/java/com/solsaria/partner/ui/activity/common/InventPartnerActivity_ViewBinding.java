/*
 * Binds the five views of the invitation screen to the activity's fields, and releases them again.
 * With only the activity given, the window's decor view is the root for every lookup. The base
 * toolbar binding runs first. unbind drops the activity reference, clears this class's fields,
 * then calls the base unbind.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class InventPartnerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InventPartnerActivity target;

  @UiThread
  public InventPartnerActivity_ViewBinding(InventPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventPartnerActivity_ViewBinding(InventPartnerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it to the given type; the quoted field name goes
    // into the error raised when the layout lacks that id.
    target.rl_invent_code = Utils.findRequiredViewAsType(source, R.id.rl_invent_code, "field 'rl_invent_code'", RelativeLayout.class);
    target.tv_invent_code = Utils.findRequiredViewAsType(source, R.id.tv_invent_code, "field 'tv_invent_code'", AppCompatTextView.class);
    target.iv_invent_code = Utils.findRequiredViewAsType(source, R.id.iv_invent_code, "field 'iv_invent_code'", AppCompatImageView.class);
    target.tv_invent_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_invent_code_hint, "field 'tv_invent_code_hint'", AppCompatTextView.class);
    target.btn_group = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btn_group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    InventPartnerActivity target = this.target;
    // Since the reference is dropped before anything else, a second unbind call throws here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_invent_code = null;
    target.tv_invent_code = null;
    target.iv_invent_code = null;
    target.tv_invent_code_hint = null;
    target.btn_group = null;

    super.unbind();
  }
}

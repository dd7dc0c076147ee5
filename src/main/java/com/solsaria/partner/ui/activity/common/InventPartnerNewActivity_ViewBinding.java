/*
 * Binds the seven views of the new invitation screen to the activity's fields, among them the
 * animated partner line and the recommendation list. With only the activity given, the window's
 * decor view is the lookup root, and the base toolbar binding runs before these lookups. Each
 * lookup fails, naming the quoted field, if its id is absent or of another type. unbind drops the
 * activity reference first, nulls each field, then lets the base clear its own.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class InventPartnerNewActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InventPartnerNewActivity target;

  @UiThread
  public InventPartnerNewActivity_ViewBinding(InventPartnerNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventPartnerNewActivity_ViewBinding(InventPartnerNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_invent_info = Utils.findRequiredViewAsType(source, R.id.tv_invent_info, "field 'tv_invent_info'", AppCompatTextView.class);
    target.btn_invent = Utils.findRequiredViewAsType(source, R.id.btn_invent, "field 'btn_invent'", AppCompatButton.class);
    target.btn_info = Utils.findRequiredViewAsType(source, R.id.btn_info, "field 'btn_info'", AppCompatButton.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", AppCompatTextView.class);
    target.iv_shop_hint = Utils.findRequiredViewAsType(source, R.id.iv_shop_hint, "field 'iv_shop_hint'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InventPartnerNewActivity target = this.target;
    // The stored reference is the only record that bindings are live; once it is null, further
    // unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invent_info = null;
    target.btn_invent = null;
    target.btn_info = null;
    target.ll_title = null;
    target.tv_shop_name = null;
    target.iv_shop_hint = null;
    target.recyclerView = null;

    super.unbind();
  }
}

/*
 * Binds the views of TanTanPriceActivity. The two-argument constructor runs the base binding, then
 * finds each required view by id in source and assigns it to the activity's field; the
 * one-argument form uses the window's decor view as source. unbind clears those fields and can run
 * only once.
 */
package com.solsaria.partner.ui.activity.tantan;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class TanTanPriceActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private TanTanPriceActivity target;

  @UiThread
  public TanTanPriceActivity_ViewBinding(TanTanPriceActivity target) {
    // The activity's decor view is used as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TanTanPriceActivity_ViewBinding(TanTanPriceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", AppCompatTextView.class);
    target.tv_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tv_vehicle'", AppCompatTextView.class);
    target.tv_cx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tv_cx'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_exist = Utils.findRequiredViewAsType(source, R.id.ll_exist, "field 'll_exist'", LinearLayout.class);
    target.recycler_exist = Utils.findRequiredViewAsType(source, R.id.recycler_exist, "field 'recycler_exist'", RecyclerView.class);
    target.recycler_no_exist = Utils.findRequiredViewAsType(source, R.id.recycler_no_exist, "field 'recycler_no_exist'", RecyclerView.class);
    target.ll_no_exist = Utils.findRequiredViewAsType(source, R.id.ll_no_exist, "field 'll_no_exist'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TanTanPriceActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_brand = null;
    target.tv_vehicle = null;
    target.tv_cx = null;
    target.btn_add = null;
    target.ll_all = null;
    target.ll_exist = null;
    target.recycler_exist = null;
    target.recycler_no_exist = null;
    target.ll_no_exist = null;
    target.button = null;

    // The base bindings are cleared after this class's fields.
    super.unbind();
  }
}

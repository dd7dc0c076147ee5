/*
 * Binds ShaiXuanActivity's two lists and its confirm text view to views found by id, after the
 * base binding has bound its own views. When no root is given, the search starts at the window's
 * decor view, and unbind nulls the fields before the base class clears its part.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class ShaiXuanActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private ShaiXuanActivity target;

  @UiThread
  public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the layout must contain
    // all three views.
    target.recycler_bzj = Utils.findRequiredViewAsType(source, R.id.recycler_bzj, "field 'recycler_bzj'", RecyclerView.class);
    target.recycler_yg = Utils.findRequiredViewAsType(source, R.id.recycler_yg, "field 'recycler_yg'", RecyclerView.class);
    target.tv_sure_reservation = Utils.findRequiredViewAsType(source, R.id.tv_sure_reservation, "field 'tv_sure_reservation'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShaiXuanActivity target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_bzj = null;
    target.recycler_yg = null;
    target.tv_sure_reservation = null;

    super.unbind();
  }
}

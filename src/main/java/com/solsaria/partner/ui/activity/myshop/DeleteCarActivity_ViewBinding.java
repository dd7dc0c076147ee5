/*
 * Binds DeleteCarActivity's recycler_item field to R.id.recycler_item under a root view, by
 * default the window's decor view. On unbind it nulls that field before the base binding releases
 * its own views.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class DeleteCarActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private DeleteCarActivity target;

  @UiThread
  public DeleteCarActivity_ViewBinding(DeleteCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCarActivity_ViewBinding(DeleteCarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeleteCarActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_item = null;

    super.unbind();
  }
}

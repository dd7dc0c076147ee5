/*
 * Binds CarSearchActivity's two lists and its search box by id, from the activity's window or from
 * a given view, and unbind sets those three fields back to null. Each lookup throws if the id is
 * missing or the view has a different type.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class CarSearchActivity_ViewBinding implements Unbinder {
  private CarSearchActivity target;

  @UiThread
  public CarSearchActivity_ViewBinding(CarSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSearchActivity_ViewBinding(CarSearchActivity target, View source) {
    this.target = target;

    target.recycler_hot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recycler_hot'", RecyclerView.class);
    target.recycler_history = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recycler_history'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSearchActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_hot = null;
    target.recycler_history = null;
    target.tv_search = null;
  }
}

/*
 * Fills SearchActivity's three view fields by id from a root view, and unbind sets them back to
 * null. The one-argument constructor uses the window's decor view as that root. unbind works only
 * once, because a second call finds target already null and throws IllegalStateException.
 */
package com.solsaria.partner.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Fails if no view has this id or the view is of another type; the string names the field in
    // that error.
    target.recycler_hot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recycler_hot'", RecyclerView.class);
    target.list_history = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'list_history'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind reaches the null check above.
    this.target = null;

    target.recycler_hot = null;
    target.list_history = null;
    target.tv_search = null;
  }
}

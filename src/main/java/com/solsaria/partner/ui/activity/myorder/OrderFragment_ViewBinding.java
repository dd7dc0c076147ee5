/*
 * Binds the order list tab's refresh container, list and empty-state views into OrderFragment and
 * clears them on unbind. It implements Unbinder directly, with no parent binding.
 */
package com.solsaria.partner.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * The root view must be passed in, since a fragment has no window to search.
   */
  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the inflated view lacks an id or has a view of the wrong class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler_order = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_order'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.tv_null_hint = Utils.findRequiredViewAsType(source, R.id.tv_null_hint, "field 'tv_null_hint'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A repeated unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler_order = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.tv_null_hint = null;
    target.btn_add = null;
  }
}

/*
 * Connects CustomerFragment's six view fields to views looked up by id in the inflated layout, and
 * later clears them. The constructor fills every field from the source view, and unbind nulls the
 * same fields and forgets the fragment. Each lookup passes a field description used in the error
 * ButterKnife raises when an id is missing or the view has another type.
 */
package com.solsaria.partner.ui.activity.customer;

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

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_customer = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_customer'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.tv_null_hint = Utils.findRequiredViewAsType(source, R.id.tv_null_hint, "field 'tv_null_hint'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // Unbinding is one-shot: the first call nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the discarded view hierarchy.
    target.smartRefreshLayout = null;
    target.recycler_customer = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.tv_null_hint = null;
    target.btn_add = null;
  }
}

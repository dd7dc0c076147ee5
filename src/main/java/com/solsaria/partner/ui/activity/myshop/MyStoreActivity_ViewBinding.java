/*
 * Connects MyStoreActivity's fourteen annotated view fields to their views by id and clears them
 * again on unbind. Both constructors look up each view under a root view and give it the declared
 * type, and the one-argument constructor uses the window's decor view as that root. unbind sets
 * every field to null, and calling it a second time throws.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Using the decor view as the root lets the lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so binding fails at once instead of leaving a null field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", AppCompatImageView.class);
    target.avatar_img = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatar_img'", AppCompatImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", AppCompatTextView.class);
    target.store_type = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'store_type'", AppCompatTextView.class);
    target.store_access_num = Utils.findRequiredViewAsType(source, R.id.store_access_num, "field 'store_access_num'", AppCompatTextView.class);
    target.edit_store = Utils.findRequiredViewAsType(source, R.id.edit_store, "field 'edit_store'", AppCompatTextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatEditText.class);
    // The view id recyclerView is bound to the field named recycler_item; the binding follows the
    // id, not the field name.
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_item'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.tv_null_hint = Utils.findRequiredViewAsType(source, R.id.tv_null_hint, "field 'tv_null_hint'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
    target.btn_add_car = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'btn_add_car'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    // target is cleared on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.smartRefreshLayout = null;
    target.iv_bg = null;
    target.avatar_img = null;
    target.store_name = null;
    target.store_type = null;
    target.store_access_num = null;
    target.edit_store = null;
    target.tv_search = null;
    target.recycler_item = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.tv_null_hint = null;
    target.btn_add = null;
    target.btn_add_car = null;
  }
}

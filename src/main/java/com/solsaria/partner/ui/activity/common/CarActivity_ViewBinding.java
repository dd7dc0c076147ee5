/*
 * Binds the views of a CarActivity to its fields and later releases them. The constructor looks up
 * eleven views under a root view by resource id, casts each to its field's type and stores it in
 * the activity. unbind sets every one of those fields back to null and drops the activity
 * reference, so it can run only once per binding.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.view.AutoLinefeedLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted string names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The field recycler_item is filled from the id recyclerView, not from an id of the same name,
    // so both sides of this pairing must change together.
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_item'", RecyclerView.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", AutoLinefeedLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatTextView.class);
    target.layout_cancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layout_cancel'", LinearLayout.class);
    target.rb_more = Utils.findRequiredViewAsType(source, R.id.rb_more, "field 'rb_more'", RadioButton.class);
    target.rb_car = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'rb_car'", RadioButton.class);
    target.rb_money = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rb_money'", RadioButton.class);
    target.rb_brand = Utils.findRequiredViewAsType(source, R.id.rb_brand, "field 'rb_brand'", RadioButton.class);
    target.rb_shaixuan = Utils.findRequiredViewAsType(source, R.id.rb_shaixuan, "field 'rb_shaixuan'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivity target = this.target;
    // A second unbind on the same binding throws here, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.smartRefreshLayout = null;
    target.recycler_item = null;
    target.flow_layout = null;
    target.tv_search = null;
    target.layout_cancel = null;
    target.rb_more = null;
    target.rb_car = null;
    target.rb_money = null;
    target.rb_brand = null;
    target.rb_shaixuan = null;
  }
}

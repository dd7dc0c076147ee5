/*
 * Binds the eleven annotated view fields of the garage fragment from its root view, and clears
 * them again on unbind.
 */
package com.solsaria.partner.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.view.AutoLinefeedLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GarageFragment_ViewBinding implements Unbinder {
  private GarageFragment target;

  @UiThread
  public GarageFragment_ViewBinding(GarageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message; this means a broken layout fails here at binding time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_item'", RecyclerView.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", AutoLinefeedLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatTextView.class);
    target.layout_cancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layout_cancel'", LinearLayout.class);
    target.btn_group = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btn_group'", RadioGroup.class);
    target.rb_more = Utils.findRequiredViewAsType(source, R.id.rb_more, "field 'rb_more'", RadioButton.class);
    target.rb_car = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'rb_car'", RadioButton.class);
    target.rb_money = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rb_money'", RadioButton.class);
    target.rb_brand = Utils.findRequiredViewAsType(source, R.id.rb_brand, "field 'rb_brand'", RadioButton.class);
    target.rb_shaixuan = Utils.findRequiredViewAsType(source, R.id.rb_shaixuan, "field 'rb_shaixuan'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; after this the fragment must not touch them until it
    // is bound again.
    target.smartRefreshLayout = null;
    target.recycler_item = null;
    target.flow_layout = null;
    target.tv_search = null;
    target.layout_cancel = null;
    target.btn_group = null;
    target.rb_more = null;
    target.rb_car = null;
    target.rb_money = null;
    target.rb_brand = null;
    target.rb_shaixuan = null;
  }
}

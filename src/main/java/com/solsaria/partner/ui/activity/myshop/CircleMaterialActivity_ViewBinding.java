/*
 * Connects CircleMaterialActivity's six view fields to the views with matching ids under a root
 * view, and clears them again on unbind. The base binding runs on both sides of this class's own
 * work. Its constructor binds the base class's views before these lookups, and its unbind is
 * called only after this class has nulled its own fields.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleMaterialActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private CircleMaterialActivity target;

  @UiThread
  public CircleMaterialActivity_ViewBinding(CircleMaterialActivity target) {
    // With no root given, the lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleMaterialActivity_ViewBinding(CircleMaterialActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type. So the layout must contain all six ids.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_item'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.tv_null_hint = Utils.findRequiredViewAsType(source, R.id.tv_null_hint, "field 'tv_null_hint'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CircleMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_item = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.tv_null_hint = null;
    target.btn_add = null;

    super.unbind();
  }
}

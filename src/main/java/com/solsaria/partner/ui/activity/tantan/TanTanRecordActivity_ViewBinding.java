/*
 * Looks up the record screen's refresh layout, empty-state views, add button and list in a view
 * tree and stores them in TanTanRecordActivity's fields, then clears those fields on unbind. The
 * superclass binding runs first in the constructor and last in unbind, so the base toolbar views
 * are wired before these and released after them.
 */
package com.solsaria.partner.ui.activity.tantan;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TanTanRecordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private TanTanRecordActivity target;

  @UiThread
  public TanTanRecordActivity_ViewBinding(TanTanRecordActivity target) {
    // Uses the activity window's decor view as the search root, so lookups can reach every view on
    // the screen, including those of the base layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TanTanRecordActivity_ViewBinding(TanTanRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted
    // string names the field in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.tv_null_hint = Utils.findRequiredViewAsType(source, R.id.tv_null_hint, "field 'tv_null_hint'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TanTanRecordActivity target = this.target;
    // A second unbind call fails here instead of clearing twice. The target is nulled before the
    // fields, so the binding keeps no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.tv_null_hint = null;
    target.btn_add = null;
    target.recyclerView = null;

    super.unbind();
  }
}

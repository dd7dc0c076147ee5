/*
 * Connects LessonMaterialFragment to its inflated layout. The constructor looks up five views in
 * source by id, checks each against its field's type and stores it in the fragment; unbind clears
 * those fields again.
 */
package com.solsaria.partner.ui.fragment;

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

public class LessonMaterialFragment_ViewBinding implements Unbinder {
  private LessonMaterialFragment target;

  @UiThread
  public LessonMaterialFragment_ViewBinding(LessonMaterialFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is not found in source or the view
    // has a different type, so binding stops at the first mismatch.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_item'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonMaterialFragment target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_item = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.btn_add = null;
  }
}

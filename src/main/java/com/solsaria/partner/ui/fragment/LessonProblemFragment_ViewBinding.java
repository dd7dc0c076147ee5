/*
 * Binds the recycler view and search text of LessonProblemFragment by id, checking each view's
 * type; unbind sets both fields back to null.
 */
package com.solsaria.partner.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class LessonProblemFragment_ViewBinding implements Unbinder {
  private LessonProblemFragment target;

  @UiThread
  public LessonProblemFragment_ViewBinding(LessonProblemFragment target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes the lookup throw during binding, with the
    // field name in the message.
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_item'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonProblemFragment target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_item = null;
    target.tv_search = null;
  }
}

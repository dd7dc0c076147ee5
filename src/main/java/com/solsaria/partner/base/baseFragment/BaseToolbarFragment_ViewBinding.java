/*
 * Fills BaseToolbarFragment's toolbar and tv_title from the inflated root when ButterKnife.bind is
 * given such a fragment, and clears both on unbind.
 */
package com.solsaria.partner.base.baseFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class BaseToolbarFragment_ViewBinding implements Unbinder {
  private BaseToolbarFragment target;

  @UiThread
  public BaseToolbarFragment_ViewBinding(BaseToolbarFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_title is looked up by R.id.title, not by an id matching the field name; a missing or
    // wrongly typed view throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolbarFragment target = this.target;
    // Unbinding twice throws, and the first call also forgets the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
  }
}

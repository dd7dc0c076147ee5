/*
 * Fills SexPop's three text views (man, woman, cancel) by id from a root view and releases them on
 * unbind. If a view is missing or of the wrong type, findRequiredViewAsType throws, and the quoted
 * field name appears in its message.
 */
package com.solsaria.partner.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class SexPop_ViewBinding implements Unbinder {
  private SexPop target;

  @UiThread
  public SexPop_ViewBinding(SexPop target, View source) {
    this.target = target;

    target.tv_sex_man = Utils.findRequiredViewAsType(source, R.id.tv_sex_man, "field 'tv_sex_man'", AppCompatTextView.class);
    target.tv_sex_woman = Utils.findRequiredViewAsType(source, R.id.tv_sex_woman, "field 'tv_sex_woman'", AppCompatTextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexPop target = this.target;
    // The target reference is cleared before the fields. A second unbind therefore finds it null
    // and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sex_man = null;
    target.tv_sex_woman = null;
    target.tv_cancel = null;
  }
}

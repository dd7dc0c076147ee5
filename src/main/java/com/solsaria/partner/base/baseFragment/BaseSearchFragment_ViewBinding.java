/*
 * Holds the view lookups for a BaseSearchFragment: ButterKnife.bind runs the constructor to fill
 * the target's four fields from the inflated root. unbind clears those fields and drops the target
 * so the views can be released.
 */
package com.solsaria.partner.base.baseFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class BaseSearchFragment_ViewBinding implements Unbinder {
  private BaseSearchFragment target;

  @UiThread
  public BaseSearchFragment_ViewBinding(BaseSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // layout must contain all four ids.
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatTextView.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_location = null;
    target.tv_search = null;
    target.rl_message = null;
    target.tv_message = null;
  }
}

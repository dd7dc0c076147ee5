/*
 * A ButterKnife binder: the constructor fills the four title-bar fields of the target from source,
 * and unbind sets them back to null. Each findRequired call throws if the id is missing or has the
 * wrong type, and names the field in the message.
 */
package com.solsaria.partner.base.baseActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class BaseTitleRightActivity_ViewBinding implements Unbinder {
  private BaseTitleRightActivity target;

  @UiThread
  public BaseTitleRightActivity_ViewBinding(BaseTitleRightActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", AppCompatTextView.class);
    target.fl_back = Utils.findRequiredView(source, R.id.fl_back, "field 'fl_back'");
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", AppCompatTextView.class);
    target.fl_right = Utils.findRequiredView(source, R.id.fl_right, "field 'fl_right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTitleRightActivity target = this.target;
    // A second unbind throws; target is cleared first so the binder no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.fl_back = null;
    target.right_txt = null;
    target.fl_right = null;
  }
}

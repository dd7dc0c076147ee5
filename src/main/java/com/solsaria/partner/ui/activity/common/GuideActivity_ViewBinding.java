/*
 * Binds the four views that GuideActivity declares with BindView and later clears them; unbind may
 * run once per binding and throws on a second call.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guide_ViewPager, "field 'viewPager'", ViewPager.class);
    target.tv_enter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", AppCompatTextView.class);
    // viewRedPoint is a plain View, so it is looked up without a type cast; a missing id still
    // throws.
    target.viewRedPoint = Utils.findRequiredView(source, R.id.view_red_point, "field 'viewRedPoint'");
    target.llPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'llPointGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, which is what makes a second call fail.
    this.target = null;

    target.viewPager = null;
    target.tv_enter = null;
    target.viewRedPoint = null;
    target.llPointGroup = null;
  }
}

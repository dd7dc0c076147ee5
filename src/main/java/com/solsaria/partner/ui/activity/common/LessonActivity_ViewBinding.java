/*
 * Binds the tab strip and pager of the tutorial screen to the activity's fields; without a given
 * view, the window's decor view is the root. unbind clears both fields before the base class
 * clears its own, and a second unbind throws.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class LessonActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LessonActivity target;

  @UiThread
  public LessonActivity_ViewBinding(LessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonActivity_ViewBinding(LessonActivity target, View source) {
    super(target, source);

    this.target = target;

    // The layout id tab is bound to the field tabLayout; the quoted field name appears in the
    // error when the view is missing.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LessonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}

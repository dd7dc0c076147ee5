/*
 * Binds the tab screen's title, right text, tab strip and pager fields to views found by id, and
 * clears those fields on unbind. It has no parent binding, so it covers only the four fields
 * shown.
 */
package com.solsaria.partner.ui.activity.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class CustomerFileActivity_ViewBinding implements Unbinder {
  private CustomerFileActivity target;

  @UiThread
  public CustomerFileActivity_ViewBinding(CustomerFileActivity target) {
    // Binds from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFileActivity_ViewBinding(CustomerFileActivity target, View source) {
    this.target = target;

    // The lookups fail at bind time if an id is missing or has the wrong view type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", AppCompatTextView.class);
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFileActivity target = this.target;
    // Clearing target to null first makes a repeated unbind throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.right_txt = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Binds the five views MyTicketActivity declares, including its own title bar views, because that
 * activity extends BaseActivity and this binding implements Unbinder itself with no parent binding
 * to call.
 */
package com.solsaria.partner.ui.activity.myticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class MyTicketActivity_ViewBinding implements Unbinder {
  private MyTicketActivity target;

  @UiThread
  public MyTicketActivity_ViewBinding(MyTicketActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTicketActivity_ViewBinding(MyTicketActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class does not match, naming the field
    // in the message.
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", AppCompatTextView.class);
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketActivity target = this.target;
    // Clearing twice throws, because target is nulled on the first call; the fields are then
    // nulled so the activity no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_back = null;
    target.tv_title = null;
    target.right_txt = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

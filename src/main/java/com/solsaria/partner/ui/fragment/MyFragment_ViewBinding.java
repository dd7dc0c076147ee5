/*
 * Connects 39 views of a MyFragment layout to the fragment's fields in the constructor and
 * releases them all in unbind. The constructor runs on the UI thread with the inflated root as
 * source. Each field is found by id and cast to its declared type, so dropping or retyping any of
 * these ids in the layout makes binding fail at once. unbind reads and clears its own target
 * reference before nulling the fields, and that cleared reference is how a second call is
 * detected.
 */
package com.solsaria.partner.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null serves as the already-cleared marker.
   */
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    // Saved before any lookup; if a lookup below throws, the constructor aborts and the fields
    // after the failing id are left as they were.
    this.target = target;

    // Only references are assigned here; this binding attaches no click listeners, so any handling
    // of these rows must come from the fragment.
    target.my_order = Utils.findRequiredViewAsType(source, R.id.my_order, "field 'my_order'", LinearLayout.class);
    target.partner_invitation = Utils.findRequiredViewAsType(source, R.id.partner_invitation, "field 'partner_invitation'", LinearLayout.class);
    target.invitation_code = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitation_code'", AppCompatTextView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", AppCompatButton.class);
    target.recycler_my = Utils.findRequiredViewAsType(source, R.id.recycler_my, "field 'recycler_my'", RecyclerView.class);
    // The three figures are text views, while ll_income, ll_balance and ll_all_revenue below are
    // bound separately as LinearLayouts, so a figure and its container can be used apart.
    target.total_revenue = Utils.findRequiredViewAsType(source, R.id.total_revenue, "field 'total_revenue'", AppCompatTextView.class);
    target.month_earnings = Utils.findRequiredViewAsType(source, R.id.month_earnings, "field 'month_earnings'", AppCompatTextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", AppCompatTextView.class);
    target.ll_income = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'll_income'", LinearLayout.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.ll_all_revenue = Utils.findRequiredViewAsType(source, R.id.ll_all_revenue, "field 'll_all_revenue'", LinearLayout.class);
    // The cast targets SmartRefreshLayout from the scwang library, so the layout must declare that
    // class or a subclass under this id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.reward_task = Utils.findRequiredViewAsType(source, R.id.reward_task, "field 'reward_task'", AppCompatTextView.class);
    target.see_count = Utils.findRequiredViewAsType(source, R.id.see_count, "field 'see_count'", AppCompatTextView.class);
    // Header views: the settings icon and the nickname; head_img further down is bound with the
    // same AppCompatImageView type.
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", AppCompatImageView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", AppCompatTextView.class);
    target.ll_team = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'll_team'", LinearLayout.class);
    // From here each progress block follows one pattern of a number text, a ProgressBar, a hint
    // text and a RelativeLayout row. Renaming an id therefore means changing the layout, this file
    // and the fragment field together.
    target.tv_gold_team_number = Utils.findRequiredViewAsType(source, R.id.tv_gold_team_number, "field 'tv_gold_team_number'", AppCompatTextView.class);
    target.progress_gold_team = Utils.findRequiredViewAsType(source, R.id.progress_gold_team, "field 'progress_gold_team'", ProgressBar.class);
    target.tv_gold_team_number_hint = Utils.findRequiredViewAsType(source, R.id.tv_gold_team_number_hint, "field 'tv_gold_team_number_hint'", AppCompatTextView.class);
    target.rl_team_sale = Utils.findRequiredViewAsType(source, R.id.rl_team_sale, "field 'rl_team_sale'", RelativeLayout.class);
    // The monthly gold block adds a fifth view, tv_gold_month_money, between its hint and its row.
    target.tv_gold_month_number = Utils.findRequiredViewAsType(source, R.id.tv_gold_month_number, "field 'tv_gold_month_number'", AppCompatTextView.class);
    target.progress_gold_month = Utils.findRequiredViewAsType(source, R.id.progress_gold_month, "field 'progress_gold_month'", ProgressBar.class);
    target.tv_gold_month_number_hint = Utils.findRequiredViewAsType(source, R.id.tv_gold_month_number_hint, "field 'tv_gold_month_number_hint'", AppCompatTextView.class);
    target.tv_gold_month_money = Utils.findRequiredViewAsType(source, R.id.tv_gold_month_money, "field 'tv_gold_month_money'", AppCompatTextView.class);
    target.rl_month_team_sale = Utils.findRequiredViewAsType(source, R.id.rl_month_team_sale, "field 'rl_month_team_sale'", RelativeLayout.class);
    // ll_silver precedes two more four-view blocks, which end at rl_invite_number and
    // rl_independent_sell.
    target.ll_silver = Utils.findRequiredViewAsType(source, R.id.ll_silver, "field 'll_silver'", LinearLayout.class);
    target.tv_silver_number = Utils.findRequiredViewAsType(source, R.id.tv_silver_number, "field 'tv_silver_number'", AppCompatTextView.class);
    target.progress_silver_number = Utils.findRequiredViewAsType(source, R.id.progress_silver_number, "field 'progress_silver_number'", ProgressBar.class);
    target.tv_silver_number_hint = Utils.findRequiredViewAsType(source, R.id.tv_silver_number_hint, "field 'tv_silver_number_hint'", AppCompatTextView.class);
    target.rl_invite_number = Utils.findRequiredViewAsType(source, R.id.rl_invite_number, "field 'rl_invite_number'", RelativeLayout.class);
    target.tv_silver_order_number = Utils.findRequiredViewAsType(source, R.id.tv_silver_order_number, "field 'tv_silver_order_number'", AppCompatTextView.class);
    target.progress_silver_sell = Utils.findRequiredViewAsType(source, R.id.progress_silver_sell, "field 'progress_silver_sell'", ProgressBar.class);
    target.tv_silver_order_number_hint = Utils.findRequiredViewAsType(source, R.id.tv_silver_order_number_hint, "field 'tv_silver_order_number_hint'", AppCompatTextView.class);
    target.rl_independent_sell = Utils.findRequiredViewAsType(source, R.id.rl_independent_sell, "field 'rl_independent_sell'", RelativeLayout.class);
    // Lookup order has no effect: each call finds its view by id alone, so these last four can sit
    // anywhere in the constructor.
    target.iv_teacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'iv_teacher'", AppCompatImageView.class);
    target.tv_gold_current_month_money = Utils.findRequiredViewAsType(source, R.id.tv_gold_current_month_money, "field 'tv_gold_current_month_money'", AppCompatTextView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", AppCompatImageView.class);
    target.rl_operation_analysis = Utils.findRequiredViewAsType(source, R.id.rl_operation_analysis, "field 'rl_operation_analysis'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets this.target be cleared before the view fields, while the
    // views are still reached through the local.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, in the same order. A lookup added above
    // needs a matching line here, or the fragment keeps that view after unbind.
    target.my_order = null;
    target.partner_invitation = null;
    target.invitation_code = null;
    target.btn_copy = null;
    target.recycler_my = null;
    target.total_revenue = null;
    target.month_earnings = null;
    target.balance = null;
    target.ll_income = null;
    target.ll_balance = null;
    target.ll_all_revenue = null;
    target.smartRefreshLayout = null;
    target.reward_task = null;
    target.see_count = null;
    target.iv_setting = null;
    target.nick_name = null;
    target.ll_team = null;
    target.tv_gold_team_number = null;
    target.progress_gold_team = null;
    target.tv_gold_team_number_hint = null;
    target.rl_team_sale = null;
    target.tv_gold_month_number = null;
    target.progress_gold_month = null;
    target.tv_gold_month_number_hint = null;
    target.tv_gold_month_money = null;
    target.rl_month_team_sale = null;
    target.ll_silver = null;
    target.tv_silver_number = null;
    target.progress_silver_number = null;
    target.tv_silver_number_hint = null;
    target.rl_invite_number = null;
    target.tv_silver_order_number = null;
    target.progress_silver_sell = null;
    target.tv_silver_order_number_hint = null;
    target.rl_independent_sell = null;
    target.iv_teacher = null;
    target.tv_gold_current_month_money = null;
    target.head_img = null;
    target.rl_operation_analysis = null;
  }
}

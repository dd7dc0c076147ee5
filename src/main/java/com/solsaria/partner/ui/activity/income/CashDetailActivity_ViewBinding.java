/*
 * Connects the withdrawal-detail screen's view fields to the views in its layout and releases them
 * again. The constructor first runs the base class binding, then looks up each id under the given
 * root and casts it to the field's type. unbind clears these fields and then hands over to the
 * base unbind. A binding can be cleared only once.
 */
package com.solsaria.partner.ui.activity.income;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class CashDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CashDetailActivity target;

  @UiThread
  public CashDetailActivity_ViewBinding(CashDetailActivity target) {
    // Without an explicit root, the activity's whole window decor view is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDetailActivity_ViewBinding(CashDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing from the layout
    // or the view has another type. The layout and the field types must therefore stay in step.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.tv_cash_type = Utils.findRequiredViewAsType(source, R.id.tv_cash_type, "field 'tv_cash_type'", AppCompatTextView.class);
    target.tv_cash_account = Utils.findRequiredViewAsType(source, R.id.tv_cash_account, "field 'tv_cash_account'", AppCompatTextView.class);
    target.rl_fail_reason = Utils.findRequiredViewAsType(source, R.id.rl_fail_reason, "field 'rl_fail_reason'", RelativeLayout.class);
    target.tv_fail_reason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tv_fail_reason'", AppCompatTextView.class);
    target.rl_account = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rl_account'", RelativeLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", AppCompatTextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", AppCompatTextView.class);
    target.tv_arrive_time = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tv_arrive_time'", AppCompatTextView.class);
    target.tv_cash_no = Utils.findRequiredViewAsType(source, R.id.tv_cash_no, "field 'tv_cash_no'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CashDetailActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_status = null;
    target.tv_cash_type = null;
    target.tv_cash_account = null;
    target.rl_fail_reason = null;
    target.tv_fail_reason = null;
    target.rl_account = null;
    target.tv_account = null;
    target.tv_apply_time = null;
    target.tv_arrive_time = null;
    target.tv_cash_no = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}

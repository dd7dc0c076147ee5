/*
 * Binds the record screen's refresh layout and RecyclerView to the activity's fields, and clears
 * those fields on unbind. The parent binding handles the toolbar views before these two are looked
 * up.
 */
package com.solsaria.partner.ui.activity.income;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawCashRecordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WithdrawCashRecordActivity target;

  @UiThread
  public WithdrawCashRecordActivity_ViewBinding(WithdrawCashRecordActivity target) {
    // The window's decor view is used as the root from which views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashRecordActivity_ViewBinding(WithdrawCashRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // string names the field in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawCashRecordActivity target = this.target;
    // A second unbind call is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. The parent then clears its
    // own bindings.
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}

/*
 * Binds SortActivity's radio group field to the sort_rg view and releases it again. Binding
 * searches from the window's decor view unless a root is passed, and the lookup throws when that
 * id is missing or is not a RadioGroup. unbind nulls the field and the stored target, then lets
 * the superclass release its own views; calling it a second time throws.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class SortActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private SortActivity target;

  @UiThread
  public SortActivity_ViewBinding(SortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortActivity_ViewBinding(SortActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sort_rg = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'sort_rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_rg = null;

    super.unbind();
  }
}

/*
 * Binds the filter screen's five views by resource id onto TeamConditionActivity's fields and
 * clears them again on unbind. The base class binding runs first in the constructor and last in
 * unbind.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class TeamConditionActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private TeamConditionActivity target;

  @UiThread
  public TeamConditionActivity_ViewBinding(TeamConditionActivity target) {
    // With no explicit root, the activity window's decor view is used, so the lookups search the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamConditionActivity_ViewBinding(TeamConditionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing, and
    // casts the view to the given class.
    target.gold_check = Utils.findRequiredViewAsType(source, R.id.gold_check, "field 'gold_check'", AppCompatCheckBox.class);
    target.silver_check = Utils.findRequiredViewAsType(source, R.id.silver_check, "field 'silver_check'", AppCompatCheckBox.class);
    target.diamond_check = Utils.findRequiredViewAsType(source, R.id.diamond_check, "field 'diamond_check'", AppCompatCheckBox.class);
    target.edit_keyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'edit_keyword'", AppCompatEditText.class);
    target.btn_look = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btn_look'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TeamConditionActivity target = this.target;
    // A second unbind on the same binding throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gold_check = null;
    target.silver_check = null;
    target.diamond_check = null;
    target.edit_keyword = null;
    target.btn_look = null;

    // Own fields are cleared before the base binding releases the views it holds.
    super.unbind();
  }
}

/*
 * Fills the four annotated view fields of the store editing screen from a root view and clears
 * them again on unbind.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class EditStoreActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private EditStoreActivity target;

  @UiThread
  public EditStoreActivity_ViewBinding(EditStoreActivity target) {
    // With only the activity given, its window decor view serves as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStoreActivity_ViewBinding(EditStoreActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field type, throwing if the layout
    // lacks the id; the quoted name is used in that error.
    target.edit_store_introduce = Utils.findRequiredViewAsType(source, R.id.edit_store_introduce, "field 'edit_store_introduce'", AppCompatEditText.class);
    target.add_img = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'add_img'", AppCompatImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", AppCompatImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStoreActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.edit_store_introduce = null;
    target.add_img = null;
    target.iv_del = null;
    target.iv_add = null;
  }
}

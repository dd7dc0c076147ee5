/*
 * Connects the screen's annotated view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root,
 * and the superclass binds its own views before these fields. Each lookup requires a view of the
 * stated type; the quoted field name is there for the error message. unbind drops the target
 * reference, nulls every field, then lets the superclass clear its views, so a second call throws.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;
import com.suke.widget.SwitchButton;

public class SelfMadeMaterialActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private SelfMadeMaterialActivity target;

  @UiThread
  public SelfMadeMaterialActivity_ViewBinding(SelfMadeMaterialActivity target) {
    // Binding against the decor view means the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMadeMaterialActivity_ViewBinding(SelfMadeMaterialActivity target, View source) {
    super(target, source);

    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", AppCompatEditText.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    target.switchKhsc = Utils.findRequiredViewAsType(source, R.id.switchKhsc, "field 'switchKhsc'", SwitchButton.class);
    target.tv_choose_msg = Utils.findRequiredViewAsType(source, R.id.tv_choose_msg, "field 'tv_choose_msg'", AppCompatTextView.class);
    target.re_is_car = Utils.findRequiredViewAsType(source, R.id.re_is_car, "field 're_is_car'", RelativeLayout.class);
    target.ll_brand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'll_brand'", LinearLayout.class);
    target.select_brand = Utils.findRequiredViewAsType(source, R.id.select_brand, "field 'select_brand'", AppCompatButton.class);
    target.select_vehicle = Utils.findRequiredViewAsType(source, R.id.select_vehicle, "field 'select_vehicle'", AppCompatButton.class);
    target.select_cx = Utils.findRequiredViewAsType(source, R.id.select_cx, "field 'select_cx'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SelfMadeMaterialActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails at once instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.ll_button = null;
    target.edit_content = null;
    target.recycler_item = null;
    target.switchKhsc = null;
    target.tv_choose_msg = null;
    target.re_is_car = null;
    target.ll_brand = null;
    target.select_brand = null;
    target.select_vehicle = null;
    target.select_cx = null;

    // Superclass fields are cleared last, the reverse of the constructor, where they are bound
    // first.
    super.unbind();
  }
}

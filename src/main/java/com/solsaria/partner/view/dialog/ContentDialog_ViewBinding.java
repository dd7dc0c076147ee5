/*
 * Assigns ContentDialog's title, content and two button fields from views found by id under a
 * source view, and clears them on unbind. Each lookup fails with the quoted field name when the id
 * is missing or the view has a different type.
 */
package com.solsaria.partner.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class ContentDialog_ViewBinding implements Unbinder {
  private ContentDialog target;

  @UiThread
  public ContentDialog_ViewBinding(ContentDialog target) {
    // Defaults the source to the window's decor view, which holds the views only once content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentDialog_ViewBinding(ContentDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", AppCompatTextView.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", AppCompatButton.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.btn_left = null;
    target.btn_right = null;
  }
}

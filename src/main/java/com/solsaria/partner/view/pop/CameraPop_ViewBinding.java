/*
 * Binds CameraPop's three text views from the inflated layout by id and clears them again on
 * unbind.
 */
package com.solsaria.partner.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class CameraPop_ViewBinding implements Unbinder {
  private CameraPop target;

  @UiThread
  public CameraPop_ViewBinding(CameraPop target, View source) {
    this.target = target;

    // Throws if a view with the id is missing or is not an AppCompatTextView.
    target.tv_album = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tv_album'", AppCompatTextView.class);
    target.tv_camera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tv_camera'", AppCompatTextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPop target = this.target;
    // A second unbind fails, because the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the popup drop its view references.
    target.tv_album = null;
    target.tv_camera = null;
    target.tv_cancel = null;
  }
}

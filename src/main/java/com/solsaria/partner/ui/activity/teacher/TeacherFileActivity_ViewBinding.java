/*
 * Finds the tutor card, its name, account and QR image views, and the empty-state view in the
 * screen's view tree, then assigns them to TeacherFileActivity's fields and nulls them on unbind.
 * The base title bar binding is set up first and torn down last.
 */
package com.solsaria.partner.ui.activity.teacher;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class TeacherFileActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private TeacherFileActivity target;

  @UiThread
  public TeacherFileActivity_ViewBinding(TeacherFileActivity target) {
    // Binding against the decor view lets the lookups reach every view the window holds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherFileActivity_ViewBinding(TeacherFileActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view class throws at once, with the field named in the message.
    target.tutor_name = Utils.findRequiredViewAsType(source, R.id.tutor_name, "field 'tutor_name'", AppCompatTextView.class);
    target.tutor_mobile = Utils.findRequiredViewAsType(source, R.id.tutor_mobile, "field 'tutor_mobile'", AppCompatTextView.class);
    target.tutor_image = Utils.findRequiredViewAsType(source, R.id.tutor_image, "field 'tutor_image'", AppCompatImageView.class);
    target.ll_tutor = Utils.findRequiredViewAsType(source, R.id.ll_tutor, "field 'll_tutor'", FrameLayout.class);
    target.none_show = Utils.findRequiredViewAsType(source, R.id.none_show, "field 'none_show'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherFileActivity target = this.target;
    // Unbinding twice fails here instead of passing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutor_name = null;
    target.tutor_mobile = null;
    target.tutor_image = null;
    target.ll_tutor = null;
    target.none_show = null;

    super.unbind();
  }
}

/*
 * Binds the views of a user-level screen into fields of MyLevelInfoActivity and clears them again.
 * The constructor lets the base binding set up the toolbar views first. It then looks up each view
 * by id under a source view and casts it. unbind nulls the same fields and then lets the base
 * release its own. The target reference also marks whether the binding is still live, so a binding
 * can be unbound only once.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class MyLevelInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MyLevelInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  @UiThread
  public MyLevelInfoActivity_ViewBinding(MyLevelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLevelInfoActivity_ViewBinding(MyLevelInfoActivity target, View source) {
    // The base binding runs first, so fields inherited from BaseToolbarActivity are set before
    // this class sets its own.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under the source or the view is
    // not the requested type. A layout change that drops or retypes one of these views therefore
    // fails here at binding time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_title_hint = Utils.findRequiredViewAsType(source, R.id.tv_title_hint, "field 'tv_title_hint'", AppCompatTextView.class);
    target.rl_progress1 = Utils.findRequiredViewAsType(source, R.id.rl_progress1, "field 'rl_progress1'", RelativeLayout.class);
    target.tv_progress1_left = Utils.findRequiredViewAsType(source, R.id.tv_progress1_left, "field 'tv_progress1_left'", AppCompatTextView.class);
    target.tv_progress1_right = Utils.findRequiredViewAsType(source, R.id.tv_progress1_right, "field 'tv_progress1_right'", AppCompatTextView.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.tv_progress2_left = Utils.findRequiredViewAsType(source, R.id.tv_progress2_left, "field 'tv_progress2_left'", AppCompatTextView.class);
    target.tv_progress2_right = Utils.findRequiredViewAsType(source, R.id.tv_progress2_right, "field 'tv_progress2_right'", AppCompatTextView.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.tv_next_level = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tv_next_level'", AppCompatTextView.class);
    target.tv_next_level_hint = Utils.findRequiredViewAsType(source, R.id.tv_next_level_hint, "field 'tv_next_level_hint'", AppCompatTextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MyLevelInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind stops at the check above instead
    // of nulling fields twice.
    this.target = null;

    target.tv_title = null;
    target.tv_title_hint = null;
    target.rl_progress1 = null;
    target.tv_progress1_left = null;
    target.tv_progress1_right = null;
    target.progress1 = null;
    target.tv_progress2_left = null;
    target.tv_progress2_right = null;
    target.progress2 = null;
    target.tv_next_level = null;
    target.tv_next_level_hint = null;
    target.btn_commit = null;

    // The base fields are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}

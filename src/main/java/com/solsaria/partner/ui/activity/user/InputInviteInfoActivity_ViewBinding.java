/*
 * Connects InputInviteInfoActivity's eight view fields to the views in its layout and releases
 * them. The constructor resolves each id in the source view and casts it to the field's declared
 * type, so a missing or mistyped view fails at bind time rather than on first use. unbind clears
 * every field and the target reference, after which a second call throws.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class InputInviteInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private InputInviteInfoActivity target;

    @UiThread
    public InputInviteInfoActivity_ViewBinding(InputInviteInfoActivity target) {
        // Without an explicit source, the activity's decor view is searched, which requires the
        // content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputInviteInfoActivity_ViewBinding(InputInviteInfoActivity target, View source) {
        // The parent binding runs first, then this class binds its own fields.
        super(target, source);
        this.target = target;
        target.et_invent_code = Utils.findRequiredViewAsType(source, R.id.et_invent_code, "field 'et_invent_code'", AppCompatEditText.class);
        target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", AppCompatImageView.class);
        target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
        target.tv_success_nickname = Utils.findRequiredViewAsType(source, R.id.tv_success_nickname, "field 'tv_success_nickname'", AppCompatTextView.class);
        target.ll_fail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
        // The tv_fail_hint view id is bound into the tv_fali_hint field.
        target.tv_fali_hint = Utils.findRequiredViewAsType(source, R.id.tv_fail_hint, "field 'tv_fali_hint'", AppCompatTextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
        target.btn_jump = Utils.findRequiredViewAsType(source, R.id.btn_jump, "field 'btn_jump'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        InputInviteInfoActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_invent_code = null;
        target.iv_scan = null;
        target.ll_success = null;
        target.tv_success_nickname = null;
        target.ll_fail = null;
        target.tv_fali_hint = null;
        target.btn_submit = null;
        target.btn_jump = null;

        // The parent's bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}

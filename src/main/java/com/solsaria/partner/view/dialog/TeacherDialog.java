/*
 * Loads a tutor's details and shows a dialog that greets the user by stored name, displays the
 * tutor's contact QR image, and offers saving that image, copying the tutor's account, closing, or
 * turning off this notice. initView attaches the listeners and starts the request; the dialog
 * shows itself only when the reply has code 1 and a tutor, and cancels itself when code 1 comes
 * with no tutor. Other codes do nothing and errors only show a toast. The tutor field, set in the
 * success callback, is read by the copy button.
 */
package com.solsaria.partner.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.TeacherDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ImageUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.SystemUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;

public class TeacherDialog extends BaseCommonDialog {

    @BindView(R.id.ll_bitmap)
    LinearLayout ll_bitmap;

    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    @BindView(R.id.tv_save_img)
    AppCompatTextView tv_save_img;

    @BindView(R.id.iv_image)
    AppCompatImageView iv_image;

    @BindView(R.id.btn_copy_wechat)
    AppCompatButton btn_copy_wechat;

    @BindView(R.id.btn_no_notice)
    AppCompatButton btn_no_notice;

    /**
     * Tutor from the last successful reply; null until one arrives.
     */
    private TeacherDetailBean.Data.tutor tutor;

    public TeacherDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_teacher;
    }

    @Override
    public void initView() {
        // Back key and outside touches cannot dismiss it; only the close and no-notice buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tv_save_img.setOnClickListener(this);
        btn_copy_wechat.setOnClickListener(this);
        btn_no_notice.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Passes null as the first argument; the outcome is handled later in this callback.
        OKGOUtils.kf(null, new JsonCallback<TeacherDetailBean>(TeacherDetailBean.class) {
            @Override
            public void onResultSuccess(TeacherDetailBean response) {
                if (response.getCode() == 1) {
                    if (response.getData().tutor != null) {
                        tutor = response.getData().tutor;
                        tv_name.setText(StringUtils.strFormat("Hi,%s", SPUserUtils.getUserName()));
                        GlideUtils.load(context, response.getData().tutor.getWx_code_img(), iv_image);
                        // show() is called from the callback, so the dialog appears only after the
                        // image URL and name are set.
                        show();
                    } else {
                        // Code 1 with no tutor cancels the dialog instead of showing it.
                        cancel();
                    }
                }
            }

            @Override
            public void onResultError(String error) {
                // The error is shown as a toast, and the dialog is not shown on this path.
                ToastUtils.showShortToast(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.tv_save_img:
                // Saves only the QR image view, not the ll_bitmap container.
                ImageUtils.saveImage(iv_image, context);
                break;
            case R.id.btn_no_notice:
                // Stores true in user preferences before cancelling the dialog.
                SPUserUtils.setIsTeacherNotice(true);
                cancel();
                break;
            case R.id.btn_copy_wechat://一键复制微信号
                // Copies the account of the tutor stored by the success callback.
                SystemUtils.CopyToClipboard(context, tutor.getWx_account());
                break;
        }
    }
}

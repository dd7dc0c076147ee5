/*
 * Shows a tutor card with a name, account text and a QR code image fetched from the server, or an
 * empty-state view when the server sends no tutor. initView sets the title and fires the request.
 * Its success callback fills the tutorMobile and tutorImage fields, which the click handlers later
 * read to preview the image, show it in a QRCodePop on long press, or copy the account text to the
 * clipboard.
 */
package com.solsaria.partner.ui.activity.teacher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.TeacherDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.common.PreviewActivity;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.view.pop.QRCodePop;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class TeacherFileActivity extends BaseTitleRightActivity {
    @BindView(R.id.ll_tutor)
    FrameLayout ll_tutor;
    @BindView(R.id.tutor_name)
    AppCompatTextView tutor_name;
    @BindView(R.id.tutor_mobile)
    AppCompatTextView tutor_mobile;
    @BindView(R.id.tutor_image)
    AppCompatImageView tutor_image;
    @BindView(R.id.none_show)
    LinearLayout none_show;
    private String serviceManageMobile;
    private String tutorMobile;
    private String inviterMobile;
    private String tutorImage;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_teacher;
    }

    @Override
    protected void initView() {
        setTitle("老师指引");
        setStatusWhiteColor();
        // The request is asynchronous, so tutorImage and tutorMobile stay null until its success
        // callback has run.
        kf();
    }

    @Override
    protected void setOnClickListener() {
        // Both taps go to this activity's onClick, which dispatches on the view id.
        findViewById(R.id.tutor_image).setOnClickListener(this);
        findViewById(R.id.copy_tutor).setOnClickListener(this);
        // Returning true consumes the long press, so the tap handler for tutor_image does not
        // run on release.
        tutor_image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new QRCodePop(TeacherFileActivity.this, tutorImage).show();
                return true;
            }
        });
    }

    private void kf() {
        HttpParams params = new HttpParams();
        OKGOUtils.kf(params, new JsonCallback<TeacherDetailBean>(TeacherDetailBean.class) {
            @Override
            public void onResultSuccess(TeacherDetailBean response) {
                // Visibility changes only for code 1. Any other code leaves the layout as inflated
                // and shows no message.
                if (response.getCode() == 1) {
                    if(response.getData().tutor!=null){
                        initTutor(response.getData().tutor);
                        ll_tutor.setVisibility(View.VISIBLE);
                        none_show.setVisibility(View.GONE);
                    }else {
                        ll_tutor.setVisibility(View.GONE);
                        none_show.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onResultError(String errorMsg) {
                // Request or parse failures appear only as a short toast carrying the callback's
                // message.
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    private void initTutor(TeacherDetailBean.Data.tutor tutor) {
        // tutorMobile holds the wx_account value, the same text shown in tutor_mobile, and it is
        // what the copy button puts on the clipboard.
        tutorMobile = tutor.getWx_account();
        // String.format with %s turns a null name into the text "null" instead of throwing.
        tutor_name.setText(String.format("%s", tutor.getName()));
        tutor_mobile.setText(String.format("%s", tutor.getWx_account()));
        // Kept so that the preview and the long-press popup can reuse the same image reference
        // that Glide loads here.
        tutorImage = tutor.getWx_code_img();
        GlideUtils.load(this, tutor.getWx_code_img(), tutor_image);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tutor_image:
                // PreviewActivity gets a one-element list and start position 0, so it opens on
                // this QR image.
                ArrayList<String> lists = new ArrayList<>();
                lists.add(tutorImage);
                Intent intent = new Intent(this, PreviewActivity.class);
                intent.putStringArrayListExtra("list", lists);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.fl_back:
                finish();
                break;
            case R.id.copy_tutor:
                ClipboardManager tutorCm = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                // The label only describes the clip. The copied text is tutorMobile, and the
                // success toast shows whatever its value.
                ClipData youDa = ClipData.newPlainText("Label", tutorMobile);
                tutorCm.setPrimaryClip(youDa);
                ToastUtils.showShortToast("复制成功");
                break;
        }
    }
}

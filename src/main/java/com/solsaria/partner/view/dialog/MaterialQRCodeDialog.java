/*
 * Dialog on the dialog_material_qr_code layout, holding a QR image and share controls. initView
 * registers the dialog as click listener on close, circle and save, and a close click cancels it.
 * share draws ll_bitmap into a bitmap and passes it to UMPushSDK.shareImage for the chosen
 * platform.
 */
package com.solsaria.partner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.ShareMaterialBean;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.ImageUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class MaterialQRCodeDialog extends BaseCommonDialog {

    @BindView(R.id.tv_wechat)
    AppCompatTextView tv_wechat;

    @BindView(R.id.tv_wechat_circle)
    AppCompatTextView tv_wechat_circle;

    @BindView(R.id.tv_save)
    AppCompatTextView tv_save;

    @BindView(R.id.ic_close)
    AppCompatTextView ic_close;

    @BindView(R.id.iv_code)
    AppCompatImageView iv_code;

    /**
     * The container whose drawn contents become the shared image in share.
     */
    @BindView(R.id.ll_bitmap)
    LinearLayout ll_bitmap;

    private ShareMaterialBean shareMaterialBean;

    private String url;

    public MaterialQRCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        ic_close.setOnClickListener(this);
        tv_wechat_circle.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    /**
     * Keeps the bean; when it is null, url is set to a fixed fallback page address.
     */
    private void setData(ShareMaterialBean shareMaterialBean) {
        this.shareMaterialBean = shareMaterialBean;

        if (this.shareMaterialBean == null) url = "http://app.example/h5/partner/partner_teach.html";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_material_qr_code;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ic_close:
                cancel();
                break;

            case R.id.tv_save:

                break;

            case R.id.tv_wechat:

                break;

            case R.id.tv_wechat_circle:

                break;
        }
    }

    /**
     * The cast requires an Activity context; any other context type throws ClassCastException
     * here.
     */
    private void share(SHARE_MEDIA share_media) {
        UMImage image = new UMImage(context, ImageUtils.getBitmap(ll_bitmap));
        UMPushSDK.shareImage((Activity) context, image, 1, share_media);
    }
}

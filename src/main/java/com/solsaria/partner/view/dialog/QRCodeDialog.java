/*
 * Shows an invite QR code for either a user (type 1) or a shop owner (type 2), with a hint line,
 * the account's avatar and name, and buttons to close, share to WeChat or its Moments feed, or
 * save. The constructor picks the hint and QR bitmap from type right after its super call, so the
 * bound views it writes to must exist by then. initView wires the buttons and starts
 * getInventInfo, whose callback fills the avatar and, again by type, the nick name or shop name.
 * Save and both shares work on the ll_bitmap container, so whatever it holds is what gets saved or
 * sent.
 */
package com.solsaria.partner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.InventInfoBean;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.ImageUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideApp;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 二维码弹出窗
 */
public class QRCodeDialog extends BaseCommonDialog {
    @BindView(R.id.tv_save)
    AppCompatTextView tv_save;
    @BindView(R.id.ll_bitmap)
    LinearLayout ll_bitmap;
    @BindView(R.id.iv_head_img)
    AppCompatImageView iv_head_img;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_hint)
    AppCompatTextView tv_hint;
    @BindView(R.id.ic_close)
    AppCompatImageView ic_close;
    @BindView(R.id.iv_invent_code)
    AppCompatImageView iv_invent_code;
    @BindView(R.id.tv_wechat)
    AppCompatTextView tv_wechat;
    @BindView(R.id.tv_wechat_circle)
    AppCompatTextView tv_wechat_circle;


    /**
     * Set once in the constructor and read again in the network callback; values other than 1 and
     * 2 leave the hint, the QR image and the name unset.
     */
    private int type;
    /**
     * Per-dialog cache for the user invite QR; showBitmap builds it only while it is null.
     */
    private Bitmap bitmap = null;
    private Bitmap shopBitmap = null;

    /**
     * type  1 :用户邀请二维码
     * 2 :店主邀请二维码
     *
     * @param context
     * @param type
     */
    public QRCodeDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        LogUtils.e("typ2", type + "");
        // Type 1 encodes the user invite code and type 2 the shop invite code, each into
        // INVENT_URL together with the same stored invite type.
        switch (type) {
            case 1://用户
                showBitmap();
                tv_hint.setText("成为51车厘子经纪人");
                break;
            case 2://店主
                tv_hint.setText("注册51车厘子\n0元秒开4S店");
                showShopBitmap();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_qrcode;
    }

    @Override
    public void initView() {
        // Together these let the dialog be dismissed by the back key or a tap outside it, besides
        // the ic_close button.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ic_close.setOnClickListener(this);
        tv_wechat.setOnClickListener(this);
        tv_wechat_circle.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        getInventInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ic_close:
                cancel();
                break;
            case R.id.tv_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;

            case R.id.tv_save:
                ImageUtils.saveImage(ll_bitmap, context);
                break;
        }
    }

    /**
     * 显示邀请二维码
     */
    private void showBitmap() {
        // Logs the same URL that is encoded below, built from INVENT_URL with the stored invite
        // type and the user invite code.
        LogUtils.e("tag", StringUtils.strFormat(
                InventConstant.INVENT_URL,
                SPUserUtils.getUserInventType(),
                SPUserUtils.getUserInventCode()
        ));
        if (bitmap == null) {
            // 400 by 400 pixels, with the app logo decoded from resources handed to the encoder.
            bitmap = CodeCreator.createQRCode(StringUtils.strFormat(
                    InventConstant.INVENT_URL,
                    SPUserUtils.getUserInventType(),
                    SPUserUtils.getUserInventCode()
            ), 400, 400,
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        }
        GlideApp.with(context).load(bitmap).into(iv_invent_code);
    }

    /**
     * 显示邀请二维码
     */
    private void showShopBitmap() {
        // Rebuilt on every call while a shop invite code is stored. The cached bitmap is reused
        // only when none is stored. INVENT_URL gets the invite type and the shop code.
        if (!TextUtils.isEmpty(SPUserUtils.getShopInventCode()) || shopBitmap == null)
            shopBitmap = CodeCreator.createQRCode(StringUtils.strFormat(
                    InventConstant.INVENT_URL, SPUserUtils.getUserInventType(),
                    SPUserUtils.getShopInventCode()
            ), 400, 400,
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        GlideApp.with(context).load(shopBitmap).into(iv_invent_code);
    }

    private void share(SHARE_MEDIA platform) {
        UMImage image = new UMImage(context, ImageUtils.getBitmap(ll_bitmap));
        // Passes 3 where NoCarQRDialog passes 4; context must be an Activity or the cast throws.
        UMPushSDK.shareImage((Activity) context, image, 3, platform);
    }


    private void getInventInfo() {
        OKGOUtils.getInventInfo(null,
                new JsonCallback<InventInfoBean>(InventInfoBean.class) {

                    @Override
                    public void onResultSuccess(InventInfoBean bean) {
                        // Only a code of 1 fills the header, and getData() is used as non-null in
                        // that case.
                        if (bean.getCode() == 1) {
                            GlideUtils.loadCircleHead(context, bean.getData().getHead_img_url(), iv_head_img);
                            switch (type) {
                                case 1://用户
                                    tv_name.setText(bean.getData().getNick_name());
                                    break;
                                case 2://店主
                                    tv_name.setText(bean.getData().getShop_name());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onResultError(String message) {
                        // Failures are only logged, so the avatar and name keep whatever the
                        // layout shows.
                        LogUtils.e("tag", message);
                    }
                });


    }

}

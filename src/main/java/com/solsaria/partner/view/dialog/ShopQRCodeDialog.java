/*
 * Shows a shop card with the owner's avatar, shop name, description and a QR code, and lets the
 * user share the card image to two WEIXIN targets through the Umeng share library or save it.
 * initView only sizes and dims the window. setShopData fills the views, builds the QR code and
 * attaches the click listeners, so the close, share and save controls respond only after it has
 * run. It then requests invite info asynchronously, and a successful reply replaces the avatar.
 * Sharing and saving both capture the ll_bitmap container, not the QR bitmap alone.
 */
package com.solsaria.partner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.InventInfoBean;
import com.solsaria.partner.bean.ShareShopBean;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.ImageUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.SystemUtils;
import com.solsaria.partner.utils.glide.GlideApp;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ShopQRCodeDialog extends BaseCommonDialog {

    @BindView(R.id.iv_head)
    AppCompatImageView iv_head;

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    @BindView(R.id.tv_desc)
    AppCompatTextView tv_desc;

    @BindView(R.id.iv_code)
    AppCompatImageView iv_code;

    @BindView(R.id.tv_wechat)
    AppCompatTextView tv_wechat;

    @BindView(R.id.tv_wechat_circle)
    AppCompatTextView tv_wechat_circle;

    @BindView(R.id.tv_save)
    AppCompatTextView tv_save;

    @BindView(R.id.ic_close)
    AppCompatImageView ic_close;

    @BindView(R.id.ll_bitmap)
    LinearLayout ll_bitmap;

    /**
     * QR code built in setShopData and loaded into iv_code; null until setShopData runs.
     */
    private Bitmap bitmap;

    public ShopQRCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_shop_qr_code;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of the display width, truncated by the int cast, e.g. 1080 px gives 972 px.
        attributes.width = (int) (SystemUtils.getDisplay().getWidth() * 0.9);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Plain assignment replaces any existing window flags with only FLAG_DIM_BEHIND, and
        // dimAmount 0.5 sets how dark the area behind the dialog becomes.
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount = 0.5f;
        window.setAttributes(attributes);
    }

    /**
     * Fills the card from data and wires the four clickable views to this dialog's onClick; the
     * avatar set here may later be overwritten by getInventInfo.
     */
    public void setShopData(ShareShopBean data) {
        ic_close.setOnClickListener(this);
        tv_wechat.setOnClickListener(this);
        tv_wechat_circle.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        //设置用户头像
        if (!TextUtils.isEmpty(data.getHeadImage())) {
            GlideUtils.loadCircleHead(context, data.getHeadImage(), iv_head);
        } else {
            // An empty URL still goes through loadCircleHead, so iv_head is set in both branches.
            GlideUtils.loadCircleHead(context, "", iv_head);
        }
        // Appends the fixed suffix to the shop name, e.g. "Demo" becomes "Demo的店".
        tv_name.setText(StringUtils.strFormat("%s的店", data.getShopName()));
        tv_desc.setText(data.getShopDesc());

        // The URL comes from SHOP_URL filled with the stored user id and invite code, encoded as
        // an 800 by 800 QR image, with the app logo bitmap passed as its logo.
        bitmap = CodeCreator.createQRCode(StringUtils.strFormat(InventConstant.SHOP_URL, SPUserUtils.getUserId(), SPUserUtils.getUserInventCode()), 800, 800, BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo, null));
        // Glide loads the in-memory bitmap, not a URL.
        GlideApp.with(context).load(bitmap).into(iv_code);

        //获取邀请人信息
        getInventInfo();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then this switch acts by view id; unmatched ids fall
        // through with no action.
        super.onClick(v);
        switch (v.getId()){
            case R.id.ic_close: //关闭
                cancel();
                break;
            case R.id.tv_wechat://微信好友
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wechat_circle://微信朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_save://保存
                // Saves a capture of the whole card container, including avatar, name and QR code.
                ImageUtils.saveImage(ll_bitmap, context);
                break;
        }
    }

    /**
     * @param type 分享至平台方式
     */
    private void share(SHARE_MEDIA type){
        // The card is captured at share time, so a later avatar update from getInventInfo is
        // included.
        UMImage image = new UMImage(context, ImageUtils.getBitmap(ll_bitmap));
        // context is cast to Activity, so this dialog must be built with an Activity or the cast
        // throws ClassCastException.
        UMPushSDK.shareImage((Activity) context, image, 1, type );
    }

    /**
     * 获取邀请人信息
     */
    private void getInventInfo() {
        // Passes null as the first argument; the result arrives later in this callback.
        OKGOUtils.getInventInfo(null, new JsonCallback<InventInfoBean>(InventInfoBean.class) {
            @Override
            public void onResultSuccess(InventInfoBean response) {
                // Only code 1 updates the avatar; any other code leaves the one from
                // ShareShopBean.
                if (response.getCode() == 1) {
                    //设置用户头像
                    GlideUtils.loadCircleHead(context, response.getData().getHead_img_url(), iv_head);
                }
            }

            @Override
            public void onResultError(String error) {
                // Failures are only logged, so the user sees no error.
                LogUtils.e("tag", error);
            }
        });
    }
}

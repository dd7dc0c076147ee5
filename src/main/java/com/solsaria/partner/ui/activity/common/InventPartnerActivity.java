/*
 * Shows a QR code that invites someone to become a partner or to join the user's shop, and can
 * share it as an image. The code text is built from a format string filled with the stored invite
 * type and invite code, turned into a 400 by 400 bitmap and loaded into the image view. When the
 * stored invite type is 1 the radio group is hidden and only the partner code is shown. Otherwise
 * the group's two buttons switch between the two codes and their backgrounds.
 */
package com.solsaria.partner.ui.activity.common;

import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.BitmapUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideApp;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.umeng.socialize.media.UMImage;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class InventPartnerActivity extends BaseToolbarActivity {
    @BindView(R.id.iv_invent_code)
    AppCompatImageView iv_invent_code;
    @BindView(R.id.tv_invent_code)
    AppCompatTextView tv_invent_code;
    @BindView(R.id.btn_group)
    RadioGroup btn_group;
    @BindView(R.id.tv_invent_code_hint)
    AppCompatTextView tv_invent_code_hint;
    @BindView(R.id.rl_invent_code)
    RelativeLayout rl_invent_code;

    /**
     * Cached QR bitmaps for the partner and shop codes, plus a capture of the card made when
     * sharing.
     */
    private Bitmap bitmap = null;
    private Bitmap shopBitmap = null;
    private Bitmap allBitmap = null;

    @Override
    protected void initView() {
        initToolbar("合伙人邀请");
        setStatusWhiteColor();
        btn_group.setVisibility(SPUserUtils.getUserInventType() == 1 ? View.GONE : View.VISIBLE);
        tv_invent_code.setText(SPUserUtils.getUserInventCode());
        // showBitmap is also called directly below, so the partner code appears at start whether
        // or not this check fires the change listener.
        btn_group.check(R.id.btn_left);
        showBitmap();
    }

    private void showBitmap() {
        LogUtils.e("tag", StringUtils.strFormat(InventConstant.INVENT_URL, SPUserUtils.getUserInventType(), SPUserUtils.getUserInventCode()));
        rl_invent_code.setBackgroundResource(R.mipmap.bg_red);
        tv_invent_code.setText(SPUserUtils.getUserInventCode());
        // The partner QR is built once and reused on later taps of the left button.
        if (bitmap == null) {
            bitmap = CodeCreator.createQRCode(StringUtils.strFormat(InventConstant.INVENT_URL, SPUserUtils.getUserInventType(), SPUserUtils.getUserInventCode()), 400, 400, null);
        }
        GlideApp.with(this).load(bitmap).into(iv_invent_code);
        tv_invent_code_hint.setText("邀请您成为合伙人");
    }

    private void showShopBitmap() {
        rl_invent_code.setBackgroundResource(R.mipmap.bg_purple);
        tv_invent_code.setText(SPUserUtils.getShopInventCode());
        // The shop QR is rebuilt whenever a shop code is stored; the cached bitmap is reused only
        // when the stored code is empty and a bitmap already exists.
        if (!TextUtils.isEmpty(SPUserUtils.getShopInventCode()) || shopBitmap == null) {
            shopBitmap = CodeCreator.createQRCode(StringUtils.strFormat(InventConstant.INVENT_URL, SPUserUtils.getUserInventType(), SPUserUtils.getShopInventCode()), 400, 400, null);
        }
        GlideApp.with(this).load(shopBitmap).into(iv_invent_code);
        tv_invent_code_hint.setText(StringUtils.strFormat("邀请您加入%s", SPUserUtils.getShopName()));
    }

    @Override
    protected void setOnClickListener() {
        btn_group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btn_left:
                    showBitmap();
                    break;
                case R.id.btn_right:
                    showShopBitmap();
                    break;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_share:
                // Captures the rl_invent_code layout as it currently looks, so the shared image
                // matches the code selected on screen.
                allBitmap = BitmapUtils.getViewBitmap(rl_invent_code);
                share();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void share() {
        UMImage image = new UMImage(this, allBitmap);
        UMPushSDK.shareImage(this, image, 3);
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.acticity_invent_partner;
    }
}

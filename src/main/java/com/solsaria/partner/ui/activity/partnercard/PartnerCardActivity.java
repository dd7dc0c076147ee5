/*
 * Shows the user's partner card over a transparent status bar, loading it from the server when the
 * screen is created and again on every resume. The edit button opens CardAddActivity, and because
 * onResume loads again, returning from it shows the saved card. The right-hand text captures the
 * card area as a bitmap and shares it as an image.
 */
package com.solsaria.partner.ui.activity.partnercard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.PartnerCardBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.BitmapUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.media.UMImage;

public class PartnerCardActivity extends BaseActivity {

    @BindView(R.id.right_txt)
    AppCompatTextView right_txt;

    @BindView(R.id.ll_QR_code)
    LinearLayout ll_QR_code;
    @BindView(R.id.wechat_code_img)
    AppCompatImageView wechat_code_img;
    @BindView(R.id.head_img)
    AppCompatImageView head_img;
    @BindView(R.id.card_name)
    AppCompatTextView card_name;
    @BindView(R.id.partner_level)
    AppCompatTextView partner_level;
    @BindView(R.id.card_mobile)
    AppCompatTextView card_mobile;

    @BindView(R.id.rl_wechart_info)
    RelativeLayout rl_wechart_info;


    @Override
    protected int getResourceLayoutId() {
        // Lays the content out behind the status bar; the bar itself is made transparent only on
        // API 21 and above, where setStatusBarColor exists.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        return R.layout.activity_my_card;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start after initView's load, and again whenever the screen returns to
        // the front.
        partnerCard();
    }

    @Override
    protected void initView() {
        partnerCard();
    }

    private void partnerCard() {
        HttpParams params = new HttpParams();
        OKGOUtils.partnerCard(params, new JsonCallback<PartnerCardBean>(PartnerCardBean.class) {
            @Override
            public void onResultSuccess(PartnerCardBean bean) {
                card_name.setText(bean.getData().getCard_name());
                card_mobile.setText(String.format("电话：%s", bean.getData().getCard_mobile()));
                // The level line is fixed text, not taken from the response.
                partner_level.setText("51车厘子：经纪人");
                // 相对路径需补全图片服务器地址
                if (bean.getData().getWechat_code().contains("http")) {
                    GlideUtils.load(getApplicationContext(), bean.getData().getWechat_code(), wechat_code_img);
                } else {
                    GlideUtils.load(getApplicationContext(), "http://images.example" + bean.getData().getWechat_code(), wechat_code_img);
                }

                GlideUtils.loadCircleHead(getApplicationContext(), bean.getData().getHead_img_url(), head_img);
            }

            @Override
            public void onResultError(String message) {

                // On error the views keep whatever they showed before, and nothing is shown to the
                // user.
                LogUtils.e("error", message);
            }
        });
    }

    @Override
    protected void setOnClickListener() {
        // fl_back and edit_card are looked up here by id because they have no bound fields.
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.edit_card).setOnClickListener(this);
        right_txt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.edit_card:
                Intent intent = new Intent();
                intent.setClass(this, CardAddActivity.class);
                startActivity(intent);
                break;
            case R.id.right_txt:
                // 将名片区域截图后分享
                Bitmap bitmap = BitmapUtils.getViewBitmap(rl_wechart_info);
                UMImage thumb = new UMImage(PartnerCardActivity.this, bitmap);
                UMPushSDK.shareImage(PartnerCardActivity.this, thumb, 5);

                break;

            default:
                break;
        }
    }
}

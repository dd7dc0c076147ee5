/*
 * Offers four actions for a link: two WeChat share targets via Umeng, a QR-code dialog, and
 * copying the URL to the clipboard. The integer type picks what goes with the link. Type 1 uses
 * shop data from setShopData, type 3 uses defaults and the invite-code type, and type 4 uses the
 * car entries from setCarData. The setters must run before the user taps for their data to be
 * used. WeChat taps go through openShareInventCode to one of two share overloads, which build a
 * UMWeb for UMPushSDK.shareUrl. Every click path ends in dismiss.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.bean.ShareShopBean;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.SystemUtils;
import com.solsaria.partner.view.dialog.CarQRCodeDialog;
import com.solsaria.partner.view.dialog.QRCodeDialog;
import com.solsaria.partner.view.dialog.ShopQRCodeDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class SharePop extends BaseBottomPop {

    @BindView(R.id.tv_wechat)
    AppCompatTextView tv_wechat;//微信好友
    @BindView(R.id.tv_wechat_circle)
    AppCompatTextView tv_wechat_circle;//微信朋友圈
    @BindView(R.id.tv_qr)
    AppCompatTextView tv_qr;//二维码
    @BindView(R.id.tv_copy_link)
    AppCompatTextView tv_copy_link;//复制连接

    private String url;//分享链接
    /**
     * Any value other than 1, 3 or 4 shares nothing, and the QR button then just closes the pop.
     */
    private int type;//1:店铺 3:个人码 4:车圈
    /**
     * Read only when type is 3, where it goes to QRCodeDialog. It stays 0 unless setInventCodeType
     * changes it.
     */
    private int inventCodeType = 0;//邀请码信息类型，0：个人码 1：邀请店铺码 2：邀请合作伙伴码
    private ShareShopBean shareShopBean;
    private List<ShareCarBean> datas;

    /**
     * The views are used right after super(activity), so they must be bound by the time it
     * returns. url must be non-null because contains is called on it. A URL containing
     * partner_invite.html labels the QR button as an invite QR code; any other URL labels it as an
     * image QR code.
     */
    public SharePop(Activity activity, String url, int type) {
        super(activity);
        this.url = url;
        this.type = type;
        if (url.contains("partner_invite.html")) {
            tv_qr.setText("邀请二维码");
        } else {
            tv_qr.setText("图片二维码");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_share;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setOnClickListener() {
        tv_wechat.setOnClickListener(this);
        tv_wechat_circle.setOnClickListener(this);
        tv_qr.setOnClickListener(this);
        tv_copy_link.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_wechat:
                openShareInventCode(url, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wechat_circle:
                openShareInventCode(url, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_qr:
                // Type 1 breaks out to the dismiss after the outer switch. Types 3 and 4, and any
                // other value, dismiss and return here, so every branch closes the pop.
                switch (type) {
                    case 1:
                        // shareShopBean is still null here if setShopData was never called, and it
                        // is passed on unchanged.
                        ShopQRCodeDialog shopQRCodeDialog = new ShopQRCodeDialog(context);
                        shopQRCodeDialog.setShopData(shareShopBean);
                        shopQRCodeDialog.show();
                        break;
                    case 3:
                        QRCodeDialog qrCodeDialog = new QRCodeDialog(context, inventCodeType);
                        qrCodeDialog.show();
                        dismiss();
                        return;
                    case 4:
                        CarQRCodeDialog carQRCodeDialog = new CarQRCodeDialog(context);
                        carQRCodeDialog.setShareCarData(datas);
                        carQRCodeDialog.show();
                        dismiss();
                        return;
                    default:
                        dismiss();
                        return;
                }
                break;
            case R.id.tv_copy_link:
                //分享的连接
                SystemUtils.CopyToClipboard(context, url);
                break;
        }
        dismiss();
    }

    /**
     * 分享链接到微信好友或朋友圈。
     *
     * @param code       分享链接
     * @param shareMedia 分享平台
     */
    private void openShareInventCode(String code, SHARE_MEDIA shareMedia) {
        // Only types 1, 3 and 4 share anything. With type 1 a null shop bean sends nothing, and
        // with type 4 a null or empty car list sends nothing. The pop closes either way.
        switch (type) {
            case 1://店铺码
                if (shareShopBean != null) {
                    // An empty shop image path selects the int overload, with the bg_dianpu mipmap
                    // as the thumbnail. Otherwise the path string goes to the String overload.
                    if (TextUtils.isEmpty(shareShopBean.getShopImagePath())) {
                        share(code, shareMedia, StringUtils.strFormat("%s的店铺", shareShopBean.getShopName()), shareShopBean.getShopDesc(), R.mipmap.bg_dianpu);
                    } else {
                        share(code, shareMedia, StringUtils.strFormat("%s的店铺", shareShopBean.getShopName()), shareShopBean.getShopDesc(), shareShopBean.getShopImagePath());
                    }
                }
                break;
            case 3://3=本人分享
                // The three nulls resolve to the String overload, because null cannot convert to
                // int. The empty values then fall back to the default title, the default
                // description and the logo thumbnail.
                share(code, shareMedia, null, null, null);
                break;
            case 4://车圈码
                if (datas != null && !datas.isEmpty()) {
                    // Only the first car entry supplies the title, description and image. The
                    // whole list goes to CarQRCodeDialog instead.
                    ShareCarBean shareCarBean = datas.get(0);
                    share(code, shareMedia, shareCarBean.getTitle(), shareCarBean.getDesc(), shareCarBean.getImagePath());
                }
                break;
        }
        dismiss();
    }

    /**
     * The parameter type is the share media and hides the field of the same name. this.type is the
     * pop's content type, so shareUrl receives both. An empty title or description is replaced by
     * a fixed default, and an empty image path uses the app logo.
     */
    private void share(String code, SHARE_MEDIA type, String title, String descType, String localImagePath) {
        UMWeb web = new UMWeb(code);
        web.setTitle(TextUtils.isEmpty(title) ? "现在加入车厘子，0元秒开4S店" : title);//标题
        if (TextUtils.isEmpty(localImagePath)) {
            web.setThumb(new UMImage(context, R.mipmap.logo));  //缩略图
        } else {
            web.setThumb(new UMImage(context, localImagePath));  //缩略图
        }
        web.setDescription(TextUtils.isEmpty(descType) ? "车源齐备，奖励立结，百万福利，轻松领取，欢迎您加入51车厘子。" : descType);//描述
        UMPushSDK.shareUrl(context, web, this.type, type);
    }

    /**
     * Same as the String overload, except that the thumbnail is always the given drawable resource
     * id.
     */
    private void share(String code, SHARE_MEDIA type, String title, String descType, int localImagePath) {
        UMWeb web = new UMWeb(code);
        web.setTitle(TextUtils.isEmpty(title) ? "现在加入车厘子，0元秒开4S店" : title);//标题
        web.setThumb(new UMImage(context, localImagePath));  //缩略图
        web.setDescription(TextUtils.isEmpty(descType) ? "车源齐备，奖励立结，百万福利，轻松领取，欢迎您加入51车厘子。" : descType);//描述
        UMPushSDK.shareUrl(context, web, this.type, type);
    }

    /**
     * Car entries for type 4. They are read at click time, so they can be set any time before the
     * user taps.
     */
    public void setCarData(List<ShareCarBean> data) {
        this.datas = data;
    }

    public void setInventCodeType(int inventCodeType) {
        this.inventCodeType = inventCodeType;
    }

    public void setShopData(ShareShopBean shareShopBean) {
        this.shareShopBean = shareShopBean;
    }
}

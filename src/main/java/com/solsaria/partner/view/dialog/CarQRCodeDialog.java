/*
 * Shows a swipeable set of car share cards, each with car details, the agent's name and a QR code,
 * and lets the user share or save the card in view. After construction the caller must pass the
 * cards to setShareCarData, which builds the QR bitmap, attaches MyAdapter to the ViewPager and
 * registers the click listeners. MyAdapter records the primary page in setPrimaryItem, and both
 * save and share hand that page's view to ImageUtils.
 */
package com.solsaria.partner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.ImageUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.SystemUtils;
import com.solsaria.partner.utils.glide.GlideApp;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.ZoomOutPageTransformer;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

public class CarQRCodeDialog extends BaseCommonDialog {

    @BindView(R.id.tv_wechat)
    AppCompatTextView tv_wechat;

    @BindView(R.id.tv_wechat_circle)
    AppCompatTextView tv_wechat_circle;

    @BindView(R.id.tv_save)
    AppCompatTextView tv_save;

    @BindView(R.id.ic_close)
    AppCompatImageView ic_close;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private MyAdapter myAdapter;
    private LayoutInflater mLayoutInflater;
    /**
     * Set by setShareCarData; MyAdapter reads it for the page count and for each card's data.
     */
    private List<ShareCarBean> lists;

    /**
     * A single QR bitmap built from the first card's URL; every page shows this same image.
     */
    private Bitmap bitmap;

    public CarQRCodeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * initView runs last in BaseDialog.init, so these attributes replace the base 85% width: a
     * 1080 px display gives (int)(1080 * 0.8) = 864.
     */
    @Override
    public void initView() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度
        lp.width = (int) (SystemUtils.getDisplay().getWidth() * 0.8);
        //设置高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //对话框后面的背景变暗
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //设置背景的灰度值
        lp.dimAmount = 0.5f;

        window.setAttributes(lp);
    }

    /**
     * Must be called after construction, since the bound views exist only then, and with a
     * non-empty list, because get(0) throws on an empty one. The QR code is 400 by 400 px, with
     * the logo bitmap passed to CodeCreator.
     */
    public void setShareCarData(List<ShareCarBean> lists) {
        this.lists = lists;

        bitmap = CodeCreator.createQRCode(lists.get(0).getUrl(),
                400, 400,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo, null));

        mLayoutInflater = LayoutInflater.from(context);
        myAdapter = new MyAdapter();
        viewPager.setAdapter(myAdapter);
        // An offscreen limit equal to the card count keeps every page alive while swiping, so the
        // captured page view stays attached.
        viewPager.setOffscreenPageLimit(lists.size());
        viewPager.setPageMargin(10);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        // Listeners are registered only here, so until setShareCarData runs the buttons do nothing
        // and no click reaches myAdapter.
        ic_close.setOnClickListener(this);
        tv_wechat.setOnClickListener(this);
        tv_wechat_circle.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_car_qr_code;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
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
                // Saves the page last reported by setPrimaryItem; getView returns null until the
                // ViewPager has chosen a primary page.
                ImageUtils.saveImage(myAdapter.getView(), context);
                break;
        }
    }

    /**
     * Turns the current page into a bitmap for the Umeng image share. The cast requires the dialog
     * to have been built with an Activity context; any other context type throws
     * ClassCastException here.
     */
    private void share(SHARE_MEDIA share_media) {
        UMImage image = new UMImage(context, ImageUtils.getBitmap(myAdapter.getView()));
        UMPushSDK.shareImage((Activity) context, image, 4, share_media);
    }

    /**
     * Pages are plain views: instantiateItem returns the inflated view itself as the page key,
     * which isViewFromObject compares by identity.
     */
    class MyAdapter extends PagerAdapter {

        private View view;

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Fills one card from the bean at position and the stored agent name, loads the car image
         * from its path, and loads the shared QR bitmap through Glide.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ShareCarBean shareCarBean = lists.get(position);
            View view = mLayoutInflater.inflate(R.layout.recycler_item_icar_qr_code, container, false);
            AppCompatTextView tv_user_name = view.findViewById(R.id.tv_user_name);
            AppCompatTextView tv_vehicle_name = view.findViewById(R.id.tv_vehicle_name);
            AppCompatTextView tv_cx_title = view.findViewById(R.id.tv_cx_title);
            AppCompatTextView tv_bzj = view.findViewById(R.id.tv_bzj);
            AppCompatTextView tv_month_pay = view.findViewById(R.id.tv_month_pay);

            AppCompatImageView iv_image = view.findViewById(R.id.iv_image);
            AppCompatImageView iv_code = view.findViewById(R.id.iv_code);

            tv_user_name.setText(StringUtils.strFormat("来自经纪人%s的推荐", SPUserUtils.getUserName()));
            tv_vehicle_name.setText(shareCarBean.getVehicleName());
            tv_cx_title.setText(shareCarBean.getCx_title());
            tv_bzj.setText(StringUtils.strFormat("￥%s万", shareCarBean.getDepositMoney()));
            tv_month_pay.setText(StringUtils.strFormat("￥%s", shareCarBean.getMonthPayMoney()));
            GlideUtils.load(context, shareCarBean.getImagePath(), iv_image);

            GlideApp.with(context)
                    .load(bitmap)
                    .into(iv_code);
            // The adapter must add the page to the container itself; destroyItem removes that same
            // view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * ViewPager calls this for the current page, keeping view pointed at the card that save
         * and share capture.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            view = (View) object;
        }

        public View getView() {
            return view;
        }
    }
}

/*
 * Shows a pager of remote images, each page inflated from one of two layouts and showing the same
 * QR code, and lets the user close the dialog, share the page in front to WeChat or its Moments
 * feed, or save it. setData builds the QR bitmap once from the stored invite type and code with
 * the app logo, then attaches MyAdapter and the click listeners. MyAdapter records whichever page
 * the pager marks as primary, and share and the save branch both turn that recorded view into the
 * image they use. setUser_id has to be called before the pager creates its pages, since
 * instantiateItem reads user_id to pick the layout.
 */
package com.solsaria.partner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.ImageUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideApp;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.CustomViewPager;
import com.solsaria.partner.view.ZoomOutPageTransformer;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

public class NoCarQRDialog extends BaseCommonDialog {

    @BindView(R.id.tv_wechat)
    AppCompatTextView tv_wechat;
    @BindView(R.id.tv_wechat_circle)
    AppCompatTextView tv_wechat_circle;
    @BindView(R.id.tv_save)
    AppCompatTextView tv_save;
    @BindView(R.id.ic_close)
    AppCompatImageView ic_close;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    private LayoutInflater mLayoutInflater;
    private List<String> datas;//轮播图片信息

    private MyAdapter myAdapter;
    private Bitmap bitmap;

    /**
     * 0 selects recycler_item_no_car_qr; -1 and every other value select the _user layout.
     */
    private int user_id = -1;

    public NoCarQRDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Needs viewPager and the buttons to be bound already, and datas to be non-null, since
     * datas.size() is read here and again by getCount.
     */
    public void setData(List<String> datas) {
        this.datas = datas;
        bitmap = CodeCreator.createQRCode(StringUtils.strFormat(
                InventConstant.INVENT_URL,
                SPUserUtils.getUserInventType(),
                SPUserUtils.getUserInventCode()
        ), 400, 400,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo, null));

        mLayoutInflater = LayoutInflater.from(context);
        myAdapter = new MyAdapter();
        viewPager.setAdapter(myAdapter);
        // One offscreen page per item keeps every page alive, so destroyItem is not reached while
        // paging; an empty list gives 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(datas.size());
        viewPager.setPageMargin(10);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        ic_close.setOnClickListener(this);
        tv_wechat.setOnClickListener(this);
        tv_wechat_circle.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_no_car_qr_code;
    }

    @Override
    public void initView() {

    }


    class MyAdapter extends PagerAdapter {
        private View view;

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View content = mLayoutInflater.inflate(user_id == 0 ? R.layout.recycler_item_no_car_qr : R.layout.recycler_item_no_car_qr_user, container, false);

            AppCompatImageView ivImage = content.findViewById(R.id.iv_image);

            AppCompatImageView ivCode = content.findViewById(R.id.iv_code);
            GlideUtils.load(context, datas.get(position), ivImage);

            // Every page gets the same 400 by 400 bitmap made in setData, not a code of its own.
            GlideApp.with(context).load(bitmap).into(ivCode);

            container.addView(content);
            return content;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            view = (View) object;
        }

        public View getView() {
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * instantiateItem returns the page view itself as the key, so identity is the whole test.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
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
                ImageUtils.saveImage(myAdapter.getView(), context);
                break;
        }
    }

    private void share(SHARE_MEDIA platform) {
        UMImage image = new UMImage(context, ImageUtils.getBitmap(myAdapter.getView()));
        // context is cast to Activity, so the dialog must have been built with an Activity context
        // or sharing throws ClassCastException.
        UMPushSDK.shareImage((Activity) context, image, 4, platform);
    }

}

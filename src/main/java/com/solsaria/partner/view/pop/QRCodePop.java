package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.utils.ImageUtils;
import com.solsaria.partner.utils.ImgDonwloadsUtils;

/**
 * Two-action bottom pop: save stores the bitmap, or hands url to ImgDonwloadsUtils, and cancel
 * just dismisses.
 */
public class QRCodePop extends BaseBottomPop {

    private Bitmap bitmap;
    private String url;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tv_cancel;
    @BindView(R.id.tv_save_img)
    AppCompatTextView tv_save_img;

    public QRCodePop(Activity activity) {
        super(activity);
    }

    public QRCodePop(Activity activity, Bitmap bitmap) {
        super(activity);
        this.bitmap = bitmap;
    }

    public QRCodePop(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_qr_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setOnClickListener() {
        tv_save_img.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_img:
                saveImg();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The bitmap constructor's bitmap is saved as it is; otherwise url is downloaded. The pop
     * dismisses right after the call returns.
     */
    private void saveImg() {
        if (bitmap != null)
            ImageUtils.saveImage(bitmap, context);
        else
            ImgDonwloadsUtils.donwloadImg(context, url);
        dismiss();
    }
}

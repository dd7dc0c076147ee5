/*
 * Bottom popup offering album, camera or cancel. Album and camera launch the picture selector for
 * one compressed image, each with its own request code so the activity can tell the results apart,
 * and close the popup right after launching.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class CameraPop extends BaseBottomPop {

    /**
     * Passed to forResult; the calling activity's result handler sees 0 for album picks and 1 for
     * camera shots.
     */
    public static final int ALBUM_REQUEST_CODE = 0;
    public static final int CAMERA_REQUEST_CODE = 1;

    /**
     * 相册 tv_album
     */
    @BindView(R.id.tv_album)
    AppCompatTextView tv_album;
    /**
     * 相机 tv_camera
     */
    @BindView(R.id.tv_camera)
    AppCompatTextView tv_camera;
    /**
     * 取消 tv_cancel
     */
    @BindView(R.id.tv_cancel)
    AppCompatTextView tv_cancel;

    public CameraPop(Activity context) {
        super(context);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setOnClickListener() {
        // The fields are already bound here, since getView runs earlier in the base setup.
        tv_album.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_album:
                startAlbum();
                break;
            case R.id.tv_camera:
                startCamera();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void startAlbum() {
        // Single image, no camera tile inside the gallery, compressed.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isCamera(false)
                .compress(true)
                .forResult(ALBUM_REQUEST_CODE);
        // Dismissing also resets the window alpha through the base listener.
        dismiss();
    }


    private void startCamera() {
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(CAMERA_REQUEST_CODE);
        dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_camera;
    }

}

/*
 * Runs identity verification, either before a withdrawal or on its own. The user photographs both
 * sides of an ID card, and each photo goes to the OCR service. The front fills in the number and
 * name and records the image path; the back only records its path. Submitting checks that the
 * number, name and both images are present, then opens a liveness check. Its face image is sent to
 * the server with the name and number, plus both card images when both paths are set. A server
 * code of 1 ends the screen; any failure shows a dialog that restarts the liveness check.
 */
package com.solsaria.partner.ui.activity.income;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.SrcEntry;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证页面
 */
public class CheckRealNameActivity extends BaseToolbarActivity {

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.et_card)
    AppCompatEditText etCard;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.iv_front)
    AppCompatImageView iv_front;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    /**
     * Request codes. The liveness screen uses 100. The two camera launches use 103 and 104, which
     * also name their image files through getSaveFile.
     */
    public final static int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    private final static int REQUEST_CODE_CAMERA = 102;
    //身份证的正反面标识
    private final static int REQUEST_CODE_CAMERA_FRONT = 103;
    private final static int REQUEST_CODE_CAMERA_BACK = 104;
    /**
     * Face image returned by the liveness screen as Base64. It is placed first in the encoded img
     * parameter.
     */
    private String bestimageBase64;
    /**
     * Path of that face image. An empty value is treated as a failed liveness check.
     */
    private String faceFilePath;
    /**
     * One builder is reused for every failure dialog. It is made non-cancelable in initView, so
     * its button is the only way out.
     */
    private AlertDialog.Builder alertDialog;
    /**
     * Read from the isMoney extra. When true, a successful check opens WithdrawCashActivity before
     * finishing.
     */
    private boolean isMoney;
    /**
     * Paths of the front and back card images. Each is set only after the OCR call for that side
     * returns a result, and submit requires both.
     */
    private String IdFilePath;
    private String IdFileBackPath;


    @Override
    protected void initView() {
        // The token fetch starts first so it can finish before the user taps a card image. Until
        // it does, checkTokenStatus blocks the camera.
        initAccessToken();
        initToolbar(R.string.title_check_real_name);
        alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        setStatusWhiteColor();
        isMoney = getIntent().getBooleanExtra("isMoney", false);
        // Camera permission is requested as soon as the screen opens, before any card photo is
        // taken.
        requestPermissions(PERMISSIONS_REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_check_real_name;
    }

    @Override
    protected void setOnClickListener() {
        btn_submit.setOnClickListener(this);
        iv_front.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // ocr_ic_card is looked up directly and shares the front-image branch of onClick.
        findViewById(R.id.ocr_ic_card).setOnClickListener(this);
    }

    /**
     * 初始化 OCR 的 access token
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                // The flag is set from this OCR callback and read by checkTokenStatus. On error it
                // stays false, so the next tap retries.
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
    }

    private boolean hasGotToken = false;

    /**
     * While no token has arrived, this returns false and starts another token request. The user
     * has to tap again once the request succeeds.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            initAccessToken();
            Toast.makeText(getApplicationContext(), "还未获取成功,请重新点击", Toast.LENGTH_SHORT).show();
        }
        return hasGotToken;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 识别成功回调，身份证正面识别
        if (requestCode == REQUEST_CODE_CAMERA_FRONT && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                // The image is read from the same getSaveFile path that was passed to the camera
                // as outputFilePath, so both places must use the same request code.
                recIDCard("front", getSaveFile(getApplicationContext(), REQUEST_CODE_CAMERA_FRONT).getAbsolutePath());
            }
        }
        // 识别成功回调，身份证反面识别
        if (requestCode == REQUEST_CODE_CAMERA_BACK && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType) && "IDCardBack".equals(contentType)) {
                recIDCard("back", getSaveFile(getApplicationContext(), REQUEST_CODE_CAMERA_BACK).getAbsolutePath());
            }
        }

        // Unlike the camera branches, this one does not check resultCode. Only a returned intent
        // that carries an image path counts as success.
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST && data != null) {
            faceFilePath = data.getStringExtra("bestimage_path");
            bestimageBase64 = data.getStringExtra("bestimageBase64");
            if (TextUtils.isEmpty(faceFilePath)) {
                //认证失败
                UnDialog("");
                return;
            }
            BitmapFactory.decodeFile(faceFilePath);
            //上传图片信息
            verifyFace();
        }
    }

    private void UnDialog(String msg) {
        // Wrapped in runOnUiThread because it is also called from network callbacks. The message
        // is empty when the liveness screen returned no image.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle("验证失败").setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the failure reopens the liveness check instead of
                                // closing the screen.
                                jumpToOnlineVerify();
                            }
                        }).show();
            }
        });
    }


    /**
     * 发送识别身份证请求
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        param.setDetectRisk(true);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);
        // Errors are shown to the user; the fields and stored paths keep their previous values.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (idCardSide.equals("front")) {
                        // Front results with two or fewer words are ignored. A result with 2 words
                        // leaves the form and IdFilePath unchanged, while one with 3 sets both
                        // fields and the path.
                        if (result.getWordsResultNumber() > 2) {
                            etCard.setText(result.getIdNumber().toString());
                            etName.setText(result.getName().toString());
                            IdFilePath = filePath;
                            GlideUtils.load(CheckRealNameActivity.this, filePath, iv_front);
                        }
                    } else if (idCardSide.equals("back")) {
                        // The back side is accepted on any non-null result; no field count is
                        // checked.
                        IdFileBackPath = filePath;
                        GlideUtils.load(CheckRealNameActivity.this, filePath, iv_back);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "识别失败: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The front image, the ocr_ic_card button and the back image all require the token
            // first.
            case R.id.iv_front:
            case R.id.ocr_ic_card:
                if (v.getId() == R.id.ocr_ic_card || v.getId() == R.id.iv_front) {
                    if (!checkTokenStatus()) {
                        return;
                    }
                }
                // Both front triggers pass the same 103 file path, so every front photo goes to
                // one location.
                Intent intent = new Intent(CheckRealNameActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        getSaveFile(getApplication(), REQUEST_CODE_CAMERA_FRONT).getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA_FRONT);
                break;
            case R.id.iv_back:
                if (!checkTokenStatus()) {
                    return;
                }
                Intent intent2 = new Intent(CheckRealNameActivity.this, CameraActivity.class);
                intent2.putExtra("outputFilePath",
                        getSaveFile(getApplication(), REQUEST_CODE_CAMERA_BACK).getAbsolutePath());
                intent2.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent2, REQUEST_CODE_CAMERA_BACK);
                break;
            case R.id.btn_submit:
                // The checks run in this order and stop at the first gap: number, name, front
                // image, back image. Passing them only starts the liveness check; nothing is
                // uploaded yet.
                if (TextUtils.isEmpty(etCard.getText())) {
                    ToastUtils.showShortToast("请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtils.showShortToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(IdFilePath)) {
                    ToastUtils.showShortToast("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(IdFileBackPath)) {
                    ToastUtils.showShortToast("请上传身份证背面照");
                    return;
                }
                jumpToOnlineVerify();
                break;
        }
    }

    private void verifyFace() {
        // Each callback below closes this loading dialog before any result is shown.
        showLoadingDialog(true, "检测中...");
        HttpParams httpParams = new HttpParams();
        // img is the Base64 of the face, name and number joined by '|'. For face data F, name N
        // and number 123, the string before encoding is F|N|123. getBytes uses the platform
        // default charset, and Base64.DEFAULT inserts line breaks into long output.
        httpParams.put("img", Base64.encodeToString((bestimageBase64 + "" + "|" + etName.getText() + "|" + etCard.getText()).getBytes(), Base64.DEFAULT));
        // When both card paths are set, the two images go along as the no_card_img and
        // no_card_img_back file fields of a multipart request. Otherwise only img is sent, through
        // OKGOUtils.verifyFace.
        if (!TextUtils.isEmpty(IdFilePath) && !TextUtils.isEmpty(IdFileBackPath)) {
            List<SrcEntry> srcEntryList = new ArrayList<>();
            SrcEntry srcEntry = new SrcEntry("no_card_img", new File(IdFilePath), false);
            SrcEntry srcEntry2 = new SrcEntry("no_card_img_back", new File(IdFileBackPath), false);
            srcEntryList.add(srcEntry);
            srcEntryList.add(srcEntry2);
            OKGOUtils.gaoyuan("https://api.example/api/user/verify_face", httpParams, srcEntryList, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse response) {
                    cancelDialog();
                    // Code 1 is success. Any other code shows the server message in the failure
                    // dialog.
                    if (response.getCode() == 1) {
                        ToastUtils.showShortToast("认证成功");
                        if (isMoney) {
                            startActivity(new Intent(CheckRealNameActivity.this, WithdrawCashActivity.class));
                        }
                        finish();
                    } else {
                        UnDialog(response.getMsg());
                    }
                }

                @Override
                public void onResultError(String errorMsg) {
                    cancelDialog();
                    UnDialog(errorMsg);
                }
            });
        } else
            OKGOUtils.verifyFace(httpParams, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse response) {
                    cancelDialog();
                    if (response.getCode() == 1) {
                        ToastUtils.showShortToast("认证成功");
                        if (isMoney) {
                            startActivity(new Intent(CheckRealNameActivity.this, WithdrawCashActivity.class));
                        }
                        finish();
                    } else {
                        UnDialog(response.getMsg());
                    }
                }

                @Override
                public void onResultError(String errorMsg) {
                    cancelDialog();
                    UnDialog(errorMsg);
                }
            });
    }

    /**
     * 相机权限请求码
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;

    /**
     * 请求一个权限
     */
    public void requestPermissions(int requestCode, String permission) {
        // Null or empty permission names are ignored.
        if (permission == null || permission.length() <= 0) {
            return;
        }
        try {
            // Below API 23, permissions are granted at install time, so nothing is requested.
            if (Build.VERSION.SDK_INT < 23) return;
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                shouldShowRequestPermissionRationale(permission);
                requestPermissions(new String[]{permission}, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 权限申请CallBack
     * 如果拒绝且未选择不再询问,则一直申请
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Set when at least one result is granted. For the single camera permission requested
        // here, that means the camera was allowed.
        boolean hasAllPass = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                hasAllPass = true;
            }
        }
        // If nothing was granted, the camera permission is requested again. This repeats for as
        // long as the user refuses without choosing not to be asked again.
        if (!hasAllPass && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requestPermissions(PERMISSIONS_REQUEST_CAMERA, Manifest.permission.CAMERA);
        }
    }

    /**
     * 离线活体检测使用
     */
    private void jumpToOnlineVerify() {
        // The result returns to onActivityResult under request code 100, carrying bestimage_path
        // and bestimageBase64.
        Intent intent = new Intent(CheckRealNameActivity.this, OfflineFaceLivenessActivity.class);
        startActivityForResult(intent, OFFLINE_FACE_LIVENESS_REQUEST);
    }

    public static File getSaveFile(Context context, int count) {
        // The request code is prefixed to the file name in the app's private files folder. For
        // example, 103 gives 103pic.jpg and 104 gives 104pic.jpg.
        return new File(context.getFilesDir(), count + "pic.jpg");
    }

}

/*
 * Runs a face-liveness check on top of the face SDK's liveness screen and hands the captured face
 * back to the calling screen. onCreate initializes the SDK with the app's license and installs a
 * configuration whose action list is drawn at random on each launch. When the base class reports
 * completion with OK, the best frame is decoded, written as a JPEG temp file, and returned with
 * RESULT_OK as a file path plus Base64 text. A timeout instead shows a dialog whose button returns
 * the same two extras. bestImagePath and bestimageBase64 carry the state from saveImage to both
 * exits.
 */
package com.solsaria.partner.ui.activity.income;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.ocr.ui.camera.PermissionCallback;
import com.solsaria.partner.api.API;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活体认证
 */

public class OfflineFaceLivenessActivity extends FaceLivenessActivity {

    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    /**
     * Created once in onCreate and reused by every alertText call, so each call overwrites the
     * previous title, message and button.
     */
    private AlertDialog.Builder alertDialog;

    private String bestImagePath;
    /**
     * Set from the map before decoding, so it is filled even when writing the JPEG file fails.
     */
    private String bestimageBase64;
    /**
     * Requests CAMERA under PERMISSIONS_REQUEST_CAMERA and returns false at once; the grant or
     * denial arrives later through the activity's permission-result callback.
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {

        @Override
        public boolean onRequestPermission() {
            ActivityCompat.requestPermissions(OfflineFaceLivenessActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
            return false;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFaceSDK();

        alertDialog = new AlertDialog.Builder(this);
        // Not cancelable, so the timeout dialog can only be left through its button, which sets
        // the result and finishes.
        alertDialog.setCancelable(false);


    }

    /**
     * 初始化
     */
    private void initFaceSDK() {
        FaceSDKManager.getInstance().initialize(this, API.licenseID, API.licenseFileName);
        setFaceConfig();
    }

    /**
     * 设置活体动作，难易度，请根据实际需求配置
     */
    private void setFaceConfig() {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();


        LivenessTypeEnum[] livenessString = {LivenessTypeEnum.Mouth,
                LivenessTypeEnum.HeadUp, LivenessTypeEnum.HeadDown,
                LivenessTypeEnum.HeadLeft, LivenessTypeEnum.HeadRight,
                LivenessTypeEnum.Eye};

        // Math.random() lies in [0,1), so position is 0 to 5; for example, 0.45 × 6 = 2.7
        // truncates to 2.
        int position = (int) (Math.random() * livenessString.length);
        // Maps six positions onto four action sets. Position 0 gives Mouth (1 in 6). Positions 1
        // and 2 give HeadUp and HeadDown (2 in 6). Positions 3 and 4 give HeadLeft and HeadRight
        // (2 in 6). Position 5 falls to default and gives Eye (1 in 6). Position 2 therefore
        // yields the list HeadUp, HeadDown.
        switch (position) {
            case 0:
                livenessList.add(livenessString[0]);
                break;
            case 1:
            case 2:
                livenessList.add(livenessString[1]);
                livenessList.add(livenessString[2]);
                break;
            case 3:
            case 4:
                livenessList.add(livenessString[3]);
                livenessList.add(livenessString[4]);
                break;
            default:
                livenessList.add(livenessString[5]);
        }


        faceConfig.setLivenessTypeList(livenessList);
        faceConfig.setLivenessRandom(true);
        faceConfig.setBlurnessValue(0.5f);
        faceConfig.setBrightnessValue(40f);
        faceConfig.setCropFaceValue(400);
        faceConfig.setHeadPitchValue(10);
        faceConfig.setHeadRollValue(10);
        faceConfig.setHeadYawValue(10);
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6f);
        faceConfig.setOcclusionValue(0.5f);
        faceConfig.setCheckFaceQuality(true);
        faceConfig.setSound(true);
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Success needs both the OK status and the inherited mIsCompletion flag; any other status
        // apart from the three timeouts gets nothing beyond the base handling.
        if (status == FaceStatusEnum.OK && mIsCompletion) {

            // Must run before the extras are added, because it fills bestImagePath and
            // bestimageBase64.
            saveImage(base64ImageMap);
            Intent intent = new Intent();
            intent.putExtra("bestimage_path", bestImagePath);
            intent.putExtra("bestimageBase64", bestimageBase64);
            setResult(RESULT_OK, intent);
            finish();

        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            // The three timeout statuses share one message; no result is set until the dialog's
            // button is pressed.
            alertText("检测结果", "检测采集超时");
        }

    }

    @Override
    public void finish() {
        super.finish();
    }



    private void saveImage(HashMap<String, String> base64ImageMap) {
        bestimageBase64 = base64ImageMap.get("bestImage0");
        Bitmap bestImage = base64ToBitmap(bestimageBase64);
        File file = null;
        try {
            file = File.createTempFile("face", ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            bestImage.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.close();
            // Assigned only after the stream is closed, so a failed write leaves the earlier value
            // (null on a first run) in place.
            bestImagePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }



    }

    private void alertText(final String title, final String s) {
        // Posts the dialog work to the UI thread, whichever thread delivers the completion
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog
                        .setTitle(title)
                        .setMessage(s)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Sends the same extras as the success path; after a
                                        // timeout they hold whatever saveImage last stored, or
                                        // null if it never ran.
                                        Intent intent = new Intent();
                                        intent.putExtra("bestimage_path", bestImagePath);
                                        intent.putExtra("bestimageBase64", bestimageBase64);
                                        setResult(RESULT_OK, intent);
                                        finish();

                                    }
                                }).show();

            }
        });
    }

    private static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}

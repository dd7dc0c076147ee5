// Stand-in for the Baidu OCR SDK: the token request succeeds, but there is no recognition service
// here. An ID card reads as the sample card (front: 6 words, number 11010519491231002X, name 王小明;
// back: 3 words, the issuing office and dates); a bank card answers through onError and the user
// types the number instead. Answers come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        main.post(() -> listener.onResult(new AccessToken("local-ocr-token")));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        boolean front = "front".equals(params.getIdCardSide());
        main.post(() -> listener.onResult(front ? new IDCardResult(6, "11010519491231002X", "王小明") : new IDCardResult(3, null, null)));
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        main.post(() -> listener.onError(new OCRError("no recognition service")));
    }
}

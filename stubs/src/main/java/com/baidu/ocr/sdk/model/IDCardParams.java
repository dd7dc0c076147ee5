// Stand-in for the Baidu OCR SDK's ID card request (kept only; there is no recognition service).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public void setImageFile(File imageFile) {
    }

    public void setIdCardSide(String idCardSide) {
    }

    public void setDetectRisk(boolean detectRisk) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}

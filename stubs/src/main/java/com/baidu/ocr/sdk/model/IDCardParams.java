// Stand-in for the Baidu OCR SDK's ID card request: only the card side is kept.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    private String idCardSide;

    public void setImageFile(File imageFile) {
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setDetectRisk(boolean detectRisk) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}

// Stand-in for the Baidu OCR SDK's ID card result. The stand-in OCR never produces one.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    public int getWordsResultNumber() {
        return 0;
    }

    public String getIdNumber() {
        return null;
    }

    public String getName() {
        return null;
    }
}

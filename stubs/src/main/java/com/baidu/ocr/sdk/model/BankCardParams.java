// Stand-in for the Baidu OCR SDK's bank card request (kept only; there is no recognition service).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    public void setImageFile(File imageFile) {
    }
}

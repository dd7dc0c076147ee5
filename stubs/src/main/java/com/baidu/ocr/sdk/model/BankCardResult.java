// Stand-in for the Baidu OCR SDK's bank card result. The stand-in OCR never produces one.
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    public String getBankCardNumber() {
        return null;
    }
}

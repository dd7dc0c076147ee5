// Stand-in for the Baidu OCR SDK's ID card result: the number of words read, the ID number and the name.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final int wordsResultNumber;
    private final String idNumber;
    private final String name;

    public IDCardResult(int wordsResultNumber, String idNumber, String name) {
        this.wordsResultNumber = wordsResultNumber;
        this.idNumber = idNumber;
        this.name = name;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }
}

package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

/**
 * data is the id of the record just created.
 */
public class BaseDataBean extends BaseResponse {

    private int data;

    public int getData() {
        return data;
    }
}

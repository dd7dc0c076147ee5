/*
 * Response whose data is a list of TaskBean entries, returned as-is by getData.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class MyTaskBean extends BaseResponse {

    private List<TaskBean> data;

    public List<TaskBean> getData() {
        return data;
    }
}

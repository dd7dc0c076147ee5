/*
 * Response whose data is a list of NoticeBean rows, returned directly by getData.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class NoticesBean extends BaseResponse {

    private List<NoticeBean> data;

    public List<NoticeBean> getData() {
        return data;
    }
}

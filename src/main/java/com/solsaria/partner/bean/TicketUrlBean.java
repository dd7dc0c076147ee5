/*
 * Response whose payload is a single string in data, beside the fields inherited from
 * BaseResponse.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class TicketUrlBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}

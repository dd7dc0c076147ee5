/*
 * The Data type is empty and there is no data field, so only code and msg are read.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class BranchBankBean extends BaseResponse {

    public class Data {
    }
}

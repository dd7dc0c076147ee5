/*
 * Response type that adds no fields to those it inherits from BaseResponse.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class UnionMessageBean extends BaseResponse {
}

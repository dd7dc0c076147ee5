/*
 * Declares nothing, so it holds only what BaseResponse defines.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class HotSearchBean extends BaseResponse {
}

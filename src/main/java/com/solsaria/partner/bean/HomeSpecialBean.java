/*
 * Adds a promotion_lists list of PromotionBean to what BaseResponse holds; the getter returns the
 * stored list, not a copy.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class HomeSpecialBean extends BaseResponse {

    private List<PromotionBean> promotion_lists;

    public List<PromotionBean> getPromotion_lists() {
        return promotion_lists;
    }

    public void setPromotion_lists(List<PromotionBean> promotion_lists) {
        this.promotion_lists = promotion_lists;
    }
}

package com.solsaria.partner.constant;

/**
 * 邀请链接，用 StringUtils.strFormat 填入参数
 */
public class InventConstant {

    /** 合伙人邀请：邀请类型、邀请码 */
    public static final String INVENT_URL = "http://partner.example/h5/partner_mobile/partner_invite.html?type=%s&invitation_code=%s";

    /** 店铺：用户id、邀请码 */
    public static final String SHOP_URL = "http://partner.example/h5/partner_mobile/partner_shop.html?user_id=%s&invitation_code=%s";
}

/*
 * Static getters and setters that persist the signed-in user's session and profile fields in the
 * shared SPUtils instance, one fixed key per field. Each field is typed as string, integer or
 * boolean to match the SPUtils call that reads and writes it. Every getter reads from SPUtils on
 * each call, and nothing here clears the fields together.
 */
package com.solsaria.partner.utils.sp;

import com.solsaria.partner.utils.SPUtils;

public class SPUserUtils {

    /**
     * The stored key is "initToken", not the constant's name; changing any key string strands
     * values saved under the old one.
     */
    private static final String TOKEN = "initToken";
    private static final String TOKEN_TYPE = "token_type";
    private static final String USER_ID = "user_id";
    private static final String CUSTOMER_ID = "customer_id";
    private static final String USER_NAME = "userName";
    /**
     * The key stays defined so setUserPassword can overwrite whatever was stored under it.
     */
    private static final String USER_PASSWORD = "password";
    private static final String REAL_NAME = "real_name";
    private static final String USER_HEAD_IMAGE = "head_image";
    private static final String USER_MOBILE = "mobile";
    private static final String USER_INVENT_CODE = "invent_code";
    /**
     * The invite type is an integer while both invite codes are strings, so they use different
     * SPUtils accessors.
     */
    private static final String USER_INVENT_TYPE = "invent_type";
    private static final String SHOP_INVENT_CODE = "shop_invent_code";
    private static final String SHOP_NAME = "shop_name";
    /**
     * The guide flag is stored as a string, unlike the teacher notice flag below, which uses the
     * boolean accessor, so callers compare strings for the guide flag.
     */
    private static final String IS_GUIDE = "is_guide";
    private static final String IS_TEACHER_NOTICE = "teacher_notice";
    private static final String LEVEL = "level";


    /**
     * Token and token type live under separate keys, so a caller that needs both must read and
     * write both.
     */
    public static void setToken(String token) {
        SPUtils.getInstance().setString(TOKEN, token);
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(TOKEN);
    }

    public static void setTokenType(String type) {
        SPUtils.getInstance().setString(TOKEN_TYPE, type);
    }

    public static String getTokenType() {
        return SPUtils.getInstance().getString(TOKEN_TYPE);
    }

    public static int getUserId() {
        return SPUtils.getInstance().getInteger(USER_ID);
    }

    public static void setUserId(int userId) {
        SPUtils.getInstance().setInteger(USER_ID, userId);
    }

    public static int getCustomerId() {
        return SPUtils.getInstance().getInteger(CUSTOMER_ID);
    }

    public static void setCustomerId(int customerId) {
        SPUtils.getInstance().setInteger(CUSTOMER_ID, customerId);
    }

    public static void setUserName(String userName) {
        SPUtils.getInstance().setString(USER_NAME, userName);
    }

    public static String getUserName() {
        return SPUtils.getInstance().getString(USER_NAME);
    }

    public static void setRealName(String realName) {
        SPUtils.getInstance().setString(REAL_NAME, realName);
    }

    public static String getRealName() {
        return SPUtils.getInstance().getString(REAL_NAME);
    }

    /**
     * The passWord argument is never read.
     */
    public static void setUserPassword(String passWord) {
        // The password is not kept on the device; clear any value saved earlier.
        SPUtils.getInstance().setString(USER_PASSWORD, "");
    }

    public static String getUserHeadImage() {
        return SPUtils.getInstance().getString(USER_HEAD_IMAGE);
    }

    public static void setUserHeadImage(String userHeadImage) {
        SPUtils.getInstance().setString(USER_HEAD_IMAGE, userHeadImage);
    }

    public static String getUserMobile() {
        return SPUtils.getInstance().getString(USER_MOBILE);
    }

    public static void setUserMobile(String mobile) {
        SPUtils.getInstance().setString(USER_MOBILE, mobile);
    }

    public static String getUserInventCode() {
        return SPUtils.getInstance().getString(USER_INVENT_CODE);
    }

    public static void setUserInventCode(String inventCode) {
        SPUtils.getInstance().setString(USER_INVENT_CODE, inventCode);
    }

    public static int getUserInventType() {
        return SPUtils.getInstance().getInteger(USER_INVENT_TYPE);
    }

    public static void setUserInventType(int inventType) {
        SPUtils.getInstance().setInteger(USER_INVENT_TYPE, inventType);
    }

    public static String getShopInventCode() {
        return SPUtils.getInstance().getString(SHOP_INVENT_CODE);
    }

    public static void setShopInventCode(String inventCode) {
        SPUtils.getInstance().setString(SHOP_INVENT_CODE, inventCode);
    }

    public static String getShopName() {
        return SPUtils.getInstance().getString(SHOP_NAME);
    }

    public static void setShopName(String shopName) {
        SPUtils.getInstance().setString(SHOP_NAME, shopName);
    }

    /**
     * Returns whatever string setIsGuide saved, with no parsing to boolean.
     */
    public static String getIsGuide() {
        return SPUtils.getInstance().getString(IS_GUIDE);
    }

    public static void setIsGuide(String isGuide) {
        SPUtils.getInstance().setString(IS_GUIDE, isGuide);
    }

    public static boolean getIsTeacherNotice() {
        return SPUtils.getInstance().getBoolean(IS_TEACHER_NOTICE);
    }

    public static void setIsTeacherNotice(boolean isTeacherNotice) {
        SPUtils.getInstance().setBoolean(IS_TEACHER_NOTICE, isTeacherNotice);
    }

    /**
     * The level is an integer, and its default when unset comes from SPUtils.getInteger.
     */
    public static int getLevel() {
        return SPUtils.getInstance().getInteger(LEVEL);
    }

    public static void setLevel(int level) {
        SPUtils.getInstance().setInteger(LEVEL, level);
    }
}

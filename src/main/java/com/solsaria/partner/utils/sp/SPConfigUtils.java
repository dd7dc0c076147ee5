/*
 * Static getters and setters that store the chosen province and city, each as a name and an
 * integer id, in the shared SPUtils instance under fixed keys.
 */
package com.solsaria.partner.utils.sp;

import com.solsaria.partner.utils.SPUtils;

public class SPConfigUtils {

    /**
     * Key strings persist on the device, so changing one leaves values saved under the old key
     * unread.
     */
    private static final String PROVINCE_NAME = "province_name";
    private static final String PROVINCE_ID = "province_id";
    private static final String CITY_NAME = "city_name";
    private static final String CITY_ID = "city_id";

    public static String getCityName() {
        return SPUtils.getInstance().getString(CITY_NAME);
    }

    public static void setCityName(String cityName) {
        SPUtils.getInstance().setString(CITY_NAME, cityName);
    }

    /**
     * The value returned when no id was saved is decided by SPUtils.getInteger.
     */
    public static int getCityId() {
        return SPUtils.getInstance().getInteger(CITY_ID);
    }

    public static void setCityId(int cityId) {
        SPUtils.getInstance().setInteger(CITY_ID, cityId);
    }

    public static String getProvinceName() {
        return SPUtils.getInstance().getString(PROVINCE_NAME);
    }

    public static void setProvinceName(String provinceName) {
        SPUtils.getInstance().setString(PROVINCE_NAME, provinceName);
    }

    public static int getProvinceId() {
        return SPUtils.getInstance().getInteger(PROVINCE_ID);
    }

    public static void setProvinceId(int provinceId) {
        SPUtils.getInstance().setInteger(PROVINCE_ID, provinceId);
    }

}

/*
 * Mutable holder of a head image, shop name, description and image path, each set and read through
 * its own setter and getter.
 */
package com.solsaria.partner.bean;

public class ShareShopBean {

    /**
     * All four fields start null, so a reader must handle any that were not set.
     */
    private String headImage;
    private String shopName;
    private String shopDesc;
    private String shopImagePath;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getShopImagePath() {
        return shopImagePath;
    }

    public void setShopImagePath(String shopImagePath) {
        this.shopImagePath = shopImagePath;
    }
}

/*
 * LitePal-stored row whose only column is brandName, with persistence methods inherited from
 * LitePalSupport.
 */
package com.solsaria.partner.db;

import org.litepal.crud.LitePalSupport;

/**
 * 车辆搜索历史
 */
public class CarEntity extends LitePalSupport {

    private String brandName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}

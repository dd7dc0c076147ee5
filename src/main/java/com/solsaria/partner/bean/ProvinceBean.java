/*
 * A province name with its CityBean list and a mutable select flag, used as one entry of
 * EnterCityBean's lists.
 */
package com.solsaria.partner.bean;

import java.util.List;

public class ProvinceBean {

    private String name;
    private List<CityBean> city;
    private boolean select;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

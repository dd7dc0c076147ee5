/*
 * Holds a city's name and numeric id, both read-only through getters.
 */
package com.solsaria.partner.bean;

public class CityBean {

    private String name;
    private int city_id;

    public String getName() {
        return name;
    }

    public int getCity_id() {
        return city_id;
    }
}

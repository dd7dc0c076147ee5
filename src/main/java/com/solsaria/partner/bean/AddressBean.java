/*
 * Three-level place tree for a picker widget: each province holds its cities and each city its
 * areas. Every level gives the picker its label through getPickerViewText.
 */
package com.solsaria.partner.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class AddressBean implements IPickerViewData {

    public String name;
    /**
     * Id types differ between levels: province_id is int here but String in CityBean, and city_id
     * is int in CityBean but String in AreaBean.
     */
    public int province_id;
    public List<CityBean> city;


    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        public String name;
        public String province_id;
        public int city_id;
        public List<AreaBean> area;


        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class AreaBean implements IPickerViewData {
            public String name;
            public String city_id;
            public String zipcode;
            public int area_id;


            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}

/*
 * Response listing entries that each hold a single img string, so callers read
 * getData().get(i).getImg().
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class GuideImageBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private String img;

        public String getImg() {
            return img;
        }
    }
}

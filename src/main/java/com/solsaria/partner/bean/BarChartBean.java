/*
 * Response body for chart data: data.collects is a list of Chart points, each holding a month
 * label as text, a float sum, an int is_max flag and a selected flag.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BarChartBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static, like Chart, so serializing a Chart also writes its Data and the outer response.
     */
    public class Data implements Serializable{
        private List<Chart> collects;

        public List<Chart> getCollects() {
            return collects;
        }

        public void setCollects(List<Chart> collects) {
            this.collects = collects;
        }

        public class Chart implements Serializable{

            private String earning_month;
            private float m_sum;
            /**
             * An int, not a boolean; this class gives its values no meaning.
             */
            private int is_max;
            /**
             * Starts false and changes only through setSelected; selecting one point does not
             * clear the others.
             */
            private boolean selected;

            public String getEarning_month() {
                return earning_month;
            }

            public void setEarning_month(String earning_month) {
                this.earning_month = earning_month;
            }

            public float getM_sum() {
                return m_sum;
            }

            public void setM_sum(float m_sum) {
                this.m_sum = m_sum;
            }

            public int getIs_max() {
                return is_max;
            }

            public void setIs_max(int is_max) {
                this.is_max = is_max;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }


}

/*
 * Response carrying two option lists, deposit and monthpay, whose entries share one shape:
 * shaixuan_id, name and a mutable select flag.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class ShaiXuanBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * Inside this class DepositBean means the nested class below, not the top-level
         * DepositBean of this package, which it shadows.
         */
        private List<DepositBean> deposit;
        private List<MonthpayBean> monthpay;

        public List<DepositBean> getDeposit() {
            return deposit;
        }

        public List<MonthpayBean> getMonthpay() {
            return monthpay;
        }

        /**
         * Structurally identical to MonthpayBean, but the two are separate types, so one list
         * cannot hold both.
         */
        public class DepositBean {

            private int shaixuan_id;
            private String name;
            /**
             * Only field with a setter; it starts false and is the value a caller flips when
             * marking an option.
             */
            private boolean select;

            public int getShaixuan_id() {
                return shaixuan_id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public class MonthpayBean {

            private int shaixuan_id;
            private String name;
            private boolean select;

            public int getShaixuan_id() {
                return shaixuan_id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}

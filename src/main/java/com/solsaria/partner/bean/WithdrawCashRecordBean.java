/*
 * Response whose data holds a list of withdrawal records. Each record has an int id, a creation
 * time, an amount and a message, with everything except the id kept as text. Data and Withdraw are
 * inner classes, so each record belongs to a Data instance, which belongs to the outer bean.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class WithdrawCashRecordBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private List<Withdraw> withdraw;

        public List<Withdraw> getWithdraw() {
            return withdraw;
        }

        public class Withdraw {

            private int wid;
            private String ctime;
            /**
             * The amount is a string, so whatever text the server sends is kept exactly as
             * received.
             */
            private String money;
            private String msg;

            public int getWid() {
                return wid;
            }

            public String getCtime() {
                return ctime;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}

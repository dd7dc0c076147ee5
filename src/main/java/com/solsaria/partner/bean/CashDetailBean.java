/*
 * Response describing one withdrawal: amount, message, account, reason, timestamps and reference
 * number. Amounts and times stay strings as sent, so any formatting is left to the screen. status
 * and type are bare ints whose meanings are not defined in this class.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class CashDetailBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String money;
        private String msg;
        private int status;
        private int type;
        private String bank_account;
        private String reason;
        private String ctime;
        private String sh_time;
        private String withdraw_no;

        public String getMoney() {
            return money;
        }

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getReason() {
            return reason;
        }

        public String getCtime() {
            return ctime;
        }

        public String getSh_time() {
            return sh_time;
        }

        public String getWithdraw_no() {
            return withdraw_no;
        }
    }
}

/*
 * Response with one Data payload holding two Message entries, pub and notice, which share one type
 * made of a name plus ctime.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

/**
 * Latest announcement (pub) and latest notice; either may be null.
 */
public class MessageBean1 extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private Message pub;
        private Message notice;

        public Message getPub() {
            return pub;
        }

        public Message getNotice() {
            return notice;
        }

        /**
         * One Message type serves both pub and notice; ctime is kept as a String, not parsed into
         * a date.
         */
        public class Message {

            private String name;
            private String ctime;

            public String getName() {
                return name;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}

/*
 * Response whose Data wraps a public tutor field holding a name, wx_account and wx_code_img.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class TeacherDetailBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * Field and nested class are both called tutor, and Data has no getter, so callers read
         * data.tutor directly.
         */
        public tutor tutor;

        public class tutor {

            private String name;
            private String wx_account;
            private String wx_code_img;

            public String getName() {
                return name;
            }

            public String getWx_account() {
                return wx_account;
            }

            public String getWx_code_img() {
                return wx_code_img;
            }
        }
    }
}

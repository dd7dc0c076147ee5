/*
 * Response carrying a login result in one Data payload: token_type and access_token, two
 * invitation codes, nick name, user id, type and level.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class LoginBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * token_type and access_token are kept as two separate strings, and this class never joins
         * them.
         */
        private String token_type;
        private String access_token;
        private int type;
        /**
         * shop_invitation_code and invitation_code are two distinct fields, and neither is derived
         * from the other here.
         */
        private String shop_invitation_code;
        private String invitation_code;
        private String nick_name;
        private int level;
        private int user_id;

        public String getToken_type() {
            return token_type;
        }

        public String getAccess_token() {
            return access_token;
        }

        public int getType() {
            return type;
        }

        public String getShop_invitation_code() {
            return shop_invitation_code;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getLevel() {
            return level;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}

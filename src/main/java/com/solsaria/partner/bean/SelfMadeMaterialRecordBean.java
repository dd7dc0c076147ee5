/*
 * Response listing records, each with an id, a created_at string and an int status.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class SelfMadeMaterialRecordBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        /**
         * The detail bean has the same int status but lacks this id, so the id lives only on list
         * rows.
         */
        private int id;
        private String created_at;
        private int status;

        public int getId() {
            return id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getStatus() {
            return status;
        }
    }
}

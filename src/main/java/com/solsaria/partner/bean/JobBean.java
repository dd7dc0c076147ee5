/*
 * Holds code, msg and a Job list in public fields, with no accessors.
 */
package com.solsaria.partner.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class JobBean {

    public String code;
    public String msg;
    public List<Job> data;

    public class Job implements IPickerViewData {
        public String job_id;
        public String job_name;
        public String job_type;

        /**
         * Picker display text is job_name, null if unset.
         */
        @Override
        public String getPickerViewText() {
            return job_name;
        }
    }
}

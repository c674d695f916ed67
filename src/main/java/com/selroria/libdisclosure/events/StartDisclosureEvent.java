/*
 * Request and result shapes for starting a disclosure task: the parameter carries the expiry time,
 * receivers to add, receiver ids to remove and a remark; the result holds only status.
 */
package com.selroria.libdisclosure.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

public class StartDisclosureEvent {
    public static class Result extends LbRestMethod.MethodResponse {
    }

    public static class RequestParam {
        public String id;
        public long expiryDateMills;
        public List<AddReceivePerson> saveDisclosureTaskReceiveUserList = new ArrayList<>();
        /**
         * Defaults to 1 unless the caller changes it.
         */
        public int isPublish = 1;
        public List<String> delDisclosureTaskReceiveUserIds = new ArrayList<>();

        public String remark;
    }

    public static class AddReceivePerson {
        public String id;
        public String disclosureTaskId;
        public String userName;
    }

}

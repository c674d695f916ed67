/*
 * Holds a pushed collaboration-detail notice: a coid paired with CoCollaborInfo, the same name,
 * url, status and sign fields as CoShareDetails, with a primitive collaborator flag.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.lubanmobile.job.LbRestMethod;

/**
 * <p/>
 * Describe：协同详情推送
 */
public class NotifiCoInfoEvent {

    public static class CoCollaborInfo {
        public boolean isCollaborator;
        public String name;
        public String url;
        public String status;
        public Integer isSign;
    }

    public static class NotifiCoInfoRes extends LbRestMethod.MethodStatus {
        public String coid;
        public CoCollaborInfo coInfo;
    }
}

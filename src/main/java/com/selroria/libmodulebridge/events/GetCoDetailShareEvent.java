/*
 * Response holder for a collaboration's share details: result carries its id, name, status, url,
 * sign flag and a nullable collaborator flag.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class GetCoDetailShareEvent extends LbRestMethod.MethodStatus {

    public static class CoShareDetails {
        public String coid;
        public String name;
        public String status;
        public String url;
        public Integer isSign;
        public Boolean isCollaborator;
    }

    public CoShareDetails result;
};

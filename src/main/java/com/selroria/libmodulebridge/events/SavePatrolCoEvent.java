/*
 * Carries an RsLogCoParam, a Serializable set of ppId, coId and rsLogIds, which
 * CreateCollaborationEvent.Arg also reuses as patrolCo.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class SavePatrolCoEvent extends LbRestMethod.MethodStatus {

    public RsLogCoParam arg;

    public static class RsLogCoParam implements Serializable {

        public Integer ppId;
        public String coId;
        public List<String> rsLogIds;
    }
}

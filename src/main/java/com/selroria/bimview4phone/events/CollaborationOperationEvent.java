/*
 * Types for running an operation on a collaboration document. DoCollaborationParam names the
 * operation type, the document coid and the changed attachments, each a Serializable
 * CoOperationDocInfo holding a uuid and its modifications. DoCollaborationResult returns the call
 * status.
 */
package com.selroria.bimview4phone.events;

import com.selroria.libmodulebridge.events.CreateCollaborationEvent;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Function: 协同单据操作
 */
public class CollaborationOperationEvent {


    public static class DoCollaborationResult extends LbRestMethod.MethodStatus {

    }

    public static class CoOperationDocInfo implements Serializable {

        public String uuid;
        public List<CreateCollaborationEvent.CoDocModifyInfo> modifys;
    }

    public static class DoCollaborationParam {

        public Integer operationType;
        public String coid;
        public List<CoOperationDocInfo> docs;
    }


}

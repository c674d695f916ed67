/*
 * Request and response shapes for managing a department's node types. A fetch goes from
 * ReqGetNodeParam, with a department id and an optional refresh flag, to GetNodeResult holding the
 * nodes; an add sends a department id and a type name; a delete sends only the node type id. The
 * add and delete responses extend MethodResponse and add no fields of their own.
 */
package com.selroria.libboss.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 节点管理model
 *
 */

public class NodeEvent {

    public static class ReqGetNodeParam {
        public String deptId;

        /**
         * 是否刷新
         */
        public boolean refresh;

        /**
         * refresh keeps its default of false with this constructor.
         */
        public ReqGetNodeParam(String deptId) {
            this.deptId = deptId;
        }

        public ReqGetNodeParam(String deptId, boolean refresh) {
            this.deptId = deptId;
            this.refresh = refresh;
        }
    }

    public static class GetNodeResult extends LbRestMethod.MethodResponse {
        /**
         * Starts empty rather than null, so it can be iterated without a null check.
         */
        public List<Node> nodeList = new ArrayList<>();
    }

    public static class Node implements Serializable {

        /** 节点名称 */
        public String nodeTypeName;
        /** 节点id */
        public String nodeTypeId;
    }

    public static class ReqAddNodeParam {
        public String deptId;
        public String nodeTypeName;

        public ReqAddNodeParam(String deptId, String nodeTypeName) {
            this.deptId = deptId;
            this.nodeTypeName = nodeTypeName;
        }
    }

    public static class ResponseResult {
    }

    public static class AddNodeResult extends LbRestMethod.MethodResponse {
    }

    public static class ReqDeleteNodeParam {
        public String nodeTypeId;

        public ReqDeleteNodeParam(String nodeTypeId) {
            this.nodeTypeId = nodeTypeId;
        }
    }

    public static class DeleteNodeResult extends LbRestMethod.MethodResponse {
    }

}

/*
 * Holds the request and result types for two remote calls: getting the approval nodes that a
 * form's values lead to, and getting a forward URL for a process flow chart. Both results extend
 * LbRestMethod.MethodResponse.
 */
package com.selroria.libco.jobparam;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class ProcessEvent {
	public static class GetNodeFromFormResult extends LbRestMethod.MethodResponse{
		public List<ProcessEntity.NodeFromForm> nodeList;
	}

	public static class GetNodeFromFormParam{
		public String formTmplId;
		public String procTmplId;
		public List<ProcessEntity.JsonValue> jsonValues;
		public String serialNum;
	}

	public static class GetFlowCharForwardUrlResult extends LbRestMethod.MethodResponse{
		public String forwardUrl;
	}

	public static class GetFlowCharForwardUrlParam implements Serializable{
		/**
		 * This is the only constructor, so both ids must be supplied when the object is created.
		 */
		public GetFlowCharForwardUrlParam(String approvalTypeId, String serialNum) {
			this.approvalTypeId = approvalTypeId;
			this.serialNum = serialNum;
		}

		public String approvalTypeId;
		public String serialNum;
	}
}

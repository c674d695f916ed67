/*
 * A status holding operation entries, each with user details, an operation type and a creation
 * time.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetConsumptionOperationEvent extends LbRestMethod.MethodStatus {

	public static class ConsumptionOperationInfo implements Serializable {
		public String username;// 用户名
		public String realname;// 姓名
		public String uuid;// 用户头像的uuid
		public int operationType;// 操作类型
		public long createTimeMills;// 创建（编制）时间

		/**
		 * Sets only the username, type and time. Realname and uuid stay null until assigned.
		 */
		public ConsumptionOperationInfo(String username, int operationType, long createTimeMills) {
			this.username = username;
			this.operationType = operationType;
			this.createTimeMills = createTimeMills;
		}
	}


	public List<ConsumptionOperationInfo> consumpOperationInfoList = new ArrayList<>();
}

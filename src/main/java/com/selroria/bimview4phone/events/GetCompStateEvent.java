/*
 * A status listing, for each state key, the date ranges in which that state holds. Two flags
 * control how the result is shown.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class GetCompStateEvent extends LbRestMethod.MethodStatus {

	public boolean isGetTree;// 是否请求构件树，防止树的闪烁

	public boolean isShowTime = true;// 是否显示日期

	public static class CompStateLife implements Serializable
	{

		public CompStateLife() {
			super();
		}

		public CompStateLife(Long startDate, Long endDate) {
			super();
			this.startDate = startDate;
			this.endDate = endDate;
		}

		/**
		 * Boxed Long, so either end of a range can stay null when not set.
		 */
		public Long startDate;
		
		public Long endDate;
		
	}
	
	public static class CompStateInfo
	{
		public String stateKey;
		
		public List<CompStateLife> stateDates;
		
	}

	public List<CompStateInfo> result;
	
}

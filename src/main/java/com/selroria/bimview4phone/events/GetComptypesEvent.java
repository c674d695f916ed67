/*
 * A status holding component-type trees of recursive Node values. CompConditionParam holds the
 * ppid and project type used to request them.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class GetComptypesEvent extends LbRestMethod.MethodStatus {

	public static class CompConditionParam implements Serializable {
		public Long serialVersionUID;
		public Integer ppid;
		public Integer projType;
	}
	
	public static class Node implements Serializable {
		public String name;// 名称
		public String value;
		public Integer type; // 构件类型 ：0为构件类型，1为楼层，2为构件个数
		public List<Node> children;
	}

	public List<Node> result;
}

/*
 * A status listing departments, each with its id, its name and a count of unread items.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class GetDeptListEvent extends LbRestMethod.MethodStatus {
	public static class CoDeptIdName implements Serializable {
		public String deptId;// 部门id
		public Integer count;// 未读协同条目数量
		public String deptName;// 部门名称
	}

	public List<CoDeptIdName> result;
}

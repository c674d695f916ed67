/*
 * A status for changing component states, marked by typeEvent as a delete (1) or add-or-edit (2)
 * event. It comes with two update requests. One targets components by floor handles and ppid; the
 * other targets them by a name filter through CompnameResultParam. Both send states to add or
 * change and keys to remove.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.io.Serializable;
import java.util.List;

public class EditCompStateEvent extends LbRestMethod.MethodStatus {
	
	public final static int DELETE_EVENT = 1;
	public final static int ADDOREDIT_EVENT = 2;
	
	/**
	 * -1 marks an event whose kind has not been set, distinct from both codes.
	 */
	public int typeEvent = -1;
	
	public static class CompStateParam implements Serializable
	{
		public int type;
		public String stateKey;
		public GetCompStateEvent.CompStateLife stateDate;
	}
	
	public static class CompStateByHandleUpdateParam
	{
		public List<CompStateParam> stateUpdate;// 待增加或修改的状态，三种type有一种合法即可，若要清除某项状态，传该项状态的key到delStateKeys
		public List<String> delStateKeys;// 待删除的状态集合
		public List<Common.FloorHandle> handles;
		public Integer ppid;
	}
	
	// 一键设置构件状态（按名称过滤）
	public static class CompStateByCompnameUpdateParam extends Common.CompnameResultParam
	{
		public List<CompStateParam> stateUpdate;// 待增加或修改的状态，三种type有一种合法即可，若要清除某项状态，传该项状态的key到delStateKeys
		public List<String> delStateKeys;// 待删除的状态集合
	}
}

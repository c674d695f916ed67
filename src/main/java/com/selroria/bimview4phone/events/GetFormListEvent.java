/*
 * A status for loading custom forms by type id and suffix. It returns template nodes, form entries
 * for the form chooser, and the cooperation types.
 */
package com.selroria.bimview4phone.events;

import com.selroria.bimview4phone.ui.adapter.ChooseFormAdapter;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;

import java.util.List;

/**
 * Description: 获取自定义表单
 */

public class GetFormListEvent extends LbRestMethod.MethodStatus {
	public static class Arg {
		public String typeId;
		public String suffix;
	}
	public List<AddAttachBaseAdapter.CoTemplateNode> result;
	public List<ChooseFormAdapter.CooperationFormInfo> data;
	public List<GetCooperationTypeEvent.CoTypeVo> types;
}

/*
 * A status carrying cooperation types as CoTypeVo, which keeps only the id, name and color of the
 * full CoType record. Param holds a refresh flag for the request.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Description:协同类型
 */
public class GetCooperationTypeEvent extends LbRestMethod.MethodStatus {

	public static class CoType {
		public String typeId;
		public Integer productId;
		public String name;
		public String color;
		public Integer isShow;
		public Integer isRev;
		public Integer type;
		public String createBy;
		public String updateBy;
		public String createAt;
		public String updateAt;
		public Integer epId;
	}

	public static class CoTypeVo implements Serializable {
		public String typeId;
		public String name;
		public String color;
	}

	public static class Param{
		public boolean isRefresh;
	}


	public List<CoTypeVo> result;
}

/*
 * Request, result and value types for consumption records. They cover activity lists, paged
 * details, adding and editing records with attachments and items, project and department
 * statistics, links from items to model components and Qd dimensions, and custom attributes. Four
 * id and display-name constants name the consumption types. Add and edit each come in a local form
 * and a sent form, which differ only in attachment type: AttachmentEntity.AttachmentInfo versus
 * ConsumptionAttachmentParam. Several results carry their argument back, which lets a handler tell
 * which request a reply answers.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:消耗量相关事件
 */

public class ConsumptionEntity {
	/**
	 * Type ids run from 1 to 4, and each is followed by its display-name constant.
	 */
	public static final int CONSUMPTION_TYPE_ARTIFICIAL_ID = 1;
	public static final String CONSUMPTION_TYPE_ARTIFICIAL_NAME = "人工";

	public static final int CONSUMPTION_TYPE_MATERIAL_ID = 2;
	public static final String CONSUMPTION_TYPE_MATERIAL_NAME = "材料";

	public static final int CONSUMPTION_TYPE_MECHANICAL_LEASING_ID = 3;
	public static final String CONSUMPTION_TYPE_MECHANICAL_LEASING_NAME = "机械（租赁）";

	public static final int CONSUMPTION_TYPE_MECHANICAL_DEPRECIATION_ID = 4;
	public static final String CONSUMPTION_TYPE_MECHANICAL_DEPRECIATION_NAME = "机械（折旧）";


	public static class GetConsumptionDynamicListParam {
		public Integer pageSize;// 页大小
		public Integer count;
		public String deptId;// 部门id
		public ArrayList<Common.DynamicGroupParam> groups;// 分组条件
		public String keyWords;// 关键字 匹配用户名或姓名
		public Long lastTime;

		public Integer nodeType;
		public String nodeId;
	}

	public static class GetConsumptionDynamicListResult extends LbRestMethod.MethodStatus {
		/**
		 * Starts as an empty list, so a result built without data can be looped over without a
		 * null check.
		 */
		public List<ConsumptionDynamicInfo> consumptionDynamicList = new ArrayList<>();
	}

	public static class GetConsumptionDynamicResult extends LbRestMethod.MethodStatus {
		public List<ConsumptionDynamicInfo> consumptionDynamicInfoList = new ArrayList<>();
	}


	public static class ConsumptionAttachmentVo implements Serializable {
		public String id;
		public String uuid;// oss上传返回对应object的字段
		public String name;// 附件名
		public String extension;// 文件类型
		public String md5;// 文件MD5
		public Long size;// 文件大小（字节）
	}

	public static class ConsumptionDetail implements Serializable {
		/**
		 * A fixed serial version lets serialized details still read back after compatible field
		 * changes. Changing it makes older serialized forms fail to load.
		 */
		private static final long serialVersionUID = 1267293988171991494L;
		public String id;
		public ProjInfo projInfo;// 编制项目
		/**
		 * Dates are epoch milliseconds in primitive longs, so an unset date reads as 0, not null.
		 */
		public long startDateMillis;// 开始日期
		public long endDateMillis;// 结束日期
		/**
		 * Unlike ConsumptionAttachmentParam, each entry here also carries an id.
		 */
		public ArrayList<ConsumptionAttachmentVo> attachmentList;// 附件列表
		/**
		 * Holds ConsumptionCustomItem entries, which add consumptionId, level and a text quantity
		 * to the plain ConsumptionItem used in add and edit requests.
		 */
		public ArrayList<ConsumptionCustomItem> consumptionItemList;// 消耗量信息列表
		/**
		 * Primitive int, so an unset type reads as 0, which matches none of the ids 1 to 4.
		 */
		public int consumptionType;// 消耗量类型
		public Integer ppid;//子项id
		public String projName;//子项名称
	}


	public static class MultiConsumptionDetailParam implements Serializable {
		public String deptId;// 部门id
		public Integer consumptionType;// 消耗量类型
		public String consumptionName;// 消耗量名称
		public String consumptionUnit;// 消耗量单位
		public Integer pageNum;
		public Integer pageSize;
		public Long startDateMillis;// 开始日期时间戳
		public Long endDateMillis;// 结束日期时间戳
		public List<Integer> projType;
		public List<Common.DynamicGroupParam> groups;// 分组条件
	}

	/**
	 * Adds projInfo and a type display name to the request fields. As a subclass, it can be passed
	 * wherever MultiConsumptionDetailParam is expected.
	 */
	public static class MultiConsumptionDetailLocalParam extends MultiConsumptionDetailParam {
		public ProjInfo projInfo;
		public String consumptionTypeName;
	}
	
	public static class MultiConsumptionDetailResult extends LbRestMethod.MethodStatus {
		public ArrayList<ConsumptionDetail> consumptionDetails = new ArrayList<>();
	}

	public static class AddConsumptionParam {
		public Integer ppId;
		/**
		 * This field is named attechmentList, but EditConsumptionParam uses attachmentList, so
		 * code that fills both must use each class's own field name.
		 */
		public ArrayList<ConsumptionAttachmentParam> attechmentList;
		public ArrayList<ConsumptionItem> consumptionItemList;
		public Long endDateMillis;
		public Long startDateMillis;
		public Integer consumptionType;
	}

	/**
	 * Same fields as AddConsumptionParam, except that attachments are
	 * AttachmentEntity.AttachmentInfo objects held in attachmentList.
	 */
	public static class AddConsumptionLocalParam {
		public Integer ppId;
		public List<AttachmentEntity.AttachmentInfo> attachmentList;
		public ArrayList<ConsumptionItem> consumptionItemList;
		public Long endDateMillis;
		public Long startDateMillis;
		public Integer consumptionType;
	}
	public static class AddConsumptionResult extends LbRestMethod.MethodResponse {
		public String id;
	}

	/**
	 * Same as AddConsumptionParam plus the record id, but with no consumptionType.
	 */
	public static class EditConsumptionParam {
		public String id;//编制id
		public Integer ppId;
		public ArrayList<ConsumptionAttachmentParam> attachmentList;
		public ArrayList<ConsumptionItem> consumptionItemList;
		public Long endDateMillis;
		public Long startDateMillis;
	}

	/**
	 * Same as EditConsumptionParam, except that attachments are AttachmentEntity.AttachmentInfo
	 * objects.
	 */
	public static class EditConsumptionLocalParam {
		public String id;//编制id
		public Integer ppId;
		public List<AttachmentEntity.AttachmentInfo> attachmentList;
		public ArrayList<ConsumptionItem> consumptionItemList;
		public Long endDateMillis;
		public Long startDateMillis;
	}

	public static class EditConsumptionResult extends LbRestMethod.MethodResponse {
	}


	public static class ConsumptionItem implements Serializable {
		/**
		 * Fixed serial version for items. ConsumptionCustomItem inherits it and declares none of
		 * its own.
		 */
		private static final long serialVersionUID = 4567293988171991494L;
		public String consumptionName;
		public String consumptionUnit;
		public Double quantity;
		/**
		 * Defaults to 0 rather than null, so an item created in code always carries a relation
		 * type next to projQdDimKey and consumptionRefModelList.
		 */
		public Integer relateType = 0;//构件关联类型
		public String projQdDimKey;//项目清单key
		public ArrayList<ConsumptionRefModel> consumptionRefModelList;//关联模型

	}

	/**
	 * Adds a stored id and formBak to ConsumptionItem; formBak also appears in QdDim and
	 * GetConsumptionQuantityArg. It also adds a level and quantityStr, a text quantity kept beside
	 * the numeric one.
	 */
	public static class ConsumptionCustomItem extends ConsumptionItem {
		public String consumptionId;
		public String formBak;
		public int level;
		public String quantityStr;
	}

	public static class ConsumptionRefModel implements Serializable{
		private static final long serialVersionUID = 3567266688171991494L;
		public String handle;//构件句柄
		public String floor;
		public String compclass;
		public String subclass;
		public String attrname;
		public String prof;
	}


	public static class ConsumptionAttachmentParam {
		public String uuid;// oss上传返回对应object的字段
		public String name;// 附件名
		public String extension;// 文件类型
		public String md5;// 文件MD5
		public Long size;// 文件大小（字节）
	}

	public static class GetConsumptionDetailResult extends LbRestMethod.MethodStatus {
		public ConsumptionDetail consumptionDetail;
	}


	public static class ConsumptionDynamicInfo implements Serializable {
		public int groupNumber;// 动态条目数
		public String id;
		public int consumptionType;// 消耗量类型
		public Integer ppId;// 项目Id
		public String username;// 用户名
		public String realname;
		public String uuid;// 用户头像的uuid
		/**
		 * Both times are primitive longs, so a missing time reads as 0.
		 */
		public long createTimeMills;//创建时间
		public long updateTimeMills;//最后更新时间
	}

	/**
	 * 根据消耗量类型获取动态请求参数
	 */
	public static class GetConsumptionDynamicParam {
		public Integer pageSize;// 页大小
		public Integer ppId;// 项目id
		public Long startDateMillis;// 开始日期时间戳
		public Long endDateMillis;// 结束日期时间戳
		public String deptId;// 部门id
		public String username;// 模糊匹配用户名
		public String keyWords;// 关键字 匹配用户名或姓名
		public Integer consumptionType;// 消耗量类型
		public Long lastTime;
		public Integer count;
	}


	/**
	 * 消耗量类型
	 */
	public static class ConsumptionType implements Serializable {
		/**
		 * Pairs a display name with an int type, the same shape as the four id and name constant
		 * pairs above.
		 */
		public String name;
		public int type;
	}

	/**
	 * 获取工程消耗量
	 */
	public static class GetConsumptionStatisticResult extends LbRestMethod.MethodStatus {
		/**
		 * Starts as an empty list, so handlers can loop over it without a null check.
		 */
		public List<ConsumptionInfo> consumptionInfoList = new ArrayList<>();
	}


	/**
	 * 获取工程消耗量请求参数
	 */
	public static class GetProjConsumptionStatisticParam {
		public Integer ppId;// 项目id
		/**
		 * Primitive fields, so unset dates and type read as 0. The department variant below uses
		 * boxed types that may stay null.
		 */
		public long startDateMillis;// 开始日期时间戳
		public long endDateMillis;// 结束日期时间戳
		public int consumptionType;//消耗量类型
	}

	/**
	 * 获取部门消耗量请求参数
	 */
	public static class GetDeptConsumptionStatisticParam {
		public String deptId;// 部门id
		public long startDateMillis;// 开始日期时间戳
		public long endDateMillis;// 结束日期时间戳
		/**
		 * Starts empty rather than null, so project types can be added straight away.
		 */
		public ArrayList<Integer> projType = new ArrayList<>();
		public Integer consumptionType;// 消耗量类型
		public Integer nodeType;
		public String nodeId;
		public ArrayList<Common.DynamicGroupParam> groups;
	}


	/**
	 * 消耗量信息
	 */
	public static class ConsumptionInfo {
		public String consumptionName;// 消耗量名称
		public String consumptionUnit;// 消耗量单位
		public double quantity;// 消耗量

		/**
		 * Quantity is passed as a long and widened to double, so a value built here has no
		 * fractional part; 12L becomes 12.0.
		 */
		public ConsumptionInfo(String consumptionName, String consumptionUnit, long quantity) {
			this.consumptionName = consumptionName;
			this.consumptionUnit = consumptionUnit;
			this.quantity = quantity;
		}

	}


	public static class GetRevitQdKeyArg {
		public Integer ppId;
		public String handle;
		public String floor;
		public String name;
	}

	public static class GetRevitQdKeyParam {
		public ArrayList<ConsumptionRefModel> consumptionRefModelList;
		public GetRevitQdKeyArg arg;
	}


	public static class GetRevitQdKeyResult extends LbRestMethod.MethodResponse {
		public ArrayList<String> revitQdKeys;
		public GetRevitQdKeyParam param;
	}


	public static class GetConsumptionQuantityArg {
		public Integer relateType;
		public ArrayList<ConsumptionRefModel> consumptionRefModelList;
		public Integer ppId;
		public String projQdDimKey;
		public String formBak;
	}

	public static class GetConsumptionQuantityResult extends LbRestMethod.MethodResponse {
		/**
		 * BigDecimal keeps the computed quantity exact. The arg field returns the request so the
		 * number can be matched to its item.
		 */
		public BigDecimal number;
		public GetConsumptionQuantityArg arg;
	}


	public static class GetQdDimArg {
		public String floor;
		public String subCompClass;
		public String compClass;
		public Integer ppId;
	}

	/**
	 * GetQdDimArg plus attrName; this is the form GetHandleAndQdDimArg carries.
	 */
	public static class GetTjQdDimArg {
		public String attrName;
		public String floor;
		public String subCompClass;
		public String compClass;
		public Integer ppId;
	}
	public static class QdDim implements Serializable{
		public String projQdDimKey;
		public String formBak;
		public boolean isSelected;
	}
	public static class GetQdDimResult extends LbRestMethod.MethodResponse {
		public ArrayList<QdDim> qdDimList;
	}


	public static class GetHandleAndQdDimResult extends LbRestMethod.MethodResponse {
		public ComLocationEvent.CompHandleResult compHandleResult;
		public String floor;
		public String compClass;
		public ArrayList<QdDim> qdDimList;
	}

	public static class GetHandleAndQdDimArg {
		public boolean needQdDim;
		public GetTjQdDimArg qdDimArg;
		public ComLocationEvent.CompnameHandleParam compHandleArg;
	}

	/*
	 * 获取自定义属性列表
	 */
	public static class GetConsumptionAttrListResult extends LbRestMethod.MethodResponse {
		public List<ConsumptionAttr> attrList;
	}


	public static class DeleteConsumptionAttrResult extends LbRestMethod.MethodResponse {
		public ArrayList<String> ids;
	}

	public static class DeleteConsumptionAttrArg {
		public ArrayList<String> ids;
		/**
		 * Stores the caller's list itself, not a copy, so later changes to that list show in the
		 * argument.
		 */
		public DeleteConsumptionAttrArg(ArrayList<String> ids){
			this.ids=ids;
		}
	}

	public static class UpdateConsumptionAttrResult extends LbRestMethod.MethodResponse {
		/**
		 * Returns the update argument so the handler knows which id was renamed and to what.
		 */
		public UpdateConsumptionAttrArg attrArg;
	}

	public static class UpdateConsumptionAttrArg {
		public String attrName;
		public String id;
		public UpdateConsumptionAttrArg(String id, String attrName){
			this.id=id;
			this.attrName=attrName;
		}
	}


	public static class CreateConsumptionAttrResult extends LbRestMethod.MethodResponse {
		public String id;
		/**
		 * Pairs the new attribute's id with the argument that created it.
		 */
		public CreateConsumptionAttrArg attrArg;
	}

	public static class CreateConsumptionAttrArg {
		public Integer type;
		public String attrName;
		public Integer consumptionType;
	}


	/**
	 * 自定义属性
	 */
	public static class ConsumptionAttr {
		public String id;
		public String attrName;//字段名称
		public Integer isCustom;//是否是用户自定义字段
		public Integer type;//类型
		public Integer epId;//企业id
		public Integer consumptionType;// 消耗量类型
		public boolean isSelected;//用作部门属性选择的标志
	}
}

/*
 * Groups the data types for approval processes, each nested as a static class or enum, and most of
 * them carry only public fields. They cover the status strings, form component definitions and
 * filled-in values, and the request and result pairs for listing, creating, submitting,
 * cancelling, commenting on, transferring, copying and sending back a process. Each operation has
 * a request type sent to the server, a Local variant that extends
 * ProcessCommonEvent.LocalBaseApprovalOperParam, and a result that extends
 * LbRestMethod.MethodResponse. Flow chart nodes feed a multi-item list through getItemType, with 1
 * marking a node and 2 the end marker.
 */
package com.selroria.libco.jobparam;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.events.ProcessCommonEvent;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ContactResponseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only this outer class is serializable; in Java a static nested class does not inherit that, so
 * every nested type below that must be serialized declares Serializable on its own.
 */
public class ProcessEntity implements Serializable {
	/**
	 * These strings match the values listed in the comment on ProcessItem.processStatus.
	 */
	public static final String PROCESS_STATUS_BACKED = "backed";//已撤销
	public static final String PROCESS_STATUS_PASSED = "passed";//已通过
	public static final String PROCESS_STATUS_IN_PROGRESS = "in-progress";//进行中
	public static final String PROCESS_STATUS_CANCELED = "canceled";//已取消

	/**
	 * One candidate approval node for a form; approvalType decides whether the approvers come from
	 * approvalPostVos, approvalRoleVos or approvalUserVos.
	 */
	public static class NodeFromForm {
		public String approvalNodeId;// 当approvalType=ALL_USER和NODE_USER是，该参数为空
		public String approvalNodeName;
		public int approvalType;//1：NODE_USER   2：NODE_POST   3：NODE_ROLE  4：ALL_USER
		public int approverType;//1:人 ；2:岗位 3:角色
		public List<ProcessEntity.ApprovalPosts> approvalPostVos;
		public List<ProcessEntity.ApprovalRoles> approvalRoleVos;
		public List<ProcessEntity.ApprovalUsers> approvalUserVos;
	}

	public static class Thumbnail implements Serializable {
		public String thumbnailMd5;
		public long thumbnailSize;
		public String thumbnailUuid;
	}

	/**
	 * The upload form of an attachment: the thumbnail is a nested object with its own uuid, md5
	 * and size.
	 */
	public static class ApprovalAttachment implements Serializable{
		public String extension;
		public String md5;
		public String name;
		public long size;
		public String uuid;
		public ProcessEntity.Thumbnail thumbnail;
	}

	/**
	 * The read-back form of an attachment is flatter than ApprovalAttachment: the thumbnail is
	 * reduced to thumbnailUuid, and there is no md5. It is not Serializable.
	 */
	public static class GetApprovalAttachment {
		public String extension;
		public String name;
		public long size;
		public String thumbnailUuid;
		public String uuid;
	}

	public static class RefParam implements Serializable {
		public String ref;//UUID
		public String refedResourceName;
	}

	/**
	 * index is a boxed Integer, so it can be null when no position is sent.
	 */
	public static class OptionParam implements Serializable {
		public String id;
		public boolean checked;
		public String value;
		public Integer index;
	}

	public enum BimDescName{
		PPID,
		PROJ_NAME,
		FLOOR,
		PROJ_TYPE,
		SPEC,
		COMP_CLASS,
		SUB_CLASS,
		ATTRNAME,
		HANDLE,
		TREE_NODE,
		COMP_PATH,
		DRAWING_ID,
		DRAWING_UUID,
		DRAWING_NAME,
		X_AXIS,
		Y_AXIS,
		Z_AXIS,
		PAGE_NUM
	}

	public static class BimRefValueDescBoParam {
		public String descName;
		public String descValue;
	}

	/**
	 * One referenced BIM element, identified by refKey, plus a free list of name/value description
	 * pairs; the list starts empty rather than null.
	 */
	public static class BimRefValueElementBoParam {
		public String refKey;
		public List<BimRefValueDescBoParam> refValueDescs = new ArrayList<>();
	}

	public static class ComponentRefAttributeDetail implements Serializable {
		public String name;
		public String refType;
		public List<RefParam> refs;
	}

	public static class ComponentOptionAttributeDetail implements Serializable {
		public String name;
		public List<OptionParam> options;
	}

	public static class ComponentStringAttributeDetail implements Serializable {
		public String name;
		public String value;
	}

	public static class ComponentBooleanAttributeDetail implements Serializable {
		public String name;
		public boolean value;
	}

	/**
	 * Base value of one form component. It splits attribute values by kind into boolean, option,
	 * ref and string lists, and type holds the component kind as a string. The ...ValueBoDetail
	 * subclasses add the typed value for each kind.
	 */
	public static class ComponentValueDetail implements Serializable {
		public Integer auth;
		public List<ComponentBooleanAttributeDetail> booleanAttributes;
		public String id;
		public List<ComponentOptionAttributeDetail> optionAttributes;
		public List<ComponentRefAttributeDetail> refAttributes;
		public List<ComponentStringAttributeDetail> stringAttributes;
		public String type;
		public String valueId;
		public boolean hasHistory;
	}

	public static class ProcessFormDetail implements Serializable {
		public String authEntityId;
		/**
		 * components is a list of lists, while componentsForApp holds the same element type as a
		 * single flat list.
		 */
		public List<List<ComponentValueDetail>> components;
		public List<ComponentValueDetail> componentsForApp;
		public String formTmplId;
		public String procTmplId;
	}

	public enum FieldName{
		TITLE,
		REQUIRED,
		PLACE_HOLDER,
		OPTION,
		MULTI_SELECT,
		REF_PROC_TMPL,
		STR_MAX_LENGTH,
		SEARCH_SUPPORT
	}

	public enum ComponentType {
		SINGLE_LINE_TEXT,//单行文本
		MULTI_LINE_TEXT,//多行文本
		PERSON,//人员
		DROP_DOWN_BOX,//下拉框
		DATE,//日期
		ATTACHMENT,//附件
		REF_DOC,
		REF_BIM,
		REF_PROC,
		NUMBER//数字
	}

	public enum RefType {
		PROC_INST,
		PROC_TMPL,
		PROXY_PROJ,
		BIM_COMP,
		BIM_CLAS,
		BIM_DWG,
		BIM_PDF,
		REF_DOC
	}

	public static class ProcessDeleteResult extends LbRestMethod.MethodResponse {

	}

	public static class ProcessCancelResult extends LbRestMethod.MethodResponse {
	}

	public static class ProcessCancelParam {
		public List<ApprovalAttachment> attachments;
		public String message;
		public String serialNum;
	}

	/**
	 * The Local counterpart replaces the attachments and message fields of ProcessCancelParam with
	 * whatever the shared base class carries; only serialNum is added.
	 */
	public static class LocalProcessCancelParam extends ProcessCommonEvent.LocalBaseApprovalOperParam {
		public String serialNum;
	}

	public static class ProcessCommentResult extends LbRestMethod.MethodResponse {

	}

	public static class ProcessCommentParam {
		public List<ApprovalAttachment> attachments;
		public String formTaskId;
		public String message;
	}

	public static class LocalProcessCommentParam extends ProcessCommonEvent.LocalBaseApprovalOperParam {
		public String formTaskId;
	}

	public static class ProcessTransferResult extends LbRestMethod.MethodResponse {

	}

	public static class ProcessTransferParam implements Serializable {
		public List<ApprovalAttachment> attachments;
		public String formTaskId;
		public String fromUser;
		public String message;
		public String serialNum;
		public String toUser;
	}

	public static class LocalProcessTransferParam extends ProcessCommonEvent.LocalBaseApprovalOperParam {
		public String formTaskId;
		public String fromUser;
		public String serialNum;
		public String toUser;
		public String transferDesc;
	}

	public static class ProcessCcResult extends LbRestMethod.MethodResponse {
		/**
		 * Comes back from a copy-to request as a plain list of user strings alongside the response
		 * status.
		 */
		public ArrayList<String> leaveUserList;
	}

	public static class ProcessCcParam implements Serializable {
		public List<ApprovalAttachment> attachments;
		public List<String> copyToUsers;
		public String formTaskId;
		public String message;
	}

	public static class LocalProcessCcParam extends ProcessCommonEvent.LocalBaseApprovalOperParam {
		public List<String> copyToUsers;
		/**
		 * Only the Local variant has copyToUsersDetail, a single string next to the copyToUsers id
		 * list; the server param has no such field.
		 */
		public String copyToUsersDetail;
		public String formTaskId;
	}

	public static class ProcessBackResult extends LbRestMethod.MethodResponse {
	}

	public static class ProcessBackParam {
		public List<ApprovalAttachment> attachments;
		public String flowNodeId;
		public String formTaskId;
		public String message;
	}

	/**
	 * flowNodeName exists only in the Local variant; the server param sends just flowNodeId.
	 */
	public static class LocalProcessBackParam extends ProcessCommonEvent.LocalBaseApprovalOperParam {
		public String flowNodeId;
		public String flowNodeName;
		public String formTaskId;
	}

	public static class ProcessSubmitResult extends LbRestMethod.MethodResponse {
	}

	public static class ProcessSubmitParam {
		public List<ApprovalAttachment> attachments;
		public String deptId;
		public String formTaskId;
		public List<JsonValue> jsonValues;
		public String message;
		public String nodeId;
		public Integer nodeType;
		public Integer ppid;
		public String serialNum;
	}

	/**
	 * Unlike ProcessSubmitParam, which carries a list of ApprovalAttachment, this holds one
	 * RichEntity.Attachment; jsonValues starts as an empty list so callers can append directly.
	 */
	public static class ProcessSubmitLocalParam extends ProcessCommonEvent.LocalBaseApprovalOperParam {
		public String deptId;
		public String formTaskId;
		public RichEntity.Attachment attachment;
		public List<JsonValue> jsonValues = new ArrayList<>();
		public String nodeId;
		public Integer nodeType;
		public Integer ppid;
		public String serialNum;
	}

	public static class ProcessCcUserListResult extends LbRestMethod.MethodResponse {
		public ArrayList<ProcessCcUser> userList;
	}

	/**
	 * Converts one form component between the UI row model and the server models. convert2Server
	 * turns a RichEntity.BaseRowItem into a JsonValue for sending. convert2UIForDetail builds a
	 * row from a ComponentValueDetailWrap when showing an existing process. convert2UIForAdd
	 * builds a row from a bare ComponentValueDetail when filling in a new one.
	 */
	public interface DataConvertInterface{
		JsonValue convert2Server(RichEntity.BaseRowItem localParam);
		RichEntity.BaseRowItem convert2UIForDetail(ComponentValueDetailWrap serverParam);
		RichEntity.BaseRowItem convert2UIForAdd(ComponentValueDetail serverParam);
	}

	public static class ProcessCcUser {
		public String role;
		public ArrayList<ApprovalUsers> users;
	}

	public static class ApprovalRoles{
		public String roleId;
		public String roleName;
	}

	public static class ApprovalPosts{
		public String postId;
		public String postName;
	}

	public static class ApprovalUsers{
		public String portraitUuid;
		public String realName;
		public Integer sourceType;
		public String userName;
		public boolean isLeave;
	}

	/**
	 * A normal flow chart node in a multi-item list. isOrApproval and isCanSelecte are plain flags
	 * with no logic here.
	 */
	public static class FlowChartNode implements MultiItemEntity {
		public List<ApprovalPosts> approvalPosts;
		public List<ApprovalRoles> approvalRoles;
		public List<ApprovalUsers> approvalUsers;
		public String flowNodeId;
		public String flowNodeName;
		public String flowNodeType;
		public Integer type;
		public boolean isOrApproval;
		public boolean isCanSelecte;



		/**
		 * Returning a fixed 1 puts every FlowChartNode in one view type, separate from
		 * FlowChartEndNode's 2.
		 */
		@Override
		public int getItemType() {
			return  1;
		}
	}

	public static class FlowChartEndNode implements MultiItemEntity {
		/**
		 * Declaring this constructor removes the default one, so each end node must state whether
		 * the end image is shown.
		 */
		public FlowChartEndNode(boolean isShowEndImage){
			this.isShowEndImage = isShowEndImage;
		}

		/**
		 * Fixed view type 2 separates the end marker from the regular nodes, which use 1.
		 */
		@Override
		public int getItemType() {
			return 2;
		}
		public boolean isShowEndImage;

	}

	/**
	 * Describes the chart as a graph: flowNodeList gives the nodes, each FlowLine links a source
	 * and target task id, and rootNodeId names where the chart starts.
	 */
	public static class FlowChartEntity{
		public List<FlowLine> flowLineList;
		public List<FlowChartNode> flowNodeList;
		public List<String> historyFlowNodeIds;//审批记录的id
		public String rootNodeId;
	}

	public static class FlowLine {
		public String sourceTenantTaskId;
		public String targetTenantTaskId;
	}

	/**
	 * Extends LbRestMethod.MethodStatus, like GetProcessListResult, rather than the MethodResponse
	 * used by most other results.
	 */
	public static class GetFlowChartResult extends LbRestMethod.MethodStatus{
		public List<FlowChartNode> chartList;
	}

	public static class GetFlowChartParam{
		public String approvalTypeId;
		public String serialNum;
	}


	public static class ApprovalUser {
		/**
		 * This is the only constructor, so every ApprovalUser needs a userName and realName;
		 * portraitUuid, isLeave and sourceType stay at their defaults until set.
		 */
		public ApprovalUser(String userName,String realName){
			this.userName = userName;
			this.realName = realName;
		}
		public String userName;
		public String realName;
		public String portraitUuid;
		public boolean isLeave;
		public Integer sourceType;
	}

	/**
	 * A short process reference whose identity is its serialNum alone; name and processStatus do
	 * not affect equality.
	 */
	public static class ProcessItemShort implements Serializable {
		public String name;
		public String processStatus;
		public String serialNum;

		/**
		 * Two items are equal when their serialNum strings are equal; any object that is not a
		 * ProcessItemShort is never equal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj instanceof ProcessItemShort) {
				ProcessItemShort item = (ProcessItemShort) obj;
				return item.serialNum.equals(this.serialNum);
			}
			return false;
		}

		/**
		 * Hashes only serialNum, matching equals, and maps a null serialNum to 0.
		 */
		@Override
		public int hashCode() {
			return serialNum == null ? 0 : serialNum.hashCode();
		}
	}

	public static class ProcessItem{
		public ApprovalUser creator;
		public long createTime;
		public String currentFlowNodeName;
		public String deptId;
		public String deptName;
		public long endTime;
		public long lastUpdateTime;
		public String name;//流程名称
		public String processStatus;//进行中、已撤销、已通过
		public String serialNum;//单据的唯一id
		public List<ApprovalUser> approvalUsers;
		public String nodeId;
		public String nodeName;
		public Integer nodeType;
	}

	/**
	 * One page of process items; the other fields describe the page's position and the totals
	 * across pages.
	 */
	public static class ProcessListEntity{
		public List<ProcessItem> content;
		public boolean first;
		public boolean last;
		public int number;
		public int numberOfElements;
		public int size;
		public int totalElements;
		public int totalPages;
	}

	public static class GetProcessListResult extends LbRestMethod.MethodStatus{
		public ProcessListEntity processListEntity;
	}

	public static class SortParam{
		public int direction;
		public String property;
	}

	public static class PageParam{
		public List<SortParam> orders;
		public int page;
		public int size;
	}

	public static class ProcessListParam{
		public int processType;// 流程的类别，0待办，1已办，2我发起的，3我抄送的，4全部流程
		public String approvalTypeName;//流程的名称
		public List<String> approvalTypeIds;//流程类型id
		public int requestSource;//0:app,1:pc，项目为空，创建的流程类型id须去掉共享组织下流程类型id
		public String nodeId;//选择抄送人的节点id
		public Integer nodeType;//选择抄送人的节点类型：0人 1岗位 2角色
		public List<String> excludedSerialNums;//抄送待选人时，应该排除已抄送人id
		public String searchKey;//为空时全局模块，搜索时，按key搜索
		public Long startTime;//抄送流程列表搜索时传
		public Long endTime;//抄送流程列表搜索时传
		public PageParam pageParam;
		public List<Common.DynamicGroupParam> groups;
	}

	public static class ProcessRefValueBoDetail {
		public String processStatus;
		public String refKey;
		public String refName;
	}

	public static class DocRefValueBoDetail {
		public String refExtension;
		public String refId;
		public String refKey;
		public String refMd5;
		public String refName;
		public Integer refSize;
		public Integer refType;
		public String refUuid;
	}

	/**
	 * BIM reference value read back from the server; valueElements starts empty, so it is never
	 * null unless reassigned.
	 */
	public static class ComponentBimRefValueBoDetail extends ComponentValueDetail{
		public String refType;
		public List<BimRefValueElementBoParam> valueElements = new ArrayList<>();
	}

	public static class ComponentProcessRefValueBoDetail extends ComponentValueDetail{
		public String refType;
		public List<ProcessRefValueBoDetail> valueElements = new ArrayList<>();
	}

	public static class ComponentDocRefValueBoDetail extends ComponentValueDetail{
		public String refType;
		public List<DocRefValueBoDetail> valueElements = new ArrayList<>();
	}

	public static class ComponentAttachmentValueBoDetail extends ComponentValueDetail{
		public List<AttachmentDetail> attachments;
	}

	public static class ComponentOptionPersonValueBoDetail extends ComponentValueDetail{
		/**
		 * For person components the selected entries are full contact objects, while
		 * ComponentOptionValueBoDetail keeps plain id strings.
		 */
		public ArrayList<ContactResponseResult.Contact> optionIds = new ArrayList<>();
	}

	public static class ComponentOptionValueBoDetail extends ComponentValueDetail{
		public List<String> optionIds = new ArrayList<>();
	}

	public static class ComponentDateValueBoDetail extends ComponentValueDetail{
		public Long value;
	}

	public static class ComponentInputValueBoDetail extends ComponentValueDetail{
		public String value;
	}

	/**
	 * Pairs a component's raw JSON text with its type string, so the type is known before the JSON
	 * is parsed into a specific ComponentValueDetail subclass.
	 */
	public static class ComponentValueDetailWrap { //为了解析type
		public String componentJson;
		public String type;
	}

	public static class GetProcessDetailResult extends LbRestMethod.MethodResponse{
		public ProcessDetail detail;
	}

	public static class ProcessComment{
		public List<GetApprovalAttachment> attachments;
		public String commentMsg;
		public Long commentTime;
		public ApprovalUsers commentator;
		public String flowNodeId;
		public String flowNodeName;
		public String nextFlowNodeName;
		public List<ApprovalUser> nextReceivers;
		public Integer operationType;
		public ApprovalUsers transferFromUser;
		public ApprovalUsers transferToUser;
	}

	public static class ProcessDetail{
		public List<Integer> approvalRoles;
		public String approvalTypeId;
		public String approvalTypeName;
		public ArrayList<ProcessComment> comments;
		/**
		 * Same nesting as ProcessFormDetail: a list of lists for componentJsons and one flat list
		 * for componentJsonsForApp, both still unparsed wraps.
		 */
		public List<List<ComponentValueDetailWrap>> componentJsons;
		public List<ComponentValueDetailWrap> componentJsonsForApp;
		public Long createTime;
		public ApprovalUser creatorInfo;
		public String currentFlowNodeId;
		public String currentFlowNodeName;
		public String deptId;
		public String deptName;
		public Long endTime;
		public String formId;
		public String formTaskId;
		public String name;
		public String nodeId;
		public String nodeName;
		public Integer nodeType;
		public Integer ppid;
		public Integer productId;
		public String projName;
		public String serialNum;
		public String processStatus;
		public boolean startFlowNode;
	}

	public static class AttachmentDetail {
		public String fileExtension;
		public String fileName;
		public Long fileSize;
		public String fileSysMd5;
		public String fileSysUuid;
		/**
		 * The thumbnail reuses AttachmentDetail itself, so a thumbnail could in turn carry its own
		 * thumbnail field.
		 */
		public AttachmentDetail thumbnail;
	}

	public static class RefNotDocValueElementForSaveParam {
		public String refName;//名称
		public String refKey;//统一UUID
	}

	public static class RefDocValueElementForSaveParam {
		public String docId;
		public String docMd5;
		public String docName;
		public Integer docType;
		public String docUuid;
		public String extension;
		public Long size;
	}

	/**
	 * Base of the value types sent when saving a form; subclasses add the value for their
	 * component kind.
	 */
	public static class BaseComponentValue {
		public String componentId;
		public String valueId;//如果是修改则不为空，添加为空
	}

	/**
	 * Document references and other references go in two separate lists, both starting empty, with
	 * refType alongside.
	 */
	public static class ComponentRefValueBoParam extends BaseComponentValue{
		public String refType; //条件
		public List<RefDocValueElementForSaveParam> docValueElements = new ArrayList<>();
		public List<RefNotDocValueElementForSaveParam> notDocValueElements = new ArrayList<>();
	}

	public static class ComponentAttachmentValueBoParam extends BaseComponentValue {
		public List<AttachmentDetail> attachments;
	}

	public static class ComponentBimRefValueBoParam extends BaseComponentValue {
		public String refType;
		public List<BimRefValueElementBoParam> valueElements =  new ArrayList<>();
	}

	public static class ComponentDateValueBoParam extends BaseComponentValue {
		public Long value;
	}

	public static class ComponentOptionValueBoParam extends BaseComponentValue {
		public List<String> optionIds = new ArrayList<>();
	}

	public static class ComponentInputValueBoParam extends BaseComponentValue {
		public String value;
	}

	public static class AddProcessResult extends LbRestMethod.MethodResponse{
		public String processName;//流程名称
		public String serialNum;//流程实例id
	}

	public static class AddProcessParam{
		public String authEntityId;
		public String deptId;//流程所属组织 ID
		public String formTmplId;//表单 ID
		public List<JsonValue> jsonValues;//用户填写信息
		public String name;//流程名称
		public String nodeId;
		public Integer nodeType;
		public Integer ppid;//项目 ppid
		public String procTmplId;
	}

	/**
	 * The field name jsonVaule is part of the serialized shape, so renaming it would change the
	 * data exchanged.
	 */
	public static class JsonValue implements Serializable{
		public String jsonVaule;
		public String type;
	}

	/**
	 * Mirrors AddProcessParam field for field, adds a single RichEntity.Attachment, and starts
	 * jsonValues as an empty list instead of null.
	 */
	public static class AddProcessLocalParam{
		public String authEntityId;
		public String deptId;//流程所属组织 ID
		public String formTmplId;//表单 ID
		public List<JsonValue> jsonValues = new ArrayList<>();//用户填写信息
		public String name;//流程名称
		public String nodeId;
		public Integer nodeType;
		public Integer ppid;//项目 ppid
		public String procTmplId;
		public RichEntity.Attachment attachment;
	}

	/**
	 * Returns the chosen process type with the form template details needed to build the
	 * new-process form.
	 */
	public static class InitProcessResult extends LbRestMethod.MethodResponse{
		public ProcessType processType;
		public ProcessFormDetail formDetail;
	}

	public static class InitProcessParam{
		public ProcessType processType;
		public boolean isSupportEmpty;
	}

	public static class ProcessNode implements Serializable{
		public String approvalNodeId;
		public String approvalNodeName;
	}

	public static class GetProcessTypeResult extends LbRestMethod.MethodResponse{
		public List<ProcessType> typeList = new ArrayList<>();
	}

	public static class GetProcessTypeParam{
		public List<String> types;
	}

	public static class ProcessType implements Serializable{
		public String typeId;//审批流程类型Id
		public String typeName;//流程类型名
	}

}

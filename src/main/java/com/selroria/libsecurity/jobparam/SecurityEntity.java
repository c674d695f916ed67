/*
 * Data holders for safety inspections: the list query and its paged result, the filter options,
 * the inspection header and item forms, the inspection detail as returned, and the reform request
 * and reform form detail built on ProcessEntity types. Classes that may be Java-serialized declare
 * Serializable on their own; the outer class's Serializable does not pass to them, so
 * SecurityListParam, SecurityInspectDetail and others are not serializable that way.
 */
package com.selroria.libsecurity.jobparam;

import com.google.gson.annotations.SerializedName;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityEntity implements Serializable{

    public static class SecurityListParam {
        public String deptId;
        /**
         * The boxed Integer and Long filters can stay null, while a primitive would always carry a
         * value, 0 by default.
         */
        public Integer checkResult;
        public Integer securityGrade;
        public String examinerSearch;
        public Long checkStartDate;
        public Long checkEndDate;
        public Integer reformStatus;
        public String nameSearch;
        public Integer checkType;
        public String examiner;
        /**
         * ppid is a nullable Integer here, while ProjectsBean in the filter options holds it as a
         * primitive int.
         */
        public Integer ppid;
        public BasicPageBean basicPage;
    }

    public static class BasicPageBean {
        /**
         * Gson maps the JSON key pageSize to this field, so renaming pageSizeX keeps the wire
         * name, and removing the annotation changes it.
         */
        @SerializedName("pageSize")
        public int pageSizeX;
        public int currentPage;
    }

    public static class SecurityListResult extends LbRestMethod.MethodStatus {
        public QueryResultCheckListItem result;
    }

    public static class QueryResultCheckListItem {
        public int totalCount;
        /**
         * The page of items sits in result, and totalCount gives the full count beyond this page.
         */
        public ArrayList<SecurityListItem> result;
    }

    /**
     * Every field is a String, a number or the Serializable UserBean, so the whole item can be
     * Java-serialized.
     */
    public static class SecurityListItem implements Serializable {
        public String id;
        public String name;
        public String serialNum;
        public Long checkDate;
        public UserBean examiner;
        public Integer checkResult;
        public String checkDesc;
        public String checkOptionContent;
        public String reformStatus;
        /**
         * reformStatusValue is a primitive int alongside the reformStatus string, and reads as 0
         * when absent.
         */
        public int reformStatusValue;
        public String securityGradeName;
        public String pictureUuid;
        public Long reformDate;
        /**
         * hasReformForm is an int rather than a boolean, and the shown code gives no meaning to
         * its values.
         */
        public int hasReformForm;
        public String checkTypeName;
    }

    public static class SecurityFilterCondition extends LbRestMethod.MethodStatus {
        public List<CheckTypeConditionBean> checkTypeCondition;
        public List<DeptProjConditionBean> deptProjCondition;
        public List<ExaminerConditionBean> examinerCondition;
    }

    public static class CheckTypeConditionBean {
        public int value;
        public String name;
    }

    /**
     * Projects are nested under their department, each with its own ppid.
     */
    public static class DeptProjConditionBean {
        public String deptId;
        public String deptName;
        public List<ProjectsBean> projects;
    }

    public static class ProjectsBean {
        public String projName;
        public int ppid;
    }

    public static class ExaminerConditionBean {
        public int sourceType;
        public String userName;
        public String realName;
        public String portraitUuid;
    }



    /**
     * SecurityGrade pairs a display name with a nullable value; the item form stores only the bare
     * Integer.
     */
    public static class SecurityGrade {
        public String name;
        public Integer value;
    }

    public static class SecurityInspectDetail {
        public SecurityInspectEvent.InspectTypeEntity checkType;
        /**
         * ppid, deptId and projName describe the inspected project directly on the detail, beside
         * projectCategory.
         */
        public Integer ppid;
        public String id;
        public String projName;
        public String deptId;
        public String deptName;
        public UserBean examiner;
        public String checkDepartment;
        public Long checkDate;
        public String serialNum;
        public int bindType;
        public List<CollaborationEntity.BimBind> binds;
        public List<SecurityInspectDetailItem> checkItems;
        public SecurityInspectEvent.ProjCategory projectCategory;
        public int hasReformForm;
    }

    public static class SecurityInspectHeaderEntity implements Serializable{
        public SecurityInspectEvent.ProjCategory projCategory;
        public String deptId;
        public String deptName;
        public String checkDepartment;
        public Long checkDate;
        /**
         * The field name inspcetPerson is the key used for this value; renaming it changes any
         * serialized form.
         */
        public String inspcetPerson;
        public Integer ppid;
        public int bindType;
        public List<CollaborationEntity.BimBind> binds;
        public SecurityInspectEvent.InspectTypeEntity checkType;
    }

    /**
     * Unlike the returned detail item, this form holds securityGrade as a bare Integer and adds an
     * attachmentInfos list next to checkAttachments.
     */
    public static class SecurityInspectItemEntity implements Serializable{
        public String checkPosition;  //检查位置
        public String checkDesc;  //分部分，及其扣分情况
        public String checkDescId;
        public String checkSubentryContent;   //安全检查细则内容+扣 XX 分
        public String checkSubentryId;
        public String lawBasisContent;  //依据及相关条款
        public String checkOptionContent; //检查内容
        public String checkOptionId;
        public String reformRequest;    //整改要求
        public Integer securityGrade;
        /**
         * checkResult is a primitive int, so an unset result is 0.
         */
        public int checkResult; //检查结果
        public List<AttachmentEntity.AttachmentInfo> attachmentInfos;
        public List<CheckAttachment> checkAttachments;
        public String itemId;
    }

    /**
     * Inspection item as returned.
     */
    public static class SecurityInspectDetailItem implements Serializable {
        public String checkPosition;
        public String checkDesc;
        public String checkDescId;
        /**
         * Here the grade arrives as a full SecurityGrade object rather than the Integer used by
         * the item form.
         */
        public SecurityGrade securityGrade;
        public String checkSubentryContent;
        public String checkSubentryId;
        public String lawBasisContent;
        public String checkOptionContent;
        public String checkOptionId;
        public String reformRequest;
        public int checkResult;
        public List<CheckAttachment> checkAttachments;
        public String itemId;
    }

    public static class CheckAttachment implements Serializable {
        public String name;
        public String extension;
        public long size;
        public int fileType;
        public String md5;
        public String uuid;
        public String thumbnailUuid;
        public long thumbnailSize;
        public String thumbnailMd5;
    }

    public static class UserBean implements Serializable{
        public String realName;
        public String userName;
    }

    /**
     * deadline is a String in this request, while ReformFormDetail reports reformDeadline as a
     * long.
     */
    public static class AddReformParam {
        public List<ProcessEntity.JsonValue> jsonValues;
        public Integer checkType;
        public String formTmplId;
        public Integer ppid;;
        public String checkFormId;
        public String procTmplId;
        public String deptId;
        public String name;
        public String deadline;
        public String comment;
        public String authEntityId;
        /**
         * Each NodeUsersBean pairs one approval node id with the accounts allowed to approve at
         * that node.
         */
        public List<NodeUsersBean> nodeUsers;
        /**
         * reformItem is a primitive int, so leaving it unset sends 0.
         */
        public int reformItem;
    }

    public static class NodeUsersBean implements Serializable {
        public List<String> approvalUsers;
        public String approvalNodeId;
    }

    public static class ReformFormDetail {
        public String formTaskId;
        public String formId;
        public String serialNum;
        public String name;
        public String projName;
        public Long createTime;
        public String approvalTypeId;
        public String approvalTypeName;
        public String processStatus;
        public ProcessEntity.ApprovalUser creatorInfo;
        public Long endTime;
        public CheckDetailBean checkDetail;
        /**
         * componentJsons is a list of component lists, while componentJsonsForApp holds a single
         * flat list of the same element type.
         */
        public List<List<ProcessEntity.ComponentValueDetailWrap>> componentJsons;
        public List<ProcessEntity.ComponentValueDetailWrap> componentJsonsForApp;
        public ArrayList<ProcessEntity.ProcessComment> comments;
        public String deptName;
        public String deptId;
        public String formTemplId;
        public Integer ppid;
        public String currentFlowNodeId;
        public int reformItem;
        /**
         * reformDeadline is a primitive long, so a missing value reads as 0 rather than null.
         */
        public long reformDeadline;
        public String currentFlowNodeName;
        public String reformComment;
        public Integer productId;
        /**
         * startFlowNode is a primitive boolean and defaults to false when absent.
         */
        public boolean startFlowNode;
        public List<Integer> approvalRoles;
    }

    /**
     * Mirrors the core fields of SecurityInspectDetail, but checkDate is a primitive long here, so
     * an absent date reads as 0 instead of null.
     */
    public static class CheckDetailBean {
        public SecurityInspectEvent.InspectTypeEntity checkType;
        public String id;
        public UserBean examiner;
        public String checkDepartment;
        public long checkDate;
        public int bindType;
        public List<CollaborationEntity.BimBind> binds;
        public List<SecurityInspectDetailItem> checkItems;
        public SecurityInspectEvent.ProjCategory projectCategory;
    }
}

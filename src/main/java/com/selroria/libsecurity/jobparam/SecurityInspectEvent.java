/*
 * Plain data holders for safety-inspection requests and replies. Parameter classes carry what a
 * call needs. Every result class extends LbRestMethod.MethodStatus and adds the returned lists or
 * ids. The item classes nest into trees: a security check item holds subentries, which hold hidden
 * danger points, and a reference holds its files. Several classes have a Handler.Callback field
 * that no constructor here fills, so callers assign it themselves.
 */
package com.selroria.libsecurity.jobparam;

import android.os.Handler;

import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libmodulebridge.events.ProcessCommonEvent;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CollaborationEntity;

import java.io.Serializable;
import java.util.List;

public class SecurityInspectEvent {

    /**
     * Request for the check items of one project category; cb starts null and stays so unless the
     * caller sets it.
     */
    public static class GetCheckItemListParam {
        public String projectCategoryId;
        public Handler.Callback cb;
    }
    /**
     * Each SecurityCheckItem in checkItemList nests a CheckSubentriesBean list, and each subentry
     * nests a HiddenDangerPointsBean list, so walking the result takes three levels.
     */
    public static class GetCheckItemListResult  extends LbRestMethod.MethodStatus {
        public List<SecurityCheckItem> checkItemList;
        public Handler.Callback cb;
    }

    public static class GetSatuteGistListParam {
        public List<String> ids;
        public Handler.Callback cb;

        /**
         * Keeps the caller's list reference, not a copy, so later changes to that list show up
         * here; cb is not set and stays null.
         */
        public GetSatuteGistListParam(List<String> ids) {
            this.ids = ids;
        }

    }

    /**
     * Quality counterpart of GetCheckItemListResult: its items nest QualityCheckContent entries,
     * each with an explain text, instead of subentries.
     */
    public static class GetQCheckItemListResult  extends LbRestMethod.MethodStatus {
        public List<QualityCheckItem> checkItemList;
        public Handler.Callback cb;
    }

    public static class GetSatuteGistListResult  extends LbRestMethod.MethodStatus {
        public List<SatuteGistItem> satuteGistItems;
        public Handler.Callback cb;
    }

    /**
     * Unlike GetReferenceListResult, groups the references per check item through
     * CheckItemReference and carries no callback field.
     */
    public static class GetAllReferenceListResult  extends LbRestMethod.MethodStatus {
        public List<CheckItemReference> referenceList;
    }

    public static class GetQReferenceListParam {
        public List<String> ids;
        public Handler.Callback cb;

        /**
         * Stores the given list by reference, as GetSatuteGistListParam does; cb stays null until
         * assigned.
         */
        public GetQReferenceListParam(List<String> ids) {
            this.ids = ids;
        }
    }

    public static class GetReferenceListResult  extends LbRestMethod.MethodStatus {
        public List<QReference> referenceList;
        public Handler.Callback cb;
    }

    /**
     * One reference text with the files attached to it; each file is given by the name and uuid
     * pair in ReferenceFilesBean.
     */
    public static class QReference{
        public String id;
        public String content;
        public List<ReferenceFilesBean> referenceFiles;
    }

    public static class ReferenceFilesBean{
        public String name;
        public String uuid;
    }

    public static class CheckItemReference{
        public String checkItemId;
        public List<QReference> referenceList;
        /**
         * Links a check item id to its references; both arguments are stored as given, null
         * included.
         */
        public CheckItemReference(String checkItemId, List<QReference> referenceList){
            this.checkItemId=checkItemId;
            this.referenceList=referenceList;
        }

    }

    public static class SecurityCheckItem{
        public String id;
        public String content;
        public List<CheckSubentriesBean> checkSubentries;
    }

    public static class QualityCheckItem{
        public String id;
        public String content;
        public List<QualityCheckContent> checkContents;
    }

    public static class QualityCheckContent{
        public String id;
        public String content;
        public String explain;

    }

    public static class SatuteGistItem{
        public String id;
        public String content;
        public List<ReferenceSatutesBean> referenceSatutes;
    }

    public static class ReferenceSatutesBean{
        public String id;
        public String content;
        public String detail;
    }

    public static class CheckSubentriesBean{
        public String id;
        public String content;
        public List<HiddenDangerPointsBean> hiddenDangerPoints;
    }

    public static class HiddenDangerPointsBean{
        public String id;
        public String content;
        public String reformDemand;

    }

    public static class GetProjectCategoryResult extends LbRestMethod.MethodStatus {
        public List<ProjCategory> categoryList;
    }

    /**
     * Serializable so a category can be passed whole where Java serialization is used; status is a
     * boxed Integer and may be null.
     */
    public static class ProjCategory implements Serializable {

        public String id;
        public String name;
        public Integer status;
    }

    public static class GetInspectTypeListResult extends LbRestMethod.MethodStatus {
        public List<InspectTypeEntity> typeList;
    }

    public static class InspectTypeEntity implements Serializable {

        /**
         * Boxed, so an entity built with a null value keeps null, and unboxing it into an int
         * would throw NullPointerException.
         */
        public Integer value;
        public String name;

        public InspectTypeEntity(Integer value, String name) {
            this.value = value;
            this.name = name;
        }
    }


    /**
     * 整改流程提交 参数
     */
    public static class ReformProcessSubmitParam implements Serializable {
        public String serialNum;
        public Integer ppid;//项目id
        public String deptId;//部门id
        public String comment;//审批意见
        public List<ProcessEntity.ApprovalAttachment> attachments; //审批附件列表
        public String checkFormId;
        public String formTaskId;
        public String deadline;//期限
        public String message;//输入框内容
        public List<SecurityEntity.NodeUsersBean> nodeUsers;
        public List<ProcessEntity.JsonValue> jsonValues;//参与人修改意见列表
    }

    /**
     * Puts the submit request and a module type on top of the shared approval fields inherited
     * from LocalBaseApprovalOperParam.
     */
    public static class ReformProcessSubmitLocalParam extends ProcessCommonEvent.LocalBaseApprovalOperParam {
        public ReformProcessSubmitParam param;
        public String moduleType;
    }

    public static class GetReformProcessTypeListParam {
        public List<String> types;
        public String searchKey;
    }
    public static class GetReformProcessTypeListResult  extends LbRestMethod.MethodStatus {
        public List<ProcessEntity.ProcessType> typeList;
    }

    /**
     * Carries no payload of its own; the outcome is only what MethodStatus holds.
     */
    public static class AddReformProcessResult  extends LbRestMethod.MethodStatus {
    }

    public static class GetReformFormDetailResult  extends LbRestMethod.MethodStatus {
        public SecurityEntity.ReformFormDetail detail;
    }


    /**
     * 新建安审单 参数
     */
    public static class AddSecurityInspectParam implements Serializable{
        public Integer ppid;

        //类型
        public Integer checkType;

        //部位
        public String checkDepartment;

        //检查日期(时间戳)
        public Long checkDate;

        //责任部门id
        public String deptId;

        //关联bim模型数据
        public int bindType;

        /**
         * bindType above is a primitive int, so it is 0 when never set, while the boxed fields
         * such as ppid, checkType and checkDate default to null.
         */
        public List<CollaborationEntity.BimBind> binds;
        //安审单对象的数组
        public List<SecurityEntity.SecurityInspectItemEntity> checkItems;
    }

    public static class AddSecurityInspectResult  extends LbRestMethod.MethodStatus {
        public String checkFormId;
    }

    /**
     * 编辑安审单 参数
     */
    public static class EditSecurityInspectParam{
        /**
         * Id of the form being edited, sent apart from the entity that holds the new field values.
         */
        public String inspectId;
        public EditSecurityInspectEntity entity;
    }

    /**
     * 编辑安审单 结果
     */
    public static class EditInspectResult  extends LbRestMethod.MethodStatus {
        public EditAndDeleteInspectEntity result;

    }

    /**
     * Mirrors AddSecurityInspectParam without deptId, but checkDate is a String here where the add
     * request uses a Long, so a value from one cannot be assigned to the other directly.
     */
    public static class EditSecurityInspectEntity {
        public Integer ppid;
        //类型
        public Integer checkType;

        //部位
        public String checkDepartment;

        //检查日期
        public String checkDate;

        //关联bim模型数据
        public int bindType;

        public List<CollaborationEntity.BimBind> binds;
        //安审单对象的数组
        public List<SecurityEntity.SecurityInspectItemEntity> checkItems;
    }

    /**
     * Shared by EditInspectResult and DeleteInspectResult; resultState is a primitive boolean, so
     * an absent value reads as false.
     */
    public static class EditAndDeleteInspectEntity {
        public boolean resultState;
    }

    /**
     * 删除安审单
     */
    public static class DeleteInspectResult  extends LbRestMethod.MethodStatus {
        public EditAndDeleteInspectEntity result;
    }

    /**
     * 安审单详情
     */
    public static class GetSecurityInspectDetailResult  extends LbRestMethod.MethodStatus {
        public SecurityEntity.SecurityInspectDetail detail;
    }

}

package com.selroria.libmodulebridge.view.rich;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.recorder.voicerecord.VoiceEntity;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Row models of the rich form (RichRecyclerView / RichAdapter): one nested type per kind of row.
 */
public class RichEntity {

    /**
     * Parent of the form rows. Each subclass overrides getItemType with a pair of values: its base
     * value when isEdit is false, and that value plus one when it is true.
     */
    public static class BaseRowItem implements MultiItemEntity, Serializable {

        @Override
        public int getItemType() {
            // initArray has no case for -1, so a plain base row gets no layout entry.
            return -1;
        }

        public Object logicValue;

        public String name;
        public String hintText;//提示内容
        public boolean hasHistory;
        public boolean required;//是否必填
        public boolean isEdit;//是否可编辑
        public int customItemEditResId;//自定义布局ID
        public int customItemResId;

    }

    /**
     * CN : 分组item
     */
    public static class GroupName implements MultiItemEntity {

        /**
         * Type 0 marks a group header. initArray maps it to item_group_name only when the entity
         * really is a GroupName.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        public String groupName;

        public GroupName(String name) {
            groupName = name;
        }
    }

    /**
     * CN : 单行文本
     */
    public static class SingleText extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 10 when read-only and 11 when editable.
            return !isEdit ? 10 : 11;
        }

        public String content;
        public int maxLength;
        {
            content = "";
        }
    }

    /**
     * CN : 多行文本
     */
    public static class MultipleText extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 20 when read-only and 21 when editable.
            return !isEdit ? 20 : 21;
        }

        public String content;
        public int maxLength;
        {
            // Starts as an empty string, so content is not null unless it is assigned later.
            content = "";
        }
    }

    /**
     * @label : 单行整数
     */
    public static class NumberText extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 110 when read-only and 111 when editable.
            return !isEdit ? 110 : 111;
        }

        public String content;
        public int maxLength;
        {
            // Starts as an empty string, so content is not null unless it is assigned later.
            content = "";
        }
    }

    /**
     * CN : 列表选择类
     */
    public static class SelectList extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 30 when read-only and 31 when editable.
            return !isEdit ? 30 : 31;
        }

        public Object data;

        public boolean multiSelect;
    }

    /**
     * CN : 关联构件
     */
    public static class Relation extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 40 when read-only and 41 when editable. initArray registers both values from the
            // first Relation it meets in the list.
            return !isEdit ? 40 : 41;
        }

        public int selectType;

        public ArrayList<CollaborationEntity.BimBind> binds;

        public int ppid;

        public String sectionId;

        public String deptId;

        public int bindType;

        public Object extra;

        public CollaborationEntity.DwgBind dwgBind;
    }

    /**
     * CN : 录音控件
     */
    public static class Record extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 50 when read-only and 51 when editable; both default to item_record.
            return !isEdit ? 50 : 51;
        }

        public String uuid;

        public VoiceEntity entity;
    }

    /**
     * CN : 时间选择
     */
    public static class Date extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 60 when read-only and 61 when editable; initArray reuses the select-list layouts
            // as defaults here.
            return !isEdit ? 60 : 61;
        }

        public String emptyHint;

        public long timeStamp;

        {
            // Starts as an empty string rather than null.
            emptyHint = "";
        }
    }

    /**
     * CN : 附件类
     */
    public static class Attachment extends BaseRowItem {

        /**
         * Returns 70 when read-only and 71 when editable; initArray keys this row's layouts on these
         * two values.
         */
        @Override
        public int getItemType() {
            return !isEdit ? 70 : 71;
        }

        public ArrayList<AttachmentEntity.AttachmentInfo> attachmentList;
        public int maxNum;
    }

    public static class BEDoc extends BaseRowItem {

        /**
         * Returns 80 when read-only and 81 when editable; initArray registers both layouts when it
         * meets either value.
         */
        @Override
        public int getItemType() {
            return !isEdit ? 80 : 81;
        }

        public ArrayList<AttachmentEntity.AttachmentInfo> attachmentList;
        public String deptId;
        public String nodeId;
        public int nodeType;
        public int maxNum;

    }

    public static class Person extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 90 when read-only and 91 when editable; both layouts are registered together in
            // initArray.
            return !isEdit ? 90 : 91;
        }

        public ArrayList<ContactResponseResult.Contact> contactList;
        public String deptId;

        public boolean multiSelect;

    }

    /**
     * CN : 复选框
     */
    public static class CheckBox extends BaseRowItem {

        /**
         * Returns 120 when read-only and 121 when editable.
         */
        @Override
        public int getItemType() {
            return !isEdit ? 120 : 121;
        }

        public String content;
        public boolean isCheck;

        {
            // Starts as an empty string, so content is not null unless it is assigned later.
            content = "";
        }
    }

    /**
     * @label : 照片
     */
    public static class Photo extends BaseRowItem {

        @Override
        public int getItemType() {
            // Returns 130 when read-only and 131 when editable; this class adds no fields of its own.
            return !isEdit ? 130 : 131;
        }
    }
}

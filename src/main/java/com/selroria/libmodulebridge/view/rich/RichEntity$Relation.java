package com.selroria.libmodulebridge.view.rich;

import com.selroria.mylubancommon.events.CollaborationEntity;

import java.util.ArrayList;

/**
 * CN : 关联构件
 */
public class RichEntity$Relation extends RichEntity$BaseRowItem {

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

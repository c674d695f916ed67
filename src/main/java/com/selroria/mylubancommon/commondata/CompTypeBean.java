/*
 * A serializable component-type tree node whose id, parent id, label and check state carry the
 * tree-view annotations.
 */
package com.selroria.mylubancommon.commondata;

import com.selroria.mylubancommon.ui.view.treeview.TreeNodeId;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeLabel;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodePid;
import com.selroria.mylubancommon.ui.view.treeview.TreeNodeState;

import java.io.Serializable;

/**
 * Description :  构件类型树节点
 */
public class CompTypeBean implements Serializable{

    /** 构件Id */
    @TreeNodeId
    public long id;

    /** 父节点 */
    @TreeNodePid
    public long parentId;

    /** 构件名 */
    @TreeNodeLabel
    public String name;

    /** 节点选中状态 */
    @TreeNodeState
    public int isCheck;

    /**
     * Stores the four values exactly as given; nothing checks that parentId refers to an existing
     * id.
     */
    public CompTypeBean(long id, long parentId, String name, int isCheck) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.isCheck = isCheck;
    }
}

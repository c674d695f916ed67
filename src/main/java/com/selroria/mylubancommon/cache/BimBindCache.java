/*
 * Keeps one shared instance, through the single enum constant, of three lists open to any caller:
 * bound BIM entries, model part values and sub-item info. Each list is wrapped by
 * Collections.synchronizedList, so single calls are locked, but code that iterates over a list
 * must hold that list's lock.
 */
package com.selroria.mylubancommon.cache;

import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.graph.GraphDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum  BimBindCache {

    INSTANCE;

    /**
     * 当前协同范围内的协同设置程序绑定的BIM列表
     */
    public List<CollaborationEntity.BimBind> bimBindList = Collections.synchronizedList(new ArrayList<CollaborationEntity.BimBind>());

    /**
     * 保存当前打开的程序的模型配件列表所有数据
     */
    public List<GraphDefine.NValue> nValueList = Collections.synchronizedList(new ArrayList<GraphDefine.NValue>());

    /**
     * 保存当前打开的程序的所有子项信息
     */
    public List<GraphDefine.CompInfo> compInfoList = Collections.synchronizedList(new ArrayList<GraphDefine.CompInfo>());

}

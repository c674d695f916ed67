package com.selroria.libsecurity.offline;

import com.selroria.libsecurity.jobparam.SecurityInspectEvent;

/**
 * 离线保存的安全/质量检查单：新建检查单的参数，加上只在本地显示和回填表头用的字段。
 * 以 JSON 存入离线业务库，也作为 Serializable extra 在界面间传递。
 */
public class OfflineSecurityInspectParam extends SecurityInspectEvent.AddSecurityInspectParam {
    /** 离线库中的记录id，读取时由数据管理类填入 */
    public Long dbId;
    /** 责任部门名称 */
    public String deptName;
    /** 检查人 */
    public String inspcetPerson;
    /** 检查类型名称 */
    public String checkTypeName;
    /** 工程类别 */
    public SecurityInspectEvent.ProjCategory projCategory;
}

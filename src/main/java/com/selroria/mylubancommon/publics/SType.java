package com.selroria.mylubancommon.publics;

/**
 * 服务调度层模块类型
 *
 */
public enum SType {
    // 项目
    PROJ,
    // 协同
    CO,
    // 任务
    TASK,
    // 交流
    BBS,
    // 动态消息
    DYNAMIC,
    //工程资料
    DOC,
    //劳务消耗考勤
    CONSUMPTION,
    //劳务消耗-部门统计
    CONSUMPTION_DEPT_STATISTIC,
    //劳务消耗-部门动态
    CONSUMPTION_DEPT_DYNAMIC,
    //劳务消耗-项目动态
    CONSUMPTION_PROJ_DYNAMIC,
    //劳务消耗-项目
    CONSUMPTION_PROJ,
    //工程巡检
    PATROL,
    //CAD
    DWG,
    //PDF图纸
    PDF_DRAWING,
    //工程验收
    INSPECT,
    //我的审批
    APPROVAL,
    //工程现场提资
    DISCLOSURE,
    // 离线文档
    OFFLINE_FILE_DOC,
    //离线图纸
    OFFLINE_FILE_DRAWING,
    //离线BIM
    OFFLINE_BIM,
    //安全检查
    SECURITY_INSPECT,
    //安全整改
    SECURITY_REFORM,
    //实名制考评
    PRAISE,
    //实名制通知信息模块
    NOTICE,
    //实名制文件中心
    GRADE,
    //质量检查类型
    QUALITY_INSPECT,
    //质量整改类型
    QUALITY_REFORM,
}

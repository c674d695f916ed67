/*
 * BVUserOperLog is one operation record, posted by LogService in lists, and LogBean is a key/value
 * pair carried in its extendInfos. The outer class extends LbRestMethod.MethodStatus.
 */
package com.selroria.lbcommon.userlog;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

/**
 * 发送日志回调实体
 */
public class SendLogInfoEvent extends LbRestMethod.MethodStatus
{

    public static class BVUserOperLog
    {
        public String functionGroup;
        public String function;
        public List<Integer> ppids;
        public List<String> operdeptIds;
        public List<LogBean> extendInfos;
    }
 
    public static class LogBean
    {
        public String key;
        public String value;
    }

}

/*
 * Holds the request and response shapes for fetching one problem's detail. Arg carries the problem
 * id coid and a retry flag, and the outer object, a MethodStatus, carries the resulting
 * ProblemDetail and its own retry flag. ProblemDetail extends the common Problem with a
 * description, creation time, responsible contacts, attachments and location data, and each of its
 * lists starts empty rather than null. The string constants are display labels for a contact's
 * role.
 */
package com.selroria.libboss.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBossCommonEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 问题详情返回结果
 */

public class GetProblemDetailParam extends LbRestMethod.MethodStatus {

    /**
     * Plain display strings; no code in these classes links them to ContractInfo.type.
     */
    public static final String CREATOR = "创建人";
    public static final String MANAGER = "项目经理";
    public static final String COLLABORATOR = "负责人";
    public static final String RELATED = "相关人";

    /**
     * 参数封装
     */
    public static class Arg {
        /**
         * Stays false when the one-argument constructor is used.
         */
        public boolean retry = false;
        public String coid;

        public Arg(String coid) {
            this.coid = coid;
        }

        public Arg(String coid, boolean retry) {
            this.coid = coid;
            this.retry = retry;
        }
    }

    public ProblemDetail result;

    /**
     * Separate from Arg.retry; neither field is set from the other in these classes.
     */
    public boolean retry;

    /**
     * 问题详情
     */
    public static class ProblemDetail extends
        LibBossCommonEvent.Problem {
        /** 描述 */
        public String desc;
        /** 创建时间 */
        public String createTime;
        /** 问题负责人 */
        public List<ContractInfo> contractList = new ArrayList<>();
        /** 附件列表 */
        public List<FileInfo> attachment = new ArrayList<>();
        /** 地理位置 */
        public List<String> location = new ArrayList<>();
        /** 地理位置对象 */
        public List<Location> problemLocations = new ArrayList<>();

        /**
         * 当前问题是否已关注
         */
        public java.lang.Boolean follow;
    }

    /**
     * 联系人简单信息
     */
    public static class ContractInfo implements Serializable {
        public String mobile;
        public String username;
        public String name;
        public String jobName;
        public String avatarUuid;
        /**
         * Boxed, so it is null when no value was set.
         */
        public Integer type;
    }

    /**
     * 文件简单信息
     */
    public static class FileInfo implements Serializable {
        public String uuid;
        public String suffix;
        public String name;
        public Long fileSize;
        /**
         * 文件修改时间
         */
        public Long updateTime;
    }

    /**
     * 问题位置信息
     */
    public static class Location {
        /**
         * Location has no no-argument constructor, so both fields are always supplied together.
         */
        public Location(String orgName, int orgType) {
            this.orgName = orgName;
            this.orgType = orgType;
        }

        public String orgName;
        public int orgType;
    }

}

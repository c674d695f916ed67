/*
 * Plain data holders for praise records: a list query with paging, a search key and a date range;
 * the list item and its attachments; the add request and its result; the detail result; and the
 * delete result. The classes only carry fields and hold no logic.
 */
package com.selroria.libsecurity.jobparam;

import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.util.List;

public class PraiseEntity {

    public static class GetPraiseListParam {
        public Common.BasicPage basicPage;
        public String searchKey; //搜索关键字
        /**
         * startDate and endDate are boxed Longs, so either bound can stay null.
         */
        public Long startDate; //起始日期
        public Long endDate; //结束日期
    }

    public static class PraiseInfo {
        public String id;
        public String theme;
        public RealNameInfo creator;
        public String praisedOrg;
        public List<RealNameInfo> praisedUsers;
        public String checkPosition;
        public String comment;
        public Long createDate;
        public List<PraiseAttachment> attachments;
    }

    public static class PraiseAttachment {
        public long fileType; //文件类型
        public String uuid;//文件uuid
        public  String name;//文件名
        public long size; //文件大小
        public  String md5;// 文件md5
        public String extension;//文件扩展名
        public String thumbnailUuid;
        public long thumbnailSize; //缩略图大小
        public String thumbnailMd5; //缩略图md5
    }

    public static class RealNameInfo {
        public String userName; //用户账号
        public String realName;//真实姓名
    }

    /**
     * Holds the server's paged wrapper in result and a separate praiseInfoList as well; both are
     * declared here, and the shown code sets neither.
     */
    public static class GetPraiseListResult extends LbRestMethod.MethodResponse {
        public GetPraiseListServerResult result;

        public List<PraiseInfo> praiseInfoList;
    }

    /**
     * totalCount lets a caller know how many records exist beyond the page held in result.
     */
    public static class GetPraiseListServerResult {
        public int totalCount;

        public List<PraiseInfo> result;
    }


    public static class PraiseBaseInfo {
        public String theme;//主题
        public List<PraiseAttachment> attachments;//文件列表
        public String content;//内容
        public String checkPosition; //检查位置
        public String praisedOrg; //被表扬的组织
    }

    /**
     * Adds one RichEntity.Attachment on top of every field of AddPraiseParam and PraiseBaseInfo.
     */
    public static class AddPraiseLocalParam extends AddPraiseParam {
        public RichEntity.Attachment attachment;
    }

    /**
     * praisedUsers is a list of account strings here, while PraiseDetailParam declares the same
     * name as a list of portrait records, so the two subclasses cannot share the field through
     * PraiseBaseInfo.
     */
    public static class AddPraiseParam extends PraiseBaseInfo {
        public List<String> notifiers;//通知人账号
        public List<String> praisedUsers;//被表扬人员
        public String comment;//评论内容

    }

    public static class AddPraiseResult extends LbRestMethod.MethodResponse {
        public String praiseId;
    }

    public static class PraiseDetailParam extends PraiseBaseInfo {
        public RealNameInfo creator;
        public List<UserPortraitInfo> praisedUsers;
        public String comment;
    }

    public static class UserPortraitInfo {
        public String userName; //用户账号
        public String portraitUuid; //用户头像
        public long sourceType;
        public String realName;
    }

    public static class PraiseDetailResult extends LbRestMethod.MethodResponse {
        public PraiseDetailParam detail;
    }

    /**
     * Unlike the other praise results, this extends MethodStatus and carries its outcome in a
     * nested DeletePraiseEntity.
     */
    public static class DeletePraiseResult extends LbRestMethod.MethodStatus {
        public DeletePraiseEntity result;
    }

    public static class DeletePraiseEntity {
        public boolean resultState; //删除结果
    }
}

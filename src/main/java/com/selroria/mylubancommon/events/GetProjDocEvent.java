/*
 * Document data for projects. DocInfo holds one document's file identity (id, uuid, md5, size,
 * extension), its node and project location, creator and modifier names and times, tags and
 * permission flags. DocTag is a tag id and name. ProjDocDetailRes wraps an
 * AddAttachBaseAdapter.BvDocInfo detail. The outer class pairs a date string with a
 * LbRestMethod.MethodResponse.
 */
package com.selroria.mylubancommon.events;

import com.google.gson.annotations.SerializedName;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;

import java.io.Serializable;
import java.util.List;

public class GetProjDocEvent {

    /**
     * Relation codes 1 to 4. They equal DocUploadEvent's codes by value for 1 to 3, and this set
     * adds 4.
     */
    public static final int REL_PROJECT = 1;
    public static final int REL_COMP_GRAPHIC = 2;
    public static final int REL_COMP_TYPE = 3;
    public static final int REL_COMP_ATTR = 4;

    public String date;
    public LbRestMethod.MethodResponse methodResponse;

    public static class DocTag implements  Serializable{
        public String tagId;
        public String tagName;
    }

    public static class DocInfo implements Serializable {
        public String docId;
        public String filename;
        public String extension;
        public long filesize;
        public int docType;
        //文件的id
        public String fileuuid;
        public String fileMd5;
        public String nodeId;
        public String nodeName;

        public String createUser;
        public String modifyUser;
        public String createTime;
        public String modifyTime;
        /**
         * Defaults to true, unlike isPreview, which defaults to false.
         */
        public boolean allPathAuth = true;
        public  String relName;
        public  Integer  relType;
        public String weaveTime;

        public List<DocTag> tags;

        public boolean isPreview; // 是否有预览权限

        /**
         * Gson fills this field from the JSON key projModel.
         */
        @SerializedName("projModel")
        public int projModle;
        public Integer enterpriseId;
        /**
         * Primitive long, so it reads 0 when absent, whereas enterpriseId is boxed and stays null.
         */
        public long ppid;

        public Long modifyTimeStamp;
        public String projName;

        public Integer nodeType;

        public String thumbnailUuid;

        //文件权限属性
        public List<Integer> authStatuses;


        public Integer fileType;
    }

    public static class ProjDocDetailRes extends LbRestMethod.MethodStatus {
        public AddAttachBaseAdapter.BvDocInfo DocDetailRes;
    }
}

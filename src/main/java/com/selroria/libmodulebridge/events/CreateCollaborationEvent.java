/*
 * Describes the data for creating a collaboration. Arg adds on-device attachments (photo, video,
 * speech and form paths) and a patrol-log link to the shared CollaborationCreateInfo fields.
 * Uploaded attachments are held as uuid, size and md5 records. Several nested classes override
 * equals and hashCode so that sets and contains checks treat near-duplicates as one: pictures
 * match by md5, contacts by username, and document edits by type, text, font, page and close
 * position.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CollaborationEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries a coId and a CollaborationCreateInfo, and the nested types build up that info and its
 * attachments.
 */
public class CreateCollaborationEvent extends LbRestMethod.MethodStatus {

    public static class Speech {
        public String localPath;
        public long duration;
    }

    public static class Photo {
        public String localPath;
        public String fileName;
        public String suffix;
    }

    public static class Video {
        public String localPath;
        public String fileName;
        public String suffix;
        public String thumbPath;
    }

    public static class Form {
        public String originalUuid;
        public String localPath;
        public Integer sourceType;
        public boolean needSign;
    }

    public static class AttachmenFile {
        public List<Photo> photos;
        public Speech speech;
        public List<Video> videos;
        public List<Form> forms;
    }

    /**
     * Extends the create info with device-side attachment paths and a patrol-log link. These are
     * kept apart from the uuid-based speach and pictures fields inherited from
     * CollaborationCreateInfo.
     */
    public static class Arg extends CollaborationCreateInfo {

        public AttachmenFile files;

        public SavePatrolCoEvent.RsLogCoParam patrolCo;
    }

    public String coId;
    public CollaborationCreateInfo param;
    public static final int TypeDOC = 1;
    public static final int TYPEFORM = 2;
    public static final int TYPEUPLOAD = 3;

    public static class CoSpeech {
        public String uuid;
        public Long size;
        public Long duration;
        public String md5;
    }

    public static class CoPicture {
        public String uuid;
        public String name;
        public Long size;
        public String md5;
        public String thumbnailUuid;
        public Long thumbnailSize;
        public String thumbnailMd5;

        /**
         * Two pictures are equal when their md5 values match, whatever their uuid or name, so the
         * same image added twice collapses to one entry in a set.
         */
        @Override
        public boolean equals(Object object) {
            CoPicture node = (CoPicture) object;
            if (this.md5.equals(node.md5)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Hashing md5 alone keeps hashCode consistent with equals.
            return this.md5.hashCode();
        }
    }

    public static class CoTroubleParam {

        public String content;
        public String description;
        public String dangerTypeId;
        public String dangerFactorId;
        public String dangerTypeName;
        public String dangerFactorName;

    }

    public static class CoContract {
        public String username;
        public boolean needSign;

        /**
         * Contacts are equal by username alone and needSign takes no part, so a HashSet keeps only
         * the first entry added for a username.
         */
        @Override
        public boolean equals(Object object) {
            CoContract contact = (CoContract) object;
            if (contact.username.equals(username)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return username.hashCode();
        }
    }

    public static class CoDocModifyInfo implements Serializable {

        public Integer type;

        /**
         * contents, font and fontSize start as "" and 0, so equals has values to compare on these
         * fields even when they were never assigned.
         */
        public String contents = "";
        public String font = "";
        public Integer fontSize = 0;
        public Double xAxis;
        public Double yAxis;
        public Integer page;

        public Integer width;
        public Integer height;

        public String signatureUuid = "";

        /**
         * Edits are equal when type, contents, font, fontSize and page match and each coordinate
         * differs by less than 1.0. For example, xAxis 10.2 and 10.9 (a gap of 0.7) match, while
         * 10.2 and 11.3 (a gap of 1.1) do not. width, height and signatureUuid are ignored.
         */
        @Override
        public boolean equals(Object object) {
            CoDocModifyInfo info = (CoDocModifyInfo) object;
            if (type.intValue() == info.type.intValue()){
                if (contents.equals(info.contents) &&
                        font.equals(info.font) &&
                        fontSize.intValue() == info.fontSize.intValue() &&
                        page.intValue() == info.page.intValue() &&
                        Math.abs(xAxis - info.xAxis) < 1.0 &&
                        Math.abs(yAxis - info.yAxis) < 1.0) {
                    return true;
                } else {
                    return false;
                }
            }else{
                return false;
            }
        }

        /**
         * Hashes contents only, because equal edits always share contents and the position
         * tolerance in equals rules out hashing the coordinates.
         */
        @Override
        public int hashCode() {
            return contents.hashCode();
        }
    }

    public static class CoCreateDocInfo implements Serializable {

        public String name;
        public String uuid;
        public Long size;
        public String md5;
        public Integer sourceType;
        public List<CoDocModifyInfo> modifys;
        public boolean needSign;
    }

    public static class CollaborationCreateInfo {

        /**
         * docs starts as an empty list, so documents can be appended without a null check.
         */
        public List<CoCreateDocInfo> docs = new ArrayList<>();

        public Integer bindType;
        public List<CollaborationEntity.BimBind> binds;

        public Integer pageNum;

        public String pdfKey;

        public String desc;
        public String deadline;
        public String name;

        public String collaborator;

        //附件
        public CoSpeech speach;
        public List<CoPicture> pictures;
        //定位信息
        public Double xaxis;
        public Double yaxis;
        public Double zaxis;
        //标签id
        public String markerid;
        //附加码单id
        public String nodeId;
        public String docId;
        public Integer ppid;

        public String priority;

        public Integer nodeType;

        public Integer status;
        public String deptId;

        public List<CoContract> contracts;

        public String typeId;

        public CoTroubleParam dangerLib;

    }
}

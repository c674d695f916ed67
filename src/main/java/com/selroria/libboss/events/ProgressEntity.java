/*
 * Data shapes for a construction progress photo feature: request parameters and
 * LbRestMethod.MethodResponse subclasses for photo lists, timelines, type groups, group pages and
 * map data, plus UI-side list items and screen arguments. Most classes are plain public-field
 * holders with no behaviour; ProgressPhotoInfo is Parcelable, while ProgressDetailInitArg,
 * ProgressPhotoGroupItem and ProgressDeptInfo are Serializable. The "Local" parameter classes hold
 * attachments as on-device entries, and their counterparts hold server
 * GetProgressPhotoInfoEvent.AttachmentParam lists. AttachmentEditParam bridges the two by carrying
 * either server identifiers or a local file path.
 */
package com.selroria.libboss.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own and serves only as the enclosing namespace for the nested static types
 * below.
 */
public class ProgressEntity {

    /**
     * Row for a multi-type list, where getItemType returns itemType. The constructor used decides
     * which payload is set, and the other keeps its default: an empty headName or a null
     * photoInfo.
     */
    public static class ProgressTimelineItemInfo implements MultiItemEntity {

        public static final int TYPE_HEAD = 1;
        public static final int TYPE_DATA = 2;
        public int itemType;
        /**
         * Initialised to an empty string, so rows built with the photo constructor never carry a
         * null headName.
         */
        public String headName = "";
        public ProgressPhotoInfo photoInfo;

        /**
         * Photo-row constructor; headName stays "" and nothing checks that itemType matches
         * TYPE_DATA.
         */
        public ProgressTimelineItemInfo(int itemType, ProgressPhotoInfo photoInfo) {
            this.itemType = itemType;
            this.photoInfo = photoInfo;
        }

        /**
         * Header-row constructor; photoInfo stays null, so code reading these rows must check the
         * type before using photoInfo.
         */
        public ProgressTimelineItemInfo(int itemType, String headName) {
            this.itemType = itemType;
            this.headName = headName;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Serializable, so an instance can be placed whole into a Bundle or Intent extra; every field
     * is set once in the constructor.
     */
    public static class ProgressDetailInitArg implements Serializable {
        public String deptId;
        public String deptName;
        public long endDate;
        public int status;
        public long ppid;
        public String projName;

        public ProgressDetailInitArg(String deptId, String deptName, long endDate, int status, long ppid, String projName) {
            this.deptId = deptId;
            this.deptName = deptName;
            this.endDate = endDate;
            this.status = status;
            this.ppid = ppid;
            this.projName = projName;
        }
    }

    /**
     * Attachment in an edit list that holds either an existing server file or a newly chosen local
     * one. The two cases are told apart by localFilePath: it is null for server files and set for
     * local ones.
     */
    public static class AttachmentEditParam extends GetProgressPhotoInfoEvent.AttachmentParam {
        public String localFilePath;

        /**
         * Copies the server identity fields (id, thumbnail uuid, md5, size, name) and leaves
         * localFilePath null.
         */
        public AttachmentEditParam(GetProgressPhotoInfoEvent.AttachmentParam attachment) {
            this.attachmentId = attachment.attachmentId;
            this.thumbUuid = attachment.thumbUuid;
            this.md5 = attachment.md5;
            this.fileSize = attachment.fileSize;
            this.fileName = attachment.fileName;
            this.localFilePath = null;
        }

        /**
         * Built from a local picker entry: only the name and path are kept, the server fields are
         * null and fileSize is 0.
         */
        public AttachmentEditParam(AttachmentEntity.AttachmentInfo attachmentInfo) {
            this.attachmentId = null;
            this.thumbUuid = null;
            this.md5 = null;
            this.fileSize = 0L;
            this.fileName = attachmentInfo.fileName;
            this.localFilePath = attachmentInfo.path;
        }
    }

    /**
     * Edit-form counterpart of UpdateProgressPhotoParam. Its attachments list can mix server and
     * local entries, and it starts empty so callers can add to it without a null check.
     */
    public static class UpdateProgressPhotoLocalParam {
        // 施工标位(单位工程编码)
        public String deptId;
        // 工程进度id
        public String progressId;
        // 拍照地点
        public String location;
        // 进展描述
        public String photoDesc;
        // 形象进度表主键
        public int ppid;
        // 拍照时间
        public long photoDate;
        // 形象节点
        public String nodeId;
        // 本地附件列表
        public ArrayList<AttachmentEditParam> attachments = new ArrayList<>();
    }

    /**
     * Same fields as the local form, but attachments holds server AttachmentParam entries and
     * stays null until assigned.
     */
    public static class UpdateProgressPhotoParam {
        // 施工标位(单位工程编码)
        public String deptId;
        // 工程进度id
        public String progressId;
        // 拍照地点
        public String location;
        // 进展描述
        public String photoDesc;
        // 形象进度表主键
        public int ppid;
        // 拍照时间
        public long photoDate;
        // 形象节点
        public String nodeId;
        // 文件列表
        public ArrayList<GetProgressPhotoInfoEvent.AttachmentParam> attachments;
    }

    /**
     * Adds no fields, so callers use only what MethodResponse itself carries.
     */
    public static class UpdateProgressPhotoResult extends LbRestMethod.MethodResponse {

    }

    /**
     * Unlike the update parameters it has no progressId, and its attachments list is not
     * initialised, so it is null until set.
     */
    public static class UploadProgressPhotoLocalParam {
        // 施工标位(单位工程编码)
        public String deptId;
        // 拍照地点
        public String location;
        // 进展描述
        public String photoDesc;
        // 形象进度表主键
        public int ppid;
        // 拍照时间
        public long photoDate;
        // 形象节点
        public String nodeId;
        // 本地附件列表
        public ArrayList<AttachmentEntity.AttachmentInfo> attachments;
    }

    /**
     * Server form of the upload parameters; attachments is null until assigned.
     */
    public static class UploadProgressPhotoParam {
        // 施工标位(单位工程编码)
        public String deptId;
        // 拍照地点
        public String location;
        // 进展描述
        public String photoDesc;
        // 形象进度表主键
        public int ppid;
        // 拍照时间
        public long photoDate;
        // 形象节点
        public String nodeId;
        // 文件列表
        public ArrayList<GetProgressPhotoInfoEvent.AttachmentParam> attachments;
    }

    public static class UploadProgressPhotoResult extends LbRestMethod.MethodResponse {

    }

    public static class DeleteProgressPhotoResult extends LbRestMethod.MethodResponse {

    }

    /**
     * The constructor starts list empty, so a result created through it never has a null list.
     */
    public static class GetProgressMineListResult extends LbRestMethod.MethodResponse {
        public ArrayList<ProgressMineInfo> list;

        public GetProgressMineListResult() {
            this.list = new ArrayList<>();
        }
    }

    /**
     * photoList has no initialiser and is null until assigned.
     */
    public static class ProgressMineInfo {
        // 进度id
        public String progressId;
        // 最近更新该进度的时间
        public long updateTime;
        public ArrayList<ProgressPhotoInfo> photoList;
    }

    /**
     * Parcelable photo record. writeToParcel and the Parcel constructor must process fields in
     * exactly the same order. Each nullable Long is preceded by a presence byte: for example, a
     * null photoDate writes byte 0 and no long, and the reader, seeing 0, restores null.
     */
    public static class ProgressPhotoInfo implements Parcelable {
        public String progressId;
        public String attachmentId;
        public String thumbUuid;
        public Long photoDate;
        public String fileName;
        public Long updateTime;

        /**
         * Mirrors writeToParcel step by step; reordering or adding a field in one method without
         * the other shifts every later read.
         */
        protected ProgressPhotoInfo(Parcel in) {
            progressId = in.readString();
            attachmentId = in.readString();
            thumbUuid = in.readString();
            // A zero marker means no long follows, so the reader skips readLong and leaves the
            // field null.
            if (in.readByte() == 0) {
                photoDate = null;
            } else {
                photoDate = in.readLong();
            }
            fileName = in.readString();
            if (in.readByte() == 0) {
                updateTime = null;
            } else {
                updateTime = in.readLong();
            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(progressId);
            dest.writeString(attachmentId);
            dest.writeString(thumbUuid);
            // Writing the marker byte before the value lets a null Long round-trip as null rather
            // than failing on unboxing.
            if (photoDate == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(photoDate);
            }
            dest.writeString(fileName);
            if (updateTime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(updateTime);
            }
        }

        /**
         * Static CREATOR that Android's Parcel API uses to rebuild instances and typed arrays.
         */
        public static final Creator<ProgressPhotoInfo> CREATOR = new Creator<ProgressPhotoInfo>() {
            @Override
            public ProgressPhotoInfo createFromParcel(Parcel in) {
                return new ProgressPhotoInfo(in);
            }

            @Override
            public ProgressPhotoInfo[] newArray(int size) {
                return new ProgressPhotoInfo[size];
            }
        };
    }

    /**
     * lastUpdateTime is a boxed Long so it can be left null, while size is a primitive that
     * defaults to 0.
     */
    public static class GetProgressMineListParam {
        public Long lastUpdateTime;
        public String deptId;
        public int size;
    }

    /**
     * The constructor starts photoList empty rather than null.
     */
    public static class GetProgressTimelinePhotoResult extends LbRestMethod.MethodResponse {
        public ArrayList<ProgressPhotoInfo> photoList;

        public GetProgressTimelinePhotoResult() {
            this.photoList = new ArrayList<>();
        }
    }

    /**
     * Both cursor fields are boxed and may be null; size defaults to 0 when unset.
     */
    public static class GetProgressTimelinePhotoParam {
        public Long lastPhotoDate;
        public Long lastUpdateTime;
        public String deptId;
        public int size;
    }

    public static class GetProgressTypePhotoResult extends LbRestMethod.MethodResponse {
        public ArrayList<ProgressTypeItemInfo> list;

        public GetProgressTypePhotoResult() {
            this.list = new ArrayList<>();
        }
    }

    /**
     * The Integer fields stay null unless set, unlike primitive ints, which would default to 0.
     */
    public static class GetProgressTypePhotoParam {
        public Integer type;
        public String deptId;
        public Integer groupNum;
    }

    public static class ProgressTypeItemInfo {
        public String groupName;
        public String groupId;
        public ArrayList<ProgressPhotoInfo> photoList;
    }

    /**
     * Every field is boxed or a String, so any of them can be left null.
     */
    public static class GetProgressGroupPhotoListParam {
        public String groupId;
        public Long lastUpdateTime;
        public Integer type;
        public String deptId;
        public Integer size;
        public Long lastPhotoDate;
    }

    /**
     * Unlike GetProgressTimelinePhotoResult, photoList here has no initialiser and is null until
     * assigned.
     */
    public static class GetProgressGroupPhotoListResult extends LbRestMethod.MethodResponse {
        public ArrayList<ProgressPhotoInfo> photoList;
    }

    public static class GetProgressDeptNodeTypeListResult extends LbRestMethod.MethodResponse {
        public List<ProgressNodeType> nodeTypeList;
    }

    public static class ProgressNodeType {
        public String nodeTypeId;
        public String nodeTypeName;
    }

    /**
     * Serializable group descriptor; groupType is a boxed Integer and may be null.
     */
    public static class ProgressPhotoGroupItem implements Serializable {

        public String groupName;
        public String groupId;
        public Integer groupType;

        public ProgressPhotoGroupItem(String groupName, String groupId, Integer groupType) {
            this.groupName = groupName;
            this.groupId = groupId;
            this.groupType = groupType;
        }
    }

    /**
     * uuids starts as an empty list, so a result created through the constructor never has a null
     * list.
     */
    public static class GetBannerUuidsResult extends LbRestMethod.MethodResponse {
        public List<String> uuids;

        public GetBannerUuidsResult() {
            this.uuids = new ArrayList<>();
        }
    }

    public static class GetProgressMapFilterConditionResult extends LbRestMethod.MethodResponse {
        public List<FilterGroupListItem> filterGroupList;
    }

    /**
     * Adds selection state to Common.DynamicGroup; checkedPosList starts empty, and nothing here
     * blocks duplicate or out-of-range indices.
     */
    public static class FilterGroupListItem extends Common.DynamicGroup {
        // 选中项的位置
        public List<Integer> checkedPosList = new ArrayList<>();
    }

    /**
     * Option with a name and a mutable checked flag, both set in the constructor.
     */
    public static class FilterListItem {
        public String name;
        public boolean isChecked;

        public FilterListItem(String name, boolean isChecked) {
            this.name = name;
            this.isChecked = isChecked;
        }
    }

    /**
     * markers uses Integer keys whose meaning is not defined here; progressMapInfo holds the
     * summary figures.
     */
    public static class GetProgressMapInfoResult extends LbRestMethod.MethodResponse {
        public Map<Integer, List<ProgressMapMarkerInfo>> markers;
        public ProgressMapInfo progressMapInfo;
        // key ： LatLng 相同经纬度到同一个key，方便地图点聚合优化
        public Map<LatLng, List<ProgressDeptInfo>> posDeptInfoMap;
    }

    /**
     * The no-argument constructor leaves latitude and longitude at 0.0 and text null. Neither
     * constructor sets deptInfoList, so it is null until assigned.
     */
    public static class ProgressMapMarkerInfo {
        public List<ProgressDeptInfo> deptInfoList;

        public ProgressMapMarkerInfo() {
        }

        public ProgressMapMarkerInfo(double latitude, double longitude, String text) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.text = text;
        }

        public double latitude;
        public double longitude;
        public String text;
    }

    /**
     * Boxed fields such as progressRatio, status and area may be null, while startDate and endDate
     * are primitives that default to 0.
     */
    public static class ProgressDeptInfo implements Serializable {
        public String id;
        public String name;
        public String logo;
        public Double progressRatio;
        public Integer status;
        public String statusName;
        public String location;
        public Double area;
        public String mileage;
        public long startDate;
        public long endDate;

        public String proviceCoordinate;
        public String provinceName;
        public String cityCoordinate;
        public String cityName;
        public String countyCoordinate;
        public String countyName;
    }

    /**
     * progressTotalRatio and the two counts are boxed and may be null.
     */
    public static class ProgressMapInfo {
        public List<ProgressDeptInfo> deptInfos;
        public Double progressTotalRatio;
        public Integer completedDeptCount;
        public Integer allDeptCount;
    }
}

/*
 * Request and response types for camera monitoring: listing cameras and monitors, fetching stream
 * URLs, mapping monitor points, steering cameras and capturing snapshots. MonitorInfo is
 * Parcelable; it writes sixteen fields in a fixed order, and its Parcel constructor and
 * readFromParcel read them back in that same order. convertDirection turns the operation strings
 * declared in this class into the digit codes "0" to "9". CameraUniqParam identifies a camera by
 * cameraKey and configId and appears in snapshot requests and in the lists of the list result's
 * camera map. CameraInfoV2 copies a CameraInfo and adds a picture URL, and IotResponse and
 * IotPicUrlResponse wrap IoT replies with status, msg, code and data.
 */
package com.selroria.bimview4phone.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ProjInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class CameraMonitorEntity {
    /**
     * 获取监控列表参数
     */
    public static class MonitorListParam {
        public Integer nodeType;
        public String deptId;
        public String nodeId;
    }

    /**
     * 获取监控列表
     */
    public static class MonitorListResult extends LbRestMethod.MethodResponse {
        /**
         * Uses CameraInfoV2 so each entry can carry a snapshot picUrl beside the plain camera
         * fields.
         */
        public ArrayList<CameraInfoV2> infoList;
        public ArrayList<MonitorInfo> monitorInfoList;
        /**
         * Groups camera identities into lists under an Integer key; entries compare by cameraKey
         * and configId together.
         */
        public HashMap<Integer, ArrayList<CameraUniqParam>> cameraUuidMap;
    }

    public static class CameraInfo {
        public String cameraKey;
        public String floor;
        public String cameraName;
        public Integer ppid;
        /**
         * Boxed Boolean that starts as true; it can still be set to false or to null.
         */
        public Boolean onlineSattu = true;
        public List<String> supportStreamList;
        public String configId;     //camera的id，用来做摄像头的唯一标示
    }

    public static class MonitorInfo implements Parcelable {
        public String baseUrl;
        public String accessToken;
        public String deptId;
        public String manufacturerId;
        public String type;
        public String id;
        public String code;
        public String name;
        public String assetId;
        public String assetName;
        public String schemaId;
        public String schemaName;
        public String templateSchemaName;
        public Integer isShow;
        public Integer online;
        public String onLineName;

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the thirteen strings, the two Integers and the last string in declaration order.
         * The Parcel constructor and readFromParcel must read in exactly this order, so a field
         * added here must be added at the same position in both readers.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.baseUrl);
            dest.writeString(this.accessToken);
            dest.writeString(this.deptId);
            dest.writeString(this.manufacturerId);
            dest.writeString(this.type);
            dest.writeString(this.id);
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.assetId);
            dest.writeString(this.assetName);
            dest.writeString(this.schemaId);
            dest.writeString(this.schemaName);
            dest.writeString(this.templateSchemaName);
            // writeValue stores a type tag with the value, so a null isShow or online reads back
            // as null, where writeInt would fail on unboxing.
            dest.writeValue(this.isShow);
            dest.writeValue(this.online);
            dest.writeString(this.onLineName);
        }

        /**
         * Refills an existing object from a parcel with the same reads as the Parcel constructor,
         * so an instance can be reused instead of created anew.
         */
        public void readFromParcel(Parcel source) {
            this.baseUrl = source.readString();
            this.accessToken = source.readString();
            this.deptId = source.readString();
            this.manufacturerId = source.readString();
            this.type = source.readString();
            this.id = source.readString();
            this.code = source.readString();
            this.name = source.readString();
            this.assetId = source.readString();
            this.assetName = source.readString();
            this.schemaId = source.readString();
            this.schemaName = source.readString();
            this.templateSchemaName = source.readString();
            this.isShow = (Integer) source.readValue(Integer.class.getClassLoader());
            this.online = (Integer) source.readValue(Integer.class.getClassLoader());
            this.onLineName = source.readString();
        }

        /**
         * Needed for building an instance directly, since declaring the Parcel constructor removes
         * the implicit default one.
         */
        public MonitorInfo() {
        }

        /**
         * Protected, so code outside the class reads a MonitorInfo from a parcel through CREATOR.
         */
        protected MonitorInfo(Parcel in) {
            this.baseUrl = in.readString();
            this.accessToken = in.readString();
            this.deptId = in.readString();
            this.manufacturerId = in.readString();
            this.type = in.readString();
            this.id = in.readString();
            this.code = in.readString();
            this.name = in.readString();
            this.assetId = in.readString();
            this.assetName = in.readString();
            this.schemaId = in.readString();
            this.schemaName = in.readString();
            this.templateSchemaName = in.readString();
            this.isShow = (Integer) in.readValue(Integer.class.getClassLoader());
            this.online = (Integer) in.readValue(Integer.class.getClassLoader());
            this.onLineName = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name when reading a MonitorInfo or
         * an array of them from a Parcel; without it unparceling fails.
         */
        public static final Parcelable.Creator<MonitorInfo> CREATOR = new Parcelable.Creator<MonitorInfo>() {
            @Override
            public MonitorInfo createFromParcel(Parcel source) {
                return new MonitorInfo(source);
            }

            @Override
            public MonitorInfo[] newArray(int size) {
                return new MonitorInfo[size];
            }
        };
    }

    public static class CameraUrl {
        public String hlsUrl;
        public String rtmp;
        public String rtmpHd;
        public String flvAddress;
        public String hdFlvAddress;
        public String accessToken;
        public String assetId;
        public String baseUrl;
    }

    public static class GetMonitorUrlParam {
        public String deptId;
        public String manufacturerId;
        public String type;
        public String cameraId;
    }

    public static class GetMonitorUrlResult extends LbRestMethod.MethodResponse {
        public CLARITY clarity;
        /**
         * Holds a full CameraUrl with its HLS, RTMP and FLV addresses plus access token, asset id
         * and base URL.
         */
        public CameraUrl hlsUrl;    //高清：CLARITY.HIGH        标清：其他
    }

    public static class GetMonitorByPpidParam {
        public String manufacturerId;
        public List<String> cameraIds;
    }

    public static class MonitorPointInfo implements Serializable {
        public String controlName; //控制点名称
        public Integer ppid;
        public double xaxis;
        public double yaxis;
        public List<CameraItem> cameras; //监控点下监控列表
        public String memo;
        public String floor;
        public int level;
        public int cameraType;
        public boolean isZoomReverseCheck; //是否是zoom还是true,还是reverse还是false，默认false
    }

    public static class CameraItem implements Serializable {
        public List<String> supportStreamList;
        public String cameraKey;
        public String configId;
        public String platformType;
    }

    public static class CameraMonitorReverseParam {
        public MonitorInfo monitorInfo;
    }

    public static class CameraMonitorReverseResult extends LbRestMethod.MethodResponse {
        public String floor;
        public ProjInfo projInfo; //谁的监控要带项目信息
        public List<MonitorPointInfo> monitorPointInfoList; //监控点列表
    }

    public static class GetProjMonitorPointListResult extends LbRestMethod.MethodResponse {
        public ProjInfo projInfo; //谁的监控要带项目信息
        public List<MonitorPointInfo> monitorPointInfoList; //监控点列表
    }

    public static class ControlCameraParam {
        public Integer ppid;
        public String configId;
        public String operation;        //参见所有的方向常量
        public String cameraKey;
    }

    public static class ControlCameraResult extends LbRestMethod.MethodResponse {
    }

    /**
     * Maps an operation constant to its digit code. UP, DOWN, LEFT and RIGHT give "0" to "3" in
     * that order; LEFT_UP, LEFT_DOWN, RIGHT_UP and RIGHT_DOWN give "4" to "7"; ZOOM_IN and
     * ZOOM_OUT give "8" and "9". For example "LEFT_UP" gives "4". CONTROL_CAMERA_AUTO and any
     * other string fall through to "", and a null operation throws NullPointerException from the
     * string switch.
     */
    public static String convertDirection(final String operation) {
        String direction = "";
        switch (operation) {
            // Case labels may name constants declared further down because they are compile-time
            // constant strings.
            case CONTROL_CAMERA_UP:
                direction = "0";
                break;
            case CONTROL_CAMERA_DOWN:
                direction = "1";
                break;
            case CONTROL_CAMERA_LEFT:
                direction = "2";
                break;
            case CONTROL_CAMERA_RIGHT:
                direction = "3";
                break;
            case CONTROL_CAMERA_LEFT_UP:
                direction = "4";
                break;
            case CONTROL_CAMERA_LEFT_DOWN:
                direction = "5";
                break;
            case CONTROL_CAMERA_RIGHT_UP:
                direction = "6";
                break;
            case CONTROL_CAMERA_RIGHT_DOWN:
                direction = "7";
                break;
            case CONTROL_CAMERA_ZOOM_IN:
                direction = "8";
                break;
            case CONTROL_CAMERA_ZOOM_OUT:
                direction = "9";
                break;
        }
        return direction;
    }

    /**
     * Operation strings for ControlCameraParam.operation; every one except AUTO has a digit code
     * in convertDirection.
     */
    public static final String CONTROL_CAMERA_DOWN = "DOWN";
    public static final String CONTROL_CAMERA_UP = "UP";
    public static final String CONTROL_CAMERA_LEFT = "LEFT";
    public static final String CONTROL_CAMERA_RIGHT = "RIGHT";
    public static final String CONTROL_CAMERA_ZOOM_OUT = "ZOOM_OUT";
    public static final String CONTROL_CAMERA_ZOOM_IN = "ZOOM_IN";
    public static final String CONTROL_CAMERA_AUTO = "AUTO";
    public static final String CONTROL_CAMERA_LEFT_UP = "LEFT_UP";
    public static final String CONTROL_CAMERA_LEFT_DOWN = "LEFT_DOWN";
    public static final String CONTROL_CAMERA_RIGHT_UP = "RIGHT_UP";
    public static final String CONTROL_CAMERA_RIGHT_DOWN = "RIGHT_DOWN";

    /**
     * 摄像头抓图参数
     */
    public static class CapturePicUrlParam {
        public ArrayList<CameraUniqParam> cameras;
        public Integer picQuality;  //0-100
        public Integer picSize;     //缩略图参数：0-256,表示宽和高
        public Integer ppid;
    }

    /**
     * Value object naming one camera. equals and hashCode both cover cameraKey and configId, so it
     * works as a map key or set element and for dropping duplicates.
     */
    public static class CameraUniqParam {
        public String cameraKey;
        public String configId;

        public CameraUniqParam(String cameraKey, String configId) {
            this.cameraKey = cameraKey;
            this.configId = configId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares exact classes, so an instance of a subclass never equals a plain
            // CameraUniqParam.
            if (o == null || getClass() != o.getClass()) return false;
            CameraUniqParam that = (CameraUniqParam) o;
            return Objects.equals(cameraKey, that.cameraKey) &&
                    Objects.equals(configId, that.configId);
        }

        @Override
        public int hashCode() {
            // Objects.hash accepts null fields, so a camera with only one of the two identifiers
            // still hashes.
            return Objects.hash(cameraKey, configId);
        }
    }

    public static class CapturePicUrlResult extends LbRestMethod.MethodResponse {
        public ArrayList<CapturePicUrl> urls;
    }

    public static class CapturePicUrl {
        public String cameraKey;
        public String configId;
        public String picUrl;
        public Integer ppid;
    }

    public static class CameraInfoV2 extends CameraInfo {
        public String picUrl;

        /**
         * Copies all seven CameraInfo fields. supportStreamList is the same list object, not a
         * copy, so a change to it shows in both. With a null argument the fields keep their
         * defaults: onlineSattu is true and the rest are null. picUrl is always left null here.
         */
        public CameraInfoV2(CameraInfo cameraInfo) {
            if (cameraInfo != null) {
                this.cameraKey = cameraInfo.cameraKey;
                this.configId = cameraInfo.configId;
                this.cameraName = cameraInfo.cameraName;
                this.onlineSattu = cameraInfo.onlineSattu;
                this.floor = cameraInfo.floor;
                this.ppid = cameraInfo.ppid;
                this.supportStreamList = cameraInfo.supportStreamList;
            }
        }
    }

    /**
     * 清晰度枚举
     */
    public enum CLARITY {
        /**
         * 低
         */
        LOW,
        /**
         * 高
         */
        HIGH
    }

    /**
     * iot返回数据包裹
     */
    public static class IotResponse<T> {
        /**
         * Generic envelope; data takes whatever payload type the caller names, for example
         * IotResponse<IotPicUrl>.
         */
        public Integer status;
        public String msg;
        public Integer code;
        public T data;
    }

    public static class IotPicUrl {
        public String picUrl;
    }

    public static class IotPicUrlResponse {
        /**
         * Same fields as IotResponse<IotPicUrl>, declared as a concrete class without a type
         * parameter.
         */
        public Integer status;
        public String msg;
        public Integer code;
        public IotPicUrl data;
    }


}

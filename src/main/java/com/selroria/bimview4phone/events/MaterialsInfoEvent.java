/*
 * Request and reply shapes for the details of a single material. GetMaterialsInfoParam sends a
 * project id and an id taken from a handle. The result returns a list of named groups. Each group
 * holds MaterialsChildEntity rows typed as base, custom or attachment. MaterialsInfoEntity and
 * MaterialsColumns describe the full material record and its display columns.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaterialsInfoEvent {

    /**
     * The handle argument is stored under the name id.
     */
    public static class GetMaterialsInfoParam {
        public GetMaterialsInfoParam(Integer ppid, String handle) {
            this.ppId = ppid;
            this.id = handle;
        }

        public Integer ppId;
        public String id;

    }

    public static class GetMaterialsInfoResult extends LbRestMethod.MethodStatus {

        /**
         * Null until a reply fills it.
         */
        public List<MaterialsGroupEntity> groupEntityList;

    }


    /**
     * Not the same class as the group type in MaterialsEvent; this one is a plain holder with its
     * own item list.
     */
    public static class MaterialsGroupEntity {
        /**
         * The "" default is replaced at once by the constructor argument, which may be null.
         */
        public String mGroupName = "";

        public MaterialsGroupEntity(String groupName) {
            this.mGroupName = groupName;
        }

        /**
         * Starts empty, so rows can be added straight after construction.
         */
        public List<MaterialsChildEntity> mItemList = new ArrayList<>();
    }


    /**
     * Full material record; dates are primitive longs and read 0 when missing.
     */
    public static class MaterialsInfoEntity {
        public String id;
        public int epid;
        public int ppid;
        public long createdDate;
        public String createdBy;
        public long lastModifiedDate;
        public String lastModifiedBy;
        public String batch;
        public String qrcode;
        public String categoryId;
        public String categoryName;
        public String num;
        public long timeIn;
        /**
         * Primitive numeric fields read 0 when absent, the same as a real zero.
         */
        public int amount;
        public double quantity;
        public int price;
        public String remark;
        public String material;
        public String spec;
        public String brand;
        public String origin;
        public String contract;
        public String unit;
        public String supplier;
        /**
         * Free-form extra attributes as name and value pairs; may be null.
         */
        public Map<String, String> attrs;
        public List<AttachmentsBean> attachments;


    }

    /**
     * One attached file; fileSize is an int.
     */
    public static class AttachmentsBean {

        public String fileUUID;
        public String fileName;
        public int fileSize;
        public String fileMd5;

    }

    /**
     * A display row; its type field takes one of the three constants below.
     */
    public static class MaterialsChildEntity {

        public final static int BASE_TYPE = 1;
        public final static int COSTOM_TYPE = 2;
        public final static int ATTACH_TYPE = 3; //附件类型

        public String name;
        public String value;

        /**
         * Primitive int, so a row left unset reads 0, which matches none of the three constants.
         */
        public int type;

        /**
         * File data for a row, kept next to the name and value text.
         */
        public AttachmentsBean attachment;

    }

    /**
     * One column: fixed and show are flags and default to false.
     */
    public static class MaterialsColumns {

        public String name;
        public String fieldName;
        public boolean fixed;
        public boolean show;

    }
}

/*
 * Holds the data types for the organization tree and contact lists. OrganizationCompany nodes and
 * FrequentContact rows are adapter items, and their getItemType picks between the two ITEM_TYPE
 * constants. EntpOrgInfo, OrgContact and the GetEntpOrgList param and result carry one
 * enterprise's org list. FrequentContact derives a pinyin key from the contact's name, sorts by
 * its first letter and round-trips through a Parcel in a fixed field order.
 */
package com.selroria.libim.jobparam;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.UserInfoEvent;
import com.selroria.mylubancommon.tools.PinyinUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrganizationEntity {

    /**
     * 公司联系人
     */
    public static final int ITEM_TYPE_CONTACT_GROUP = 0;

    /**
     * 公司联系人和个人联系人
     */
    public static final int ITEM_TYPE_CONTACT_ITEM = 1;

    /**
     * Tree node whose item type is fixed to the group type.
     */
    public static class OrganizationCompany implements MultiItemEntity {

        public String name;
        public String id;
        public String parentId;

        //= 0  没有子公司     = 1   有子公司   = 2  没有子公司，也没有联系人  this class用不到
        public int type;

        public int sortOrder;
        /**
         * 树节点的子类id
         */
        public Set<String> childrenIds = new HashSet<>();

        /**
         * 树节点中包含的所有用户id。包括所有的子孙用户id
         * 每个用户的唯一id：epid +"_" +userId
         */
        public Set<String> selectedIds = new HashSet<>();

        @Override
        public int getItemType() {
            return ITEM_TYPE_CONTACT_GROUP;
        }

        @Override
        public boolean equals(Object obj) {
            // Two nodes are equal when their ids match, whatever their name or children; the
            // receiver's id must be non-null.
            return obj instanceof OrganizationCompany && id.equals(((OrganizationCompany) obj).id);
        }
    }


    public static class EntpOrgInfo implements Comparable<EntpOrgInfo> {
        public String id;
        public String name;
        public String parentId;
        public List<OrgContact> users = new ArrayList<>();

        public int type;
        public int sortOrder;

        @Override
        public int compareTo(EntpOrgInfo another) {
            // Sorts by type first, then by sortOrder; e.g. type 0/sortOrder 5 against type
            // 1/sortOrder 1 gives i = -1, so the first sorts earlier despite its larger sortOrder.
            int i = this.type - another.type;
            return i == 0 ? this.sortOrder - another.sortOrder : i;
        }

    }

    public static class OrgContact {
        public int sourceType;
        public String userName;
        public String realName;
        public String portraitUuid;
    }

    public static class GetEntpOrgListParam {
        public Integer epid;
        /**
         * 默认是true
         */
        public boolean useCache = true;

        /**
         * The only constructor, so every instance gets its useCache value from the caller.
         */
        public GetEntpOrgListParam(Integer epid, boolean useCache) {
            this.epid = epid;
            this.useCache = useCache;
        }

    }

    public static class GetEntpOrgListResult extends LbRestMethod.MethodResponse {
        /**
         * Starts as an empty list, not null.
         */
        public List<EntpOrgInfo> epOrgUsers = new ArrayList<>();
    }


    public static class FrequentContact implements MultiItemEntity, Parcelable, Comparable<FrequentContact> {

        public ContactResponseResult.Contact contact;
        public String userId;
        /**
         * Set by the caller through setItemType, unlike OrganizationCompany, whose type is fixed.
         */
        public int itemType;

        //该名字用于联系人排序
        public String namePinyin;

        public boolean check;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * 用联系人真实姓名（为空时用用户名）生成拼音
         */
        public void setNamePinyin() {
            // With no contact, namePinyin keeps its previous value; an empty realName falls back
            // to userName.
            if (null != contact) {
                namePinyin = PinyinUtils.getPinyin(!TextUtils.isEmpty(contact.realName) ? contact.realName : contact.userName);
            }
        }

        public String getUserNamePinyinFirst() {
            // Returns "" when there is no pinyin, otherwise the first character as a string.
            return TextUtils.isEmpty(namePinyin) ? "" : String.valueOf(namePinyin.charAt(0));
        }

        private char getUserNamePinyinFirstChar() {
            // Empty names and '#' map to '\\' (code 92), which is above 'A'–'Z' (65–90); e.g. 'Z'
            // against '#' gives 90 - 92 = -2, so such contacts sort after capital letters.
            return !TextUtils.isEmpty(namePinyin) && namePinyin.charAt(0) != '#' ? namePinyin.charAt(0) : '\\';
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public int compareTo(FrequentContact another) {
            // Only the first letter is compared, so names sharing an initial compare equal and a
            // stable sort keeps their input order.
            return this.getUserNamePinyinFirstChar() - another.getUserNamePinyinFirstChar();
        }

        @Override
        public boolean equals(Object o) {
            // Identity is the contact's userName; it is false if either contact is null, and the
            // receiver's userName must be non-null.
            return (o instanceof FrequentContact) && (null != contact) && (null != ((FrequentContact) o).contact) &&
                    contact.userName.equals(((FrequentContact) o).contact.userName);
        }

        public FrequentContact() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor, or fields are
            // read into the wrong members.
            dest.writeParcelable(this.contact, flags);
            dest.writeString(this.userId);
            dest.writeInt(this.itemType);
            dest.writeString(this.namePinyin);
            // The boolean is written as one byte, and the reader treats any non-zero byte as true.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        protected FrequentContact(Parcel in) {
            // Uses Contact's class loader so the nested Parcelable can be rebuilt.
            this.contact = in.readParcelable(ContactResponseResult.Contact.class.getClassLoader());
            this.userId = in.readString();
            this.itemType = in.readInt();
            this.namePinyin = in.readString();
            this.check = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild instances from a Parcel.
         */
        public static final Creator<FrequentContact> CREATOR = new Creator<FrequentContact>() {
            @Override
            public FrequentContact createFromParcel(Parcel source) {
                return new FrequentContact(source);
            }

            @Override
            public FrequentContact[] newArray(int size) {
                return new FrequentContact[size];
            }
        };
    }

    public static class UserDetailVo {

        public Integer epid;
        public String enterpriseName;
        public String portraitUuid;
        public String mobile;
        public String email;
        public String userName;
        public String realName;
        public ArrayList<DepartmentNameVo> departments;
        public ArrayList<PostNameVo> postList;
    }

    public static class DepartmentNameVo {
        public String deptId;
        public String deptName;
    }

    public static class PostNameVo {
        public String postId;
        public String postName;
    }

    /**
     * Carries both the detail record and a separate user info bean in one response.
     */
    public static class GetUserDetailResult extends LbRestMethod.MethodResponse {
        public UserDetailVo userDetail;
        public UserInfoEvent.UserInfoBean userInfoBean;
    }

}

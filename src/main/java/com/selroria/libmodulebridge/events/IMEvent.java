/*
 * Collects the data shapes used around the Rong Cloud IM SDK: user-info batches for group members,
 * user records passed to and from the React Native side, the user's group list and chat-record
 * search rows. GroupUserInfo implements Parcelable so it can be placed in Intents and Bundles.
 * GroupInfo and ChatRecordInfo report item types 6 and 5 so they can sit in the same multi-type
 * search list as the rows in ColligateSearchEvent.
 */
package com.selroria.libmodulebridge.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.UserInfoEntity;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 保存融云返回的自定义数据格式
 */
public class IMEvent {


    public static class BatchGetLubanUserInfoResult extends LbRestMethod.MethodResponse {

        public List<GroupUserInfo> groupUserInfos; //用于记录是否是自己提供用户uuid和用户头像uuid，以及其他信息
        /**
         * A LinkedHashMap keeps entries in insertion order when iterated.
         */
        public Map<String, UserInfoEntity.UserPortraitVo> userMap = new LinkedHashMap<>(); //所有提供用户uuid和用户头像地址
        public String enterpriseId = ""; //是否是企业群聊，通过该字段，如果为空则是非企业群聊
        public String enterpriseName = ""; //企业群聊的名称，
    }

    public static class GroupUserInfo implements Parcelable {
        public String userId; //可能为聊天室的wsuuid可能为用户uuid
        public String appKey; //标识提供一些用户自定义信息
        public String username;
        public String portraitUri;
        public Integer level;  //用于标识组织架构中人员

        @Override
        public int describeContents() {
            // Zero declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in GroupUserInfo(Parcel); changing
            // only one side would shift every later field.
            dest.writeString(this.appKey);
            // writeValue, unlike writeInt, stores a type tag, so a null level survives the round
            // trip.
            dest.writeValue(this.level);
            dest.writeString(this.portraitUri);
            dest.writeString(this.userId);
            dest.writeString(this.username);
        }

        public GroupUserInfo() {
        }

        protected GroupUserInfo(Parcel in) {
            this.appKey = in.readString();
            // Reads level back with readValue to pair with writeValue, and a null stays null after
            // the cast.
            this.level = (Integer) in.readValue(Integer.class.getClassLoader());
            this.portraitUri = in.readString();
            this.userId = in.readString();
            this.username = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances from a parcel, and
         * newArray only allocates the array.
         */
        public static final Creator<GroupUserInfo> CREATOR = new Creator<GroupUserInfo>() {
            @Override
            public GroupUserInfo createFromParcel(Parcel source) {
                return new GroupUserInfo(source);
            }

            @Override
            public GroupUserInfo[] newArray(int size) {
                return new GroupUserInfo[size];
            }
        };
    }

    //给与react native 的数据
    public static class NativeToRNUserInfo {
        public String userId; //可能为聊天室的wsuuid可能为用户uuid
        public String userName;
        public String realName;
        public String portraitUuid;
    }

    //给与原联系人界面的数据
    public static class RNToNativeUserInfo {
        public String userId;
        public String userName;
        public String enterpriseId;
        public String realName;
        public String portraitUuid;
        public String enterpriseName;
        public Integer sourceType;
    }


    public static class GetMyGroupsResult extends LbRestMethod.MethodResponse {
        public List<GroupInfo> groupInfos;
    }

    public static class GroupInfo implements MultiItemEntity {
        public String groupId;
        public String groupIcon;
        public String groupName;
        public Integer epid;

        @Override
        public int getItemType() {
            return 6;
        }
    }

    public static class ChatRecordInfo implements MultiItemEntity {
        public Conversation conversation;
        public List<Message> recordList;
        public String portraitUuid;
        public String title;
        public int type;
        public String conversationUserName;  //聊天对象的名字

        public String groupName;
        public String content;

        @Override
        public int getItemType() {
            // Item type 5 marks chat-record rows, distinct from group (6), contact (4) and title
            // (1) rows.
            return 5;
        }
    }

}

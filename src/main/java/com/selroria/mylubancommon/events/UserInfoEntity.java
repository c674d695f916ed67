/*
 * Request and response for looking up user portraits in batch: the parameter holds an epid and
 * user names, and the response lists UserPortraitVo entries, which are Parcelable so they can be
 * put into Android intents and bundles.
 */
package com.selroria.mylubancommon.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

public class UserInfoEntity {

  public static class BatchGetUserPortraitInfoResult extends LbRestMethod.MethodResponse {
    public List<UserPortraitVo> userList; // 用户信息集合
  }

  public static class UserPortraitVo implements Parcelable {
    public String userName;
    public String realName;
    public String portraitUuid;
    public Integer sourceType;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(userName);
      dest.writeString(realName);
      dest.writeString(portraitUuid);
      dest.writeValue(sourceType);
    }

    public UserPortraitVo() { }

    protected UserPortraitVo(Parcel in) {
      userName = in.readString();
      realName = in.readString();
      portraitUuid = in.readString();
      sourceType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR field to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<UserPortraitVo> CREATOR = new Parcelable.Creator<UserPortraitVo>() {
      @Override
      public UserPortraitVo createFromParcel(Parcel source) {
        return new UserPortraitVo(source);
      }

      @Override
      public UserPortraitVo[] newArray(int size) {
        return new UserPortraitVo[size];
      }
    };
  }

  public static class BatchGetUserPortraitInfoParam {
    public Integer epid;
    public List<String> userNameList;

    public BatchGetUserPortraitInfoParam(Integer epid, List<String> userNameList) {
      this.epid = epid;
      this.userNameList = userNameList;
    }
  }
}

// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// the body of a message. Subclasses are Parcelable with their own CREATOR; this base writes the
// attached user info.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;

    protected MessageContent() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields of this base; subclasses call it first in writeToParcel. */
    protected void writeBaseToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userInfo, flags);
    }

    /** Reads what writeBaseToParcel wrote. */
    protected void readBaseFromParcel(Parcel in) {
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }
}

// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// a message that carries a file: its local path, its media URL once sent, a name and an extra
// string. Nothing is uploaded here, so a sent file's media URL is its local path.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {

    private Uri localPath;
    private Uri mediaUrl;
    private String name;
    private String extra;

    protected MediaMessageContent() {
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    protected void writeBaseToParcel(Parcel dest, int flags) {
        super.writeBaseToParcel(dest, flags);
        dest.writeParcelable(localPath, flags);
        dest.writeParcelable(mediaUrl, flags);
        dest.writeString(name);
        dest.writeString(extra);
    }

    @Override
    protected void readBaseFromParcel(Parcel in) {
        super.readBaseFromParcel(in);
        localPath = in.readParcelable(Uri.class.getClassLoader());
        mediaUrl = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        extra = in.readString();
    }
}

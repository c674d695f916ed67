// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// a file message: the file's name, size and type (its extension).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import java.io.File;

@MessageTag("RC:FileMsg")
public class FileMessage extends MediaMessageContent {

    private long size;
    private String type;

    protected FileMessage() {
    }

    /** A message for the local file at localUrl, or null when that file does not exist. */
    public static FileMessage obtain(Uri localUrl) {
        if (localUrl == null || localUrl.getPath() == null) {
            return null;
        }
        File file = new File(localUrl.getPath());
        if (!file.isFile()) {
            return null;
        }
        FileMessage message = new FileMessage();
        message.setLocalPath(Uri.fromFile(file));
        message.setName(file.getName());
        message.size = file.length();
        return message;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The file's URL once sent (here its local path), else null. */
    public Uri getFileUrl() {
        return getMediaUrl();
    }

    public void setFileUrl(Uri fileUrl) {
        setMediaUrl(fileUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBaseToParcel(dest, flags);
        dest.writeLong(size);
        dest.writeString(type);
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel source) {
            FileMessage message = new FileMessage();
            message.readBaseFromParcel(source);
            message.size = source.readLong();
            message.type = source.readString();
            return message;
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}

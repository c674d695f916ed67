// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// a short voice message: the audio file and its length in seconds.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Lacks the SDK's encode() and byte[] constructor, so this stub never turns the audio into the
 * encoded form the SDK sends.
 */
@MessageTag("RC:VcMsg")
public class VoiceMessage extends MessageContent {

    private Uri uri;
    private int duration;
    private String extra;

    protected VoiceMessage() {
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBaseToParcel(dest, flags);
        dest.writeParcelable(uri, flags);
        dest.writeInt(duration);
        dest.writeString(extra);
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel source) {
            VoiceMessage message = new VoiceMessage();
            message.readBaseFromParcel(source);
            message.uri = source.readParcelable(Uri.class.getClassLoader());
            message.duration = source.readInt();
            message.extra = source.readString();
            return message;
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}

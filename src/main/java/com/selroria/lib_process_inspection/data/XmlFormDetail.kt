/*
 * Carries a form's id, content, creator and creation timestamp, and implements Parcelable so it
 * can cross Android bundles and intents. CREATOR rebuilds it through the parcel constructor, which
 * must read fields in the exact order writeToParcel writes them.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class XmlFormDetail(
    var id: String? = null,
    var content: String? = null,
    var createUser: String? = null,
    var createTimestamp: Long? = null
) : Parcelable {

    /**
     * The int flag comes before the long: 0 means the timestamp was null, so no long follows.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
        dest.writeString(createUser)
        // A nullable Long cannot be written directly, so a flag goes first; null writes only 0,
        // and 5 writes 1 then 5.
        if (null == createTimestamp) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTimestamp!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XmlFormDetail> {
        override fun createFromParcel(parcel: Parcel): XmlFormDetail {
            return XmlFormDetail(parcel)
        }

        override fun newArray(size: Int): Array<XmlFormDetail?> {
            return arrayOfNulls(size)
        }
    }
}

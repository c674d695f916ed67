/*
 * Parcelable batch record with an id, a name, WBS info, a ppId, components and additional data,
 * all optional. Each non-string field is written behind an int presence flag (0 means null, 1
 * means a value follows). createFromParcel reads the flags and values in the same order as
 * writeToParcel, so the two must change together.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Batch(
    var id: String? = null,
    var name: String? = null,
    var wbs: WbsBasicInfo? = null,
    var ppId: Int? = null,

    var components: List<Component>? = null,
    var additional: Additional? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The flag lets the reader skip WbsBasicInfo parsing for null. For example, wbs null and
        // ppId 5 write the ints 0, 1, 5.
        if (wbs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wbs!!.writeToParcel(out, flags)
        }
        if (ppId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ppId!!)
        }
        if (components == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the flag 1, the size is written and then each component in turn, so null and
            // empty stay distinct: null writes 0, and empty writes 1 then 0.
            out.writeInt(components!!.size)
            components!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (additional == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additional!!.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Batch> {
        override fun createFromParcel(parcel: Parcel): Batch {
            // Each readInt flag check runs before its value is read, because Kotlin evaluates the
            // arguments in order. Reading a field out of turn would shift every later value.
            return Batch(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WbsBasicInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<Component>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Component.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else Additional.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Batch?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Batch> = Creator()
    }

}

/*
 * Holds a component's id, name, path, numeric type and alias, all nullable, and makes it
 * Parcelable so it can pass through a Parcel. writeToParcel and CREATOR must keep the same field
 * order, since a Parcel carries no field names.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Component(
    var componentId: String? = null,
    var componentName: String? = null,
    var componentPath: String? = null,
    var type: Int? = null,
    var componentTypeAlias: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentId)
        parcel.writeString(componentName)
        parcel.writeString(componentPath)
        // A null type is written as a single 0 marker; otherwise a 1 marker followed by the value
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(componentTypeAlias)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Component> = object : Parcelable.Creator<Component> {
            // Reads in write order; the marker int is read first, and only a nonzero marker
            // consumes the type value.
            override fun createFromParcel(parcel: Parcel): Component {
                return Component(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Component?> {
                return arrayOfNulls(size)
            }
        }
    }
}

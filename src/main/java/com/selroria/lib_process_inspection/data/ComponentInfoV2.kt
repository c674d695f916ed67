/*
 * Carries the same five nullable fields as Component with an identical Parcel layout, so the bytes
 * line up field for field, though the two types stay distinct. Any new field must be added at the
 * same position in writeToParcel and createFromParcel.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ComponentInfoV2(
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentInfoV2> = object : Parcelable.Creator<ComponentInfoV2> {
            // Example: a written 0 marker yields a null type, and the next readString gets the
            // alias; a 1 marker is followed by the int value.
            override fun createFromParcel(parcel: Parcel): ComponentInfoV2 {
                return ComponentInfoV2(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ComponentInfoV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one grid component record (identifiers, grid and component paths, audit fields) and passes
 * it between Android components as a Parcelable. writeToParcel writes the fields in a fixed order
 * and CREATOR reads them back in that same order, so both must change together. The component path
 * is split on "☎" to derive its first and fourth segments.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GridComponentInfo(
    var projectId: String? = null,
    var sectionId: String? = null,
    var ppid: String? = null,
    var id: String? = null,
    var gridPath: String? = null, // 网格完整路径
    var gridHandle: String? = null, // 网格地址
    var path: String? = null, // 构件完整路径:楼层☎分项☎专业☎品类
    var handle: String? = null, // 构件地址
    var type: Int? = null,
    var sort: Int? = null,
    var createAt: String? = null,
    var createBy: String? = null,
    var epid: Int? = null,
    var updateAt: String? = null,
    var updateBy: String? = null,
) : Parcelable {

    /**
     * Recomputed on each access: "F1☎A☎B☎C" gives "F1", a path without "☎" gives the whole path,
     * and a null path gives null.
     */
    val floor get() = path?.split("☎")?.firstOrNull()

    /**
     * Returns the fourth segment only when there are at least four: "F1☎A☎B☎C" gives "C", while
     * "F1☎A" gives null.
     */
    val smallCategory get() = path?.split("☎")?.let {
        if (it.size >= 4) it[3] else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(projectId)
            writeString(sectionId)
            writeString(ppid)
            writeString(id)
            writeString(gridPath)
            writeString(gridHandle)
            writeString(path)
            writeString(handle)
            // A nullable Int is written as a presence flag and then the value, so null differs
            // from 0: type 5 writes 1,5 and null writes only 0.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type!!)
            }
            if (sort == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sort!!)
            }
            writeString(createAt)
            writeString(createBy)
            if (epid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(epid!!)
            }
            writeString(updateAt)
            writeString(updateBy)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<GridComponentInfo> {
            // Reads in the writer's order, and for each nullable Int it reads the flag first and
            // reads the value only when the flag is nonzero.
            override fun createFromParcel(source: Parcel) =
                GridComponentInfo(
                    projectId = source.readString(),
                    sectionId = source.readString(),
                    ppid = source.readString(),
                    id = source.readString(),
                    gridPath = source.readString(),
                    gridHandle = source.readString(),
                    path = source.readString(),
                    handle = source.readString(),
                    type = if (source.readInt() == 0) null else source.readInt(),
                    sort = if (source.readInt() == 0) null else source.readInt(),
                    createAt = source.readString(),
                    createBy = source.readString(),
                    epid = if (source.readInt() == 0) null else source.readInt(),
                    updateAt = source.readString(),
                    updateBy = source.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<GridComponentInfo?>(size)
        }
    }
}

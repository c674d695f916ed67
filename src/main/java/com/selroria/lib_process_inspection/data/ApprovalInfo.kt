/*
 * Holds one approval-process record as mutable, nullable fields and carries it between Android
 * components through a Parcel. writeToParcel and Creator.createFromParcel must use the same field
 * order: two strings, deadline, five strings, submitDate, then three strings. Each nullable Long
 * is stored as a presence int, followed by the long only when the value is present. Any new field
 * has to be added at the same position in both methods, or every later read will be shifted.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ApprovalInfo(var businessId: String? = null,
                        var currentProcessNodeId: String? = null,
                        var deadline: Long? = null,
                        var firstTaskId: String? = null,
                        /**
                         * 进场验收流程名称
                         */
                        var name: String? = null,
                        /**
                         * 流程操作类型
                         */
                        var operate: String? = null,
                        var processId: String? = null,
                        var status: String? = null,
                        var submitDate: Long? = null,
                        var submitter: String? = null,
                        var submitterRealName: String? = null,
                        var taskId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ApprovalInfo> {
        override fun createFromParcel(parcel: Parcel): ApprovalInfo {
            // Each readInt() == 0 check consumes the presence flag before the optional long. If
            // deadline was written as null, the very next read is firstTaskId, not a long.
            return ApprovalInfo(parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ApprovalInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(businessId)
        out.writeString(currentProcessNodeId)
        // Example: a null deadline writes just 0, while a deadline of 5 writes 1 and then 5. This
        // keeps the stream aligned with the reader.
        if (deadline == null) out.writeInt(0) else {
            out.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check
            // above.
            out.writeLong(deadline!!)
        }
        out.writeString(firstTaskId)
        out.writeString(name)
        out.writeString(operate)
        out.writeString(processId)
        out.writeString(status)
        if (submitDate == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(submitDate!!)
        }
        out.writeString(submitter)
        out.writeString(submitterRealName)
        out.writeString(taskId)
    }

}

/*
 * Holds one inspection procedure's data, including its check items, picture ids and the
 * construction and process sides with their form responses and inspection infos, and lets it
 * travel through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * private Parcel constructor reads them back in that same order; CREATOR is the entry point that
 * calls the constructor. Nullable Ints and nested lists carry a leading 1/0 presence marker, so
 * null survives the round trip. Any added, removed or reordered field has to change on both sides
 * in step, or every later read is shifted.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProcedureDetail(var projectId: String? = null,
                           var procedureTemplateId: String? = null,
                           var id: String? = null,
                           var name: String? = null,
                           var percent: Int? = null,
                           var checkItems: MutableList<String>? = null,
                           var checkLibId: String? = null,
                           var isParallel: Int? = null,
                           var isPictureMust: Int? = null,
                           var isSelective: Int? = null,
                           var leastCollectCount: Int? = null,
                           var collectRemark: String? = null,
                           var constructionId: String? = null,
                           var constructionName: String? = null,
                           var processId: String? = null,
                           var processName: String? = null,
                           var pictureIds: MutableList<String>? = null,
                           var constructionProcedureFormResponses: MutableList<ProcedureFormResponse?>? = null,
                           var processProcedureFormResponses: MutableList<ProcedureFormResponse?>? = null,
                           var constructionInspectionInfos: MutableList<InspectionInfo?>? = null,
                           var processInspectionInfos: MutableList<InspectionInfo?>? = null,
                           var relationId: String? = null,
                           var sort: Int? = null) : Parcelable {
    // Each nullable Int reads a marker first and reads the value only when the marker is nonzero,
    // so both readInt calls in one argument are consumed in order: percent = 75 arrives as 1, 75
    // and becomes 75, while a null percent arrives as a lone 0 and no value is read.
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else mutableListOf<ProcedureFormResponse?>().apply {
                // After a nonzero list marker comes the element count, then one marker per element
                // followed by that element's own fields, read through
                // ProcedureFormResponse.CREATOR; a list [a, null] arrives as 1, 2, 1, fields of a,
                // 0.
                repeat(parcel.readInt()) {
                    add(if (parcel.readInt() == 0) null else ProcedureFormResponse.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else mutableListOf<ProcedureFormResponse?>().apply {
                repeat(parcel.readInt()) {
                    add(if (parcel.readInt() == 0) null else ProcedureFormResponse.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else mutableListOf<InspectionInfo?>().apply {
                repeat(parcel.readInt()) {
                    add(if (parcel.readInt() == 0) null else InspectionInfo.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else mutableListOf<InspectionInfo?>().apply {
                repeat(parcel.readInt()) {
                    add(if (parcel.readInt() == 0) null else InspectionInfo.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    // Mirrors the constructor's read order field for field, and passes flags on unchanged to every
    // nested element's writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(procedureTemplateId)
        parcel.writeString(id)
        parcel.writeString(name)
        // A present value is written as 1 followed by the value, and null as a single 0, which is
        // what the constructor's marker check expects.
        percent?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeStringList records a null list in a form that createStringArrayList in the
        // constructor reads back as null, so no separate marker is written here.
        parcel.writeStringList(checkItems)
        parcel.writeString(checkLibId)
        isParallel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isPictureMust?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isSelective?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        leastCollectCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(collectRemark)
        parcel.writeString(constructionId)
        parcel.writeString(constructionName)
        parcel.writeString(processId)
        parcel.writeString(processName)
        parcel.writeStringList(pictureIds)
        // A null list is written as a single 0; otherwise 1 and the size come first, then a 1 or 0
        // per element, so null entries keep their positions when read back.
        constructionProcedureFormResponses?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (data in it) {
                // This inner it is the list element and shadows the list's it from the enclosing
                // let.
                data?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        processProcedureFormResponses?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (data in it) {
                data?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        constructionInspectionInfos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (data in it) {
                data?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        processInspectionInfos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (data in it) {
                data?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(relationId)
        // sort is written last, and the constructor reads it last, after relationId.
        sort?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProcedureDetail> {
            override fun createFromParcel(parcel: Parcel): ProcedureDetail {
                return ProcedureDetail(parcel)
            }

            // The array comes back filled with nulls; callers fill the slots themselves.
            override fun newArray(size: Int): Array<ProcedureDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}

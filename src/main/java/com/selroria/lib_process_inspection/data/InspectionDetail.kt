/*
 * Holds one process inspection record and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed field order. Each nullable Int and the
 * nested procedure is preceded by a 0/1 presence flag, so any field that is added or moved must
 * change in both places in step.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

/**
 * description: 工序巡检
 */
@Keep
data class InspectionDetail(
    var id:String? = null,
    var constructionPiId: String? = null,
    var supervisionPiId: String? = null,
    var projectId: String? = null,
    var sectionId: String? = null,
    var ppId: Int? = null,
    var wbsId: String? = null,
    var wbsName: String? = null,
    var wbsPath: String? = null,
    var treeType: Int? = null, // @see TreeType
    var procedure: ProcedureItemInfo? = null,
):Parcelable {
    /**
     * Reads fields by position in the order writeToParcel wrote them: five strings, ppId, three
     * strings, treeType, then procedure. For each flagged field a 0 means null and nothing more is
     * read; otherwise the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<ProcedureItemInfo>().createFromParcel(parcel)
    ) {
    }

    /**
     * 默认的施工部位
     * 这里可能是WBS的名称也可能是EBS的名称
     */
    fun getDefaultConstructionSite(): String = when(treeType.toTreeType()) {
        // For WBS trees the site is wbsName. For EBS it is the name of the first component in the
        // procedure's batch. Either case yields an empty string when any link in the chain is
        // null.
        TreeType.WBS -> wbsName ?: ""
        TreeType.EBS -> procedure?.batch?.components?.firstOrNull()?.componentName ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(constructionPiId)
        parcel.writeString(supervisionPiId)
        parcel.writeString(projectId)
        parcel.writeString(sectionId)
        // Example: ppId = 5 writes 1 then 5, while null writes only 0; treeType uses the same
        // scheme.
        if (ppId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ppId!!)
        }
        parcel.writeString(wbsId)
        parcel.writeString(wbsName)
        parcel.writeString(wbsPath)
        if (treeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(treeType!!)
        }
        if (procedure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // procedure is written inline after its flag, so the reader must call
            // the ProcedureItemInfo creator directly at this same position.
            procedure!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionDetail> {
        override fun createFromParcel(parcel: Parcel): InspectionDetail {
            return InspectionDetail(parcel)
        }

        override fun newArray(size: Int): Array<InspectionDetail?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one node of a WBS tree and carries it between Android components as a Parcelable. The two
 * binding checks classify a node from isConfigNode and isRelated, and wbsStatus uses them to
 * decide whether to read the schedule-status attribute. writeToParcel and createFromParcel must
 * keep the same field order and the same 0/1 presence marker before each nullable number or
 * boolean, or every later field is read out of place.
 */
package com.selroria.lib_process_inspection.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * description: WBS
 */
@Keep
data class WBSTreeItem(

  var attributes: List<WbsAttribute?>? = null,
  var businessType: Int? = null,
  var delete: Boolean? = null,
  var hasChild: Boolean? = null,
  var id: String? = null,
  var isConfigNode: Int? = null,
  var isRelated: Int? = null,
  var name: String? = null,
  var parentId: String? = null,
  var procedureTemplateId: String? = null,
  var procedureTemplateName: String? = null,
  var sort: Int? = null,
  var tempNodeDefKey: String? = null
) : Parcelable {

  /**
   * 过程资料未绑定节点
   */
  fun isPIUnbound(): Boolean {
    // Unbound is any config node whose isRelated is not 1, null included: isConfigNode=1 with
    // isRelated=null gives true.
    return isConfigNode == 1 && isRelated != 1
  }

  /**
   * 过程资料已绑定节点
   */
  fun isPIBound(): Boolean {
    // Both flags must equal 1, so this and isPIUnbound never hold together, and a node with
    // isConfigNode 0 or null passes neither.
    return isConfigNode == 1 && isRelated == 1
  }

  /**
   * WBS状态
   */
  val wbsStatus: WbsStatus?
    get() {
      // Non-config nodes get null here rather than a status.
      return when {
        isPIUnbound() -> {
          WbsStatus.UNBOUND
        }
        isPIBound() -> {
          (attributes?.filterNotNull()?.firstOrNull {
            it.moduleCode == "PRI_WBS_SCHEDULE_STATUS"
          }?.value).toWbsStatus() ?: WbsStatus.NEVER_STARTED
        }
        else -> null
      }
    }

  /**
   * Unlike wbsStatus, ignores the binding flags and is never null.
   */
  val wbsStatusV2: WbsStatus
    get() {
      return (attributes?.filterNotNull()?.firstOrNull {
        it.moduleCode == "PRI_WBS_SCHEDULE_STATUS"
      }?.value).toWbsStatus() ?: WbsStatus.NEVER_STARTED
    }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The list writes a presence marker, then its size, then a 0/1 marker before each element so
    // null entries survive the round trip.
    if (attributes == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(attributes!!.size)
      for (i in attributes!!) {
        if (i == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          i.writeToParcel(dest, flags)
        }
      }
    }
    if (businessType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(businessType!!)
    }
    if (delete == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // Booleans go out as 1 or 0; the reader treats any nonzero value as true.
      dest.writeInt(if (delete!!) 1 else 0)
    }
    if (hasChild == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (hasChild!!) 1 else 0)
    }
    dest.writeString(id)
    if (isConfigNode == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(isConfigNode!!)
    }
    if (isRelated == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(isRelated!!)
    }
    dest.writeString(name)
    dest.writeString(parentId)
    dest.writeString(procedureTemplateId)
    dest.writeString(procedureTemplateName)
    if (sort == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(sort!!)
    }
    dest.writeString(tempNodeDefKey)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WBSTreeItem> {
    override fun createFromParcel(source: Parcel): WBSTreeItem {
      // Each nullable field reads its marker first and reads a value only when the marker is
      // nonzero: businessType 5 arrives as 1,5 and is rebuilt as 5, while null arrives as a single
      // 0.
      return WBSTreeItem(attributes = if (source.readInt() == 0) null else mutableListOf<WbsAttribute?>().apply {
        repeat(source.readInt()) {
          add(if (source.readInt() == 0) null else WbsAttribute.CREATOR.createFromParcel(source))
        }
      },
          businessType = if (source.readInt() == 0) null else source.readInt(),
          delete = if (source.readInt() == 0) null else source.readInt() != 0,
          hasChild = if (source.readInt() == 0) null else source.readInt() != 0,
          id = source.readString(),
          isConfigNode = if (source.readInt() == 0) null else source.readInt(),
          isRelated = if (source.readInt() == 0) null else source.readInt(),
          name = source.readString(),
          parentId = source.readString(),
          procedureTemplateId = source.readString(),
          procedureTemplateName = source.readString(),
          sort = if (source.readInt() == 0) null else source.readInt(),
          tempNodeDefKey = source.readString())
    }

    override fun newArray(size: Int): Array<WBSTreeItem?> {
      return arrayOfNulls(size)
    }

  }
}

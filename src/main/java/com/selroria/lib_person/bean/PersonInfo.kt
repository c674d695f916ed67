/*
 * Holds one person's record (identity, contact, organisation, project, attendance, exam and
 * attachment data) and converts it to and from an Android Parcel by hand. writeToParcel writes the
 * fields in one fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence, so the two methods must always change together. Nullable numbers and lists carry a
 * leading flag int, while strings depend on Parcel's own null handling. The companion CREATOR is
 * the entry point Android uses to rebuild instances, for example from an Intent extra or a Bundle.
 */
package com.selroria.lib_person.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, which matters because its fields
 * and its CREATOR are reached by name at runtime. Every property is a nullable var defaulting to
 * null, so a record can be built with any subset of fields set.
 */
@Keep
data class PersonInfo(
    var addr: String? = null,//	家庭地址
    var areaId: String? = null,//	区域id
    var areaName: String? = null,//	区域名字
    var buildType: Int? = null,
    var cardBack: String? = null,//	身份证背面
    var cardFront: String? = null,//	身份证正面
    var certExpire: Long? = null,//	证书过期时间
    var certFlag: Int? = null,//	证书类型
    var code: String? = null,//	编号
    var createAt: Long? = null,//	创建时间
    var createBy: String? = null,//	创建人id
    var education: String? = null,//	教育历程
    var enclosureFiles: MutableList<EnclosureVo>? = null,//	附件文件
    var enclosures: MutableList<EnclosureVo>? = null,//	附件列表
    var epid: Int? = null,//	epid
    var examNum: Int? = null,//	考试数量
    var id: String? = null,//	主键id
    var idCard: String? = null,//	身份证号码
    var inTime: Long? = null,//	入场时间
    var jobOrPostId: String? = null,//	岗位id
    var jobOrPostName: String? = null,//	岗位名称
    var name: String? = null,
    var nation: String? = null,//	民族
    var orgId: String? = null,//	组织机构id
    var orgName: String? = null,//	组织机构名字
    var orgType: Int? = null,//	组织机构类型
    var outTime: Long? = null,//	退场时间
    var partId: String? = null,//	班组id
    var partName: String? = null,//	班组名字
    var phone: String? = null,
    var photo: String? = null,//	照片
    var presenceStatus: Int? = null,//	出勤状态
    var projectId: String? = null,//	项目id
    var projectName: String? = null,//	项目名字
    var remark: String? = null,//	备注
    var score: Int? = null,//	分数
    var sex: String? = null,
    var type: Int? = null,
    var typeExt: Int? = null,
    var typeName: String? = null,//	类型名字
    var updateAt: Long? = null,//	修改时间
    var updateBy: String? = null,//	更新人id
    var urgentPerson: String? = null,//	紧急联系人
    var urgentPhone: String? = null//	紧急联系人联系方式
) : Parcelable {
    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents() = 0
    // The write order below is the wire format: each write must line up with the matching read in
    // createFromParcel, and adding, removing or moving a field requires the same edit in both
    // places. Because the parcel carries no field names, a mismatch does not fail cleanly; every
    // later read shifts and picks up the wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(addr)
        writeString(areaId)
        writeString(areaName)
        // Nullable Int pattern: null is written as a single 0, and a value is written as 1
        // followed by the int. For example, buildType = 5 writes 1, 5, while null writes only 0.
        // The reader treats any non-zero flag as present.
        buildType.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        writeString(cardBack)
        writeString(cardFront)
        // Same flag scheme for a nullable Long: flag 1 is followed by a long instead of an int, so
        // the reader must call readLong at this position.
        certExpire.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        certFlag.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        writeString(code)
        createAt.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        writeString(createBy)
        writeString(education)
        // Nullable list pattern: null writes 0; otherwise it writes 1, the element count, then
        // each element in order. An empty list writes 1, 0 and reads back as an empty ArrayList,
        // which stays distinct from null. For two attachments the sequence is 1, 2, element one,
        // element two.
        enclosureFiles.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                forEach {
                    // Each element writes itself inline through its own writeToParcel, so the
                    // reader must call EnclosureVo.CREATOR the same number of times to stay
                    // aligned.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // Written with the identical scheme as enclosureFiles but kept as a separate list, so the
        // two lists round-trip independently.
        enclosures.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        epid.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        examNum.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        writeString(id)
        writeString(idCard)
        inTime.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        writeString(jobOrPostId)
        writeString(jobOrPostName)
        writeString(name)
        writeString(nation)
        writeString(orgId)
        writeString(orgName)
        orgType.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        outTime.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        writeString(partId)
        writeString(partName)
        writeString(phone)
        writeString(photo)
        presenceStatus.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        writeString(projectId)
        writeString(projectName)
        writeString(remark)
        score.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        writeString(sex)
        type.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        typeExt.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        writeString(typeName)
        updateAt.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        writeString(updateBy)
        writeString(urgentPerson)
        writeString(urgentPhone)
    }

    // Builds a PersonInfo from a parcel produced by writeToParcel; it must be positioned at the
    // first field.
    class Creator : Parcelable.Creator<PersonInfo> {
        /**
         * Named arguments in Kotlin are evaluated in the order they are written, not in
         * constructor order, so the textual order of these reads is what must match the write
         * sequence. In each flag expression, readInt consumes the flag first, and only a non-zero
         * flag goes on to read the value.
         */
        override fun createFromParcel(parcel: Parcel) = PersonInfo(
            addr = parcel.readString(),
            areaId = parcel.readString(),
            areaName = parcel.readString(),
            buildType = if (parcel.readInt() == 0) null else parcel.readInt(),
            cardBack = parcel.readString(),
            cardFront = parcel.readString(),
            certExpire = if (parcel.readInt() == 0) null else parcel.readLong(),
            certFlag = if (parcel.readInt() == 0) null else parcel.readInt(),
            code = parcel.readString(),
            createAt = if (parcel.readInt() == 0) null else parcel.readLong(),
            createBy = parcel.readString(),
            education = parcel.readString(),
            enclosureFiles = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<EnclosureVo>(count).apply {
                    // The loop runs exactly count times, and each pass consumes one element's
                    // worth of data before the reads move on to the next field. The ArrayList is
                    // pre-sized to count.
                    for (i in 0 until count) {
                        this.add(EnclosureVo.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            enclosures = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<EnclosureVo>(count).apply {
                    for (i in 0 until count) {
                        this.add(EnclosureVo.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            epid = if (parcel.readInt() == 0) null else parcel.readInt(),
            examNum = if (parcel.readInt() == 0) null else parcel.readInt(),
            id = parcel.readString(),
            idCard = parcel.readString(),
            inTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            jobOrPostId = parcel.readString(),
            jobOrPostName = parcel.readString(),
            name = parcel.readString(),
            nation = parcel.readString(),
            orgId = parcel.readString(),
            orgName = parcel.readString(),
            orgType = if (parcel.readInt() == 0) null else parcel.readInt(),
            outTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            partId = parcel.readString(),
            partName = parcel.readString(),
            phone = parcel.readString(),
            photo = parcel.readString(),
            presenceStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
            projectId = parcel.readString(),
            projectName = parcel.readString(),
            remark = parcel.readString(),
            score = if (parcel.readInt() == 0) null else parcel.readInt(),
            sex = parcel.readString(),
            type = if (parcel.readInt() == 0) null else parcel.readInt(),
            typeExt = if (parcel.readInt() == 0) null else parcel.readInt(),
            typeName = parcel.readString(),
            updateAt = if (parcel.readInt() == 0) null else parcel.readLong(),
            updateBy = parcel.readString(),
            urgentPerson = parcel.readString(),
            urgentPhone = parcel.readString()

        )

        /**
         * Supplies an empty typed array for the platform to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<PersonInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field instead of a getter, because Android
         * locates it by reflection on that exact field name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonInfo> = Creator()
    }
}

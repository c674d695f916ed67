/*
 * Holds the device-side fields of a reward-or-punishment update, with attachments stored as
 * AttachmentEntity.AttachmentInfo items instead of the request bean's EnclosureVo list. Because
 * this is a plain class, equals, hashCode and toString are written by hand, and each must cover
 * all eleven properties, including the private origin.
 */
package com.selroria.lib_person.bean

import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity

class UpdateRewardOrPunishmentLocalParam(
    var areaId: String? = null,
    var changeTime: Long? = null,
    var attachments: List<AttachmentEntity.AttachmentInfo>? = null,
    var id: String? = null,
    var operatorId: String? = null,
    private var origin: Int = 1,
    var partId: String? = null,
    var ruleId: String? = null,
    var score: Int? = null,
    var targetId: String? = null,
    var type: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateRewardOrPunishmentLocalParam) return false

        if (areaId != other.areaId) return false
        if (changeTime != other.changeTime) return false
        // Lists compare element by element in order, so the same attachments in a different order
        // make two instances unequal.
        if (attachments != other.attachments) return false
        if (id != other.id) return false
        if (operatorId != other.operatorId) return false
        if (origin != other.origin) return false
        if (partId != other.partId) return false
        if (ruleId != other.ruleId) return false
        if (score != other.score) return false
        if (targetId != other.targetId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds each property in as 31 * result + hash, with null counting as 0. For example, with
     * every nullable property null and origin 1, the result is 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result = areaId?.hashCode() ?: 0
        result = 31 * result + (changeTime?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (operatorId?.hashCode() ?: 0)
        result = 31 * result + origin.hashCode()
        result = 31 * result + (partId?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateRewardOrPunishmentLocalParam(areaId=$areaId, changeTime=$changeTime, attachments=$attachments, id=$id, operatorId=$operatorId, origin=$origin, partId=$partId, ruleId=$ruleId, score=$score, targetId=$targetId, type=$type)"
    }


}

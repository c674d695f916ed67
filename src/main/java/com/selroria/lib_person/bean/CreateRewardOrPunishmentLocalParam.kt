/*
 * Local form state for registering a person reward or penalty; every field is nullable except
 * origin, which defaults to the reward and penalty source code 1.
 */
package com.selroria.lib_person.bean

import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity

/**
 * 人员奖罚登记参数
 */
data class CreateRewardOrPunishmentLocalParam(
        var areaId: String? = null,
        var changeTime: Long? = null,                               //管控有效期
        var attachments: List<AttachmentEntity.AttachmentInfo>? = null,       //附件
        var operatorId: String? = null,                             //登记人
        var origin: Int = REWARD_PENALIZE_ORIGIN,                    //人员奖罚为1
        var partId: String? = null,                                 //标段id
        var ruleId: String? = null,                                 //人员奖罚模板id
        var score: Int? = null,
        var targetId: String? = null,                               //人员Id
        var type: Int? = null
) {
    companion object {
        /**
         * Named value used as origin's default; other origin codes can still be assigned directly
         * because origin is a plain Int.
         */
        const val REWARD_PENALIZE_ORIGIN = 1
    }
}

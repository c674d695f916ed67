/*
 * One row of an approval flow chart, either a logged operation or a pending step; every field is
 * nullable and defaults to null.
 */
package com.selroria.lib_lbim.business.todo

import androidx.annotation.Keep

@Keep
data class FlowChartItem(
    var operateDate: Long? = null,//操作日期（时间戳）
    var operateName: String? = null,//操作名称
    var remark: String? = null,//备注
    var roleName: String? = null,//角色名
    var signed: Boolean? = null,//是否已签名
    var stepName: String? = null,//步骤名
    var userName: String? = null,//用户名
)

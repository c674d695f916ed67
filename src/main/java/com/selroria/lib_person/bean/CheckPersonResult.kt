package com.selroria.lib_person.bean

import androidx.annotation.Keep
import com.selroria.lubanmobile.job.LbRestMethod

/**
 * 根据相关信息检测人员是否已经添加
 */
@Keep
class CheckPersonResult : LbRestMethod.MethodResponse()

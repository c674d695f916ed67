/*
 * Integer response codes, two of which needExceptionHandle checks.
 */
package com.selroria.lib_basic.network

object ErrorCode {

    //token 过期
    const val TOKEN_EXPIRED: Int = 1002
    //重复登录
    const val LOGIN_IN_OTHER_PLACE: Int = 1007
    //版本无效
    const val VERSION_INVALID: Int = 1013

}

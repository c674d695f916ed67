package com.selroria.lib_basic.network.exception

/**
 * 接口返回 code   != 200 或 success == false 时的处理
 */
class ServerErrorException(message: String, val isExceptionHandled: Boolean = false) : Exception(message)

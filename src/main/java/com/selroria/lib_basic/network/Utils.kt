/*
 * Classifies response bodies by whether quoted key names occur anywhere in the text, and decides
 * which codes need special handling.
 */
package com.selroria.lib_basic.network

//data类型返回
fun isData(json:String): Boolean {
    // These are substring checks, not parsing: {"code":0,"msg":"ok","success":true,"data":{}}
    // passes, and a key name inside a string value also counts.
    if (!json.contains("\"code\"")) return false
    if (!json.contains("\"data\"")) return false
    if (!json.contains("\"msg\"")) return false
    if (!json.contains("\"success\"")) return false
    return true
}


//缺少data,直接就是result类型返回
fun isResult(json:String): Boolean {
    if (!json.contains("\"code\"")) return false
    if (!json.contains("\"result\"")) return false
    if (!json.contains("\"msg\"")) return false
    if (!json.contains("\"success\"")) return false
    return true
}

//原始的json
fun isRaw(json:String): Boolean {
    // Only code, msg and success are tested, so a body with data or result but none of those
    // counts as raw.
    if (json.contains("\"code\"")) return false
    if (json.contains("\"msg\"")) return false
    if (json.contains("\"success\"")) return false
    return true
}

//包含code和msg字段
fun hasCodeMsg(json:String): Boolean {
    if (!json.contains("\"code\"")) return false
    if (!json.contains("\"msg\"")) return false
    return true
}


/**
 * code 是否需要异常处理
 */
fun needExceptionHandle(code: Int?): Boolean {
    // Null and any other code, including VERSION_INVALID, give false.
    return code==ErrorCode.TOKEN_EXPIRED || code==ErrorCode.LOGIN_IN_OTHER_PLACE
}

/*
 * Holds the WeChat app id as one mutable process-wide value, which starts empty.
 */
package com.selroria.lib_common.third

object ThirdManage {

    /**
     * 微信appid
     */
    var wxAppId = ""


}

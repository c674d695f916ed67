/*
 * Bundles the startup values (token, server and page URLs, product id, permission codes, proxy
 * string) plus optional payload, method and business type. Defaults are read from shared state
 * when each instance is created, so later changes there don't reach existing instances.
 */
package com.selroria.lib_common.flutter

import android.os.Parcelable
import androidx.annotation.Keep
import com.selroria.lib_basic.network.Token
import com.selroria.lib_common.Constants

@Keep
data class InitParam(
    var token: String = Token.token,
    var serverUrl: String = Constants.base_url,
    var h5BaseUrl: String = Constants.h5_base_url,
    var productId: Int = 94,
    var permissionCodes: String = Constants.permissionCodeStr,
    var proxyString: String = proxy,
    var initDataParam: Parcelable? = null,
    var method: String? = null,
    var businessType: String? = null
)

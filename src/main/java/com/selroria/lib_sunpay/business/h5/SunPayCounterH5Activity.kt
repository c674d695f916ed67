package com.selroria.lib_sunpay.business.h5

import com.selroria.lib_common.ui.activity.BusinessWebActivity

/**
 * Web page host for the SunPay counter (route /sunpay/SunPayCounterH5Activity): the page named by
 * businessUrl.
 */
class SunPayCounterH5Activity : BusinessWebActivity()

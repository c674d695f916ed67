/*
 * Provider contract for BIM features that getBIMService finds through ARouter; it offers component
 * location and a QR-code screen Intent.
 */
package com.selroria.lib_common.service

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.selroria.lib_common.model.BIMComponent

interface IBIMService : IProvider {

    fun locateComponents(bimComponent: BIMComponent)

    fun getQRCodeActivityIntent(): Intent
}

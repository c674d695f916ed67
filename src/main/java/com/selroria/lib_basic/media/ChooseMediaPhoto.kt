/*
 * Launches ChooseMediaActivity for images only and returns the MediaBean list it sends back.
 */
package com.selroria.lib_basic.media

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import java.util.ArrayList

/**
 * @description 选择图库图片Activity启动器
 */
class ChooseMediaPhoto : ActivityResultContract<ChooseMediaConfiguration, ArrayList<MediaBean>?>() {

    override fun createIntent(context: Context, input: ChooseMediaConfiguration): Intent {
        // Sets the type on the caller's own configuration object before it is packed into the
        // intent.
        input.chooseType = MediaType.IMAGE
        return Intent(context, ChooseMediaActivity::class.java).apply {
            putExtra("ChoosePhotoActivity.configuration", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<MediaBean>? {
        // resultCode is ignored; a missing intent, bundle or list gives null.
        return intent?.getBundleExtra("ChoosePhotoActivity.bundleResult")
                ?.getParcelableArrayList("ChoosePhotoActivity.chosenList")

    }

}

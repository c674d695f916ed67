/*
 * Contract that opens a pick screen over external image media and returns the chosen Uri.
 */
package com.selroria.lib_basic.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * 从系统相册选择图片
 */
class ChoosePhotoFromSystemAlbum : ActivityResultContract<Void?, Uri?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        return intent
    }

    /**
     * resultCode is not checked, so the result is null only when no intent or no data comes back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}

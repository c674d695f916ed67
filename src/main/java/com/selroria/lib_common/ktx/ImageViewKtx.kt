/*
 * Loads an image into an ImageView through Coil's shared image loader. A null or blank id loads
 * the placeholder drawable itself. Any other id is requested as a UUID, shows the placeholder
 * while loading, and is disk-cached under its id string.
 */
package com.selroria.lib_common.ktx

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import com.selroria.lib_basic.model.UUID
import com.selroria.lib_common.R

/**
 * 加载图片
 *
 * @param uuid UUID
 */
fun ImageView.loadUUID(uuid: UUID?, @DrawableRes placeholder: Int = R.drawable.img_placeholder) {
    when {
        // With no usable id, the placeholder resource becomes the request data, so nothing remote
        // is fetched.
        uuid == null || uuid.uuid.isBlank() -> {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(placeholder)
                    .target(this)
                    .build()
            )
        }
        else -> {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(uuid)
                    .target(this)
                    .placeholder(placeholder)
                    .diskCacheKey(uuid.uuid)
                    .build()
            )
        }
    }
}

fun ImageView.loadUUIDStr(uuidStr: String?, @DrawableRes placeholder: Int) {
    when {
        uuidStr.isNullOrBlank() -> {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(placeholder)
                    .target(this)
                    .build()
            )
        }
        else -> {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(UUID(uuidStr))
                    .target(this)
                    .placeholder(placeholder)
                    .diskCacheKey(uuidStr)
                    .build()
            )
        }
    }
}

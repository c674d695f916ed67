/*
 * Loads a user avatar into an ImageView. A missing uuid makes Coil show the bundled default
 * drawable; any other uuid is wrapped in UUID and passed to the loadUUID extension.
 */
package com.selroria.lib_common.bindingadapters

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.selroria.lib_basic.model.UUID
import com.selroria.lib_common.R
import com.selroria.lib_common.ktx.loadUUID

/**
 * 放置指向 android.widget 及 :lib_basic中包的公共性的databinding属性转换适配器
 */

/**
 * 加载用户头像
 */
fun setAvatarUuid(imageView: ImageView, uuid: String?) {
    val context = imageView.context
    // Null, empty and whitespace-only strings all take the default-image branch.
    if (uuid.isNullOrBlank()) {
        val request = ImageRequest.Builder(context)
            .data(R.drawable.ic_avatar_default)
            .target(imageView)
            .build()
        Coil.imageLoader(context).enqueue(request)
    } else {
        imageView.loadUUID(UUID(uuid))
    }
}

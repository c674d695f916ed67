/*
 * Adds a save button to the shared photo preview screen and supplies this module's adapter for the
 * pages. A click picks a source for the photo on the pager's current page, in the order uuid, then
 * uri, then local file. Coil loads that source, and a successful load is turned into a bitmap and
 * saved to the album.
 */
package com.selroria.lib_common.media

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_basic.media.PreviewPhotoBaseActivity
import com.selroria.lib_basic.media.PreviewPhotoBaseAdapter
import com.selroria.lib_basic.model.UUID
import com.selroria.lib_common.utils.ImageTools
import java.io.File

class PreviewPhotoActivity : PreviewPhotoBaseActivity() {

    override fun buildAdapter(): PreviewPhotoBaseAdapter {
        return PreviewPhotoAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保存到相册
        binding.tvSave.visible()
        binding.tvSave.setOnClickListener {
            // getOrNull ignores the click when the pager position is outside photoList, for
            // example when the list is empty.
            photoList.getOrNull(binding.vpPhoto.currentItem)?.let { bean ->
                val imgSource = when {
                    // Only the first non-null field is used, so a bean with both uuid and
                    // localPath loads from the uuid.
                    bean.uuid != null -> UUID(bean.uuid!!)
                    bean.uri != null -> bean.uri
                    bean.localPath != null -> File(bean.localPath!!)
                    else -> null
                } ?: return@setOnClickListener
                val request = ImageRequest.Builder(this)
                    .data(imgSource)
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                        }

                        override fun onError(error: Drawable?) {
                        }

                        // Only a successful load saves anything, because the start and error
                        // callbacks are empty, so a failed load ends silently.
                        override fun onSuccess(result: Drawable) {
                            ImageTools.save2Album(result.toBitmap())
                        }
                    })
                    .build()
                // enqueue loads in the background, so the save runs after the click handler has
                // returned.
                Coil.imageLoader(this).enqueue(request)
            }
        }
    }

}

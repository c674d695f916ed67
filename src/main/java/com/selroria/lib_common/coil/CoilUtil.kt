/*
 * Installs the process-wide Coil image loader so that UUID values can be loaded as images. One
 * disk cache is handed both to the UUID fetcher factory and to the loader itself. A keyer maps
 * each UUID to its string, which serves as the memory-cache key.
 */
package com.selroria.lib_common.coil

import android.content.Context
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import coil.key.Keyer
import com.selroria.lib_basic.model.UUID
import com.selroria.lib_common.storage.StorageHelper
import kotlin.io.resolve

object CoilUtil {

    @JvmStatic
    fun init(context: Context) {
        // The lazy value is first read at the factory registration below, so the fetcher and the
        // loader share this one instance.
        val diskCache by lazy {
            DiskCache.Builder()
                .directory(StorageHelper.getImageCacheFile().resolve("coil_image_cache"))
                .build()
        }
        val imageLoader = ImageLoader.Builder(context)
        imageLoader.components(ComponentRegistry.Builder().apply {
            add(UUIDFetcher.Factory(diskCache), UUID::class.java)
            // Memory cache entries are keyed by the UUID string
            add(Keyer<UUID> { data, _ ->
                data.uuid
            }, UUID::class.java)
        }.build())
        Coil.setImageLoader(
            imageLoader.allowHardware(false)
                .logger(null)
                .diskCache(diskCache)
                .build()
        )
    }

}

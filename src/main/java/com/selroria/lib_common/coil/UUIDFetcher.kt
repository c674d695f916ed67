/*
 * Turns a UUID into an image byte stream for Coil. It first serves the bytes from the shared disk
 * cache, keyed by the UUID string. Otherwise it asks the download service for URLs, downloads the
 * first URL of the first entry, and stores the body in the cache before returning it. The download
 * service comes lazily from the Hilt singleton component through the request context. Results
 * carry no MIME type, so the decoder has to detect the format.
 */
package com.selroria.lib_common.coil

import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.disk.DiskCache
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.selroria.lib_basic.model.UUID
import com.selroria.lib_common.network.download.ApplyDownloadUrlParam
import com.selroria.lib_common.network.download.DownloadService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class UUIDFetcher(
    private val uuid: UUID,
    private val options: Options,
    private val diskCache: DiskCache
) : Fetcher {

    class Factory(private val diskCache: DiskCache): Fetcher.Factory<UUID> {
        override fun create(
            data: UUID,
            options: Options,
            imageLoader: ImageLoader
        ): Fetcher {
            return UUIDFetcher(data, options, diskCache)
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DownloadServiceEntryPoint {
        fun getDownloadService(): DownloadService
    }

    /**
     * Looked up only when a download is needed, so cache hits never touch the dependency graph.
     */
    private val downloadService by lazy {
        EntryPointAccessors.fromApplication(
            options.context,
            DownloadServiceEntryPoint::class.java
        ).getDownloadService()
    }

    override suspend fun fetch(): FetchResult? {
        val snapshot = readFromDiskCache()
        if (snapshot != null) {
            return SourceResult(
                toImageSource(snapshot),
                null,
                DataSource.DISK
            )
        }
        return download()
    }

    private suspend fun download(): SourceResult? = withContext(Dispatchers.IO) {
        try {
            val fileInfoList = downloadService.getDownloadURLs(ApplyDownloadUrlParam(listOf(uuid.uuid)))
            // A null or empty list ends with a null result rather than an error, and only the
            // first entry and its first URL are used.
            if (fileInfoList.isNullOrEmpty()) return@withContext null
            val urls = fileInfoList[0].downloadUrls
            if (urls.isNullOrEmpty()) return@withContext null
            val response = downloadService.download(url = urls[0])
            response.body()?.let { body ->
                var snapshot = writeToDiskCache(body)
                // A null snapshot means no cache entry was written, so the body is streamed to the
                // decoder directly.
                if (snapshot != null) {
                    return@withContext SourceResult(
                        toImageSource(snapshot),
                        null,
                        DataSource.NETWORK
                    )
                } else {
                    return@withContext SourceResult(
                        toImageSource(body),
                        null,
                        DataSource.NETWORK
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while resolving or downloading is passed on to the image request
            throw e
        }
        // Reached when the response has no body.
        return@withContext null
    }

    private fun writeToDiskCache(responseBody: ResponseBody): DiskCache.Snapshot? {
        val editor = diskCache.edit(uuid.uuid) ?: return null
        try {
            diskCache.fileSystem.write(editor.data) {
                responseBody.source().readAll(this)
            }
            return editor.commitAndGet()
        } catch (e: Exception) {
            // Abort discards the partial entry, and any error from abort is swallowed so the
            // original exception propagates.
            runCatching { editor.abort() }
            throw e
        }
    }

    /**
     * The snapshot is passed as the closeable so it stays open until the decoder has read the
     * data.
     */
    private fun toImageSource(snapshot: DiskCache.Snapshot): ImageSource
            = ImageSource(snapshot.data, diskCacheKey = uuid.uuid, closeable = snapshot)

    private fun toImageSource(responseBody: ResponseBody): ImageSource
            = ImageSource(responseBody.source(), options.context)

    /**
     * Skips the cache lookup when the request disables disk reads, which forces a fresh download.
     */
    private fun readFromDiskCache(): DiskCache.Snapshot?
            = if (options.diskCachePolicy.readEnabled) {
        diskCache.get(uuid.uuid)
    } else { null }

}

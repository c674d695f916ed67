/*
 * Lets the user pick JPEG/PNG images or MP4 videos from the device's MediaStore, up to a limit,
 * and returns the picked beans as the activity result. onCreate reads the configuration from the
 * intent and wires the adapter and buttons; load then starts loader 0, and onCreateLoader builds a
 * CursorLoader for the chosen type. onLoadFinished turns the first cursor into MediaBeans grouped
 * by parent directory, fills the adapter and the folder switcher, and makes missing thumbnails in
 * the background. The same bean objects are shared by the full list, the per-folder lists and the
 * adapter, so a selection toggled in any folder is seen by done, which reads allMedia.
 * configuration's selectedCount and selected paths are changed together by the adapter's action
 * callback.
 */
package com.selroria.lib_basic.media

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_basic.R
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.databinding.ActivityChooseMediaBinding
import com.selroria.lib_basic.ktx.requestStorage
import com.selroria.lib_basic.ktx.visible
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 选择图片/视频
 */
class ChooseMediaActivity : BaseDBActivity<ActivityChooseMediaBinding>(),
    LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Null until onCreate reads the intent extra; onCreate finishes the activity before any other
     * member reads configuration when the extra is missing.
     */
    private var _configuration: ChooseMediaConfiguration? = null

    /**
     * Throws if read while _configuration is null, so it must only be used after onCreate has set
     * it.
     */
    internal val configuration: ChooseMediaConfiguration get() = _configuration!!

    //已经载入
    private var loaded = false

    // The full list of loaded media; the adapter holds only the folder shown.
    private var allMedia: List<MediaBean> = emptyList()

    /**
     * The action callback refuses to select a new item when the limit is reached: with total 9 and
     * 9 selected, tapping an unselected item shows a toast, while tapping a selected one still
     * deselects it and the count drops to 8.
     */
    internal val mediaAdapter: MediaAdapter by lazy {
        MediaAdapter(action = {
            if (!it.selected && configuration.selectedCount == configuration.total) {
                showToast("最多只能选择" + configuration.total + "份")
            } else {
                it.selected = !it.selected
                // getItemPosition searches the adapter's current list, which may be one folder's
                // subset, so only the row that is actually shown is rebound.
                mediaAdapter.notifyItemChanged(mediaAdapter.getItemPosition(it))
                if (it.selected) {
                    configuration.apply {
                        // The counter and the path set move together, so selectedCount always
                        // equals the number of paths this callback has added and not removed.
                        selectedCount++
                        selected.add(it.localPath)
                    }
                } else {
                    configuration.apply {
                        selectedCount--
                        selected.remove(it.localPath)
                    }
                }
                updateDoneText()
            }
        })
    }

    /**
     * One fragment instance serves every folder switch and receives the cover updates sent from
     * thumbnail generation.
     */
    internal val switchFolderFragment: SwitchFolderFragment by lazy {
        SwitchFolderFragment.newInstance()
    }

    /**
     * Loader id 0 is used both when starting in load and when destroying in onDestroy.
     */
    private val loaderManager by lazy { LoaderManager.getInstance(this) }

    override fun getLayoutId(): Int = R.layout.activity_choose_media

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one the caller used when putting the configuration in the intent.
        _configuration = intent.getParcelableExtra("ChoosePhotoActivity.configuration")
        if (_configuration == null) {
            showToast("初始化参数不能为空")
            finish()
            return
        }
        // A plain item click opens a preview chosen by the bean's type; selection is done through
        // the adapter's action callback instead.
        mediaAdapter.setOnItemClickListener { _, _, position ->
            mediaAdapter.getItem(position).let {
                if (it.type == MediaType.IMAGE) {
                    // 图片
                    previewPhoto(position)
                } else if (it.type == MediaType.VIDEO) {
                    // 视频
                    previewVideo(it)
                }
            }
        }
        binding.mediaAdapter = mediaAdapter
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.text = when (configuration.chooseType) {
            MediaType.IMAGE -> "选择照片"
            MediaType.VIDEO -> "选择视频"
        }
        binding.tvDone.setOnClickListener {
            done()
        }

        // Shown before loading so a count carried in from the caller's configuration appears at
        // once, for example "完成(2/9)".
        updateDoneText()
        load()
    }

    /**
     * The whole list currently in the adapter is handed over through the PhotoDataCache singleton,
     * so index is the position within that list, which is one folder's beans when a folder has
     * been chosen.
     */
    private fun previewPhoto(index: Int) {
        val dataList = ArrayList(mediaAdapter.data.map {
            PreviewBean(it.uri, it.localPath)
        })
        PhotoDataCache.getInstance().setPhotoList(dataList)
        val intent =
            Intent(this@ChooseMediaActivity, PreviewPhotoBaseActivity::class.java)
        intent.putExtra("PreviewPhotoBaseActivity.index", index)
        startActivity(intent)
    }

    private fun previewVideo(bean: MediaBean) {
        val intent =
            Intent(this@ChooseMediaActivity, PreviewVideoActivity::class.java)
        intent.putExtra("PreviewVideoActivity.filePath", bean.localPath)
        // Both the file path and the uri are passed, so the preview has the content uri that is
        // built on Q and later.
        intent.putExtra("PreviewVideoActivity.fileUri", bean.uri)
        startActivity(intent)
    }

    private fun load() {
        // The first lambda finishes the activity, the second starts loader 0 with this activity as
        // the callbacks.
        requestStorage({ finish() }, {
            loaderManager.initLoader(0, null, this)
        })
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // The indicator is dismissed only in onLoadFinished, when the first non-null cursor is
        // handled.
        showBusyIndicator()
        return if (configuration.chooseType == MediaType.IMAGE) {
            return buildPhotoCursorLoader()
        } else if (configuration.chooseType == MediaType.VIDEO) {
            return buildVideoCursorLoader()
        } else {
            throw IllegalArgumentException("configuration不能为空 或 chooseType仅可选IMAGE/VIDEO")
        }
    }

    override fun onLoadFinished(
        loader: Loader<Cursor>,
        data: Cursor?
    ) {
        if (!loaded && data != null) {
            // Rewinds to before the first row so the moveToNext loops in getAllPhotoInfo and
            // getAllVideoInfo start at row 0 even if the cursor was read before.
            data.moveToPosition(-1)
            if (configuration.chooseType == MediaType.IMAGE) {
                getAllPhotoInfo(data)
            } else if (configuration.chooseType == MediaType.VIDEO) {
                getAllVideoInfo(data)
            }
            dismissBusyIndicator()
            loaded = true
        }
    }

    /**
     * Beans are copied out of the cursor in onLoadFinished and no reference to it is kept, so
     * there is nothing to release here.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        loaderManager.destroyLoader(0)
    }

    /**
     * Queries external images limited to the listed MIME types, newest modification first, so
     * index 0 of the result is the most recently modified image.
     */
    private fun buildPhotoCursorLoader(): CursorLoader {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        val selectionArgs = arrayOf(
            "image/jpeg",
            "image/png",
        )
        var selection = ""
        // Builds one placeholder per argument joined by " or ": for two types, i=0 adds
        // "mime_type=? or " and i=1 adds "mime_type=?", giving "mime_type=? or mime_type=?".
        for (i in selectionArgs.indices) {
            selection += if (i == selectionArgs.size - 1) {
                MediaStore.Images.Media.MIME_TYPE + "=?"
            } else {
                MediaStore.Images.Media.MIME_TYPE + "=? or "
            }
        }

        return CursorLoader(
            this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        )
    }

    private fun buildVideoCursorLoader(): CursorLoader {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_MODIFIED
        )

        // With one type the loop below yields just "mime_type=?".
        val selectionArgs = arrayOf(
            "video/mp4"
        )
        var selection = ""
        for (i in selectionArgs.indices) {
            selection += if (i == selectionArgs.size - 1) {
                MediaStore.Video.Media.MIME_TYPE + "=?"
            } else {
                MediaStore.Video.Media.MIME_TYPE + "=? or "
            }
        }

        return CursorLoader(
            this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            MediaStore.Video.Media.DATE_MODIFIED + " desc"
        )
    }

    @SuppressLint("Range")
    private fun getAllPhotoInfo(cursor: Cursor) {
        val mediaDirMap = mutableMapOf<String, MutableList<MediaBean>>()
        val mediaList = mutableListOf<MediaBean>()
        val noThumbPhotoInfo = mutableListOf<Triple<Uri, String, String>>()
        // key：path
        // value：mediaList 中的 index
        val idPositionMap = mutableMapOf<String, Int>()

        while (cursor.moveToNext()) {
            val id = runCatching {
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            }.getOrNull() ?: continue
            if (id <= 0) {
                continue
            }

            val path = runCatching {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            }.getOrNull() ?: continue
            if (path.isBlank()) {
                continue
            }
            val size = runCatching {
                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
            }.getOrNull() ?: continue
            if (size <= 0) {
                continue
            }
            val name = runCatching {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
            }.getOrNull() ?: continue
            if (name.isBlank()) {
                continue
            }
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
            } else {
                Uri.fromFile(File(path))
            }

            // The path depends only on the id, so a thumbnail made in an earlier run is found here
            // and reused, and only ids without a file are queued for generation.
            val thumbPath = makePhotoThumbPath(id)
            if (!FileUtils.isFileExists(thumbPath)) {
                noThumbPhotoInfo.add(Triple(uri, path, makePhotoThumbPath(id)))
            }
            val mediaBean = MediaBean(
                MediaType.IMAGE,
                path, size.toLong(), name, thumbPath,
                selected = configuration.selected.contains(path),
                uri = uri
            )
            mediaList.add(mediaBean)
            // Records where this bean sits in mediaList so the background step can find it by
            // path; if two rows share a path, the later index wins.
            idPositionMap[path] = mediaList.size - 1
            // A bean whose path has no parent stays in mediaList, and so in the recent list, but
            // joins no folder.
            val dir = File(path).parentFile?.absolutePath ?: continue
            if (mediaDirMap.containsKey(dir)) {
                mediaDirMap[dir]?.add(mediaBean)
            } else {
                mediaDirMap[dir] = mutableListOf(mediaBean)
            }

        }

        // Set before the adapter is filled, since done reads selections from this full list.
        allMedia = mediaList
        mediaAdapter.setList(mediaList)
        initFolder(mediaList, mediaDirMap)

        if (noThumbPhotoInfo.isNotEmpty()) {
            // Runs on IO inside lifecycleScope, so the work stops with the activity; a failure for
            // one item is caught and the loop goes on to the next.
            lifecycleScope.launch(Dispatchers.IO) {
                for (info in noThumbPhotoInfo) {
                    try {
                        val thumbFilePath = info.third
                        generatePhotoThumbnailBitmapForQ(
                            info.first,
                            info.second,
                            thumbFilePath
                        )
                        // The path gives the bean's index in mediaList, the full list. The bean is
                        // changed on Main, where rows are bound, and the row refreshed is the one
                        // showing it in the folder now shown, if any.
                        idPositionMap[info.second]?.let {
                            withContext(Dispatchers.Main) {
                                mediaList[it].thumbPath = thumbFilePath
                                val position = mediaAdapter.getItemPosition(mediaList[it])
                                if (position >= 0) {
                                    mediaAdapter.notifyItemChanged(position)
                                }
                                // The fragment is told of each newly made thumbnail path.
                                switchFolderFragment.notifyCover(thumbFilePath)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    @SuppressLint("Range")
    private fun getAllVideoInfo(cursor: Cursor) {
        val mediaDirMap = mutableMapOf<String, MutableList<MediaBean>>()
        val mediaList = mutableListOf<MediaBean>()
        val noThumbVideoInfo = mutableListOf<Triple<Uri, String, String>>()
        // key：path
        // value：mediaList 中的 index
        val idPositionMap = mutableMapOf<String, Int>()

        while (cursor.moveToNext()) {
            val id = runCatching {
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
            }.getOrNull() ?: continue
            if (id <= 0) {
                continue
            }

            val path = runCatching {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
            }.getOrNull() ?: continue
            if (path.isBlank()) {
                continue
            }
            val duration = runCatching {
                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
            }.getOrNull() ?: continue
            if (duration <= 0) {
                continue
            }
            val size = runCatching {
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
            }.getOrNull() ?: continue
            if (size <= 0) {
                continue
            }
            val name = runCatching {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
            }.getOrNull() ?: continue
            if (name.isBlank()) {
                continue
            }

            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )
            } else {
                Uri.fromFile(File(path))
            }

            val thumbPath = makeVideoThumbPath(id)
            if (!FileUtils.isFileExists(thumbPath)) {
                noThumbVideoInfo.add(Triple(uri, path, makeVideoThumbPath(id)))
            }
            // Positional arguments in order: duration, then whether the path was already selected,
            // then the uri.
            val mediaBean = MediaBean(
                MediaType.VIDEO,
                path, size, name, thumbPath, duration,
                configuration.selected.contains(path),
                uri
            )
            mediaList.add(mediaBean)
            idPositionMap[path] = mediaList.size - 1
            val dir = File(path).parentFile?.absolutePath ?: continue
            if (mediaDirMap.containsKey(dir)) {
                mediaDirMap[dir]?.add(mediaBean)
            } else {
                mediaDirMap[dir] = mutableListOf(mediaBean)
            }
        }

        allMedia = mediaList
        mediaAdapter.setList(mediaList)
        initFolder(mediaList, mediaDirMap)

        if (noThumbVideoInfo.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                for (info in noThumbVideoInfo) {
                    try {
                        val thumbFilePath = info.third
                        generateVideoThumbnailBitmapForQ(
                            info.first,
                            info.second,
                            thumbFilePath
                        )
                        idPositionMap[info.second]?.let {
                            withContext(Dispatchers.Main) {
                                mediaList[it].thumbPath = thumbFilePath
                                val position = mediaAdapter.getItemPosition(mediaList[it])
                                if (position >= 0) {
                                    mediaAdapter.notifyItemChanged(position)
                                }
                                switchFolderFragment.notifyCover(thumbFilePath)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }


    /**
     * Builds the folder list only when there is at least one bean and one directory. Map order is
     * first-seen order, and camera-like folders are inserted at the front, so with folders seen as
     * Download, Camera, Screenshots the list becomes Camera, Download, Screenshots, and then the
     * recent folder is put before all of them.
     */
    private fun initFolder(
        mediaList: List<MediaBean>,
        mediaDirMap: Map<String, List<MediaBean>>
    ) {
        if (mediaList.isNotEmpty() && mediaDirMap.isNotEmpty()) {
            val folders = ArrayList<MediaFolder>()
            mediaDirMap.forEach {
                val folder = MediaFolder()
                folder.dir = it.key
                folder.name = File(it.key).name
                // Because the cursor is sorted newest first, the first bean of each directory, and
                // so its cover, is that directory's most recently modified item.
                folder.coverPath = it.value[0].thumbPath
                folder.medias = it.value
                folder.count = it.value.size

                // 相机照片放最前面
                val folderNameLowerCase = folder.name!!.lowercase(Locale.getDefault())
                if (folderNameLowerCase.contains("camera")
                    || folderNameLowerCase.contains("dcim")
                    || folderNameLowerCase.contains("100andro")
                ) {
                    // When several names match, each is inserted at index 0, so the last one met
                    // ends up first.
                    folders.add(0, folder)
                } else {
                    folders.add(folder)
                }
            }

            val allPhotoFolder = MediaFolder()
            allPhotoFolder.name =
                if (configuration.chooseType == MediaType.IMAGE) "最近照片" else "最近视频"
            // The recent folder holds the full list, and its cover is the newest item overall.
            allPhotoFolder.coverPath = mediaList[0].thumbPath
            allPhotoFolder.medias = mediaList
            allPhotoFolder.count = mediaList.size
            folders.add(0, allPhotoFolder)

            binding.tvChooseFolder.visible()
            binding.tvChooseFolder.text = allPhotoFolder.name

            // The folder list is passed again on each click; choosing a folder swaps the adapter
            // to that folder's beans, which are the same objects as in allMedia, so their
            // selection flags carry over.
            binding.tvChooseFolder.setOnClickListener {
                switchFolderFragment.initData(folders) {
                    mediaAdapter.setList(it.medias)
                    binding.tvChooseFolder.text = it.name
                }
                switchFolderFragment.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Gives the same path in the external cache directory for the same id, for example id 42 gives
     * ".../42_photo_thumb.png".
     */
    private fun makePhotoThumbPath(photoId: Long): String {
        val builder = StringBuilder()
        builder.apply {
            append(externalCacheDir?.absolutePath)
            append(File.separator)
            append(photoId)
            append("_photo_thumb.png")
        }
        return builder.toString()
    }

    /**
     * Same scheme as makePhotoThumbPath with a "_video_thumb.png" suffix, so photo and video
     * thumbnails for equal ids do not collide.
     */
    private fun makeVideoThumbPath(videoId: Long): String {
        val builder = StringBuilder()
        builder.apply {
            append(externalCacheDir?.absolutePath)
            append(File.separator)
            append(videoId)
            append("_video_thumb.png")
        }
        return builder.toString()
    }

    /**
     * With 3 selected out of 9 the text is "完成(3/9)"; it is called after every selection change
     * and once in onCreate.
     */
    internal fun updateDoneText() {
        val selectedText = "完成" + "(" + configuration.selectedCount + "/" + configuration.total + ")"
        binding.tvDone.text = selectedText
    }

    private fun done() {
        // Selected beans of every folder are put in the result, not only of the folder shown.
        val selectedList = allMedia.filter { it.selected }.toList()
        // The list is nested in a bundle stored under "ChoosePhotoActivity.bundleResult".
        // RESULT_OK is set even when nothing is selected, in which case the list is empty.
        val bundle = Bundle()
        // Wrapped in an ArrayList because putParcelableArrayList takes that type.
        bundle.putParcelableArrayList("ChoosePhotoActivity.chosenList", ArrayList(selectedList))
        val intent = Intent()
        intent.putExtra("ChoosePhotoActivity.bundleResult", bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object
}

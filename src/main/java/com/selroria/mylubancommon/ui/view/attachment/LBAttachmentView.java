/*
 * Manages an attachment list built on the photo view. It adds videos from a media picker and any
 * file from the system document picker, and rebuilds image and document entries after the photo
 * preview is edited. Each picker is started with its own request code, 11 for video and 12 for
 * documents, and its result is handled in onActivityResult. Picked documents are first copied into
 * the external cache directory, then checked and typed by suffix before being added. docInfoMap
 * holds docType 8 documents while the preview-edit flow rebuilds the list, and getPhotoList
 * produces the preview list that this rebuild reverses.
 */
package com.selroria.mylubancommon.ui.view.attachment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lib_basic.media.ChooseMediaActivity;
import com.selroria.lib_basic.media.ChooseMediaConfiguration;
import com.selroria.lib_basic.media.MediaBean;
import com.selroria.lib_basic.media.MediaType;
import com.selroria.lib_basic.media.PreviewVideoActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class LBAttachmentView extends LBPhotoView {

    /**
     * Receives add, open, remove and rename events; while it is null, every event is dropped.
     */
    private OnOperateListener listener;
    /**
     * Holds docType 8 documents keyed by fileuuid during handlePreviewPhotoEditResult. Entries
     * reselected in the preview are taken out, so afterwards it holds only the documents dropped
     * from the selection.
     */
    private Map<String, BvDocInfo> docInfoMap = new HashMap<>();

    public LBAttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LBAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the map's live values view, so its contents change on the next preview-edit rebuild.
     */
    public Collection<BvDocInfo> getDocList() {
        return docInfoMap.values();
    }

    /**
     * Builds the adapter, a non-scrolling layout manager and the header, and attaches the adapter
     * last.
     */
    @Override
    protected void init() {

        // The row layout depends on supportRename. Each item callback reaches the listener with
        // the adapter position lowered by one, e.g. adapter position 1 arrives as 0.
        mAdapter = new LBAttachmentAdapter(supportRename ? R.layout.add_photo_recycle_item : R.layout.add_photo_only_delete_recycler_item, new ArrayList<>(), new LBPhotoAdapter.OnItemOperateListener() {
            @Override
            public void onOpen(AttachmentInfo data, int position) {
                if (listener != null) {
                    listener.onOpen(data, position - 1);
                }
            }

            @Override
            public void onRemove(AttachmentInfo data, int position) {
                if (listener != null) {
                    listener.onRemove(data, position - 1);
                }
            }

            @Override
            public void onRename(AttachmentInfo data, int position) {
                if (listener != null) {
                    listener.onRename(data, position - 1);
                }
            }
        }, editable);

        // Vertical scrolling is turned off, so the list never scrolls by itself.
        setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        initHeaderView();
        // With no item animator, refreshes through notifyDataSetChanged redraw rows without change
        // animations.
        setItemAnimator(null);
        setAdapter(mAdapter);
    }

    @Override
    protected void initHeaderView() {
        super.initHeaderView();
        // The click handler is installed only when the header is shown.
        if (!isShowHeadView) {
            return;
        }
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit counts every attachment, whatever its type, against maxNum.
                if (getAttachment().size() >= maxNum) {
                    Toast.makeText(mContext, String.format(Locale.CHINA, "最多只能选择%d份%s", maxNum, title), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onAdd();
                }
            }
        });
        // setOnClickListener makes a view clickable, so read-only mode has to turn clicking off
        // after the listener is set.
        if (!editable) {
            headerView.setClickable(false);
        }
    }

    /**
     * The superclass sees every result first. Request codes 11 and 12 match enterVideo and
     * enterLocalDoc, and a null Intent skips both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 11:
                    handleVideoResult(data);
                    break;
                case 12:
                    handleLocalDocResult(data);
                    break;
            }
        }
    }

    /**
     * On RESULT_OK, removes all images and docType 8 documents, then re-adds the items now
     * selected in PhotoDataCache. Preview entries of type 2 become local images. Any other entry
     * becomes a document again if its path equals a stashed fileuuid; otherwise it becomes a
     * remote image whose extData is a Pair of path and thumbnail path.
     */
    @Override
    protected void handlePreviewPhotoEditResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            Iterator<AttachmentInfo> iterator = getAttachment().iterator();
            // Cleared first, so only documents removed in this pass can be matched below.
            docInfoMap.clear();
            while (iterator.hasNext()) {

                AttachmentInfo attachment = iterator.next();
                if (attachment.fileType == 1) {
                    // Removal goes through the iterator, so the list is not changed under the
                    // loop.
                    iterator.remove();
                } else if (attachment.fileType == 2) {
                    Object extData = attachment.extData;
                    // fileType 2 entries are expected to carry a BvDocInfo here.
                    BvDocInfo docInfo = (BvDocInfo) extData;
                    if (docInfo.docType == 8) {
                        docInfoMap.put(docInfo.fileuuid, docInfo);
                        iterator.remove();
                    }
                }
            }
            // Refreshes the rows after the removals, before the rebuilt items are added.
            mAdapter.notifyDataSetChanged();
            ArrayList<AttachmentInfo> list = new ArrayList<>();
            for (PhotoInfo photoInfo : PhotoDataCache.instance().getSelectedList()) {
                AttachmentInfo attachmentInfo = new AttachmentInfo();
                if (photoInfo.type == 2) {
                    attachmentInfo.path = attachmentInfo.thumbPath = photoInfo.path;
                    attachmentInfo.fileType = 1;
                    attachmentInfo.fileName = TextUtils.isEmpty(photoInfo.name) ? FileUtil.pickFileNameFromPath(photoInfo.path) : photoInfo.name;
                    attachmentInfo.fileSize = FileUtil.getFileSize(photoInfo.path);
                    attachmentInfo.extData = null;
                } else {
                    if (docInfoMap.containsKey(photoInfo.path)) {
                        attachmentInfo.path = attachmentInfo.thumbPath = null;
                        attachmentInfo.fileType = 2;
                        attachmentInfo.fileName = photoInfo.name;
                        attachmentInfo.fileSize = photoInfo.size;
                        attachmentInfo.extData = docInfoMap.get(photoInfo.path);
                        // Taking the match out means a repeated path becomes a plain image. It
                        // also leaves in the map only the documents that were not reselected.
                        docInfoMap.remove(photoInfo.path);
                    } else {
                        attachmentInfo.path = attachmentInfo.thumbPath = null;
                        attachmentInfo.fileType = 1;
                        attachmentInfo.fileName = photoInfo.name;
                        attachmentInfo.fileSize = photoInfo.size;
                        attachmentInfo.extData = Pair.create(photoInfo.path, photoInfo.thumbPath);
                    }
                }
                list.add(attachmentInfo);
            }
            // The rebuilt items are added from index 0, in the order of the preview selection.
            addAttachment(0, list);
        }
    }

    @Override
    public List<PhotoInfo> getPhotoList() {
        List<PhotoInfo> result = new ArrayList<>();
        for (AttachmentInfo data : getAttachment()) {
            PhotoInfo photoInfo = new PhotoInfo();
            if (data.fileType == 1) {
                if (data.extData instanceof Pair) {
                    //noinspection unchecked
                    photoInfo.path = (String) ((Pair) data.extData).first;
                    photoInfo.thumbPath = (String) ((Pair) data.extData).second;
                    photoInfo.type = 1;
                    photoInfo.name = data.fileName;
                    photoInfo.size = data.fileSize;
                } else if (data.extData instanceof String) {
                    photoInfo.path = (String) data.extData;
                    photoInfo.thumbPath = (String) data.extData;
                    photoInfo.type = 1;
                    photoInfo.name = data.fileName;
                    photoInfo.size = data.fileSize;
                } else {
                    photoInfo.path = data.path;
                    photoInfo.thumbPath = data.thumbPath;
                    photoInfo.type = 2;
                    photoInfo.name = data.fileName;
                    photoInfo.size = data.fileSize;
                }
                result.add(photoInfo);
            } else if (data.fileType == 2) {
                Object extData = data.extData;
                BvDocInfo docInfo = (BvDocInfo) extData;
                // A docType 8 document is previewed as a type 1 image whose path and thumbnail are
                // both its fileuuid.
                if (docInfo.docType == 8) {
                    photoInfo.path = docInfo.fileuuid;
                    photoInfo.thumbPath = docInfo.fileuuid;
                    photoInfo.type = 1;
                    photoInfo.name = data.fileName;
                    photoInfo.size = data.fileSize;
                    result.add(photoInfo);
                }
            }
        }
        return result;
    }

    /**
     * Opens the media picker for videos with the current attachment count, maxNum as the total and
     * every attachment's path marked as selected; the result returns with request code 11.
     */
    public void enterVideo() {
        ChooseMediaConfiguration configuration = new ChooseMediaConfiguration();
        configuration.setChooseType(MediaType.VIDEO);
        configuration.setSelectedCount(getAttachment().size());
        configuration.setTotal(maxNum);
        List<String> selected = new ArrayList<>();
        for (AttachmentInfo info : getAttachment()) {
            selected.add(info.path);
        }
        configuration.setSelected(selected);

        Intent intent = new Intent(activity, ChooseMediaActivity.class);
        intent.putExtra("ChoosePhotoActivity.configuration", configuration);
        activity.startActivityForResult(intent, 11);
    }

    /**
     * Opens the system document picker for any openable MIME type, limited to local content; the
     * result returns with request code 12.
     */
    public void enterLocalDoc() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        activity.startActivityForResult(intent, 12);
    }

    private void handleVideoResult(Intent data) {
        Bundle bundle = data.getBundleExtra("ChoosePhotoActivity.bundleResult");
        // Without the result bundle the attachments stay unchanged.
        if (null == bundle) {
            return;
        }
        ArrayList<MediaBean> gotPhotos = bundle.getParcelableArrayList("ChoosePhotoActivity.chosenList");
        ArrayList<MediaBean> arrayList = new ArrayList<>();
        // A null chosen list is treated as empty, which still clears the earlier picker videos
        // below.
        if (gotPhotos != null) {
            arrayList.addAll(gotPhotos);
        }

        // 先移除原有的视频
        getAttachment().removeIf(item -> item.sourceType == 4);
        // Only sourceType 4 items are dropped, so videos added through the document picker stay,
        // and the new picker list replaces the earlier one.
        mAdapter.notifyDataSetChanged();
        updateLimitTv();

        // 添加新拾取的视频
        List<AttachmentInfo> infoList = new ArrayList<>();
        for (MediaBean mediaBean : arrayList) {
            AttachmentInfo attachmentInfo = new AttachmentInfo();
            attachmentInfo.path = mediaBean.getLocalPath();
            attachmentInfo.thumbPath = mediaBean.getThumbPath();
            attachmentInfo.fileType = 4;
            attachmentInfo.fileName = FileUtil.pickFileNameFromPath(mediaBean.getLocalPath());
            attachmentInfo.fileSize = mediaBean.getSize();
            // sourceType 4 lets the next picker result replace this item. extData keeps the
            // MediaBean so previewVideo can pass its uri.
            attachmentInfo.sourceType = 4;
            attachmentInfo.extData = mediaBean;
            infoList.add(attachmentInfo);
        }
        addAttachment(infoList);
    }

    /**
     * Copies the picked document into the external cache directory under its display name, checks
     * it, and adds it as an image, a video or another file according to its suffix. Each rejection
     * shows a toast and adds nothing.
     */
    private void handleLocalDocResult(Intent data) {
        Uri uri = data.getData();
        if (uri != null) {
            ContentResolver contentResolver = activity.getContentResolver();
            String displayName = null;
            // Only the display name column is read; a null cursor or empty result leaves the name
            // null, and the pick is rejected.
            try (Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int displayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                    displayName = cursor.getString(displayNameIndex);
                }
            }
            if (TextUtils.isEmpty(displayName)) {
                Toast.makeText(activity, "无效文件！", Toast.LENGTH_SHORT).show();
                return;
            }
            // getName keeps only the last path segment, e.g. "a/b/report.pdf" becomes
            // "report.pdf", so the copy stays inside the cache directory.
            String cacheFileName = new File(displayName).getName();
            if (TextUtils.isEmpty(cacheFileName) || ".".equals(cacheFileName) || "..".equals(cacheFileName)) {
                Toast.makeText(activity, "无效文件！", Toast.LENGTH_SHORT).show();
                return;
            }
            File cacheFile = new File(activity.getExternalCacheDir(), cacheFileName);
            // The picked content is copied over any cached file with this name, unless that cached
            // file is already attached.
            if (!isAttachmentExist(cacheFile.getPath())) {
                // A path that is already attached skips the copy here and is rejected as a
                // duplicate further down.
                try {
                    InputStream inputStream = contentResolver.openInputStream(uri);
                    FileIOUtils.writeFileFromIS(cacheFile.getAbsolutePath(), inputStream);
                } catch (FileNotFoundException e) {
                    Toast.makeText(activity, "无效文件！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (!cacheFile.exists()) {
                Toast.makeText(activity, "无效文件！", Toast.LENGTH_SHORT).show();
                return;
            }

            String localPath = cacheFile.getPath();
            // Files that are missing or empty after the copy are rejected.
            if (!FileUtil.isFileExist(localPath) || FileUtil.getFileSize(localPath) <= 0) {
                Toast.makeText(activity, "无效文件！", Toast.LENGTH_SHORT).show();
                return;
            }

            // 200 * 1024 * 1024 is 209,715,200 bytes, so a file of exactly that size still passes.
            if (FileUtil.getFileSize(localPath) > 200 * 1024 * 1024) {
                Toast.makeText(activity, "最大只支持200M文件", Toast.LENGTH_SHORT).show();
                return;
            }

            if (isAttachmentExist(localPath)) {
                Toast.makeText(activity, "文件已存在", Toast.LENGTH_SHORT).show();
                return;
            }

            // The suffix match is case-sensitive and runs on the cache path, so "photo.JPG" is
            // added as an other file.
            if (localPath.endsWith(".jpg") || localPath.endsWith(".png") || localPath.endsWith(".jpeg")) {
                AttachmentInfo attachmentInfo = new AttachmentInfo();
                attachmentInfo.path = localPath;
                attachmentInfo.thumbPath = localPath;
                attachmentInfo.fileType = 1;
                attachmentInfo.fileName = FileUtil.pickFileNameFromPath(localPath);
                attachmentInfo.fileSize = FileUtil.getFileSize(localPath);
                addAttachment(attachmentInfo);
            } else if (localPath.endsWith(".mp4")) {
                // A mini-kind frame is saved as a PNG with a random UUID name in the user image
                // directory; PNG is lossless, so the quality value 50 has no effect. Any exception
                // here, including one from a null bitmap, is printed, and the video is not added.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(localPath, MediaStore.Images.Thumbnails.MINI_KIND);
                File target = new File(StorageHelper.getUserImageDir() + File.separator + UUID.randomUUID() + ".png");
                try (FileOutputStream fileOutputStream = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    AttachmentInfo attachmentInfo = new AttachmentInfo();
                    attachmentInfo.path = localPath;
                    attachmentInfo.thumbPath = target.getAbsolutePath();
                    attachmentInfo.fileType = 4;
                    attachmentInfo.fileName = FileUtil.pickFileNameFromPath(localPath);
                    attachmentInfo.fileSize = FileUtil.getFileSize(localPath);
                    addAttachment(attachmentInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AttachmentInfo attachmentInfo = new AttachmentInfo();
                attachmentInfo.path = localPath;
                attachmentInfo.fileType = 5;
                // fileName keeps the picked display name rather than the cache file's name.
                attachmentInfo.fileName = displayName == null ? FileUtil.pickFileNameFromPath(localPath) : displayName;
                attachmentInfo.fileSize = FileUtil.getFileSize(localPath);
                addAttachment(attachmentInfo);
            }
        }
    }

    /**
     * Compares the path with every attachment's path through TextUtils.equals, which treats two
     * nulls as equal; null entries are skipped.
     */
    private boolean isAttachmentExist(String localPath) {
        if (TextUtils.isEmpty(localPath) && ListUtil.isEmpty(mAdapter.getData())) {
            return false;
        }
        for (AttachmentInfo info : mAdapter.getData()) {
            if (info != null && TextUtils.equals(info.path, localPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to ProjDocUtils and shows a toast when it reports failure.
     */
    public void openFile(String filePath) {
        boolean b = ProjDocUtils.openProjDoc(filePath, mContext);
        if (!b) {
            Toast.makeText(mContext, "文件打开失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the video preview from the current top activity with the file path, and adds the
     * MediaBean's uri when extData holds one. A missing activity, attachment or path shows a toast
     * instead.
     */
    public void previewVideo(AttachmentInfo videoInfo) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity != null && videoInfo != null && !TextUtils.isEmpty(videoInfo.path)) {
            Intent intent = new Intent(activity, PreviewVideoActivity.class);
            intent.putExtra("PreviewVideoActivity.filePath", videoInfo.path);
            if (videoInfo.extData instanceof MediaBean && ((MediaBean) videoInfo.extData).getUri() != null) {
                intent.putExtra("PreviewVideoActivity.fileUri", ((MediaBean) videoInfo.extData).getUri());
            }
            activity.startActivity(intent);
        } else {
            ToastUtils.showShort("视频文件异常");
        }
    }

    /**
     * Positions passed to these methods are the adapter positions minus one.
     */
    public interface OnOperateListener {
        void onAdd();

        void onOpen(AttachmentInfo data, int position);

        void onRemove(AttachmentInfo data, int position);

        void onRename(AttachmentInfo data, int position);
    }
}

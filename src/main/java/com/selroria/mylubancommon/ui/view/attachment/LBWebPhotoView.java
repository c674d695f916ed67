/*
 * Shows image attachments, each either with its own path or with its location kept in extData, and
 * opens them for viewing or editing. init routes adapter row events to preview screens and to the
 * outer listener, shifting positions by one for the header row. getPhotoList and
 * handlePreviewPhotoEditResult convert attachments to PhotoInfo and back, passing data through the
 * shared PhotoDataCache.
 */
package com.selroria.mylubancommon.ui.view.attachment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LBWebPhotoView extends LBPhotoView {

    public LBWebPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LBWebPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // supportRename is read only here, so changing it later does not change the row layout.
        mAdapter = new LBPhotoAdapter(
                supportRename ? R.layout.add_photo_recycle_item : R.layout.add_photo_only_delete_recycler_item,
                new ArrayList<>(),
                new LBPhotoAdapter.OnItemOperateListener() {
                    @Override
                    public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
                        // Only fileType 1 entries open a preview; other types just reach the outer
                        // listener.
                        switch (item.fileType) {
                            case 1:
                                // Adapter position 0 is the header row, so a row at position 3 is
                                // attachment index 2.
                                int photoIndex = position - 1;
                                if (editable) {
                                    enterPreviewPhotoEdit(photoIndex);
                                } else {
                                    Intent i = new Intent(mContext, PreviewPhotoActivity.class);
                                    // The viewer gets its list from the PhotoDataCache singleton,
                                    // so the cache is filled before startActivity and the Intent
                                    // carries only the index.
                                    PhotoDataCache.instance().setPhotoList(getWebPhotoList());
                                    i.putExtra("photo_position", photoIndex);
                                    mContext.startActivity(i);
                                }
                                break;
                        }

                        if (onItemOperateListener != null) {
                            onItemOperateListener.onOpen(item, position - 1);
                        }
                    }

                    @Override
                    public void onRename(AttachmentEntity.AttachmentInfo item, int position) {
                        if (onItemOperateListener != null) {
                            onItemOperateListener.onRename(item, position - 1);
                        }
                    }

                    @Override
                    public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {
                        // The removed item's path is also dropped from cameraPhotoPath.
                        removeAttachment(position - 1);
                        if (cameraPhotoPath.contains(item.path)) {
                            cameraPhotoPath.remove(item.path);
                        }
                        if (onItemOperateListener != null) {
                            onItemOperateListener.onRemove(item, position - 1);
                        }
                    }
                },
                editable);

        setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        initHeaderView();

        // Without an item animator, the full notifyDataSetChanged refreshes redraw rows without
        // animating.
        setItemAnimator(null);

        setAdapter(mAdapter);
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        // mAdapter may still be null here; then only the flag is stored.
        if (mAdapter != null) {
            mAdapter.setEditable(editable);
            mAdapter.notifyDataSetChanged();
        }
        // Turning editing off hides the limit text and add icon and makes the header unclickable;
        // turning it on does not restore them here.
        if (!editable) {
            limitTv.setVisibility(GONE);
            addIv.setVisibility(GONE);
            headerView.setClickable(false);
        }
    }

    @Override
    public List<PhotoInfo> getPhotoList() {
        List<PhotoInfo> mPhotoList = new ArrayList<>();
        final List<AttachmentEntity.AttachmentInfo> networkAttaches = getAttachment();

        for (AttachmentEntity.AttachmentInfo info : networkAttaches) {
            PhotoInfo photoInfo = new PhotoInfo();
            // An empty info.path falls back to extData: a Pair's first element, or extData cast to
            // String. For example, an empty path with extData Pair("a","b") gives path "a",
            // thumbPath "b" and type 1.
            photoInfo.path = !TextUtils.isEmpty(info.path) ? info.path : info.extData instanceof Pair
                    ? (String) ((Pair) info.extData).first : (String) info.extData;
            photoInfo.thumbPath = !TextUtils.isEmpty(info.thumbPath) ? info.thumbPath : info.extData instanceof Pair
                    ? (String) ((Pair) info.extData).second : (String) info.extData;
            // handlePreviewPhotoEditResult reads these type codes back.
            photoInfo.type = !TextUtils.isEmpty(info.path) ? 2 : 1;
            photoInfo.name = info.fileName;
            photoInfo.size = info.fileSize;
            mPhotoList.add(photoInfo);
        }

        return mPhotoList;
    }

    @Override
    protected void handlePreviewPhotoEditResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // Every fileType 1 entry is removed through the iterator before the preview's
            // selection replaces them.
            Iterator<AttachmentEntity.AttachmentInfo> iterator = getAttachment().iterator();
            while (iterator.hasNext()) {
                AttachmentEntity.AttachmentInfo attachment_info = iterator.next();
                if (1 == attachment_info.fileType) {
                    iterator.remove();
                }
            }
            mAdapter.notifyDataSetChanged();

            List<AttachmentEntity.AttachmentInfo> addNetAttachments = new ArrayList<>();
            for (PhotoInfo photo : PhotoDataCache.instance().getSelectedList()) {
                AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
                // Type 1 keeps its location in extData with no path, the form getPhotoList reads,
                // so photo "u" comes back with path and thumbPath "u" and type 1.
                if (photo.type == 1) {
                    info.path = null;
                    info.thumbPath = null;
                    info.fileType = 1;
                    info.fileName = TextUtils.isEmpty(photo.name)
                            ? FileUtil.pickFileNameFromPath(photo.path) : photo.name;
                    info.fileSize = photo.size;
                    info.extData = photo.path;
                } else if (photo.type == 2) {
                    info.path = photo.path;
                    info.thumbPath = photo.path;
                    info.fileType = 1;
                    info.fileName = TextUtils.isEmpty(photo.name) ?
                            FileUtil.pickFileNameFromPath(photo.path) : photo.name;
                    info.fileSize = FileUtil.getFileSize(photo.path);
                }
                addNetAttachments.add(info);
            }
            // The rebuilt photos go in at index 0, ahead of the kept attachments.
            addAttachment(0, addNetAttachments);
        }
    }
}

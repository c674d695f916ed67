/*
 * Holds two process-wide photo lists, all photos and the selected ones, for the preview screens to
 * share. instance() creates the single object lazily under a class lock, and free() drops it so
 * that the next instance() call starts with empty lists. Both lists are synchronized wrappers. The
 * setters clear and refill them rather than replacing them, so references already handed out by
 * the getters keep seeing the current contents.
 */
package com.selroria.lbcommon.ui.previewphoto;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PhotoDataCache {

    private static PhotoDataCache _instance;
    private List<PhotoInfo> photoList;
    private List<PhotoInfo> selectedList;

    public PhotoDataCache() {
        photoList = Collections.synchronizedList(new ArrayList<PhotoInfo>());
        selectedList = Collections.synchronizedList(new ArrayList<PhotoInfo>());
    }

    public static PhotoDataCache instance() {
        if (_instance == null) {
            synchronized (PhotoDataCache.class) {
                if (_instance == null) {
                    _instance = new PhotoDataCache();
                }
            }
        }
        return _instance;
    }

    public static void free() {
        if (_instance != null) {
            synchronized (PhotoDataCache.class) {
                _instance = null;
            }
        }
    }

    /**
     * 设置图片数据
     */
    public void setPhotoList(List<PhotoInfo> photoList) {
        this.photoList.clear();
        this.photoList.addAll(photoList);
    }

    public List<PhotoInfo> getPhotoList() {
        return photoList;
    }

    /**
     * 设置选中图片的数据
     */
    public void setSelectedList(List<PhotoInfo> selectedList) {
        this.selectedList.clear();
        this.selectedList.addAll(selectedList);
    }

    public List<PhotoInfo> getSelectedList() {
        return selectedList;
    }

    public void addSelectedPhoto(PhotoInfo photo) {
        // Null and duplicate photos are skipped, with duplicates judged by PhotoInfo's equals.
        if (photo != null && !selectedList.contains(photo)) {
            selectedList.add(photo);
        }
    }

    public void addSelectedPhoto(int position, PhotoInfo photo) {
        if (photo != null && !selectedList.contains(photo)) {
            // position must be between 0 and the current size, or add throws
            // IndexOutOfBoundsException.
            selectedList.add(position, photo);
        }
    }

    public void removeSelectedPhoto(String path) {
        // A null or empty path removes nothing.
        if (TextUtils.isEmpty(path))
            return;

        // Only the first photo whose path matches is removed.
        for (Iterator<PhotoInfo> iterator = selectedList.iterator(); iterator.hasNext(); ) {
            PhotoInfo photo = iterator.next();
            if (photo.path.equals(path)) {
                iterator.remove();
                return;
            }
        }

    }
}

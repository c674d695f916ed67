package com.selroria.lbcommon.ui.previewphoto;

/**
 * One photo shown in the preview pager or picked in the photo chooser.
 */
public class PhotoInfo {
    /** Local path, or the server file id when type is 1. */
    public String path;
    /** Thumbnail: a URI with scheme, a local path, or a server file id. */
    public String thumbPath;
    public String name;
    public long size;
    /** 1: the photo is on the server (path is its file id); 2: a local file. */
    public int type;
    /** Direct download URL of the photo, when the server gave one. */
    public String downURL;
}

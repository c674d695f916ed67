package com.RN.model;

/**
 * Parameters of the JS call that previews a document online: file name and file uuid.
 */
public class OnlineFilePreviewParam {
    public String name;
    public String uuid;
}

package com.RN.model;

import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;

import java.util.List;

/**
 * Photos handed over by the JS photo preview call.
 */
public class PhotoList {
    public List<PhotoInfo> photoList;
}

/*
 * Plain holder for one DWG file's update status, file type and server uuid, stored by coId in
 * DwgCache.
 */
package com.selroria.drawings.common;

import com.selroria.drawings.jobparam.GetDwgFileListEvent;

public class DwgStateBean {
    public GetDwgFileListEvent.UpdateStatus status;
    public int fileType;
    public String serverUuid;
}

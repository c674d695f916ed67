package com.selroria.mylubancommon.commondata;

import java.io.Serializable;

/**
 * A drawing document to open: document, project, file, node it hangs on and, for a drawing
 * inside a document, its id, uuid, name and page.
 */
public class DwgFile implements Serializable {
    public String docId;
    public String docName;
    public int ppid;
    public String uuid;
    public String md5;
    public String filePath;
    public String deptId;
    public Integer nodeType;
    public String nodeId;
    public String drawingId;
    public String drawingUuid;
    public String drawingName;
    public int pageNum;
}

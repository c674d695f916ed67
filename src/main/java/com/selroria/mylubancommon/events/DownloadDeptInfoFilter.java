package com.selroria.mylubancommon.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A department of the downloaded documents and the names of its projects, for filtering.
 */
public class DownloadDeptInfoFilter implements Serializable {
    public String deptId;
    public String deptName;
    public List<String> projNames = new ArrayList<>();
}

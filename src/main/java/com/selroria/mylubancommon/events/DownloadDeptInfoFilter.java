package com.selroria.mylubancommon.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A department of the downloaded documents and the names of its projects, for filtering. Two
 * entries of the same deptId are equal, so the download manager lists each department once.
 */
public class DownloadDeptInfoFilter implements Serializable {
    public String deptId;
    public String deptName;
    public List<String> projNames = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadDeptInfoFilter && Objects.equals(deptId, ((DownloadDeptInfoFilter) o).deptId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deptId);
    }
}

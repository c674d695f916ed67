/*
 * Wraps an OverviewCompData as a sectioned list entry: one constructor makes a content row, the
 * other a header row with its title text.
 */
package com.selroria.libboss.events;

import com.chad.library2.adapter.base.entity.SectionEntity;

public class OverviewAdapterData extends SectionEntity<OverviewDataParam.OverviewCompData> {

    public int flag = 1;

    public OverviewAdapterData(OverviewDataParam.OverviewCompData t) {
        super(t);
    }

    public OverviewAdapterData(boolean isHeader, String header) {
        super(isHeader, header);
    }
}

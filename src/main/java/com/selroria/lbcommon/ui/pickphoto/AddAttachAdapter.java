/*
 * A QuickAdapter of untyped items; its protected constructor passes null, zero and null to the
 * parent adapter.
 */
package com.selroria.lbcommon.ui.pickphoto;

import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;

public class AddAttachAdapter extends QuickAdapter<Object> {

    protected AddAttachAdapter() {
        super(null, 0, null);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        throw new AbstractMethodError();
    }
}

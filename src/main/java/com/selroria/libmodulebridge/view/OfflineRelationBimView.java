/*
 * Relation view that uses its own relation dialog in offline add and offline edit modes and keeps
 * RelationBimView's dialog otherwise. The mode used is whatever setMode stored when
 * initRelationDialog runs, and a null mode gets the parent's dialog.
 */
package com.selroria.libmodulebridge.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.enums.CommonAddEditMode;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;

public class OfflineRelationBimView extends RelationBimView {
    /** 模式 */
    private CommonAddEditMode mode;

    public OfflineRelationBimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineRelationBimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMode(CommonAddEditMode mode) {
        this.mode = mode;
    }

    @Override
    protected void initRelationDialog() {
        if (mode != CommonAddEditMode.MODE_OFFLINE_ADD && mode != CommonAddEditMode.MODE_OFFLINE_EDIT) {
            super.initRelationDialog();
            return;
        }
        initOfflineRelationDialog();
    }

    private void initOfflineRelationDialog() {
        // Labels come from the same array resource the dialog lists, so which indexes directly
        // into connTypes.
        final String[] connTypes = mContext.getResources().getStringArray(R.array.offline_connect_model_types);
        mRelationDialog = new AlertDialog.Builder(mContext).setItems(R.array.offline_connect_model_types, (dialog, which) -> {
            IBimService service = GetModuleServiceTool.getBimService();
            // With no BIM service, the choice is dropped silently.
            if (service == null) return;
            // Matching is by label text. The first label passes 1 and the second passes 2 to the
            // offline selection screen, together with the relation's department and select type;
            // any other label does nothing.
            switch (connTypes[which]) {
                case "与工程相关": // 工程
                    service.enterSelectOfflineProjActivity(mRelation.deptId, 1, mRelation.selectType);
                    break;
                case "与构件相关":
                    service.enterSelectOfflineProjActivity(mRelation.deptId, 2, mRelation.selectType);
                    break;
            }
        }).create();
        mRelationDialog.setCanceledOnTouchOutside(true);
    }
}

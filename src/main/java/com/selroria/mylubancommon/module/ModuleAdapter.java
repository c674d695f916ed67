/*
 * Binds each Module to a grid cell: its name, the add, delete and new badges, and an icon loaded
 * with Coil. isEdit is fixed at construction and chooses between edit and display badges. In edit
 * mode the adapter's draggable state then chooses delete over add, so one class serves both the
 * draggable shown grid and the plain hidden grid.
 */
package com.selroria.mylubancommon.module;

import com.selroria.mylubancommon.R;
import android.view.View;
import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.ItemDraggableAdapter;
import com.selroria.lib_basic.ktx.ImageKtxKt;
import com.selroria.mylubancommon.database.Module;

import java.util.List;

public class ModuleAdapter extends ItemDraggableAdapter<Module>{

    private boolean isEdit;

    /**
     * Without the flag, isEdit is false, so no add or delete icon appears and the new badge can
     * show.
     */
    public ModuleAdapter(int layoutResId, List<Module> data) {
        super(layoutResId, data);
    }

    public ModuleAdapter(int layoutResId, List<Module> data, boolean isEdit) {
        super(layoutResId, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, Module item) {

        helper.setText(R.id.tv_function, item.getName());

        if (isEdit) {
            if (isItemDraggable()) {
                helper.setVisible(R.id.iv_module_add, View.GONE);
                helper.setVisible(R.id.iv_module_delete, View.VISIBLE);
            } else {
                helper.setVisible(R.id.iv_module_add, View.VISIBLE);
                helper.setVisible(R.id.iv_module_delete, View.GONE);
            }
        } else {
            helper.setVisible(R.id.iv_module_add, View.GONE);
            helper.setVisible(R.id.iv_module_delete, View.GONE);
        }

        // The new badge appears only outside edit mode, even for modules flagged as new.
        helper.setVisible(R.id.iv_module_new, (item.getIsNew() && !isEdit) ? View.VISIBLE : View.GONE);

        // icon holds a drawable resource id, a Bitmap or an icon string for Coil. Types other than
        // 1 and 2 leave it null. A failed load shows ic_module_default.
        Object icon = null;

        // The id "-1" is checked before the type, so it gets the more icon whatever its type is.
        if (item.getModuleId().equals("-1")) {
            icon = R.drawable.ic_module_more;
        } else if (item.getType() == 1) {
            // Type 1 first tries to decode iconUuid as base64; when that returns null, the raw
            // string goes to Coil as data.
            icon = ImageKtxKt.base64ToBitmap(item.getIconUuid());
            if(icon == null){
                icon = item.getIconUuid();
            }
        } else if (item.getType() == 2) {
            switch (item.getModuleId()) { // 内置模块使用本地图标
                case "7e6c8d00bb53871e96d70c6a84cc1968":
                    icon = R.drawable.ic_module_comp;
                    break;
                case "3bf3c0a8d631d93aee55e4e47e2b2109":
                    icon = R.drawable.ic_module_node;
                    break;
                case "8000f187a5d4f41f098c85c81d0d83d7":
                    icon = R.drawable.ic_module_model;
                    break;
                // Ids other than the three listed fall back to iconUuid as Coil data.
                default:
                    icon = item.getIconUuid();
                    break;
            }
        }

        // Each bind enqueues a new request aimed at this cell's ImageView.
        coil.Coil.imageLoader(mContext).enqueue(new ImageRequest.Builder(mContext)
                .data(icon)
                .error(R.drawable.ic_module_default)
                .target((ImageView) helper.getView(R.id.iv_function)).build());
    }
}

/*
 * Lists permitted main-page modules that are not in a caller-supplied quick set, grouped under
 * parent-name headers in a four-column grid that does not scroll. setQuickData must come before
 * updateData, because create calls contains on the quick id list. In edit mode, a click moves a
 * module into the caller's quick adapter and id list, then rebuilds the sections so that module
 * drops out. Otherwise, a click opens the module through ModuleMgr, and a long click opens
 * EditModuleActivity.
 */
package com.selroria.mylubancommon.module;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.SectionQuickAdapter;
import com.chad.library2.adapter.base.entity.SectionEntity;
import com.selroria.lib_basic.ktx.ImageKtxKt;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionModuleRecyclerView extends RecyclerView {

    private Context mContext;
    private SectionModuleAdapter mAdapter;
    private ModuleAdapter mQuickAdapter;
    /**
     * This copy drives click handling. The adapter keeps its own copy, set through setEditable,
     * which drives rendering.
     */
    private boolean mEditable;
    /**
     * This holds the caller's own list object, so the ids added on an edit-mode click are visible
     * to the caller.
     */
    private List<String> mQuickModuleIdList;

    public SectionModuleRecyclerView(Context context,
                                     AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionModuleRecyclerView(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * 设置是否可编辑，true的话添加模块会有加号，点击对应模块会将该模块添加到快捷模块区
     * false的话点击模块会直接跳转
     *
     * @param editable
     */
    public void setEditable(boolean editable) {
        mEditable = editable;
        mAdapter.setEditable(editable);
    }

    /**
     * Stores the caller's quick adapter and id list, then rebuilds the sections straight away.
     */
    public void setQuickData(ModuleAdapter moduleAdapter, List<String> quickModuleIdList) {
        mQuickAdapter = moduleAdapter;
        mQuickModuleIdList = quickModuleIdList;

        updateData();
    }

    public void updateData() {
        mAdapter.setNewData(create());
    }

    /**
     * Returns the Module of each non-header entry, in display order.
     */
    public List<Module> getData() {
        List<Module> moduleList = new ArrayList<>();
        for (SectionModule module : mAdapter.getData()) {
            if (!module.isHeader) {
                moduleList.add(module.t);
            }
        }
        return moduleList;
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter starts with no data; entries only appear once create runs.
        mAdapter = new SectionModuleAdapter(R.layout.module_recycle_item, R.layout.module_recycle_parent_item, null);
        setAdapter(mAdapter);

        // A header spans all four columns and a module takes one. For example, a header with five
        // modules lays out as a header row, a row of four and a row of one.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> mAdapter.getData().get(position).isHeader ? gridLayoutManager.getSpanCount() : 1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < 0 || position > adapter.getData().size()) {
                return;
            }
            SectionModule module = (SectionModule) adapter.getItem(position);
            // A click on a header does nothing.
            if (module.isHeader) {
                return;
            }
            if (!mEditable) {
                // In normal mode, the module is opened and its new flag is cleared. The cell is
                // then rebound so its badge disappears.
                ModuleMgr.getInstance().clickMainPageModule(module.t);
                module.t.setIsNew(false);
                mAdapter.notifyItemChanged(position);
            } else {
                // If edit mode is on but setQuickData has not been called, clicks are ignored.
                if (mQuickAdapter == null) {
                    return;
                }
                // When the quick area already holds the ProductUtil maximum, a toast shows that
                // limit and nothing is added.
                if (mQuickAdapter.getData().size() >= ProductUtil.getMaxModuleShowNum()) {
                    Toast.makeText(mContext, "最多只能添加" + ProductUtil.getMaxModuleShowNum() + "个模块", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The id is added to the quick list before create runs, so the rebuild leaves this
                // module out of the sections.
                module.t.setIsShow(true);
                mQuickAdapter.addData(module.t);
                mQuickModuleIdList.add(module.t.getModuleId());
                mAdapter.setNewData(create());
            }
        });

        // A long click opens EditModuleActivity only outside edit mode; the cast assumes the
        // context is an Activity.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!mEditable) {
                EditModuleActivity.enter((Activity) mContext, 1);
            }
        });
    }

    /**
     * Takes a cloneModule result for each ModuleMgr main-page module, sorts them, and groups them
     * by parent name. Each group is written out as a header entry followed by that group's module
     * entries.
     */
    private List<SectionModule> create() {
        List<SectionModule> modules = new ArrayList<>();

        List<Module> rawList = new ArrayList<>();
        for (Module module : ModuleMgr.getInstance().getMainPageModules()) {
            rawList.add(ModuleMgr.getInstance().cloneModule(module));
        }

        // Sorts by parentServerOrder, then by serverOrder. For example, (parent 1, server 2),
        // (parent 0, server 5), (parent 1, server 1) becomes (0, 5), (1, 1), (1, 2).
        Collections.sort(rawList, (o1, o2) -> {
            int tempOrder = o1.getParentServerOrder() - o2.getParentServerOrder();
            if (tempOrder == 0) {
                tempOrder = o1.getServerOrder() - o2.getServerOrder();
            }
            return tempOrder;
        });

        // Insertion order is kept, so groups appear in the order their parent name is first seen
        // after the sort. Modules with equal parent names share one group.
        Map<String, List<Module>> moduleMap = new LinkedHashMap<>();

        for (Module m : rawList) {
            // Modules already in the quick area are skipped.
            if (mQuickModuleIdList.contains(m.getModuleId())) {
                continue;
            }
            // 无权限的模块也排除
            if (!m.getHasPermission()) {
                continue;
            }
            // Every module listed here is marked as not shown.
            m.setIsShow(false);

            if (moduleMap.containsKey(m.getParentName())) {
                List<Module> moduleList = moduleMap.get(m.getParentName());
                if (moduleList == null) {
                    moduleList = new ArrayList<>();
                }
                moduleList.add(m);
            } else {
                List<Module> moduleList = new ArrayList<>();
                moduleList.add(m);
                moduleMap.put(m.getParentName(), moduleList);
            }
        }

        for (Map.Entry<String, List<Module>> entry : moduleMap.entrySet()) {
            modules.add(new SectionModule(true, entry.getKey()));
            List<Module> moduleList = entry.getValue();
            if (ListUtil.isEmpty(moduleList)) {
                continue;
            }
            for (Module m : moduleList) {
                modules.add(new SectionModule(m));
            }
        }

        return modules;
    }

    /**
     * Section headers show only the parent name. Module cells show the name, the add and new
     * markers, and an icon chosen by module id and type.
     */
    class SectionModuleAdapter extends SectionQuickAdapter<SectionModule> {

        private boolean mEditable;

        SectionModuleAdapter(int layoutResId, int sectionHeadResId, List<SectionModule> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        public void setEditable(boolean editable) {
            mEditable = editable;
            notifyDataSetChanged();
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SectionModule item) {
            helper.setText(R.id.tv_module_parent, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, SectionModule item) {
            helper.setText(R.id.tv_function, item.t.getName());
            // The add marker shows only in edit mode, and the delete marker is always hidden in
            // this list.
            if (mEditable) {
                helper.setVisible(R.id.iv_module_add, View.VISIBLE);
                helper.setVisible(R.id.iv_module_delete, View.GONE);
            } else {
                helper.setVisible(R.id.iv_module_add, View.GONE);
                helper.setVisible(R.id.iv_module_delete, View.GONE);
            }
            // The new badge is suppressed while editing, even for modules flagged as new.
            helper.setVisible(R.id.iv_module_new, item.t.getIsNew() && !mEditable ? View.VISIBLE : View.GONE);

            // The value may end up as a drawable resource id, a decoded Bitmap or the raw icon
            // string. All of these are handed to Coil as request data.
            Object imageUrl = null;
            if (item.t.getModuleId().equals("-1")) {
                //更多
                imageUrl = R.drawable.ic_module_more;
            } else {
                if (item.t.getType() == 1) {
                    // For type 1, the icon string is first decoded as base64. If decoding gives
                    // null, the string itself is passed to Coil.
                    imageUrl = ImageKtxKt.base64ToBitmap(item.t.getIconUuid());
                    if (imageUrl == null) {
                        imageUrl = item.t.getIconUuid();
                    }
                } else if (item.t.getType() == 2) {
                    // Three fixed module ids map to bundled drawables; any other type-2 module
                    // uses its icon string.
                    switch (item.t.getModuleId()) {
                        case "8000f187a5d4f41f098c85c81d0d83d7":
                            imageUrl = R.drawable.ic_module_model;
                            break;
                        case "7e6c8d00bb53871e96d70c6a84cc1968":
                            imageUrl = R.drawable.ic_module_comp;
                            break;
                        case "3bf3c0a8d631d93aee55e4e47e2b2109":
                            imageUrl = R.drawable.ic_module_node;
                            break;
                        default:
                            imageUrl = item.t.getIconUuid();
                            break;
                    }
                }
            }
            // The image loads asynchronously into iv_function, and a failed load shows
            // ic_module_default.
            Coil.imageLoader(mContext)
                    .enqueue(
                            new ImageRequest.Builder(mContext)
                                    .data(imageUrl)
                                    .error(R.drawable.ic_module_default)
                                    .target(
                                            (ImageView) helper.getView(R.id.iv_function)
                                    )
                                    .build()
                    );
        }
    }

    /**
     * A header entry carries only the header text. A module entry carries its Module in t, which
     * the adapter and getData read.
     */
    public static class SectionModule extends SectionEntity<Module> {
        public SectionModule(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public SectionModule(Module module) {
            super(module);
        }
    }

}

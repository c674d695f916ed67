/*
 * Shows a four-column module grid for one of two page kinds, chosen by the moduleType XML
 * attribute, which defaults to 1. initData must run first: it installs the grid, the adapter and
 * the click handler, and updateData does nothing until then. Both build their list through
 * makeModules. makeModules takes modules from ModuleMgr and appends a synthetic entry with id "-1"
 * that opens AllModuleActivity. A click on a real module is routed by its type either to ModuleMgr
 * or to an EventBus BIMJumpEvent, and clears the item's new flag.
 */
package com.selroria.mylubancommon.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.events.BIMJumpEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModuleRecyclerView extends RecyclerView {

    private Context mContext;
    private ModuleAdapter mAdapter;

    /**
     * makeModules uses this to pick its ModuleMgr source list, and it is passed on to
     * AllModuleActivity; any value other than 1 or 2 gives an empty list.
     */
    private int mModuleType;//1代表主页 2代表项目详情页

    public ModuleRecyclerView(Context context,
                              AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleRecyclerView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // When the attribute is absent the type falls back to 1, and the TypedArray is recycled
        // right after the single read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModuleRecyclerView);
        mModuleType = typedArray.getInt(R.styleable.ModuleRecyclerView_moduleType, 1);
        typedArray.recycle();
    }

    public void initData() {
        // The grid has four columns and vertical scrolling is switched off, so rows are never
        // scrolled inside this view.
        setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new ModuleAdapter(R.layout.module_recycle_item, makeModules());
        setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler assumes mContext is an Activity, because of the cast to Activity
                // below.
                Module module = (Module) adapter.getItem(position);
                // The "-1" entry is the one makeModules appends. It opens the full module list for
                // the same page kind and logs the click. The return skips the type dispatch and
                // the new-flag handling.
                if (module.getModuleId().equals("-1")) {
                    AllModuleActivity.enter((Activity) mContext, mModuleType);
                    collectLog(BVLogService.Group.MORE_MODULE.getName(), BVLogService.Function.MORE.getName());
                    return;
                }

                // Type 1 goes to ModuleMgr and type 2 is posted on EventBus. Any other type
                // dispatches nothing, but its new flag is still cleared below.
                if (module.getType() == 1) {
                    ModuleMgr.getInstance().clickMainPageModule(module);
                } else if (module.getType() == 2) {
                    EventBus.getDefault().post(new BIMJumpEvent(module));
                }

                // Only the clicked cell is rebound, so its new badge can update without refreshing
                // the rest of the grid.
                if (module.getIsNew()) {
                    module.setIsNew(false);
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    public void updateData() {
        if (mAdapter != null) {
            // The whole list is replaced with a fresh build. Before initData, mAdapter is null and
            // this call is a no-op.
            mAdapter.setNewData(makeModules());
        }
    }

    /**
     * Only modules that are not parents and have permission are considered. Shown ones are added
     * as cloneModule results. A hidden one with the new flag sets hasIsNew, and that flag is
     * carried onto the trailing "-1" entry.
     */
    private List<Module> makeModules() {
        List<Module> modules = new ArrayList<>();
        if (mModuleType == 1) {
            boolean hasIsNew = false;
            for (Module module : ModuleMgr.getInstance().getMainPageModules()) {
                if (!module.getIsParent() && module.getHasPermission()) {
                    if (module.getIsShow()) {
                        modules.add(ModuleMgr.getInstance().cloneModule(module));
                    } else {
                        //当前更多界面是否有新模块标识
                        if (!hasIsNew && module.getIsNew()) {
                            hasIsNew = true;
                        }
                    }
                }
            }

            // Sorts ascending by order; for example, orders 3, 1, 2 become 1, 2, 3. The "-1" entry
            // is added after the sort, so it always stays last.
            Collections.sort(modules, (o1, o2) -> o1.getOrder() - o2.getOrder());

            Module moreModule;
            // The synthetic entry has id "-1", uses the current enterprise from SharedData, and
            // has type 1 to match this page kind.
            moreModule = new Module(null, SharedData.Instance().curEnterpriseId, "-1",
                    1, "更多",
                    "", hasIsNew, true, true, false, 0, false, 1, null, "", 0, 0,
                    null, 0, "", "");

            modules.add(moreModule);
        } else if (mModuleType == 2) {
            boolean hasIsNew = false;
            Module moreModule;
            for (Module module : ModuleMgr.getInstance().getProjectModules()) {
                if (!module.getIsParent() && module.getHasPermission()) {
                    if (module.getIsShow()) {
                        modules.add(ModuleMgr.getInstance().cloneModule(module));
                    } else {
                        //当前更多界面是否有新模块标识
                        if (!hasIsNew && module.getIsNew()) {
                            hasIsNew = true;
                        }
                    }
                }
            }

            moreModule = new Module(null, SharedData.Instance().curEnterpriseId, "-1",
                    2, "更多",
                    "", hasIsNew, true, true, false, 0, false, 1, null, "", 0, 0,
                    null, 0, "", "");

            modules.add(moreModule);
        }

        return modules;
    }

    // The HomePageGroup aspect is woven into this method and records the log entry
    private void collectLog(String functionGroup, String function) {
    }
}

/*
 * Lets the user choose which modules appear in a grid and in what order, and saves the choice only
 * when the finish button is pressed. The mode comes from an intent extra. Mode 1 edits quick
 * modules from the main page, next to a sectioned list of all modules. Any other value shows the
 * project layout, with a second grid of hidden modules that is filled from the project list in
 * mode 2. Taps move modules between lists and drag reorders the shown grid. Finish renumbers the
 * modules and saves them through ModuleMgr, while back compares the shown list with a baseline
 * taken at load.
 */
package com.selroria.mylubancommon.module;

import com.selroria.mylubancommon.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.chad.library2.adapter.base.listener.OnItemDragListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.myluban.logaspectj.HomePageGroup;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditModuleActivity extends MyLubanBaseActivity {

    private TopBar mTopBar;
    private TextView mFinishTv;
    private RecyclerView mShowRv;
    private LinearLayout mMoreLlyt;
    private RecyclerView mMoreRv;

    private SectionModuleRecyclerView sectionModuleRecyclerView;

    private ModuleAdapter mShowAdapter;// 添加到首页的模块适配器
    private ModuleAdapter mMoreAdapter;// 添加到更多的模块的适配器

    private int mModuleType; // 区分是快捷模块编辑，还是更多模块编辑

    private List<Module> oldModules = new ArrayList<>(); // 旧模块数据

    private List<String> quickModuleIdList = new ArrayList<>(); // 快捷模块id集合

    /**
     * Starts the editor for a result with request code 1 and no transition animation; bindView
     * reads moduleType back and uses 1 when the extra is absent.
     */
    public static void enter(Activity activity, int moduleType) {
        Intent intent = new Intent(activity, EditModuleActivity.class);
        intent.putExtra("EditModuleActivity.moduleType", moduleType);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Consumes the back key so it goes through back(), which may ask before discarding edits,
     * instead of closing directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The mode is read before initRecyclerView because that method picks the data source and
     * layout from mModuleType, and the views are bound first because it configures them.
     */
    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_edit_module);
        mModuleType = getIntent().getIntExtra("EditModuleActivity.moduleType", 1);
        mTopBar = (TopBar) getViewById(R.id.topbar_edit_module);
        mFinishTv = (TextView) getViewById(R.id.tv_module_finish);
        mShowRv = (RecyclerView) getViewById(R.id.rv_edit_show_module);
        mMoreLlyt = (LinearLayout) getViewById(R.id.llyt_edit_more);
        mMoreRv = (RecyclerView) getViewById(R.id.rv_edit_more_module);
        sectionModuleRecyclerView = (SectionModuleRecyclerView) getViewById(R.id.rv_edit_all_module);
        initRecyclerView();
    }

    @Override
    protected void initView() {
        super.initView();
        mTopBar.initViews(R.drawable.topbar_back_selector, -1, -1, "快捷编辑", R.drawable.topbar_bg2);

        mTopBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        mFinishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes a 1-based order into the shown modules by position, so the result of a
                // drag becomes the saved order.
                for (int i = 0; i < mShowAdapter.getData().size(); i++) {
                    Module module = mShowAdapter.getData().get(i);
                    module.setOrder(i + 1);
                }

                // In mode 2 the hidden modules continue the numbering after the shown ones. With 3
                // shown and 2 hidden, the shown get 1 to 3 and the hidden get 4 and 5.
                if (mModuleType == 2) {
                    for (int i = 0; i < mMoreAdapter.getData().size(); i++) {
                        Module module = mMoreAdapter.getData().get(i);
                        module.setOrder(mShowAdapter.getData().size() + i + 1);
                    }
                }

                // The saved list holds the shown modules first. In mode 1 the section list's data
                // follows, and in mode 2 the hidden grid follows; other modes pass only the shown
                // modules.
                List<Module> modules = new ArrayList<>(mShowAdapter.getData());
                if (mModuleType == 1) {
                    modules.addAll(sectionModuleRecyclerView.getData());
                } else if(mModuleType == 2) {
                    modules.addAll(mMoreAdapter.getData());
                }

                ModuleMgr.getInstance().saveModules(modules, true, mModuleType);
                collectLog(BVLogService.Group.MORE_MODULE.getName(), BVLogService.Function.MODULE_SORT.getName());
                // -1 is Activity.RESULT_OK and tells the caller of enter() that modules were
                // saved; back() finishes without setting a result.
                setResult(-1);
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }


    /**
     * Builds two working lists from ModuleMgr and skips parent entries and modules without
     * permission. Each kept shown module gets one cloneModule result for the grid and another,
     * separate result for oldModules, the baseline that isChange compares against.
     */
    private void initRecyclerView() {
        List<Module> showModules = new ArrayList<>();
        List<Module> moreModules = new ArrayList<>();

        if (mModuleType == 1) {
            for (Module module : ModuleMgr.getInstance().getMainPageModules()) {
                if (!module.getIsParent() && module.getHasPermission() && module.getIsShow()) {
                    showModules.add(ModuleMgr.getInstance().cloneModule(module));
                    oldModules.add(ModuleMgr.getInstance().cloneModule(module));
                    quickModuleIdList.add(module.getModuleId());
                }
            }
        } else if (mModuleType == 2) {

            // In mode 2 the project list is split by isShow. Shown modules go to the editable grid
            // and the baseline; hidden ones go only to the second grid.
            for (Module module : ModuleMgr.getInstance().getProjectModules()) {
                if (!module.getIsParent() && module.getHasPermission()) {
                    if (module.getIsShow()) {
                        showModules.add(ModuleMgr.getInstance().cloneModule(module));
                        oldModules.add(ModuleMgr.getInstance().cloneModule(module));
                        quickModuleIdList.add(module.getModuleId());
                    } else {
                        moreModules.add(ModuleMgr.getInstance().cloneModule(module));
                    }
                }
            }
        }

        mShowRv.setLayoutManager(new GridLayoutManager(this, 4));
        mShowAdapter = new ModuleAdapter(R.layout.module_recycle_item, showModules, true);
        mShowRv.setAdapter(mShowAdapter);

        mShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position > adapter.getData().size()) {
                    return;
                }
                Module item = (Module) adapter.getItem(position);
                // Removing a shown module marks it hidden. In mode 1 its id is taken out of
                // quickModuleIdList, the same list instance passed to setQuickData, before the
                // section view updates. In mode 2 the same object is appended to the hidden grid.
                mShowAdapter.remove(position);
                item.setIsShow(false);

                if (mModuleType == 1) {
                    quickModuleIdList.remove(item.getModuleId());
                    if (sectionModuleRecyclerView != null) {
                        sectionModuleRecyclerView.updateData();
                    }
                } else if (mModuleType == 2) {
                    mMoreAdapter.addData(item);
                }
            }
        });

        // The touch helper drives drag moves in the shown grid. enableDragItem also makes
        // isItemDraggable true, which makes ModuleAdapter show the delete icon instead of the add
        // icon on these cells.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mShowAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mShowRv);

        mShowAdapter.enableDragItem(itemTouchHelper);

        mShowAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.common_list_pressed_color));
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // -1 is the ARGB int 0xFFFFFFFF, opaque white, which replaces the pressed color
                // set at drag start.
                viewHolder.itemView.setBackgroundColor(-1);
            }
        });

        // In mode 1 mMoreAdapter is never created; the finish and remove handlers only touch it in
        // mode 2.
        if (mModuleType == 1) {//快捷模块
            mMoreLlyt.setVisibility(View.GONE);
            sectionModuleRecyclerView.setVisibility(View.VISIBLE);
            sectionModuleRecyclerView.setEditable(true);

            sectionModuleRecyclerView.setQuickData(mShowAdapter, quickModuleIdList);
        } else { //项目模块
            mMoreLlyt.setVisibility(View.VISIBLE);
            sectionModuleRecyclerView.setVisibility(View.GONE);

            mMoreRv.setLayoutManager(new GridLayoutManager(this, 4));
            mMoreAdapter = new ModuleAdapter(R.layout.module_recycle_item, moreModules, true);
            mMoreRv.setAdapter(mMoreAdapter);

            mMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position < 0 || position > adapter.getData().size()) {
                        return;
                    }
                    Module item = (Module) adapter.getItem(position);

                    // Adding is capped by ProductUtil.getMaxModuleShowNum(). If it returns 8 and 8
                    // modules are shown, the toast appears and nothing moves; otherwise the module
                    // moves to the end of the shown grid.
                    if (mShowAdapter.getData().size() >= ProductUtil.getMaxModuleShowNum()) {
                        Toast.makeText(EditModuleActivity.this, "最多只能添加" + ProductUtil.getMaxModuleShowNum() + "个模块", Toast.LENGTH_SHORT).show();
                    } else {
                        mMoreAdapter.remove(position);
                        item.setIsShow(true);
                        mShowAdapter.addData(item);
                    }
                }
            });
        }
    }

    /**
     * Reports a change when the shown list differs from the baseline in size, or at any index in
     * module id or isShow. A reorder counts: swapping the first two modules makes the ids at index
     * 0 differ.
     */
    private boolean isChange() {
        if (oldModules.size() != mShowAdapter.getData().size()) {
            return true;
        }
        for (int i = 0; i < oldModules.size(); i++) {
            Module oldModule = oldModules.get(i);
            Module showModule = mShowAdapter.getData().get(i);
            if (!oldModule.getModuleId().equals(showModule.getModuleId())
                    || !oldModule.getIsShow().equals(showModule.getIsShow())) {
                return true;
            }
        }
        return false;
    }

    private void back() {
        // With no change the activity closes at once. Otherwise the dialog's discard button
        // finishes without a result, while cancel or a touch outside dismisses the dialog and
        // keeps the edits.
        if (isChange()) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否放弃编辑的内容？")
                    .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            overridePendingTransition(0, 0);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show().setCanceledOnTouchOutside(true);
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Set once in the static initializer below; collectLog needs it before its first call.
     */
    private static JoinPoint.StaticPart collectLogStaticPart;

    static {
        initJoinPoints();
    }

    /**
     * 构造连接点并交给切面记录日志
     * @param functionGroup
     * @param function
     */
    private void collectLog(String functionGroup, String function){
        // Each call wraps this activity and the two names in a new join point and passes it, with
        // the same names, to log7 of the HomePageGroup aspect.
        JoinPoint joinPoint = Factory.makeJP(collectLogStaticPart, this, this, functionGroup, function);
        HomePageGroup.aspectOf().log7(joinPoint, functionGroup, function);
    }

    /**
     * Describes collectLog's name, declaring class, parameter types and names, and return type for
     * the static part that every log call shares.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EditModuleActivity.java", EditModuleActivity.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.mylubancommon.module.EditModuleActivity", "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 271);
    }
}

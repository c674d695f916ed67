/*
 * Lists the module shortcuts for the home page (type 1) or a project (type 2). It takes ModuleMgr
 * modules that are not parents and that the user has permission for, clones them, and splits them
 * into a shown grid and, for type 2, a "more" grid. Type 1 instead shows a section view and a
 * recommended list. Taps either go through ModuleMgr or post a BIMJumpEvent. Long taps and the
 * edit button open EditModuleActivity, and a RESULT_OK in onActivityResult rebuilds the lists from
 * ModuleMgr.
 */
package com.selroria.mylubancommon.module;

import com.selroria.mylubancommon.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.chad.library2.adapter.base.listener.OnItemLongClickListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.myluban.logaspectj.HomePageGroup;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.events.BIMJumpEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.WebActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllModuleActivity extends MyLubanBaseActivity {
    private TopBar mTopBar;
    private RecyclerView mShowRv;
    private RecyclerView mMoreRv;
    private LinearLayout mMoreLlyt;
    private RecyclerView mRecommendRv;
    private TextView mEditTv;
    private SectionModuleRecyclerView sectionModuleRecyclerView;

    /**
     * Read from the intent in bindView, defaulting to 1; any value other than 1 or 2 leaves both
     * lists empty and takes the type 2 layout.
     */
    private int mModuleType;
    /**
     * The extra key here must match the one bindView reads back.
     */
    public static void enter(Activity context, int type) {
        Intent intent = new Intent(context, AllModuleActivity.class);
        intent.putExtra("AllModuleActivity.enterType", type);
        context.startActivity(intent);
    }

    private ModuleAdapter mShowAdapter;
    private ModuleAdapter mMoreAdapter;
    private RecommendModuleAdapter mRecommendAdapter;

    /**
     * Module ids of the shown list; passed to the section view for type 1 and refilled in
     * onActivityResult.
     */
    private List<String> quickModuleIdList =  new ArrayList<>();

    @Override
    protected void bindView() {
        super.bindView();
        // The layout must be set before the getViewById lookups, and initRecyclerView runs last
        // because it needs every view and mModuleType.
        setContentView(R.layout.activity_all_module);
        mModuleType = getIntent().getIntExtra("AllModuleActivity.enterType", 1);
        mTopBar = getViewById(R.id.topbar_more_module);
        mEditTv = getViewById(R.id.tv_module_edit);
        mShowRv = getViewById(R.id.rv_show_module);
        mMoreLlyt = getViewById(R.id.llyt_more);
        mMoreRv = getViewById(R.id.rv_more_module);
        sectionModuleRecyclerView=getViewById(R.id.rv_all_module);
        mRecommendRv = getViewById(R.id.rv_recommend_module);
        initRecyclerView();
    }

    @Override
    protected void initView() {
        super.initView();
        mTopBar.initViews(R.drawable.topbar_back_selector, -1, -1, "更多功能", R.drawable.topbar_bg2);
        mTopBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        mEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditModuleActivity.enter(AllModuleActivity.this, mModuleType);
                // Logged after EditModuleActivity is launched; the long-press paths below open the
                // same screen without logging.
                collectLog(BVLogService.Group.MORE_MODULE.getName(),BVLogService.Function.EDIT.getName());
            }
        });
    }

    private void initRecyclerView() {
        List<Module> showData = new ArrayList<>();
        List<Module> moreData = new ArrayList<>();

        // 1: home page modules, 2: project modules
        if (mModuleType == 1) {
            // Type 1 keeps only modules marked shown, so moreData stays empty and its grid is
            // hidden below.
            List<Module> modules = ModuleMgr.getInstance().getMainPageModules();
            for (Module module : modules) {
                if (!module.getIsParent() && module.getHasPermission() && module.getIsShow()) {
                    showData.add(ModuleMgr.getInstance().cloneModule(module));
                    quickModuleIdList.add(module.getModuleId());
                }
            }
        } else if (mModuleType == 2) {
            // Example: permitted modules A (shown), B (hidden) and a parent C give showData [A],
            // moreData [B], and C is dropped.
            List<Module> modules = ModuleMgr.getInstance().getProjectModules();
            for (Module module : modules) {
                if (!module.getIsParent() && module.getHasPermission()) {
                    if (module.getIsShow()) {
                        showData.add(ModuleMgr.getInstance().cloneModule(module));
                        quickModuleIdList.add(module.getModuleId());
                    } else {
                        moreData.add(ModuleMgr.getInstance().cloneModule(module));
                    }
                }
            }
        }


        // Four-column grid backed by the cloned modules.
        mShowRv.setLayoutManager(new GridLayoutManager(this, 4));
        mShowAdapter = new ModuleAdapter(R.layout.module_recycle_item, showData);
        mShowRv.setAdapter(mShowAdapter);

        mShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Module module = (Module) adapter.getItem(position);
                // Type 1 goes through ModuleMgr.clickMainPageModule, while type 2 posts a
                // BIMJumpEvent on the default EventBus for a subscriber to handle.
                if (mModuleType == 1) {
                    ModuleMgr.getInstance().clickMainPageModule(module);
                } else if (mModuleType == 2) {
                    EventBus.getDefault().post(new BIMJumpEvent(module));
                }
                // Clears the new flag on the clicked clone and redraws only that cell.
                if (module.getIsNew()) {
                    module.setIsNew(false);
                    mShowAdapter.notifyItemChanged(position);
                }
            }
        });
        mShowAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                EditModuleActivity.enter(AllModuleActivity.this, mModuleType);
            }
        });

        if (mModuleType == 1) {
            mMoreLlyt.setVisibility(View.GONE);
            sectionModuleRecyclerView.setVisibility(View.VISIBLE);
            mRecommendRv.setVisibility(View.VISIBLE);


            // The section view is shown read-only and shares the show adapter and quick ids built
            // above.
            sectionModuleRecyclerView.setEditable(false);
            sectionModuleRecyclerView.setQuickData(mShowAdapter,quickModuleIdList);
            mRecommendRv.setLayoutManager(new LinearLayoutManager(AllModuleActivity.this));
            // Recommended modules come straight from ModuleMgr without filtering and use a
            // vertical list.
            mRecommendAdapter = new RecommendModuleAdapter(R.layout.recommend_module_recycle_item,
                    ModuleMgr.getInstance().getRecommendModules());
            mRecommendRv.setAdapter(mRecommendAdapter);
            mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tap is logged before guidePage is checked, so an item without a guide
                    // page is still logged but opens nothing.
                    collectLog(BVLogService.Group.MORE_MODULE.getName(),BVLogService.Function.RECOMMEND_MODULE.getName());
                    ModuleEntity.RecommendModule moduleEntity=(ModuleEntity.RecommendModule) adapter.getItem(position);
                    if (!TextUtils.isEmpty(moduleEntity.guidePage)){
                        WebActivity.enter(AllModuleActivity.this,moduleEntity.guidePage,moduleEntity.moduleName);
                    }
                }
            });

        } else {
            // Reached for type 2 and for any unexpected type, which then shows empty grids.
            mMoreLlyt.setVisibility(View.VISIBLE);
            sectionModuleRecyclerView.setVisibility(View.GONE);
            mRecommendRv.setVisibility(View.GONE);
            mMoreRv.setLayoutManager(new GridLayoutManager(this, 4));
            mMoreAdapter = new ModuleAdapter(R.layout.module_recycle_item, moreData);
            mMoreRv.setAdapter(mMoreAdapter);

            // Taps in the more grid always post a BIMJumpEvent, whatever the type.
            mMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Module module = (Module) adapter.getItem(position);
                    EventBus.getDefault().post(new BIMJumpEvent(module));
                    if (module.getIsNew()) {
                        module.setIsNew(false);
                        mMoreAdapter.notifyItemChanged(position);
                    }
                }
            });
            mMoreAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    EditModuleActivity.enter(AllModuleActivity.this, mModuleType);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the current lists as they are.
        if (resultCode == RESULT_OK) {
            // Cleared first so the refill does not duplicate ids; the type 2 loop below does not
            // refill it.
            quickModuleIdList.clear();
            List<Module> showData = new ArrayList<>();

            if (mModuleType == 1) {
                List<Module> modules = ModuleMgr.getInstance().getMainPageModules();
                for (Module module : modules) {
                    if (!module.getIsParent() && module.getHasPermission() && module.getIsShow()) {
                        showData.add(ModuleMgr.getInstance().cloneModule(module));
                        quickModuleIdList.add(module.getModuleId());
                    }
                }
                // updateData takes no arguments, so the section view reloads its contents itself.
                sectionModuleRecyclerView.updateData();
            } else if (mModuleType == 2) {
                List<Module> modules = ModuleMgr.getInstance().getProjectModules();
                List<Module> moreData = new ArrayList<>();
                for (Module module : modules) {
                    if (!module.getIsParent() && module.getHasPermission()) {
                        if (module.getIsShow()) {
                            showData.add(ModuleMgr.getInstance().cloneModule(module));
                        } else {
                            moreData.add(ModuleMgr.getInstance().cloneModule(module));
                        }
                    }
                }
                // mMoreAdapter is only created in the non-type-1 branch, which this type 2 path
                // matches.
                mMoreAdapter.setNewData(moreData);

            }

            // Both types replace the shown grid with the rebuilt clones; an unexpected type
            // empties it.
            mShowAdapter.setNewData(showData);
        }
    }


    /**
     * Built once when the class loads, through preClinit, and reused by every collectLog call.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;

    static {
        preClinit();
    }

    private static void preClinit() {
        // The factory is keyed by the source file name and this class; makeSJP describes
        // collectLog's execution with its parameter types, names and void return.
        Factory factory = new Factory("AllModuleActivity.java", AllModuleActivity.class);
        collectLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.mylubancommon.module.AllModuleActivity", "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 234);
    }

    private void collectLog(String functionGroup, String function) {
        // Wraps this instance as both this and target, plus the two arguments, into a join point
        // and passes it to HomePageGroup's log6, which does all the logging.
        JoinPoint makeJP = Factory.makeJP(AllModuleActivity.collectLogJoinPoint, this, this, functionGroup, function);
        HomePageGroup.aspectOf().log6(makeJP, functionGroup, function);
    }
}

/*
 * Hosts a component list for one project, choosing between a plain search fragment and a
 * location-tree fragment, with a top bar and a counting switch around it. bindView copies the
 * project details from the intent into fields, a query parameter and a ProjInfo, then adds exactly
 * one of the two fragments. Which fragment is non-null drives the rest of the class. initView sets
 * the top bar buttons for normal or relation mode and wires the switch only for the search
 * fragment. Back, from the top bar or the hardware key, is blocked while the present fragment
 * reports it cannot exit.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.BuweiCompFragment;
import com.selroria.bimview4phone.ui.fragment.SearchCompFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 构件列表、点击搜索图标触发search activity
 *
 */
public class CompSearchActivity extends MyLubanBaseActivity{

    private TopBar topBar;
    private SwitchCompat switchCompat;
    /**
     * Project details forwarded to BVSearchActivity when the search button is used.
     */
    private ProjInfo initArgs;
    /**
     * Query parameter built from ppid and projType only, sent together with initArgs to the search
     * screen.
     */
    private DynamicGroupEvent.CompConditionParam param;
    private String proName;
    private String deptId;
    private String modelFileUUID;
    /**
     * Relation mode, from the "CompSearchActivity.isRelation" extra. It switches the third top-bar
     * button from search to complete and routes its click to the search fragment.
     */
    private boolean isRelation;
    private String buweiTreeFileUUID;
    private int ppid;
    private int projType;
    private String subType;
    public Integer projModel;
    public String originalImageUUID;
    public String thumbImageUUID;
    public Integer isExtractLocationTree;
    public String updateTime;
    private String sectionId;
    private String sectionName;

    //搜索构件
    private SearchCompFragment searchCompFragment;

    //部位列表
    private BuweiCompFragment buweiCompFragment;

    @Override
    protected void bindView() {
        // Views are looked up here, so the layout chosen in setContentView() must already be in
        // place.
        topBar = getViewById(R.id.topbar_complist);
        switchCompat = getViewById(R.id.sc_statistics);

        //默认是true
        boolean addOrEdit= getIntent().getBooleanExtra("ConsumptionView.addOrEdit",true);
        // Missing numeric extras fall back to -1 (ppid, projType, projModel) or 0
        // (isExtractLocationTree), and missing string extras come back null.
        ppid = getIntent().getIntExtra("com.luban.ProjNavigationActivity.id", -1);
        projType = getIntent().getIntExtra("com.luban.ProjNavigationActivity.type",-1);
        subType = getIntent().getStringExtra("com.luban.ProjNavigationActivity.subtype");
        proName = getIntent().getStringExtra("com.luban.ProjNavigationActivity.projname");
        deptId = getIntent().getStringExtra("hey_deptid");
        String deptName = getIntent().getStringExtra("proj_deptname");
        sectionId = getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionId");
        sectionName = getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionName");
        modelFileUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid");
        buweiTreeFileUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid");
        projModel = getIntent().getIntExtra("com.luban.ProjNavigationActivity.projModle", -1);
        originalImageUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity.originalImage");
        thumbImageUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity.thumbImage");
        isExtractLocationTree = getIntent().getIntExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", 0);
        updateTime = getIntent().getStringExtra("com.luban.ProjNavigationActivity.updateTime");

        isRelation = getIntent().getBooleanExtra("CompSearchActivity.isRelation", false);

        param = new DynamicGroupEvent.CompConditionParam(ppid, projType);

        //传给搜索页的工程信息
        initArgs = new ProjInfo();
        initArgs.ppid = ppid;
        initArgs.projType = projType;
        initArgs.subType = subType;
        initArgs.projName = proName;
        initArgs.modelFileUuid = modelFileUUID;
        initArgs.deptId = deptId;
        initArgs.deptName = deptName;
        initArgs.sectionId = sectionId;
        initArgs.sectionName = sectionName;
        initArgs.buweiFileUuid = buweiTreeFileUUID;
        initArgs.projModel = projModel;
        initArgs.originalImageUUID = originalImageUUID;
        initArgs.thumbImageUUID = thumbImageUUID;
        initArgs.updateTime = updateTime;
        initArgs.isExtractLocationTree = isExtractLocationTree;

        //判断是否开启部位树
        if(!MylubanTool.isExtractLocationTree(initArgs)){
            searchCompFragment = SearchCompFragment.newInstance();
            // addOrEdit, which is true when the extra is absent, is passed only to the search
            // fragment.
            searchCompFragment.setAddOrEdit(addOrEdit);
            getSupportFragmentManager().beginTransaction().add(R.id.content_container, searchCompFragment).commit();
        }else {
            buweiCompFragment = BuweiCompFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.content_container, buweiCompFragment).commit();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_comp_search);
    }

    @Override
    protected void initView() {
        // The third button gets the search icon outside relation mode and the complete icon in
        // relation mode. It stays at -1 in relation mode when projType is 4: e.g. isRelation true
        // with projType 4 keeps -1, the same value passed for the unused second button.
        int thirdResId = -1;
        if (!isRelation) {
            thirdResId = R.drawable.topbar_search_selector;
        } else {
            if (projType != 4) {
                thirdResId = R.drawable.topbar_complete_selector;
            }
        }
        topBar.initViews(R.drawable.topbar_back_selector, -1, thirdResId, getIntent().getStringExtra("com.luban.ProjNavigationActivity.title"), R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                // Only one fragment exists, so at most one of these checks can call finish(). A
                // fragment that is not ready to exit keeps the screen open.
                if(searchCompFragment!=null&&searchCompFragment.isCanExit()){
                    finish();
                }
                if(buweiCompFragment!=null&&buweiCompFragment.isCanExit()){
                    finish();
                }
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener(){
            @Override
            public void onThirdBtnClick() {
                // In relation mode with the search fragment, the button collects the selected
                // nodes. With the location-tree fragment, or outside relation mode, it opens
                // BVSearchActivity with the comp search type, param and initArgs.
                if (isRelation && searchCompFragment != null) {
                    searchCompFragment.getSelectedNodes();
                } else {
                    Intent intent = new Intent(CompSearchActivity.this, BVSearchActivity.class);
                    intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_COMP);
                    intent.putExtra("CompSearchActivity.search_comp_arg",param);
                    intent.putExtra("CompSearchActivity.compInitArgs", initArgs);
                    startActivity(intent);
                }
            }
        });
        if (searchCompFragment != null) {
            switchCompat.setVisibility(View.VISIBLE);
            // Posted so the switch's layout params are adjusted after layout. The cast assumes the
            // switch sits in a RelativeLayout, and a top margin equal to the status bar height
            // moves it down by that amount.
            switchCompat.post(new Runnable() {
                @Override
                public void run() {
                    int statusBarHeight = ScreenUtil.getStatusBarHeight(CompSearchActivity.this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) switchCompat.getLayoutParams();
                    layoutParams.topMargin = statusBarHeight;
                    switchCompat.setLayoutParams(layoutParams);
                }
            });
            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setNeedCount reports whether the fragment accepted the change. If it did
                    // not, the switch is flipped back, and that setChecked call fires this
                    // listener again with the restored value.
                    boolean handled = searchCompFragment.setNeedCount(isChecked);
                    if (handled) {
                        if (isChecked) {
                            showToast("已开启构件数量统计");
                        } else {
                            showToast("已关闭构件数量统计");
                        }
                    } else {
                        switchCompat.setChecked(!isChecked);
                    }
                }
            });
        } else {
            switchCompat.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) while the present fragment cannot exit. A null fragment
        // counts as able to exit, so only the existing one decides; otherwise the default key
        // handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            //如果不能退出
            if(searchCompFragment == null || searchCompFragment.isCanExit()) {
            }else {
                return true;
            }
            if (buweiCompFragment==null||buweiCompFragment.isCanExit()){
            }else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

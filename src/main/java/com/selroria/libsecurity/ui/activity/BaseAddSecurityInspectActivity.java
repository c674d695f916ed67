/*
 * Drives a screen for adding or editing one inspection record for either the security or the
 * quality module. The module type extra picks the branch: any value other than the security name,
 * including null, takes the quality branch. initView reads the add mode and module type, then
 * builds a RecyclerView whose adapter holds a header view for the form fields plus a list of check
 * items. Item events are wired to hooks that subclasses implement. Job results and RN selections
 * arrive through EventBus handlers, which fill the header, pick a project category and seed the
 * list. Leaving the screen by the back key or the top bar goes through pressBack, which asks for
 * confirmation only when the header or the list reports changes.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.enums.CommonAddEditMode;
import com.selroria.libmodulebridge.events.RNSendMsgEvent;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.enums.InspectShowMode;
import com.selroria.libsecurity.job.GetInspectTypeListJob;
import com.selroria.libsecurity.job.GetProjectCategoryJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam;
import com.selroria.libsecurity.offline.QIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.adapter.SecurityInspectListAdapter;
import com.selroria.libsecurity.ui.view.SecurityInspectHeaderView;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.OfflineBusinessData;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclasses supply the commit label, the commit action and how the label reacts to pass state.
 * This class reads mOfflineParam but never assigns it, so edit data comes only from what a
 * subclass sets before calling initEditData.
 */
public abstract class BaseAddSecurityInspectActivity extends MyLubanBaseActivity {
    //操作日志的切点
    private static final JoinPoint.StaticPart COLLECT_OPERATE_LOG_JP;

    static {
        // Built once when the class loads, this static join-point part describes
        // collectOperateLog's signature. Each log call then only adds the target and the
        // arguments.
        Factory factory = new Factory("BaseAddSecurityInspectActivity.java", BaseAddSecurityInspectActivity.class);
        COLLECT_OPERATE_LOG_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectOperateLog",
                        "com.selroria.libsecurity.ui.activity.BaseAddSecurityInspectActivity",
                        "java.lang.String:java.lang.String", "function:type", "", "void"), 533);
    }

    private TopBar mTopbar;
    protected SecurityInspectHeaderView mHeaderView;
    private RecyclerView mSecurityInspectRv;
    private LinearLayout mOperateLlyt;
    protected LinearLayout mAddLlyt;
    private LinearLayoutManager mLayoutManager;
    protected TextView mCommitTv;
    protected SecurityInspectListAdapter mInspectListAdapter;

    //如果是为了读取离线数据的话需要传入此参数
    protected static final String INTENT_KEY_OFFLINEPARAM = "OfflineSecurityInspectParam";
    //要进行什么操作
    protected static final String INTENT_KEY_ADDMODE = BaseAddSecurityInspectActivity.class.getSimpleName() + "." + "addMode";
    //进行的什么功能的排查（安全、质量）
    protected static final String INTENT_KEY_MODULETYPE = "moduleType";

    //添加安全检查的Mode, add or edit
    protected CommonAddEditMode mAddMode;
    //安全检查的module Type
    protected String mModuleType;
    //传入的离线安全排查数据
    protected OfflineSecurityInspectParam mOfflineParam;
    //当前选择的工程类别id
    protected String mCategoryId;

    @Override
    protected void setContentView() {
        // bindView looks up its views in this layout, so every id it uses must exist here.
        setContentView(R.layout.activity_add_security_inspect);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so the onEventMainThread handlers below only receive
        // events while the activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it through pressBack, so unsaved changes raise the discard
        // dialog instead of the default finish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            pressBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = (TopBar) findViewById(R.id.topbar);
        mSecurityInspectRv = (RecyclerView) findViewById(R.id.rv_security_inspect);
        mOperateLlyt = (LinearLayout) findViewById(R.id.llyt_operate);
        mAddLlyt = (LinearLayout) findViewById(R.id.llyt_add);
        mCommitTv = (TextView) findViewById(R.id.tv_commit);
    }

    protected abstract void clickCommitTv();

    /**
     * Called once, in initCommitView, to set the starting label; later changes come through
     * updateCommitTvText.
     */
    protected abstract String setCommitBtnText();

    /**
     * isPass comes from the adapter's judgeIsPass and is recomputed after a pass type is selected,
     * an item is deleted or an item is added.
     */
    protected abstract void updateCommitTvText(boolean isPass);

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the field null, and the null add mode is passed on to the
            // adapter and header unchanged.
            mAddMode = (CommonAddEditMode)intent.getSerializableExtra(INTENT_KEY_ADDMODE);
            mModuleType = intent.getStringExtra(INTENT_KEY_MODULETYPE);
        }

        // The title depends on mAddMode and mModuleType, so initTopbar must run after the intent
        // has been read.
        initTopbar();

        mLayoutManager = new LinearLayoutManager(this);
        mSecurityInspectRv.setLayoutManager(mLayoutManager);
        InspectShowMode showMode = InspectShowMode.Add;
        // The adapter starts empty; rows appear only when initData, initInspectListAdapter or the
        // add button supplies them.
        mInspectListAdapter = new SecurityInspectListAdapter(R.layout.rvitem_security_inspect_list, new ArrayList<SecurityEntity.SecurityInspectItemEntity>(), showMode, mModuleType);
        mInspectListAdapter.setAddMode(mAddMode);
        mHeaderView = new SecurityInspectHeaderView(this);
        mHeaderView.setModuleType(mModuleType);
        mHeaderView.setAddMode(mAddMode);
        mHeaderView.setShowMode(showMode);
        mInspectListAdapter.setHeaderView(mHeaderView);
        mInspectListAdapter.setOnEventListener(new SecurityInspectListAdapter.OnEventListener() {
            @Override
            public void onPassTypeSelect() {
                updateCommitTvText(mInspectListAdapter.judgeIsPass());
            }

            @Override
            public void onClickInspectSubentry() {
                // isFastClick is keyed by the subitem view id as a string and drops rapid repeat
                // taps, so the RN picker is not opened twice.
                if (isFastClick("" + R.id.llyt_inspect_subitem)) return;
                clickInspectSubentry();
            }

            @Override
            public void onClickLawsMore(String checkDescId) {
                clickLawsMore(checkDescId);
            }

            @Override
            public void onClickDelete() {
                updateCommitTvText(mInspectListAdapter.judgeIsPass());
            }
        });
        mSecurityInspectRv.setAdapter(mInspectListAdapter);

        initCommitView();
        mAddLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is capped at 20 entries. At 20 the tap only shows a toast, and below 20
                // one item is added.
                if (mInspectListAdapter.getData().size() >= 20) {
                    showToast("检查项数量已达上限");
                    return;
                }
                mInspectListAdapter.addSecurityInspectItem(mSecurityInspectRv, mLayoutManager);
                // A newly added item can change the pass result, so the commit label is recomputed
                // right after it is added.
                updateCommitTvText(mInspectListAdapter.judgeIsPass());
            }
        });

        keyboardListener();
    }

    /**
     * 点击查看更多，到法规依据
     */
    private void clickLawsMore(String checkDescId) {
        // Both RN entry paths store mCategoryId in the module's offline resource manager before
        // routing, so the category is recorded there even when no RN service is available.
        if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
            SIOfflineResDataMgr.Instance().setProjectCategoryId(mCategoryId);
        } else {
            QIOfflineResDataMgr.Instance().setProjectCategoryId(mCategoryId);
        }

        IRNService rnService = GetModuleServiceTool.getRNService();
        if (rnService != null) {
            // DiffConfig chooses the route name and its bundle from the module type and
            // checkDescId. When getRNService returns null, nothing is opened.
            Pair<String, Bundle> pair = DiffConfig.getLookMoreRNRouteParam(mModuleType, checkDescId);
            rnService.enterRNWithRouteName(pair.first, pair.second);
        }
    }

    /**
     * 点击检查项目列表，进入RN检查项选择
     */
    private void clickInspectSubentry() {
        // mCategoryId is set by setProjectCategory, by onActivityResult or by initEditData; until
        // one of these has run, the picker is refused.
        if (TextUtils.isEmpty(mCategoryId)) {
            showToast("请先选择工程类别");
            return;
        }

        // Offline modes need the complete local resource package before opening the picker, while
        // online modes go straight to RN.
        if (mAddMode == CommonAddEditMode.MODE_OFFLINE_ADD || mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT) {
            boolean isOfflineResFull;
            if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
                isOfflineResFull = SIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
            } else {
                isOfflineResFull = QIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
            }
            if (isOfflineResFull) {
                enterRNWithRouteName();
            } else {
                new AlertDialog.Builder(BaseAddSecurityInspectActivity.this).setTitle("提示").setPositiveButton("确定", null)
                        .setMessage("您的离线数据包未下载，请在有网环境下\n在【我的】-【离线管理】中下载使用").show().setCanceledOnTouchOutside(true);
            }
        } else {
            enterRNWithRouteName();
        }
    }

    private void enterRNWithRouteName() {
        if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
            SIOfflineResDataMgr.Instance().setProjectCategoryId(mCategoryId);
        } else {
            QIOfflineResDataMgr.Instance().setProjectCategoryId(mCategoryId);
        }

        IRNService rnService = GetModuleServiceTool.getRNService();
        if (rnService != null) {
            rnService.enterRNWithRouteName(DiffConfig.getCheckItemListRNRoute(mModuleType));
        }
    }

    /**
     * 初始化提交按钮
     */
    private void initCommitView() {
        mCommitTv.setText(setCommitBtnText());
        mCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCommitTv();
            }
        });
    }

    private void initTopbar() {
        // The title comes from DiffConfig, based on the module type and the add mode.
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, DiffConfig.getAddCheckTitle(mModuleType, mAddMode), R.drawable.topbar_bg2);
        mTopbar.hideTopView();
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                pressBack();
            }
        });
    }

    protected void pressBack() {
        // The screen finishes at once only when neither the header nor the adapter reports a
        // change; if either does, the discard dialog is shown.
        if (!(mHeaderView.checkModified() || mInspectListAdapter.checkModified())) {
            finish();
        } else {
            showSaveDialog();
        }
    }

    protected void showSaveDialog() {

        // Choosing discard finishes the activity. Cancel, or a touch outside the dialog, just
        // closes it and keeps the screen with its edits.
        new AlertDialog.Builder(BaseAddSecurityInspectActivity.this).setTitle("提示")
                .setMessage("本次内容未保存，放弃并退出？")
                .setPositiveButton("放弃", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
    }

    /**
     * 提交前处理
     */
    protected void convertHeadData(SecurityInspectEvent.AddSecurityInspectParam param, SecurityEntity.SecurityInspectHeaderEntity headData) {
        // A null param or header leaves param untouched, with no field copied.
        if (param == null || headData == null) {
            return;
        }
        param.deptId = headData.deptId;
        //check the date is today
        if (DateUtil.isToday(headData.checkDate)) {
            param.checkDate = System.currentTimeMillis();
        } else {
            param.checkDate = headData.checkDate;
        }

        param.checkDepartment = headData.checkDepartment;
        // When no check type is chosen, param.checkType becomes null instead of throwing.
        param.checkType = (headData.checkType == null ? null : headData.checkType.value);
        param.bindType = headData.bindType;
        param.binds = headData.binds;
        param.ppid = headData.ppid;
    }

    /**
     * 请求检查类型
     */
    protected void startGetInspectTypeJob() {
        // The result comes back through the GetInspectTypeListResult handler below.
        GetInspectTypeListJob job = new GetInspectTypeListJob(mModuleType);
        startJob(job);
    }

    public void onEventMainThread(SecurityInspectEvent.GetInspectTypeListResult event) {
        // On a failed request nothing is changed, and the header keeps whatever check type it
        // already had.
        if (event.isSucc) {
            setCheckType(event.typeList);
        }
    }

    protected void setCheckType(List<SecurityInspectEvent.InspectTypeEntity> typeList) {
        if (!ListUtil.isEmpty(typeList)) {
            if (mHeaderView != null) {
                // Only the first type in the list is applied, as the header's default.
                mHeaderView.setCheckType(typeList.get(0));
            }
        }
    }

    /**
     * 请求获取工程类别
     */
    protected void startGetProjectCategoryJob() {
        GetProjectCategoryJob job = new GetProjectCategoryJob(mModuleType);
        startJob(job);
    }

    public void onEventMainThread(SecurityInspectEvent.GetProjectCategoryResult event) {
        if (event.isSucc) {
            setProjectCategory(event.categoryList);
        }
    }

    protected void setProjectCategory(List<SecurityInspectEvent.ProjCategory> categoryList) {
        // If the list is empty or the header does not exist yet, nothing changes, including the
        // visibility of mAddLlyt.
        if (!ListUtil.isEmpty(categoryList) && mHeaderView != null) {
            String lastCategoryId = null;
            if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
                // The key is made per user by getUserNameDiffSpKey, with separate keys for
                // security and quality. A missing entry returns the empty default, which skips the
                // search.
                lastCategoryId = SharedPreferencesHelper.getSpString(SharedPreferencesHelper.getUserNameDiffSpKey("security_check_last_project_category"), "");
            } else {
                lastCategoryId = SharedPreferencesHelper.getSpString(SharedPreferencesHelper.getUserNameDiffSpKey("quality_check_last_project_category"), "");
            }
            SecurityInspectEvent.ProjCategory selectCategory = null;
            if (!TextUtils.isEmpty(lastCategoryId)) {
                // Null entries are skipped and the first id match wins. For example, saved id B
                // with list [A, B] selects B; a saved id that is absent falls back to element 0,
                // which is A.
                for (SecurityInspectEvent.ProjCategory category : categoryList) {
                    if (category == null) {
                        continue;
                    }
                    if (lastCategoryId.equals(category.id)) {
                        selectCategory = category;
                        break;
                    }
                }
            }
            if (selectCategory == null) {
                selectCategory = categoryList.get(0);
            }
            mCategoryId = selectCategory.id;
            mHeaderView.setProjectCategory(selectCategory);
            // The default single item is seeded only when no offline items were loaded, so an
            // offline edit's items are not overwritten.
            if (mOfflineParam == null || ListUtil.isEmpty(mOfflineParam.checkItems)) {
                initInspectListAdapter();
            }
            mAddLlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入选择整改流程类型activity
     */
    protected void enterChooseReformTypeActivity(SecurityInspectEvent.AddSecurityInspectResult event) {
        // Header data is read at call time, checkFormId comes from the add result, and the process
        // name is the first subentry's content.
        AddReformProcessActivity.AddReformProcessParam param = new AddReformProcessActivity.AddReformProcessParam();
        SecurityEntity.SecurityInspectHeaderEntity headData = mHeaderView.getEditData();
        param.deptId = headData.deptId;
        param.ppid = headData.ppid;
        if (headData.checkType != null) {
            param.checkType = headData.checkType.value;
        }
        param.checkFormId = event.checkFormId;
        param.processName = mInspectListAdapter.getFirstSubentryContent();
        param.moduleType = mModuleType;

        ChooseReformProcessTypeActivity.enter(this, param);
    }

    private void keyboardListener() {
        // The threshold is a quarter of the second value from getScreenSize. If that value is
        // 1920, the threshold is 480 px.
        final int keyboardHeight = ScreenUtil.getScreenSize(this).second / 4;
        final ViewGroup mainLayout = (ViewGroup) findViewById(android.R.id.content);
        mainLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A zero bottom, as on the first layout pass, is ignored. With a 480 threshold, a
                // bottom dropping from 1800 to 1200 counts as the keyboard showing, and rising
                // back counts as hidden.
                if ((oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardHeight))) {
                    onShowKeyboard(true);
                } else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardHeight))) {
                    onShowKeyboard(false);
                }
            }
        });
    }

    private void onShowKeyboard(boolean show) {
        // The operate bar is hidden while the keyboard is open, and requestLayout makes the list
        // re-measure into the space this frees.
        mOperateLlyt.setVisibility(show ? View.GONE : View.VISIBLE);
        mSecurityInspectRv.requestLayout();
    }

    protected void initData(OfflineSecurityInspectParam param) {
        // A null param is ignored. Otherwise the header is filled from the converted entity, and
        // the list's data is replaced with the offline items.
        if (param == null) {
            return;
        }
        mHeaderView.initData(convertParam2HeaderEntity(param));
        mInspectListAdapter.setNewData(param.checkItems);
    }

    protected void initEditData() {
        if (mOfflineParam == null) {
            return;
        }
        // The add button's visibility is decided only when offline items exist. It is shown when
        // the stored record's rVer is at least the manager's RVER, and hidden for older records.
        if (!ListUtil.isEmpty(mOfflineParam.checkItems)) {
            boolean ret = true;
            if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
                OfflineBusinessData data = SIOfflineBusiDataMgr.Instance().load(mOfflineParam.dbId);
                ret = data.getRVer() >= SIOfflineBusiDataMgr.RVER;
            } else {
                OfflineBusinessData data = QIOfflineBusiDataMgr.Instance().load(mOfflineParam.dbId);
                ret = data.getRVer() >= QIOfflineBusiDataMgr.RVER;
            }
            mAddLlyt.setVisibility(ret ? View.VISIBLE : View.GONE);
        }
        initData(mOfflineParam);
        if (mOfflineParam != null && mOfflineParam.projCategory != null) {
            // The restored category is what clickInspectSubentry and the RN routes later use.
            mCategoryId = mOfflineParam.projCategory.id;
        }
        //复制一份列表作为原始数据保存
        if (mOfflineParam != null && !ListUtil.isEmpty(mOfflineParam.checkItems)) {
            // This new ArrayList is a shallow copy. Adding or removing rows later does not change
            // the saved baseline, but the item objects themselves are shared with it.
            ArrayList<SecurityEntity.SecurityInspectItemEntity> dataList = new ArrayList(mOfflineParam.checkItems);
            mInspectListAdapter.saveOriginalData(dataList);
        }
    }

    private SecurityEntity.SecurityInspectHeaderEntity convertParam2HeaderEntity(OfflineSecurityInspectParam param) {
        // The result is never null: a null param gives an empty entity, and checkType is always a
        // new wrapper even when its fields are null.
        SecurityEntity.SecurityInspectHeaderEntity headerEntity = new SecurityEntity.SecurityInspectHeaderEntity();
        if (param == null) {
            return headerEntity;
        }

        headerEntity.inspcetPerson = param.inspcetPerson;
        headerEntity.deptId = param.deptId;
        headerEntity.deptName = param.deptName;
        headerEntity.checkDate = param.checkDate;
        headerEntity.checkDepartment = param.checkDepartment;
        headerEntity.checkType = new SecurityInspectEvent.InspectTypeEntity(param.checkType, param.checkTypeName);
        headerEntity.ppid = param.ppid;
        headerEntity.binds = param.binds;
        headerEntity.bindType = param.bindType;
        headerEntity.projCategory = param.projCategory;
        return headerEntity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择工程类别返回
        if (requestCode == SecurityInspectHeaderView.REQUEST_CODE_CHOOSE_PROJECT_CATEGORY) {
            // With no returned Intent, the category logic is skipped, but the header and the
            // adapter below still receive the result.
            if (data == null) return;
            SecurityInspectEvent.ProjCategory selectCategory = (SecurityInspectEvent.ProjCategory) data.getSerializableExtra("ChooseInspectTypeActivity.projectCategory");
            if (selectCategory != null) {
                mCategoryId = selectCategory.id;
            }
            // The list is reset to one default item only when the category really changes: either
            // the header had none, or the ids differ. Re-picking the same id keeps the existing
            // items. The header's own onActivityResult runs after this check, so this comparison
            // still sees the category it held before.
            if ((mHeaderView.getProjectCategory() == null && selectCategory != null)
                    || (mHeaderView.getProjectCategory() != null && selectCategory != null && !TextUtils.equals(mHeaderView.getProjectCategory().id, selectCategory.id))) {
                initInspectListAdapter();
                mAddLlyt.setVisibility(View.VISIBLE);
            }
        }
        // Every result, the category pick included, is also forwarded to the header and the
        // adapter, which handle their own request codes.
        if (mHeaderView != null) {
            mHeaderView.onActivityResult(requestCode, resultCode, data);
        }
        if (mInspectListAdapter != null) {
            mInspectListAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initInspectListAdapter() {
        ArrayList<SecurityEntity.SecurityInspectItemEntity> datas = new ArrayList<>();
        datas.add(DiffConfig.newDefaultCheckItem(mModuleType));
        mInspectListAdapter.setNewData(datas);
    }

    public void onEventMainThread(RNSendMsgEvent.InspectOptionSelectResult event) {
        // RN selections can arrive before initView has built the adapter; in that case they are
        // dropped.
        if (mInspectListAdapter == null) {
            return;
        }

        mInspectListAdapter.setInspectOptionSelectResult(event.param);
    }

    public void onEventMainThread(RNSendMsgEvent.QualityCheckSelectResult event) {
        if (mInspectListAdapter == null) {
            return;
        }

        // Quality selections go to a separate adapter setter from the inspection-option ones
        // above.
        mInspectListAdapter.setQualityCheckSelectResult(event.param);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the header receives new intents; the adapter does not.
        if (mHeaderView != null) {
            mHeaderView.onNewIntent(intent);
        }
    }

    @Override
    protected boolean needFlagTranslucentStatus() {
        return false;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    protected void collectAddLog() {
        // The logged function follows the pass state: a passing list logs QUALIFIED_PASS,
        // otherwise LAUNCH_REFORM, and both use the module type as the type.
        if (mInspectListAdapter.judgeIsPass()) {
            collectOperateLog(BVLogService.Function.QUALIFIED_PASS.getName(), mModuleType);
        } else {
            collectOperateLog(BVLogService.Function.LAUNCH_REFORM.getName(), mModuleType);
        }
    }

    private void collectOperateLog(String function, String type) {
        // The join point is built from the static part, with this as both this and the target and
        // the two strings as arguments. It is then handed with the same arguments to the
        // SecurityGroup aspect's log2.
        JoinPoint point = Factory.makeJP(COLLECT_OPERATE_LOG_JP, this, this, function, type);
        SecurityGroup.aspectOf().log2(point, function, type);
    }

}

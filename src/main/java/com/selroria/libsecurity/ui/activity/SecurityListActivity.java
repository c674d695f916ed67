/*
 * Shows the inspection list for the module type named in the launching intent, hosting a
 * SecurityListFragment below a filter top bar and above a no-network banner. initView reads the
 * type, derives the filter type, wires the top bar, listens for network changes and adds the
 * fragment. The banner depends on both connectivity and whether offline records are stored for the
 * module. It is refreshed on network changes and on restart. The side filter panel is built on
 * first open; when filtering completes, its groups are mapped onto a list parameter handed to the
 * fragment. Leaving through the back key or the back button resets the cached filter groups.
 */
package com.selroria.libsecurity.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetCheckListFilterConditionJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam;
import com.selroria.libsecurity.offline.QIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.tools.SecurityTool;
import com.selroria.libsecurity.ui.fragment.SecurityListFragment;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CustomTimeMlFilterLayout;
import com.selroria.mylubancommon.ui.view.DeptProjectFilterTopBar;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 安全文明的列表
 */
@SuppressLint("MissingPermission")
public class SecurityListActivity extends MyLubanBaseActivity {

    // 日志切面使用的 collectOperateLog 连接点描述
    private static final JoinPoint.StaticPart COLLECT_OPERATE_LOG_PART;

    static {
        // Built once when the class loads, describing collectOperateLog with its function and type
        // String parameters and void return; collectOperateLog pairs it with the runtime arguments
        // for the logging aspect.
        Factory factory = new Factory("SecurityListActivity.java", SecurityListActivity.class);
        COLLECT_OPERATE_LOG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectOperateLog",
                        "com.selroria.libsecurity.ui.activity.SecurityListActivity", "java.lang.String:java.lang.String",
                        "function:type", "", "void"), 260);
    }

    /**
     * Created on the first filter open and reused afterwards, so the side panel, its request job
     * and its listener are set up only once.
     */
    private FilterMgr filterMgr;
    private DeptProjectFilterTopBar mTopBar;
    private RelativeLayout mNonetworkRlyt;
    private TextView mNonetworkTv;

    /**
     * Stays null when there is no intent, and the DiffConfig lookups and the offline store choice
     * all depend on it.
     */
    private String moduleType;

    /**
     * Derived from moduleType and used as the key for the filter cache and the filter panel.
     */
    private SType sType;

    /**
     * Set in initContent; listeners check it for null because they are registered before it
     * exists.
     */
    private SecurityListFragment mContentFragment;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checks connectivity asynchronously so the banner matches the current network and
        // stored offline records when the screen comes back.
        NetworkUtils.isAvailableAsync(isAvailable -> updateNoNetworkText(isAvailable));
    }

    @Override
    protected void bindView() {
        super.bindView();

        setContentView(R.layout.activity_securitylist);
        mTopBar = (DeptProjectFilterTopBar) findViewById(R.id.topbar_security_list);
        mNonetworkRlyt = (RelativeLayout) findViewById(R.id.rlyt_nonetwork);
        mNonetworkTv = (TextView) findViewById(R.id.tv_nonetwork);
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            moduleType = intent.getStringExtra("type");
            // The filter type must be derived before initTopbar and any filter call, since both
            // pass it on.
            sType = DiffConfig.getSecurityListFilterType(moduleType);
        }

        // Runs before initContent, so top bar callbacks that fire before the fragment is added see
        // a null fragment and do nothing.
        initTopbar();

        registerNetworkStateChange(networkInfo -> {
            // A null networkInfo means no active network; both the banner and the fragment get the
            // same flag.
            updateNoNetworkText(networkInfo != null);

            if (mContentFragment != null) {
                mContentFragment.onNetworkStateChange(networkInfo != null);
            }
        });

        initContent();

        //下载必要缓存数据
        SecurityTool.startDownloadResData(moduleType);
    }

    //更新无网络模式文案
    private void updateNoNetworkText(boolean hasActiveNetwork) {
        // Four cases: offline with records leads to the offline record list; offline without
        // records shows module text and opens offline add; online with records prompts to open the
        // records; online without records hides the banner.
        if (!hasActiveNetwork) {
            //无网络
            if (isHaveOfflineSecurityRecord()) {
                setNoNetworkView(true, getString(R.string.securitylist_no_network_text_enter_offlinelist),
                        view -> enterOfflineRecordActivity());
            } else {

                setNoNetworkView(true, getString(DiffConfig.getNoNetworkText(moduleType)),
                        view -> OfflineAddSecurityInspectActivity.offlineAdd(SecurityListActivity.this, moduleType));
            }

        } else {
            //有网络
            if (isHaveOfflineSecurityRecord()) {
                setNoNetworkView(true, getString(R.string.securitylist_have_network_text_enter_securitylist),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                enterOfflineRecordActivity();
                            }
                        });
            } else {
                // Text and listener are ignored when hiding, so passing nulls is fine; the
                // previous click listener stays attached to the hidden view.
                setNoNetworkView(false, null, null);
            }

        }
    }

    private void setNoNetworkView(boolean isShow, String text, View.OnClickListener onNoNetworkRlytListener) {
        if (isShow) {
            mNonetworkRlyt.setVisibility(View.VISIBLE);
            mNonetworkTv.setText(text);
            mNonetworkRlyt.setOnClickListener(onNoNetworkRlytListener);
        } else {
            mNonetworkRlyt.setVisibility(View.GONE);
        }
    }

    private void initContent() {
        mContentFragment = SecurityListFragment.newInstance(moduleType);
        // The commit is scheduled rather than run at once, so the fragment's own views may not
        // exist yet when this returns.
        getSupportFragmentManager().beginTransaction().add(R.id.content, mContentFragment).commit();
    }

    private void enterOfflineRecordActivity() {
        IMineService service = GetModuleServiceTool.getMineService();
        // When the mine module service is unavailable, the tap does nothing.
        if (service != null)
            service.enterOfflineRecordActivity(DiffConfig.getOfflineRecordTabType(moduleType));
    }

    private boolean isHaveOfflineSecurityRecord() {
        List<OfflineSecurityInspectParam> recrodList;
        // Only a type equal to the security enum name reads the SI store; any other value,
        // including null, reads the QI store.
        if (ModuleMgr.MODULE_TYPE.security.name().equals(moduleType)) {
            recrodList = SIOfflineBusiDataMgr.Instance().getAllRecrod(SIOfflineBusiDataMgr.TYPE);
        } else {
            recrodList = QIOfflineBusiDataMgr.Instance().getAllRecrod(QIOfflineBusiDataMgr.TYPE);
        }

        // A null or empty list both count as no stored records.
        if (ListUtil.isEmpty(recrodList)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Resets the filter cache before default handling, which then lets the back key close
            // the screen.
            clearFilterCache();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initTopbar() {
        mTopBar.initViews(R.drawable.topbar_create_co_selector1, R.drawable.topbar_unfilter_selector2,
                DiffConfig.getCheckListTitle(moduleType), R.drawable.topbar_bg2);
        mTopBar.getBackBtn().setOnClickListener(v -> {
            // The on-screen back button bypasses onKeyDown, so it repeats the cache reset before
            // finishing.
            clearFilterCache();
            finish();
        });
        mTopBar.getSecondBtn().setOnClickListener(v -> {
            // 检查是否有网络连接
            NetworkUtils.isAvailableAsync(isAvailable -> {
                if (isAvailable) {
                    OnlineAddSecurityInspectActivity.onlineAdd(SecurityListActivity.this, moduleType);
                } else {
                    OfflineAddSecurityInspectActivity.offlineAdd(SecurityListActivity.this, moduleType);
                }
            });
            collectOperateLog(BVLogService.Function.ADD_INSPECT.getName(), moduleType);
        });
        mTopBar.getThirdBtn().setOnClickListener(v -> {
            showFilterLayout();
        });
        mTopBar.setOnItemClickListener(deptProjectInfo -> {
            if (mContentFragment != null) {
                String deptId = null;
                Integer ppid = null;
                int type = deptProjectInfo.type;
                // Type 1 passes the id as a department id, type 2 parses it as a project id (for
                // example "42" becomes 42; a non-numeric id throws NumberFormatException), and any
                // other type passes both as null.
                if (type == 1) {
                    deptId = deptProjectInfo.id;
                } else if (type == 2) {
                    ppid = Integer.parseInt(deptProjectInfo.id);
                }

                mContentFragment.setNodeInfo(deptId, ppid);
            }

            return null;
        });
    }

    private void clearFilterCache() {
        // The reset stores a result holding only the current enterprise id as text, for example 12
        // becomes "12", replacing any selected groups.
        FilterConditionEvent.FilterResult dynamicGroup = new FilterConditionEvent.FilterResult();
        dynamicGroup.depId = "" + SharedData.Instance().curEnterpriseId;
        FilterConditionCache.instance().setDynamicGroups(dynamicGroup, sType);
    }

    private void collectOperateLog(String function, String type) {
        // Wraps this call's arguments into a join point and hands them to the SecurityGroup
        // aspect.
        JoinPoint point = Factory.makeJP(COLLECT_OPERATE_LOG_PART, this, this, function, type);
        SecurityGroup.aspectOf().log1(point, function, type);
    }

    private void showFilterLayout() {
        if (filterMgr == null) {
            filterMgr = new FilterMgr(sType);

            // Assumes the first child of the content view is a RelativeLayout; any other root
            // layout makes this cast fail.
            RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup) this.findViewById(android.R.id
                    .content)).getChildAt(0);
            CustomTimeMlFilterLayout filterLayout = new CustomTimeMlFilterLayout(this, llytRoot,
                    sType, getSupportFragmentManager());

            filterMgr.setFilterLayout(filterLayout);

            FilterConditionEvent.BaseFilterRequestParam param = new FilterConditionEvent.BaseFilterRequestParam();
            param.deptId = "" + SharedData.Instance().curEnterpriseId;
            filterMgr.setFilterParam(param);

            // The request carries the module's permission flag so the fetched conditions match
            // what the user may view.
            GetCheckListFilterConditionJob job =
                    new GetCheckListFilterConditionJob(param, DiffConfig.checkLookCheckPermission(moduleType), moduleType);
            filterMgr.setGetFilterParamJob(job);

            // 筛选完成后将参数回调
            filterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                @Override
                public void onComplete(Common.FilterParam filterArg, boolean isFiltered) {
                    onCompleteHandle(filterArg, isFiltered);
                }
            });
        }

        // Each call opens the panel, reusing the manager built on the first call.
        filterMgr.openFilterSideBar();
    }

    private void onCompleteHandle(Common.FilterParam filterParam, boolean isFiltered) {
        // The icon updates before the null check, so it reflects the filter state even when the
        // list is not refreshed.
        mTopBar.setThirdBtnUI(isFiltered ? R.drawable.topbar_filtered_selector2 :
                R.drawable.topbar_unfilter_selector2);

        if (mContentFragment == null || filterParam == null) {
            return;
        }

        SecurityEntity.SecurityListParam selectParam = new SecurityEntity.SecurityListParam();
        // An empty search key becomes null rather than an empty string.
        selectParam.nameSearch = !TextUtils.isEmpty(filterParam.searchKey) ? filterParam.searchKey : null;

        // Dates are set only for the custom time variant; otherwise they stay unset.
        if (filterParam instanceof Common.CustomTimeFilterParam) {
            selectParam.checkStartDate = ((Common.CustomTimeFilterParam) filterParam).startTime;
            selectParam.checkEndDate = ((Common.CustomTimeFilterParam) filterParam).endTime;
        }

        List<Common.DynamicGroupParam> groupParamList = filterParam.groupParamList;
        if (groupParamList != null && !groupParamList.isEmpty()) {
            for (int i = 0; i < filterParam.groupParamList.size(); i++) {
                Common.DynamicGroupParam groupParam = filterParam.groupParamList.get(i);

                if (groupParam != null) {
                    // A null type becomes -1, which matches no branch, and a null value gives an
                    // empty key, which sets the field to null. Later groups of the same type
                    // overwrite earlier ones. For example, type 1002 with key "3" sets checkResult
                    // to 3, while a non-numeric key for 1001, 1002 or 1005 throws
                    // NumberFormatException.
                    Integer type = groupParam.type == null ? -1 : groupParam.type;
                    String key = groupParam.value == null ? "" : groupParam.value.key;

                    if (type == 1001) {
                        selectParam.checkType = TextUtils.isEmpty(key) ? null : Integer.parseInt(key);
                    } else if (type == 1002) {
                        selectParam.checkResult = TextUtils.isEmpty(key) ? null : Integer.parseInt(key);
                    } else if (type == 1005) {
                        selectParam.securityGrade = TextUtils.isEmpty(key) ? null : Integer.parseInt(key);
                    } else if (type == 1006) {
                        // The examiner key is kept as text rather than parsed.
                        selectParam.examiner = TextUtils.isEmpty(key) ? null : key;
                    }
                }
            }
        }

        // A fresh parameter object is passed each time, so fields with no matching group stay
        // unset instead of keeping earlier values.
        mContentFragment.setSelectParam(selectParam);
    }

}

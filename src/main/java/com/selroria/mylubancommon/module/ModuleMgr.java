/*
 * Keeps the current enterprise's home-page and project module lists in memory and in a greenDAO
 * table, and turns a tapped home-page module into a screen launch. A server result enters through
 * getModuleList, which builds Module rows and collects recommendations; initMainPageModules and
 * initProjectModules then merge those rows with stored ones and finish in saveModules, which
 * writes them and reloads the in-memory list from storage. initModuleListFromDb refills the lists
 * from storage alone. clickMainPageModule routes by module id, then by module type, and falls back
 * to an upgrade dialog whose check answers through a private EventBus to onEventMainThread.
 */
package com.selroria.mylubancommon.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.login.SilentLoginMgr;
import com.selroria.lbcommon.business.update.CheckAppUpdateJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lib_basic.network.Token;
import com.selroria.lib_common.Constants;
import com.selroria.lib_common.H5Url;
import com.selroria.lib_common.business.module.WXMiniExtension;
import com.selroria.lib_common.third.ThirdManage;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.NetworkUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.database.ModuleDao;
import com.selroria.mylubancommon.events.RNJumpEvent;
import com.selroria.mylubancommon.module.ModuleEntity.ModuleParent;
import com.selroria.mylubancommon.module.ModuleEntity.ModuleResult;
import com.selroria.mylubancommon.module.ModuleEntity.ModuleServer;
import com.selroria.mylubancommon.module.ModuleEntity.RecommendModule;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 模块管理
 *
 */
public class ModuleMgr {

    /**
     * Eagerly created singleton. The constructor runs when the class is first loaded, so the id
     * lists are filled and the private bus is registered before getInstance can return the
     * instance.
     */
    private static final ModuleMgr instance = new ModuleMgr();

    /**
     * Module ids that are not marked new when they first appear in a default layout; an id absent
     * here, such as the third entry of mainPageModuleIds, gets isNew true. Filled once by
     * initOldModuleIds and not changed afterwards.
     */
    private final List<String> oldModuleIds = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Ids that may enter availableBaseMainPageModules, checked in getModuleList and
     * initModuleListFromDb; the same seven ids are sent to the main activity in
     * clickMainPageModule.
     */
    private final List<String> mainPageModuleIds = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Live home-page list handed out by getMainPageModules. Callers hold this same object, so
     * every clear and refill here is visible to them; copy-on-write lets readers iterate while a
     * sync replaces the contents.
     */
    private final List<Module> mainPageModules = new CopyOnWriteArrayList<Module>();

    /**
     * Live project-page list, filled by the project build steps and reloaded by saveModules with
     * type 2.
     */
    private final List<Module> projectModules = Collections.synchronizedList(new ArrayList<Module>());

    /**
     * Parent modules the user is not authorized for but that are flagged as recommended, one entry
     * per parent id; rebuilt only by getModuleList and cleared by initModuleListFromDb.
     */
    private final List<RecommendModule> recommendModules = Collections.synchronizedList(new ArrayList<RecommendModule>());

    /**
     * Server entries for ids in mainPageModuleIds that are visible and authorized, in the order
     * they were met; getAvailableBaseMainPageModules reorders them to match mainPageModules.
     */
    private final List<ModuleServer> availableBaseMainPageModules = new CopyOnWriteArrayList<ModuleServer>();

    /**
     * Private bus rather than the default one, so only jobs handed this bus in upgradeApp deliver
     * their update-check result to onEventMainThread.
     */
    private final EventBus mEventBus;

    /**
     * The constant names are passed as the type extra, the strings security or quality, so the
     * same list, reform, praise and statistics screens serve both kinds.
     */
    public enum MODULE_TYPE{
        security, quality,
    }

    /**
     * The id lists are loaded first; the bus is then built and this instance registered so
     * onEventMainThread can receive the update result.
     */
    private ModuleMgr() {
        initOldModuleIds();
        mEventBus = EventBus.builder().build();
        mEventBus.register(this);
    }

    public static ModuleMgr getInstance() {
        return instance;
    }

    /**
     * Returns the live list, not a copy; a later sync may empty and refill it.
     */
    public List<Module> getMainPageModules() {
        return mainPageModules;
    }

    public List<Module> getProjectModules() {
        return projectModules;
    }

    public List<RecommendModule> getRecommendModules() {
        return recommendModules;
    }

    /**
     * Builds a fresh list on each call. It indexes the stored server entries by module id, then
     * walks mainPageModules so the result follows home-page order. For example, stored entries X
     * then Y with mainPageModules holding Y, Z, X yields Y then X. Z has no entry and is skipped,
     * and a duplicated id in the store keeps its last entry.
     */
    public List<ModuleServer> getAvailableBaseMainPageModules() {
        List<ModuleServer> availableBaseModules = new ArrayList<>();
        Map<String, ModuleServer> availableBaseMainPageModuleMap = new HashMap<>();
        for (ModuleServer moduleServer : availableBaseMainPageModules) {
            availableBaseMainPageModuleMap.put(moduleServer.moduleId, moduleServer);
        }
        for (Module module : mainPageModules) {
            if (availableBaseMainPageModuleMap.containsKey(module.getModuleId())) {
                availableBaseModules.add(availableBaseMainPageModuleMap.get(module.getModuleId()));
            }
        }
        return availableBaseModules;
    }

    /**
     * 保存模块
     *
     * @param modules 模块列表
     * @param isUser 是否用户修改过
     * @param moduleType 1：首页模块；2：项目模块
     */
    public void saveModules(List<Module> modules, boolean isUser, int moduleType) {
        // Writes modules as rows of the given type for the current enterprise, then reloads that
        // type's in-memory list from the table. A null or empty list returns at once, leaving
        // storage and memory untouched. Each block logs and swallows its own exception, so the
        // reload still runs after a failed write.
        if (modules == null || modules.isEmpty()) {
            return;
        }
        // Read once, so the write and the reload both use the same enterprise id.
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        //写入数据库
        try {
            ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
            // Stored rows of this type and enterprise; they are needed only to find rows the user
            // dropped.
            List<Module> moduleListInDB = moduleDao.queryBuilder().where(
                    ModuleDao.Properties.Type.eq(moduleType),
                    ModuleDao.Properties.EnterpriseId.eq(enterpriseId)
            ).list();
            // Only a user edit resets the prompt flags and hides dropped rows; the internal sync
            // callers pass false.
            if (isUser) {
                //needPromptRemoved 重置为模块当前是否显示
                for (Module module : modules) {
                    // A module the user shows becomes eligible for the removed-by-admin prompt in
                    // makeAvailableMainPageModules; a hidden one does not.
                    module.setNeedPromptRemoved(module.getIsShow());
                }
                //不在新列表中的模块批量设为隐藏
                if (moduleListInDB.size() > modules.size()) {
                    Map<String, Module> moduleListToRemoveMap = new HashMap<>();
                    for (Module module : moduleListInDB) {
                        moduleListToRemoveMap.put(module.getModuleId(), module);
                    }
                    for (Module module : modules) {
                        moduleListToRemoveMap.remove(module.getModuleId());
                    }
                    for (Map.Entry<String, Module> entry : moduleListToRemoveMap.entrySet()) {
                        entry.getValue().setIsShow(false);
                    }
                    moduleDao.updateInTx(moduleListToRemoveMap.values());
                }
            }
            //批量插入更新
            moduleDao.insertOrReplaceInTx(modules);
        } catch (Exception e) {
            LogUtil.e("zt", e.toString());
        }
        //查询模块
        try {
            ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
            // Any order in the incoming list other than null or 1000 counts as a chosen order;
            // 1000 is the value the sync code gives rows with no chosen order.
            boolean hasModuleOrder = false;
            for (Module module : modules) {
                if (null != module.getOrder() && module.getOrder() != 1000) {
                    hasModuleOrder = true;
                    break;
                }
            }
            QueryBuilder<Module> qb = moduleDao.queryBuilder().where(
                    ModuleDao.Properties.Type.eq(moduleType),
                    ModuleDao.Properties.EnterpriseId.eq(enterpriseId)
            );

            // A chosen order wins when one is present; otherwise the server's ordering field
            // decides. For a server sync of the home page every incoming order is 1000, so the
            // list comes back sorted by ServerOrder.
            if (hasModuleOrder) {
                qb.orderAsc(ModuleDao.Properties.Order);
            } else {
                qb.orderAsc(ModuleDao.Properties.ServerOrder);
            }
            // The query runs before the clear. This matters because the internal callers pass
            // mainPageModules or projectModules itself as modules.
            List<Module> moduleList = qb.list();
            // Any type other than 1 or 2 is written to storage but leaves both in-memory lists as
            // they were.
            if (moduleType == 1) {
                mainPageModules.clear();
                mainPageModules.addAll(moduleList);
            } else if (moduleType == 2) {
                projectModules.clear();
                projectModules.addAll(moduleList);
            }
        } catch (Exception e) {
            LogUtil.e("zt", e.toString());
        }
    }

    /**
     * 从数据库初始化模块列表
     *
     * @param epId 企业id
     */
    public void initModuleListFromDb(int epId) {
        // Rebuilds every in-memory list from the stored rows of the given enterprise, without
        // calling the server or writing anything. All four lists are cleared before the empty
        // check, so an enterprise with no rows ends with empty lists. recommendModules is never
        // refilled here, and rows keep the order of the unsorted query.
        ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
        List<Module> moduleList = moduleDao.queryBuilder().where(
                ModuleDao.Properties.EnterpriseId.eq(epId)
        ).list();

        recommendModules.clear();
        availableBaseMainPageModules.clear();
        mainPageModules.clear();
        projectModules.clear();
        if (moduleList == null || moduleList.isEmpty()) {
            return;
        }
        for (Module module : moduleList) {
            // Base entries are taken from stored permission and converted to server shape, because
            // this list holds ModuleServer objects.
            if (mainPageModuleIds.contains(module.getModuleId())
                    && module.getHasPermission()) {
                availableBaseMainPageModules.add(modulesToModuleServers(module));
            }
            // A row whose type is neither 1 nor 2 joins neither list.
            if (module.getType() == 1) {
                mainPageModules.add(module);
            } else if (module.getType() == 2) {
                projectModules.add(module);
            }
        }
    }

    /**
     * Builds a ModuleServer from a stored row for the base home-page list. A null row yields an
     * empty entry rather than null. Both visibility and parent authorization mirror the row's
     * permission, and the parent is never marked recommended.
     */
    private static ModuleServer modulesToModuleServers(Module module) {
        ModuleServer moduleServer = new ModuleServer();
        if (null == module) {
            return moduleServer;
        }

        moduleServer.moduleId = module.getModuleId();
        moduleServer.moduleName = module.getName();
        moduleServer.iconUrl = module.getIconUuid();
        moduleServer.visible = module.getHasPermission();
        ModuleParent moduleParent = new ModuleParent();
        moduleParent.isAuth = module.getHasPermission();
        moduleParent.isRecommend = false;
        moduleServer.parentModule = moduleParent;
        return moduleServer;
    }

    /**
     * Entry point for a fresh server result. It converts each server entry to a Module of type -1,
     * collects recommendations and base home-page entries, then hands the same full list to both
     * layout builders, which set type 1 or 2 on the rows they create. Any moduleType outside 0 to
     * 5 is dropped. moduleResult and its modules list are read without checks, so both must be
     * non-null.
     */
    public void getModuleList(ModuleResult moduleResult){
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        List<Module> moduleList = new ArrayList<>();

        // Only these two lists are reset here; the page lists are cleared inside the builders.
        recommendModules.clear();
        availableBaseMainPageModules.clear();

        // Tracks parent ids already added, so a parent shared by several children is recommended
        // once.
        List<String> recommendIdList = new ArrayList<>();
        for (ModuleServer i : moduleResult.modules) {
            // Type 2 is a custom module with no parent. It is built directly: shown and permission
            // both follow visible, the order is 1000, the parent name is the fixed custom label,
            // the server order is 0 and the parent order is 10000.
            if (i.moduleType == 2) {
                //定制模块
                moduleList.add(new Module(null, enterpriseId, i.moduleId, -1, i.moduleName, i.iconUrl,
                        false, i.visible, i.visible, false, 1000, false, i.moduleType, i.url, "定制模块", 0, 10000, i.loginApi, i.errorCode, i.errorDetail, i.extension));
            } else if(i.moduleType == 0
                    || i.moduleType == 1
                    || i.moduleType == 3
                    || i.moduleType == 4
                    || i.moduleType == 5) {
                // The other handled types need a parent. An entry without one is skipped entirely
                // and reaches neither page list.
                ModuleParent moduleParent = i.parentModule;
                if (moduleParent == null) {
                    continue;
                }
                // A parent the user lacks but that is flagged recommended becomes a
                // RecommendModule; its children are still added below, without permission.
                if (!moduleParent.isAuth && moduleParent.isRecommend) {
                    if (!recommendIdList.contains(moduleParent.moduleId)) {
                        recommendModules.add(new RecommendModule(moduleParent.moduleId, moduleParent.moduleName, moduleParent.iconUrl, moduleParent.recommendUrl));
                        recommendIdList.add(i.parentModule.moduleId);
                    }
                }
                // Server rows start hidden and count as permitted only when both the entry and its
                // parent allow it. The child sort becomes the server order and the parent sort
                // becomes the parent order; saveModules later sorts by the server order.
                moduleList.add(new Module(null, enterpriseId, i.moduleId, -1, i.moduleName, i.iconUrl,
                        false, false, i.visible && i.parentModule.isAuth, false, 1000, false, i.moduleType, i.url, i.parentModule.moduleName, i.sort, i.parentModule.sort, i.loginApi, i.errorCode, i.errorDetail, i.extension));

                // Uses the same permission test as the row above, so the base list holds only
                // entries the user can open.
                if (mainPageModuleIds.contains(i.moduleId) && i.visible && i.parentModule.isAuth) {
                    availableBaseMainPageModules.add(i);
                }
            }

        }
        // Both builders query storage and save through saveModules: the main page first, then the
        // project page.
        initMainPageModules(moduleList);
        initProjectModules(moduleList);
    }

    /**
     * Copies every field of module into a new Module, except that the enterprise id is replaced
     * with the current one. A null input yields a Module from the no-argument constructor.
     */
    public Module cloneModule(Module module) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        Module ret;
        if (module == null) {
            ret = new Module();
        } else {
            ret = new Module(module.getId(), enterpriseId,
                    module.getModuleId(), module.getType(), module.getName(), module.getIconUuid(),
                    module.getIsNew(), module.getIsShow(), module.getHasPermission(), module.getIsParent(), module.getOrder(),
                    module.getNeedPromptRemoved(), module.getModuleType(), module.getUrl(), module.getParentName(), module.getServerOrder(), module.getParentServerOrder(),
                    module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension());
        }
        return ret;
    }

    /**
     * Handles a tap on a home-page module. It needs a top activity and current org info; without
     * them it returns, the latter with a no-project-permission toast. module and its id are read
     * without checks, so both must be non-null. The new mark is cleared before any routing, so it
     * is cleared even when the tap ends in the upgrade dialog or a failed permission check.
     */
    public void clickMainPageModule(Module module) {
        Activity currentActivity = ApplicationHolder.Instance().getTopActivity();
        if(currentActivity == null) {
            return;
        }
        if(MlShareData.Instance().getCurrentOrgInfo() == null) {
            Toast.makeText(currentActivity, "没有项目权限", Toast.LENGTH_SHORT).show();
            return;
        }
        //清除新模块标记
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        // Storage is touched only for a row still marked new. The lookup uses type 1 and the
        // current enterprise, and any failure is logged so that routing continues.
        if (module.getIsNew()) {
            try {
                ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
                Module moduleInDb = moduleDao.queryBuilder().where(
                        ModuleDao.Properties.Type.eq(1),
                        ModuleDao.Properties.ModuleId.eq(module.getModuleId()),
                        ModuleDao.Properties.EnterpriseId.eq(enterpriseId)).uniqueOrThrow();
                if (moduleInDb != null) {
                    moduleInDb.setIsNew(false);
                    moduleDao.update(moduleInDb);
                }
            } catch (Exception e) {
                LogUtil.e("zt", e.toString());
            }
            // The in-memory copy is changed too, so the shown list loses the mark without a
            // reload; only the first type-1 match is changed.
            for (Module mainPageModule : mainPageModules) {
                if (mainPageModule.getModuleId().equals(module.getModuleId()) && mainPageModule.getType() == 1) {
                    mainPageModule.setIsNew(false);
                    break;
                }
            }
        }
        // The update error code skips all routing. The dialog shows the module's error detail, or
        // the default text when the detail is empty.
        if(ModuleEntity.MODULE_ERROR_CODE_UPDATE.equals(module.getErrorCode())) {
            upgradeApp(module.getErrorDetail());
            return;
        }
        // Known ids map to fixed routes; any other id is routed by moduleType in the default
        // branch. Permission-gated cases return instead of breaking when the check fails.
        switch (module.getModuleId()) {
            case "7fa8d73408014fe07008fa8cdb8a067b":
            case "1252fee17d57208c4f4e7377c7f9ae59":
            case "1cf31d872d7091e3cc6cf8e2ea593f27":
            case "d21d98a3eee4b75f907417b240b47d42":
            case "5dd6709021f5cf203ec9730fd85fab56":
            case "1becfeaa01fbaa3807d32bbbbd01d635":
            // The seven built-in home-page ids all open the main activity and pass the id as the
            // module_id extra.
            case "d64cbf9bb028050c45474f0c11259883": {
                ARouter.getInstance()
                        .build("/Main/MainActivity")
                        .withString("module_id", module.getModuleId())
                        .navigation();
                break;
            }
            case "4d52308506ce498f06a4ca12cb6a2fff": {
                openARouterActivity("/Boss/BossGeneralActivity");
                break;
            }
            case "41dc4a48fde84326c497316e2709c6fe": {
                openARouterActivity("/Boss/RectificationGeneralActivity");
                break;
            }
            case "27c77e68f8205725c1a27180b0c83862": {
                openARouterActivity("/Co/ProcessListActivity");
                break;
            }
            case "45acc5d6f6b3a2ea5a4851427080ccb4": {
                openARouterActivity("/Disclosure/DisclosurePageActivity");
                break;
            }
            // Uses the same list screen as the quality case further down; only the type extra
            // differs.
            case "ec71f5d1195c80da2f8482f1c4b387d3": {
                ARouter.getInstance()
                        .build("/Security/SecurityListActivity")
                        .withString("type", MODULE_TYPE.security.name())
                        .navigation();
                break;
            }
            case "77240b39688565f5bf25fd8696979197": {
                ARouter.getInstance()
                        .build("/Security/ReformListActivity")
                        .withString("type", MODULE_TYPE.security.name())
                        .navigation();
                break;
            }
            case "409a8ea6a014a938b2325f46ca90d000": {
                ARouter.getInstance()
                        .build("/Praise/PraiseListActivity")
                        .withString("type", MODULE_TYPE.security.name())
                        .navigation();
                break;
            }
            case "6d51e131864731d498a7dd33eb037ad2": {
                // checkPermission gets the activity and a function name; a false result ends the
                // tap with no navigation.
                if (!FunctionPermissionCheck.getInstance().checkPermission(currentActivity, "查看安全管理统计")) {
                    return;
                }
                ARouter.getInstance()
                        .build("/Statistics/StatisticsActivity")
                        .withString("type", MODULE_TYPE.security.name())
                        .navigation();
                break;
            }
            case "87eabc2e2aa3bb144a59121d5fb1c83c": {
                ARouter.getInstance()
                        .build("/Security/SecurityListActivity")
                        .withString("type", MODULE_TYPE.quality.name())
                        .navigation();
                break;
            }
            case "53513daf8640d551a2e0925f3d7ddd44": {
                ARouter.getInstance()
                        .build("/Security/ReformListActivity")
                        .withString("type", MODULE_TYPE.quality.name())
                        .navigation();
                break;
            }
            case "7392ab47d701817c6a975ac46d636c73": {
                ARouter.getInstance()
                        .build("/Praise/PraiseListActivity")
                        .withString("type", MODULE_TYPE.quality.name())
                        .navigation();
                break;
            }
            case "58d1b2d5cdca15ca2cbb8ef04ae14beb": {
                if (!FunctionPermissionCheck.getInstance().checkPermission(currentActivity, "查看质量管理统计")) {
                    return;
                }
                ARouter.getInstance()
                        .build("/Statistics/StatisticsActivity")
                        .withString("type", MODULE_TYPE.quality.name())
                        .navigation();
                break;
            }
            case "46c8f16f58a1b8ebb521392a0b9ac948": {
                openARouterActivity("/Notice/NoticeListActivity");
                break;
            }
            case "9594037696457c44371000be13984bb7": {
                // Posts to the default bus, not the private one, so whatever subscribes there
                // handles the jump.
                EventBus.getDefault().post(new RNJumpEvent("SecurityGradeType"));
                break;
            }
            case "7c1b38c0e2eb5bb4f71b7bc36f7bf24c": {
                //单据审批统计
                if (!FunctionPermissionCheck.getInstance().checkPermission(currentActivity, "查看审批统计")) {
                    return;
                }
                openARouterActivity("/Co/ProcessStatisticsActivity");
                break;
            }
            case "94:processinspection:module": {
                openARouterActivity("/process_inspection/MainActivity");
                break;
            }
            case "94:diary": {
                ARouter.getInstance()
                        .build("/diary/DiaryH5Activity")
                        .withString("businessUrl", H5Url.getDiary() + "#/logClassification")
                        .navigation();
                break;
            }
            case "94:datamanage:dm": {
                // Three outcomes: online and logged in opens the H5 page. Otherwise an https
                // base_url opens the offline form, and any other base_url still opens the H5 page.
                if (NetworkUtil.isNetworkConnected(currentActivity) && SilentLoginMgr.Instance().isLoginFinished()) {
                    // Online and logged in: open the H5 data manage page.
                    ARouter.getInstance()
                            .build("/data_manage/DataManageH5Activity")
                            .withString("businessUrl", H5Url.getDataManage() + "#/main")
                            .navigation();
                } else {
                    // Otherwise choose by the scheme of base_url.
                    if (Constants.INSTANCE.getBase_url().startsWith("https")) {
                        openARouterActivity("/data_manage/OfflineFormActivity");
                    } else {
                        ARouter.getInstance()
                                .build("/data_manage/DataManageH5Activity")
                                .withString("businessUrl", H5Url.getDataManage() + "#/main")
                                .navigation();
                    }
                }
                break;
            }
            // These H5 routes share one activity and differ only in the path appended to the base
            // url that H5Url returns.
            case "App-NewQuality-NewQuality": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "home/QUALITY")
                        .navigation();
                break;
            }
            case "App-NewSecurity-NewSecurity": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "home/SECURITY")
                        .navigation();
                break;
            }
            case "App-NewSecurity-PersonnelManagement": {
                openARouterActivity("/person/PersonManagerMainActivity");
                break;
            }
            case "App-NewSecurity-DeviceManagement": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "equipment")
                        .navigation();
                break;
            }
            case "App-NewSecurity-PreJobEducation": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "preEducation")
                        .navigation();
                break;
            }
            case "App-NewSecurity-DangerSource": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "danger")
                        .navigation();
                break;
            }
            case "App-NewSecurity-PowerManage": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "electricBox")
                        .navigation();
                break;
            }
            case "App-NewSecurity-Disclosure": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "technicExplain/SECURITY")
                        .navigation();
                break;
            }
            case "App-NewSecurity-Meeting": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "safetyConference")
                        .navigation();
                break;
            }
            case "App-NewSecurity-Special": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "specialTraining")
                        .navigation();
                break;
            }
            case "App-NewQuality-Disclosure": {
                ARouter.getInstance()
                        .build("/security_quality/IWorksSphereH5Activity")
                        .withString("businessUrl", H5Url.getSphere() + "technicExplain/QUALITY")
                        .navigation();
                break;
            }
            // The first three pay routes share one activity and differ by path; the counter route
            // uses its own activity and passes its url unchanged.
            case "94:sunpay:payment": {
                ARouter.getInstance()
                        .build("/sunpay/SunPayH5Activity")
                        .withString("businessUrl", H5Url.getSunPay() + "pleasemain")
                        .navigation();
                break;
            }
            case "94:sunpay:pay_manage": {
                ARouter.getInstance()
                        .build("/sunpay/SunPayH5Activity")
                        .withString("businessUrl", H5Url.getSunPay() + "paymain")
                        .navigation();
                break;
            }
            case "94:sunpay:oversight_review": {
                ARouter.getInstance()
                        .build("/sunpay/SunPayH5Activity")
                        .withString("businessUrl", H5Url.getSunPay() + "appealmain")
                        .navigation();
                break;
            }
            case "94:sunpay:counter": {
                ARouter.getInstance()
                        .build("/sunpay/SunPayCounterH5Activity")
                        .withString("businessUrl", H5Url.getSunPayCounter())
                        .navigation();
                break;
            }
            // These web routes append a path to the H5Url base; the beam routes further down use
            // the V2 activity instead.
            case "028e1af4edf7495fa106123554345650": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebActivity")
                        .withString("businessUrl", H5Url.getQualityManager() + "process")
                        .navigation();
                break;
            }
            case "ad9d6aecd662486ebd68aac21d4c3f77": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebActivity")
                        .withString("businessUrl", H5Url.getQualityManager() + "measure")
                        .navigation();
                break;
            }
            case "7012a5bd55bf4bb993a122b604bab035": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebActivity")
                        .withString("businessUrl", H5Url.getQualityManager() + "risk")
                        .navigation();
                break;
            }
            case "9befd2a348a64fcda84244fc90e4307d": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebActivity")
                        .withString("businessUrl", H5Url.getQualityManager() + "manageRatings")
                        .navigation();
                break;
            }
            case "c7c6632fc49412090e461c95b4c3c315": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebActivity")
                        .withString("businessUrl", H5Url.getSeventeenProcess() + "parameter")
                        .navigation();
                break;
            }
            // The user name falls back to an empty string when no user info exists; the enterprise
            // id and token follow it as query parameters.
            case "94:labor:attendance": {
                Constants constants = Constants.INSTANCE;
                String userName = constants.getUserInfo() != null ? constants.getUserInfo().username : "";
                ARouter.getInstance()
                        .build("/labour/AttendanceH5Activity")
                        .withString("businessUrl", H5Url.getAttendance() + "?username=" + userName
                                + "&epid=" + constants.getEnterpriseId()
                                + "&token=" + Token.INSTANCE.getToken())
                        .navigation();
                break;
            }
            case "App-Material-PouringOfConcrete": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebActivity")
                        .withString("businessUrl", H5Url.getMaterial())
                        .navigation();
                break;
            }
            case "Beam-Production-Task": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebV2Activity")
                        .withString("businessUrl", H5Url.getBeam() + "task-processing")
                        .navigation();
                break;
            }
            case "Beam-Production-PlanFrame": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebV2Activity")
                        .withString("businessUrl", H5Url.getBeam() + "bridge-shelf-plan")
                        .navigation();
                break;
            }
            case "Beam-Production-PlanProduction": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebV2Activity")
                        .withString("businessUrl", H5Url.getBeam() + "bridge-make-plan")
                        .navigation();
                break;
            }
            case "Beam-Production-Progress": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebV2Activity")
                        .withString("businessUrl", H5Url.getBeam() + "production-progress")
                        .navigation();
                break;
            }
            case "Beam-Production-Pedestal": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebV2Activity")
                        .withString("businessUrl", H5Url.getBeam() + "pedestal-ledger")
                        .navigation();
                break;
            }
            case "Beam-Production-Warning": {
                ARouter.getInstance()
                        .build("/common_new/BusinessWebV2Activity")
                        .withString("businessUrl", H5Url.getBeam() + "early-warning-alarm")
                        .navigation();
                break;
            }
            // An unknown id falls through to the moduleType rules. Each handled type returns, so
            // only an unhandled type reaches the upgrade prompt at the end.
            default: {
                //如果是定制H5模块
                if(module.getModuleType() == 2) {
                    // A custom module needs a url; an empty one shows a parameter-error toast and
                    // opens nothing.
                    if(!TextUtils.isEmpty(module.getUrl())) {
                        ARouter.getInstance()
                                .build("/LDN/LBWebDevActivity")
                                .withString("url", module.getUrl())
                                .navigation();
                    } else {
                        Toast.makeText(currentActivity, "参数异常", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (module.getModuleType() == 3) {
                    // A null url, login api or name becomes an empty string before it is passed;
                    // the top bar is shown only for one fixed id.
                    ARouter.getInstance()
                            .build("/Things/ThingsMainActivity")
                            .withString("index",(module.getUrl()!=null)?module.getUrl():"")
                            .withString("loginApi",(module.getLoginApi()!=null)?module.getLoginApi():"")
                            .withString("moduleName",(module.getName()!=null)?module.getName():"")
                            .withBoolean("showTopBar","5ecfb1c310f752d1d1266ed72e31ebb5".equals(module.getModuleId()))
                            .navigation();
                    return;
                }
                if (module.getModuleType() == 4) {
                    // Type 4 passes the url and name exactly as stored, null included.
                    ARouter.getInstance()
                            .build("/common_new/ThirdWebActivity")
                            .withString("url", module.getUrl())
                            .withString("title", module.getName())
                            .navigation();
                    return;
                }
                if (module.getModuleType() == 5) {
                    // 打开微信小程序
                    IWXAPI api = WXAPIFactory.createWXAPI(currentActivity, ThirdManage.INSTANCE.getWxAppId());
                    if(!api.isWXAppInstalled()){
                        ToastUtils.showShort("请先安装微信");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    try {
                        // The module's extension JSON holds the mini program's app id and path.
                        // Any exception from parsing or sending, including one caused by a missing
                        // extension, is caught and shown as a parameter-error toast.
                        WXMiniExtension extension = new Gson().fromJson(module.getExtension(), WXMiniExtension.class);
                        req.userName = extension.getAppId(); // 填小程序原始id
                        req.path = (extension.getPath() == null) ? "" : extension.getPath();   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }catch (Exception e){
                        ToastUtils.showShort("参数错误");
                    }
                    return;
                }
                //默认弹窗提示升级
                upgradeApp(null);
                break;
            }
        }
    }

    /**
     * Plain navigation with no extras; it is static and stateless, so it needs no instance.
     */
    public static void openARouterActivity(String url) {
        ARouter.getInstance()
                .build(url)
                .navigation();
    }

    /**
     * 升级提示
     */
    private void upgradeApp(String content) {
        // Shows an upgrade dialog on the current top activity, with content or, when content is
        // empty, the default too-old-version text. An outside touch does not close it, and the
        // negative button only dismisses it.
        new AlertDialog.Builder(ApplicationHolder.Instance().getTopActivity()).setTitle("提示").setMessage(TextUtils.isEmpty(content) ? "当前版本过低，请升级客户端" : content).setPositiveButton("升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The update check runs as a background job. Its result event goes to mEventBus,
                // which delivers it to onEventMainThread in this class.
                CheckAppUpdateParam.CheckAppUpdatArg arg = MylubanTool.makeCheckUpdateArg();

                LBBaseRestJob<AccountSetEvent.CheckAppUpdateResV2> job = new CheckAppUpdateJob(arg);
                job.setEventBus(mEventBus);
                ApplicationHolder.getNetworkJobManager().addJobInBackground(job);

                // The busy indicator is shown only when the top activity is an LbBaseActivity;
                // onEventMainThread uses the same test to dismiss it.
                Activity act = ApplicationHolder.Instance().getTopActivity();
                if(act instanceof LbBaseActivity) {
                    ((LbBaseActivity)ApplicationHolder.Instance().getTopActivity()).showBusyIndicator("正在检查版本更新");
                }
            }
        }).setNegativeButton("暂不升级", null).show().setCanceledOnTouchOutside(false);
    }

    /**
     * Checks storage, not memory, for a home-page row of the current enterprise with this id. An
     * empty or null id returns false without a query, and the Order sort has no effect on the
     * result.
     */
    public boolean exist(String moduleId) {
        if (TextUtils.isEmpty(moduleId)) {
            return false;
        }
        ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
        List<Module> moduleList = moduleDao.queryBuilder().where(
                ModuleDao.Properties.Type.eq(1),
                ModuleDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId())
        ).orderAsc(ModuleDao.Properties.Order)
                .list();
        if (!ListUtil.isEmpty(moduleList)) {
            for (Module module : moduleList) {
                if (moduleId.equals(module.getModuleId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * EventBus calls this by its name on the main thread when the private bus posts a
     * CheckAppUpdateResV2; it is reached only through that convention, never by a direct call.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(AccountSetEvent.CheckAppUpdateResV2 event) {
        final Activity act = ApplicationHolder.Instance().getTopActivity();

        // Dismisses the indicator that upgradeApp showed, using the same activity test.
        if(act instanceof LbBaseActivity) {
            ((LbBaseActivity)ApplicationHolder.Instance().getTopActivity()).dismissBusyIndicator();
        }
        // On success, the upgrade flag records whether a newer version was returned: data present
        // starts doUpgrade, and absent data shows an up-to-date toast. On failure, the event's
        // error message is shown.
        if (event.success) {
            SharedData.Instance().setAppUpGrade(event.data != null);
            CheckAppUpdateParam.CheckAppUpdateRes versionRes = event.data;
            if (versionRes != null) {
                MylubanTool.doUpgrade(versionRes);
            } else {
                Toast.makeText(act, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(act, event.errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The same check, with no toasts.
     */
    public boolean isModuleEnable(String moduleId) {
        return isModuleEnable(moduleId, false);
    }

    /**
     * Looks only at the in-memory home-page list. The loop has no break, so with duplicate ids the
     * last match decides. Not found returns false, with an optional no-permission toast. The
     * disable error code returns false and toasts the detail only when asked and non-empty. Any
     * other code, the update code included, counts as enabled.
     */
    public boolean isModuleEnable(String moduleId, boolean toastError) {
        Module current = null;
        for (Module module : mainPageModules) {
            if (TextUtils.equals(module.getModuleId(), moduleId)) {
                current = module;
            }
        }
        if (current == null) {
            if (toastError) {
                ToastUtils.showShort("该模块暂无权限");
            }
            return false;
        }

        if (ModuleEntity.MODULE_ERROR_CODE_DISABLE.equals(current.getErrorCode())) {
            if (toastError && !TextUtils.isEmpty(current.getErrorDetail())) {
                ToastUtils.showShort(current.getErrorDetail());
            }
            return false;
        }

        return true;
    }

    /**
     * Reads permission from storage rather than memory. uniqueOrThrow throws when no row matches,
     * and that exception is caught and logged, so a missing module reads as false.
     */
    public boolean isModuleVisible(String moduleId) {
        try {
            ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
            Module moduleInDb = moduleDao.queryBuilder().where(
                    ModuleDao.Properties.Type.eq(1),
                    ModuleDao.Properties.ModuleId.eq(moduleId),
                    ModuleDao.Properties.EnterpriseId.eq(SharedData.Instance().curEnterpriseId)
            ).uniqueOrThrow();
            if (moduleInDb != null) {
                return moduleInDb.getHasPermission();
            }
        } catch (Exception e) {
            LogUtil.e("zt", e.toString());
        }
        return false;
    }

    /**
     * Fills both id lists once, from the constructor. Six ids are in both lists. The last three
     * old ids are the private project modules that makeDefaultProjectModules builds itself. The
     * third home-page id is absent from the old list, so it is marked new when first laid out.
     */
    private void initOldModuleIds() {
        oldModuleIds.add("7fa8d73408014fe07008fa8cdb8a067b");
        oldModuleIds.add("1252fee17d57208c4f4e7377c7f9ae59");
        oldModuleIds.add("d21d98a3eee4b75f907417b240b47d42");
        oldModuleIds.add("5dd6709021f5cf203ec9730fd85fab56");
        oldModuleIds.add("1becfeaa01fbaa3807d32bbbbd01d635");
        oldModuleIds.add("d64cbf9bb028050c45474f0c11259883");
        oldModuleIds.add("8000f187a5d4f41f098c85c81d0d83d7");
        oldModuleIds.add("7e6c8d00bb53871e96d70c6a84cc1968");
        oldModuleIds.add("3bf3c0a8d631d93aee55e4e47e2b2109");

        mainPageModuleIds.add("7fa8d73408014fe07008fa8cdb8a067b");
        mainPageModuleIds.add("1252fee17d57208c4f4e7377c7f9ae59");
        mainPageModuleIds.add("1cf31d872d7091e3cc6cf8e2ea593f27");
        mainPageModuleIds.add("d21d98a3eee4b75f907417b240b47d42");
        mainPageModuleIds.add("5dd6709021f5cf203ec9730fd85fab56");
        mainPageModuleIds.add("1becfeaa01fbaa3807d32bbbbd01d635");
        mainPageModuleIds.add("d64cbf9bb028050c45474f0c11259883");
    }


    /**
     * The internal saves pass isUser false, so no prompt flags are reset and no rows are hidden.
     */
    private void saveMainPageModules(List<Module> moduleList) {
        saveModules(moduleList, false, 1);
    }

    private void saveProjectModules(List<Module> moduleList) {
        saveModules(moduleList, false, 2);
    }

    /**
     * Chooses the home-page layout. No stored rows builds a default layout from scratch. Stored
     * rows whose orders are all null or 1000 are rebuilt in server order by
     * makeDefaultMainPageModules. Any other order sends them to makeAvailableMainPageModules,
     * which keeps the stored order.
     */
    private void initMainPageModules(List<Module> serverMainPageModules) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        // Cleared first because both builders only append.
        mainPageModules.clear();
        ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
        List<Module> mainPageModuleListInDB = moduleDao.queryBuilder().where(
                ModuleDao.Properties.Type.eq(1),
                ModuleDao.Properties.EnterpriseId.eq(enterpriseId)
        ).orderAsc(ModuleDao.Properties.Order).list();
        if (mainPageModuleListInDB == null || mainPageModuleListInDB.isEmpty()) {
            //未排序
            makeDefaultMainPageModules(serverMainPageModules, null);
        } else {
            boolean hasModuleOrder = false;
            for (Module module : mainPageModuleListInDB) {
                if (null != module.getOrder() && module.getOrder() != 1000) {
                    hasModuleOrder = true;
                    break;
                }
            }
            if (!hasModuleOrder) {
                makeDefaultMainPageModules(serverMainPageModules, mainPageModuleListInDB);
            } else {
                makeAvailableMainPageModules(serverMainPageModules, mainPageModuleListInDB);
            }
        }
    }

    /**
     * Builds the default home page from the server list, in server-list order, and saves it.
     * Visibility depends on a running count compared with ProductUtil's default show count. When
     * stored rows exist, their ids and isNew flags are reused, and rows the server no longer sends
     * are deleted.
     */
    private void makeDefaultMainPageModules(List<Module> serverMainPageModules, List<Module> mainPageModuleListInDB) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        if (mainPageModuleListInDB == null) {
            // With no stored rows, every module gets a fresh row. The count rises for each
            // non-parent module with permission, so parents take no slot. If the show count were
            // 2, permitted A, unpermitted B, permitted C and permitted D would give A shown, B
            // hidden, C shown and D hidden.
            int showCount = 0;
            for (Module module : serverMainPageModules) {
                // Marked new unless the id is in oldModuleIds.
                boolean isNew = !oldModuleIds.contains(module.getModuleId());
                boolean isShow = showCount < ProductUtil.getDefaultModuleShowNum() && module.getHasPermission();
                mainPageModules.add(new Module(
                        null, enterpriseId, module.getModuleId(), 1, module.getName(), module.getIconUuid(),
                        isNew, isShow, module.getHasPermission(), module.getIsParent(), module.getOrder(), false,
                        module.getModuleType(), module.getUrl(), module.getParentName(), module.getServerOrder(), module.getParentServerOrder(),
                        module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension()));
                if (!module.getIsParent() && module.getHasPermission()) {
                    showCount++;
                }
            }
        } else {
            Map<String, Module> mainPageModuleMapInDB = new HashMap<>();
            // Keys of the stored rows. Each one matched by the server list is removed, and
            // whatever remains is deleted at the end.
            Set<Long> mainPageModuleSetInDB = new HashSet<>();
            for (Module module : mainPageModuleListInDB) {
                mainPageModuleMapInDB.put(module.getModuleId(), module);
                mainPageModuleSetInDB.add(module.getId());
            }
            int showCount = 0;
            for (Module module : serverMainPageModules) {
                boolean isShow;
                if (mainPageModuleMapInDB.containsKey(module.getModuleId())) {
                    Module moduleInDB = mainPageModuleMapInDB.get(module.getModuleId());
                    if (moduleInDB == null) {
                        continue;
                    }
                    // Stored visibility is ignored here; only the running count and permission
                    // decide. The stored id and isNew are kept, so the save overwrites the same
                    // row.
                    isShow = showCount < ProductUtil.getDefaultModuleShowNum() && module.getHasPermission();
                    mainPageModules.add(new Module(
                            moduleInDB.getId(), enterpriseId, module.getModuleId(), 1, module.getName(), module.getIconUuid(),
                            moduleInDB.getIsNew(), isShow, module.getHasPermission(), module.getIsParent(), module.getOrder(), false,
                            module.getModuleType(), module.getUrl(), module.getParentName(), module.getServerOrder(), module.getParentServerOrder(),
                            module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension()));
                    mainPageModuleMapInDB.remove(module.getModuleId());
                    mainPageModuleSetInDB.remove(moduleInDB.getId());
                } else {
                    boolean isNew = !oldModuleIds.contains(module.getModuleId());
                    isShow = showCount < ProductUtil.getDefaultModuleShowNum() && module.getHasPermission();
                    mainPageModules.add(new Module(
                            null, enterpriseId, module.getModuleId(), 1, module.getName(), module.getIconUuid(),
                            isNew, isShow, module.getHasPermission(), module.getIsParent(), module.getOrder(), false,
                            module.getModuleType(), module.getUrl(), module.getParentName(), module.getServerOrder(), module.getParentServerOrder(),
                            module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension()));
                }
                // This branch counts shown non-parent modules. Because isShow already needs
                // permission and a free slot, it fills the same number of slots as the first
                // branch.
                if (!module.getIsParent() && isShow) {
                    showCount++;
                }
            }
            ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
            // Rows stored for the page but absent from the server list are removed in one
            // transaction before the save.
            moduleDao.deleteByKeyInTx(mainPageModuleSetInDB);
        }
        // Saving reloads mainPageModules from storage. Every order here is the server value 1000,
        // so the reload sorts by ServerOrder.
        saveMainPageModules(mainPageModules);
    }

    /**
     * Merges the server list into a stored home page that has a chosen order. A stored row the
     * server no longer sends is deleted at once. Any other stored row is rebuilt, keeping its id,
     * type, flags, order, url, module type, login api, error fields and extension, while name,
     * icon, permission, parent name and both server orders come from the server. Server modules
     * not yet stored are appended hidden and new, with order 1000.
     */
    private void makeAvailableMainPageModules(List<Module> serverMainPageModules, List<Module> mainPageModuleListInDB) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        // Collects the names of modules that lost permission while shown, each wrapped in
        // brackets.
        StringBuilder moduleRemoved = new StringBuilder();
        Map<String, Module> serverMainPageModuleMap = new HashMap<>();
        for (Module module : serverMainPageModules) {
            serverMainPageModuleMap.put(module.getModuleId(), module);
        }

        for (Module module : mainPageModuleListInDB) {
            Module moduleInServer = serverMainPageModuleMap.get(module.getModuleId());
            if (moduleInServer == null) {
                ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
                moduleDao.deleteByKey(module.getId());
            } else {
                boolean hasModuleRemoved = false;
                // A row counts as removed when it was shown but the server now denies permission.
                if (module.getIsShow() && !moduleInServer.getHasPermission()) {
                    hasModuleRemoved = true;
                }
                Module moduleToUpdate = new Module(
                        module.getId(), enterpriseId, module.getModuleId(), module.getType(), moduleInServer.getName(), moduleInServer.getIconUuid(),
                        module.getIsNew(), module.getIsShow(), moduleInServer.getHasPermission(), module.getIsParent(), module.getOrder(),
                        module.getNeedPromptRemoved(), module.getModuleType(), module.getUrl(), moduleInServer.getParentName(), moduleInServer.getServerOrder(), moduleInServer.getParentServerOrder(),
                        module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension());
                serverMainPageModuleMap.remove(module.getModuleId());
                if (hasModuleRemoved) {
                    // The prompt fires only when the stored flag is armed, and the flag is then
                    // cleared so the next sync does not repeat it. Example: a shown row with the
                    // flag true loses permission, so its name is added and the flag is saved as
                    // false; the next sync finds the flag false and adds nothing.
                    if (module.getNeedPromptRemoved()) {
                        moduleRemoved.append("【");
                        moduleRemoved.append(moduleInServer.getName());
                        moduleRemoved.append("】");
                        moduleToUpdate.setNeedPromptRemoved(false);
                    }
                }
                // A shown, permitted row with the flag off is re-armed, so losing permission later
                // prompts again.
                if (module.getIsShow() && moduleInServer.getHasPermission()
                        && !module.getNeedPromptRemoved()) {
                    moduleToUpdate.setNeedPromptRemoved(true);
                }
                mainPageModules.add(moduleToUpdate);
            }
        }
        // Whatever remains in the map is on the server but not stored. These entries join as new,
        // hidden rows of type 1 with order 1000.
        for (Map.Entry<String, Module> moduleEntry : serverMainPageModuleMap.entrySet()) {
            Module module = moduleEntry.getValue();
            mainPageModules.add(new Module(
                    null, enterpriseId, module.getModuleId(),
                    1,
                    module.getName(), module.getIconUuid(), true, false,
                    module.getHasPermission(), module.getIsParent(),
                    1000, false,
                    module.getModuleType(), module.getUrl(), module.getParentName(), module.getServerOrder(), module.getParentServerOrder(),
                    module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension()));
        }
        // The save runs before the dialog, so storage and memory already reflect the merge. The
        // reload sorts by Order when any kept row has an order other than null or 1000.
        saveMainPageModules(mainPageModules);
        // Empty means no row triggered the prompt.
        if (!TextUtils.isEmpty(moduleRemoved)) {
            moduleRemoved.append("模块被管理员移除，请联系系统管理员！");
            // The dialog is posted one second later on the UI handler and uses whichever activity
            // is on top when it runs. Its message is the bracketed names followed by the
            // contact-admin sentence.
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(ApplicationHolder.Instance().getTopActivity()).setTitle("提示").setMessage(moduleRemoved).setPositiveButton("确定", null).show().setCanceledOnTouchOutside(false);
                }
            }, 1000);

        }
    }

    /**
     * Makes the same choice as for the home page, but the no-order value for project rows is 0,
     * the order that both project builders write.
     */
    private void initProjectModules(List<Module> serverProjectModules) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        projectModules.clear();
        ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
        List<Module> projectModuleListInDB = moduleDao.queryBuilder().where(
                ModuleDao.Properties.Type.eq(2),
                ModuleDao.Properties.EnterpriseId.eq(enterpriseId)
        ).orderAsc(ModuleDao.Properties.Order).list();
        if (projectModuleListInDB == null || projectModuleListInDB.isEmpty()) {
            //未排序
            makeDefaultProjectModules(serverProjectModules, null);
        } else {
            boolean hasModuleOrder = false;
            for (Module module : projectModuleListInDB) {
                if (null != module.getOrder() && module.getOrder() != 0) {
                    hasModuleOrder = true;
                    break;
                }
            }
            if (!hasModuleOrder) {
                makeDefaultProjectModules(serverProjectModules, projectModuleListInDB);
            } else {
                makeAvailableProjectModules(serverProjectModules, projectModuleListInDB);
            }
        }
    }

    /**
     * Lays out the project page as a fixed sequence, ignoring the server list's order and any
     * server id outside that sequence: two private modules, five public ones, a third private
     * module and a final public one. Private modules are always added and always use a slot.
     * Public modules appear only when the server sends them and use a slot only with permission.
     */
    private void makeDefaultProjectModules(List<Module> serverProjectModules, List<Module> projectModuleListInDB) {
        Map<String, Module> serverProjectModuleMap = new HashMap<>();
        for (Module module : serverProjectModules) {
            serverProjectModuleMap.put(module.getModuleId(), module);
        }
        Map<String, Module> projectModuleMapInDB = new HashMap<>();
        if (projectModuleListInDB != null) {
            for (Module module : projectModuleListInDB) {
                projectModuleMapInDB.put(module.getModuleId(), module);
            }
        }
        int showCount = 0;
        // Each step returns the updated count, which the next step takes. The stored row id is
        // reused when one exists, so the save overwrites that row.
        showCount = makeProjectPrivateModule(
                projectModuleMapInDB.containsKey("8000f187a5d4f41f098c85c81d0d83d7") ? projectModuleMapInDB.get("8000f187a5d4f41f098c85c81d0d83d7").getId() : null,
                "8000f187a5d4f41f098c85c81d0d83d7", "模型", showCount);
        showCount = makeProjectPrivateModule(
                projectModuleMapInDB.containsKey("7e6c8d00bb53871e96d70c6a84cc1968") ? projectModuleMapInDB.get("7e6c8d00bb53871e96d70c6a84cc1968").getId() : null,
                "7e6c8d00bb53871e96d70c6a84cc1968", "构件", showCount);

        // If the max show count were 4 and all public modules were permitted, the two private
        // modules would fill slots one and two, the first two public modules slots three and four,
        // and every later module would be hidden.
        showCount = makeProjectPublicModule(serverProjectModuleMap, projectModuleMapInDB, "1252fee17d57208c4f4e7377c7f9ae59", showCount);
        showCount = makeProjectPublicModule(serverProjectModuleMap, projectModuleMapInDB, "1cf31d872d7091e3cc6cf8e2ea593f27", showCount);
        showCount = makeProjectPublicModule(serverProjectModuleMap, projectModuleMapInDB, "d21d98a3eee4b75f907417b240b47d42", showCount);
        showCount = makeProjectPublicModule(serverProjectModuleMap, projectModuleMapInDB, "5dd6709021f5cf203ec9730fd85fab56", showCount);
        showCount = makeProjectPublicModule(serverProjectModuleMap, projectModuleMapInDB, "d64cbf9bb028050c45474f0c11259883", showCount);
        showCount = makeProjectPrivateModule(
                projectModuleMapInDB.containsKey("3bf3c0a8d631d93aee55e4e47e2b2109") ? projectModuleMapInDB.get("3bf3c0a8d631d93aee55e4e47e2b2109").getId() : null,
                "3bf3c0a8d631d93aee55e4e47e2b2109", "节点", showCount);
        // Its returned count is not kept, because nothing is placed after it.
        makeProjectPublicModule(serverProjectModuleMap, projectModuleMapInDB, "1becfeaa01fbaa3807d32bbbbd01d635", showCount);
        // Every order here is 0, which saveModules treats as a chosen order, so the reload sorts
        // by Order with all rows tied.
        saveProjectModules(projectModules);
    }

    /**
     * Adds a locally defined project module with fixed values: type 2, empty icon, permission
     * true, order 0, module type 1 and no url. It is shown while the count is below ProductUtil's
     * max, and the count rises by one even when the module ends up hidden.
     */
    private int makeProjectPrivateModule(Long id, String moduleId, String name, int showCount) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        projectModules.add(new Module(
                id, enterpriseId, moduleId, 2,
                name, "", false, showCount < ProductUtil.getMaxModuleShowNum(), true, false,
                0, false,
                1, null, "", 0, 0, null, 0, "", ""));
        return showCount + 1;
    }

    /**
     * Adds a public module only when the server sent it. It keeps the stored row id and isNew when
     * a row exists; otherwise it is marked new unless its id is in oldModuleIds. Being shown needs
     * both a free slot and permission, and only a permitted module uses a slot. A module the
     * server no longer sends is deleted from storage if a row exists, and the count is returned
     * unchanged.
     */
    private int makeProjectPublicModule(Map<String, Module> serverProjectModuleMap, Map<String, Module> projectModuleMapInDB, String moduleId, int showCount) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        if (serverProjectModuleMap.containsKey(moduleId)) {
            Module module = serverProjectModuleMap.get(moduleId);
            Module moduleInDB = projectModuleMapInDB.get(moduleId);
            boolean isShow = showCount < ProductUtil.getMaxModuleShowNum();
            projectModules.add(new Module(
                    moduleInDB == null ? null : moduleInDB.getId(), enterpriseId,
                    moduleId, 2, module.getName(), module.getIconUuid(),
                    moduleInDB == null ? !oldModuleIds.contains(moduleId) : moduleInDB.getIsNew(), isShow && module.getHasPermission(), module.getHasPermission(), false,
                    0, false,
                    module.getModuleType(), module.getUrl(), module.getParentName(), module.getServerOrder(), module.getParentServerOrder(),
                    module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension()));
            if (module.getHasPermission()) {
                showCount++;
            }
        } else {
            if (projectModuleMapInDB.containsKey(moduleId)) {
                ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
                moduleDao.delete(projectModuleMapInDB.get(moduleId));
            }
        }
        return showCount;
    }

    /**
     * Refreshes a project page that has a chosen order. Each stored row still sent by the server
     * keeps all its stored fields except name, icon and permission, which come from the server.
     * Server modules with no stored row are not added. Stored rows the server dropped are not
     * rebuilt, but they stay in storage, so the reload in saveModules still lists them with their
     * stored values.
     */
    private void makeAvailableProjectModules(List<Module> serverProjectModules, List<Module> projectModuleListInDB) {
        int enterpriseId = SharedData.Instance().curEnterpriseId;
        Map<String, Module> serverProjectModuleMap = new HashMap<>();
        for (Module module : serverProjectModules) {
            serverProjectModuleMap.put(module.getModuleId(), module);
        }
        for (Module module : projectModuleListInDB) {
            Module moduleInServer = serverProjectModuleMap.get(module.getModuleId());
            if (moduleInServer != null) {
                projectModules.add(new Module(
                        module.getId(), enterpriseId, module.getModuleId(), module.getType(), moduleInServer.getName(), moduleInServer.getIconUuid(),
                        module.getIsNew(), module.getIsShow(), moduleInServer.getHasPermission(), module.getIsParent(), module.getOrder(),
                        module.getNeedPromptRemoved(),
                        module.getModuleType(), module.getUrl(), module.getParentName(), module.getServerOrder(), module.getParentServerOrder(),
                        module.getLoginApi(), module.getErrorCode(), module.getErrorDetail(), module.getExtension()));
                serverProjectModuleMap.remove(module.getModuleId());
            }
        }
        // Saves and reloads. The reload sorts by Order when any kept row has an order other than
        // null or 1000.
        saveProjectModules(projectModules);
    }

}

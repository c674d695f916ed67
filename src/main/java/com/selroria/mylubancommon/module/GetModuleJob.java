/*
 * Loads the module list from the server, then the app config list, and merges config entries into
 * the module list before handing the result to ModuleMgr. getModule makes the two REST calls in
 * order and stops as soon as the result's isSucc is false after a fill. When the config call
 * fails, the error message is taken from that call. assembleModules adds config parents to the
 * shared parent map before the pass that attaches config children, so those children can find
 * either server or config parents.
 */
package com.selroria.mylubancommon.module;

import android.text.TextUtils;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lib_common.business.module.ModuleInfo;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetModuleJob extends LBBaseRestJob<ModuleEntity.ModuleResult> {

    /**
     * Static and shared across calls, but cleared at the start of each merge. A parent id keeps
     * the first parent object stored for it. LinkedHashMap keeps insertion order.
     */
    private static final Map<String, ModuleEntity.ModuleParent> moduleParentMap = new LinkedHashMap<>();

    protected GetModuleJob() {
        super(null);
    }

    /**
     * The job argument is ignored; execution runs the same static getModule path.
     */
    @Override
    protected ModuleEntity.ModuleResult doExecute(Object o) throws Throwable {
        return getModule();
    }

    public interface GetModule {
        @GET("rs/bvm/module/listModule")
        Call<List<ModuleEntity.ModuleServer>> getModule() throws Exception;

        @ServerName("auth-server")
        @GET("app/config/list")
        Call<List<ModuleInfo>> getThirdModules(@Query("platform") Integer platform) throws Exception;
    }

    public static ModuleEntity.ModuleResult getModule() {
        ModuleEntity.ModuleResult result = new ModuleEntity.ModuleResult();
        Class clazz = GetModule.class;
        Method method = LbRestMethod.getMethod(GetModule.class, "getModule", null);
        LbRestMethod.MethodResponse response = LbRestMethodProxy.callMethodV2(clazz, method);
        result.fill(response);
        // The config call is made only after the module list call succeeds. The merge and
        // ModuleMgr.getModuleList run only when both calls succeed, so result.modules is not set
        // on any failure.
        if (result.isSucc) {
            Method configMethod = LbRestMethod.getMethodEx(GetModule.class, "getThirdModules", new Class[]{Integer.class});
            LbRestMethod.MethodResponse configResponse = LbRestMethodProxy.callDataMethod(clazz, configMethod, 3);
            result.fill(configResponse);
            if (result.isSucc) {
                // Assumes response.result is an ArrayList of ModuleServer and configResponse.result
                // is a List of ModuleInfo.
                result.modules = assembleModules((ArrayList<ModuleEntity.ModuleServer>) response.result, (List<ModuleInfo>) configResponse.result);
                ModuleMgr.getInstance().getModuleList(result);
            } else {
                result.errMsg = configResponse.getErrMsg();
            }
        }

        return result;
    }

    private static ArrayList<ModuleEntity.ModuleServer> assembleModules(ArrayList<ModuleEntity.ModuleServer> moduleServers, List<ModuleInfo> list) {

        // Clearing first keeps parents from an earlier call out of this merge. Server parents are
        // indexed before any config entry, so a top-level config entry with the id of a server
        // parent is not added a second time.
        moduleParentMap.clear();
        for (ModuleEntity.ModuleServer moduleServer : moduleServers) {
            if (!moduleParentMap.containsKey(moduleServer.parentModule.moduleId)) {
                moduleParentMap.put(moduleServer.parentModule.moduleId, moduleServer.parentModule);
            }
        }

        for (ModuleInfo moduleInfo : list) {
            // A config entry with an empty parent id and a non-empty id becomes a new authorized
            // parent. Its sort is offset by 10000: sort 5 gives 10005, and a null sort gives
            // 10000.
            if (TextUtils.isEmpty(moduleInfo.getParentId()) && !TextUtils.isEmpty(moduleInfo.getId()) && !moduleParentMap.containsKey(moduleInfo.getId())) {
                ModuleEntity.ModuleParent moduleParent = new ModuleEntity.ModuleParent();
                moduleParent.moduleId = moduleInfo.getId();
                moduleParent.moduleName = moduleInfo.getAppName();
                moduleParent.isAuth = true;
                moduleParent.sort = 10000 + (moduleInfo.getSort() != null ? moduleInfo.getSort() : 0);
                moduleParentMap.put(moduleInfo.getId(), moduleParent);
            }
        }

        // Config entries whose parent id is in the map become child modules appended to the passed
        // list, and entries that name an unknown parent are dropped. A config parent without
        // children therefore appears only through a child's parentModule.
        for (ModuleInfo moduleInfo : list) {
            String parentId = moduleInfo.getParentId();
            if (!TextUtils.isEmpty(parentId) && moduleParentMap.containsKey(parentId)) {
                ModuleEntity.ModuleServer moduleServer = new ModuleEntity.ModuleServer();
                moduleServer.moduleId = moduleInfo.getId();
                moduleServer.moduleName = moduleInfo.getAppName();
                moduleServer.iconUrl = moduleInfo.getAppPhotoBase64();
                moduleServer.visible = true;
                int type = moduleInfo.getAppType() != null ? moduleInfo.getAppType() : 0;
                // App type 3 maps to module type 4 and app type 4 maps to 5; any other or null
                // type leaves moduleType at the int default 0.
                if (3 == type) {
                    moduleServer.moduleType = 4;
                } else if (4 == type) {
                    moduleServer.moduleType = 5;
                }
                moduleServer.url = moduleInfo.getAppUrl();
                moduleServer.sort = 10000 + (moduleInfo.getSort() != null ? moduleInfo.getSort() : 0);
                moduleServer.extension = moduleInfo.getExtension();
                moduleServer.parentModule = moduleParentMap.get(parentId);

                moduleServers.add(moduleServer);
            }
        }

        // Returns the same list object it was given, now extended with the config children.
        return moduleServers;
    }
}

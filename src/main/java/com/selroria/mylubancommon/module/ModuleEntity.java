/*
 * Plain data holders for the module list. ModuleResult adds the merged list to a REST response
 * status, ModuleServer is one module linked to its ModuleParent group, and RecommendModule holds a
 * module's guide page data. Fields are public and set directly, as GetModuleJob does when it
 * builds entries from the config list.
 */
package com.selroria.mylubancommon.module;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;

public class ModuleEntity {

    public static final Integer MODULE_ERROR_CODE_DEFAULT = 0;
    public static final Integer MODULE_ERROR_CODE_DISABLE = 1;
    public static final Integer MODULE_ERROR_CODE_UPDATE = 2;

    public static class ModuleResult extends LbRestMethod.MethodResponse {
        /**
         * getModule sets this only when both REST calls succeed; otherwise it stays null.
         */
        public ArrayList<ModuleServer> modules;
    }

    public static class ModuleServer {
        public String moduleId;
        public String moduleName;
        public String iconUrl;
        public int moduleType;
        /**
         * Entries built from the config list get 10000 plus their config sort, for example 10003
         * for sort 3.
         */
        public int sort;
        public boolean visible;
        public String url;
        public String loginApi;
        public int errorCode;
        public String errorDetail;
        public String extension;
        /**
         * Children built from the config list share the parent object stored in the merge map, so
         * several entries can point to one instance.
         */
        public ModuleParent parentModule;
    }

    public static class ModuleParent {
        public String iconUrl;
        public String moduleId;
        public String moduleName;
        public int sort;
        public String recommendUrl;
        public boolean isAuth;
        public boolean isRecommend;
    }

    public static class RecommendModule {
        public String moduleId;
        public String moduleName;
        public String iconUrl;
        public String guidePage;

        public RecommendModule(String moduleId, String moduleName, String iconUrl, String guidePage) {
            this.moduleId = moduleId;
            this.moduleName = moduleName;
            this.iconUrl = iconUrl;
            this.guidePage = guidePage;
        }
    }

}

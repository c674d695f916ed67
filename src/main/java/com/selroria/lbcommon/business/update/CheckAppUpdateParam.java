package com.selroria.lbcommon.business.update;

import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lubanmobile.entity.FileMetaInfo;

/**
 * Request and reply of the client update check (rs/common/clientupdate/checkAppUpdate).
 */
public class CheckAppUpdateParam {

    /**
     * Who asks and which client build is installed.
     */
    public static class CheckAppUpdatArg {
        public String userName;
        public String password;
        public Integer productId;
        public String clientVersion;
        public String platform;

        public CheckAppUpdatArg() {
        }

        /**
         * Filled from the login request, so the check runs as part of login.
         */
        public CheckAppUpdatArg(LoginEvent.LoginArg loginArg) {
            userName = loginArg.username;
            password = loginArg.password;
            productId = loginArg.productId;
            clientVersion = loginArg.version;
            platform = loginArg.platform;
        }
    }

    /**
     * The newer version offered to the client.
     */
    public static class CheckAppUpdateRes {
        public String version;
        public String description;
        /** The update must be installed before the app can be used. */
        public boolean forced;
        /** The offered version is older than the installed one (the installed app is removed first). */
        public boolean degrade;
        /** Package URI to uninstall, e.g. "package:&lt;name&gt;"; null means this app. */
        public String uninstallApk;
        public FileMetaInfo versionDownloadInfo;
    }
}

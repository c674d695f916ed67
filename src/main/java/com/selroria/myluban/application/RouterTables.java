package com.selroria.myluban.application;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The route tables of every module, handed to ARouter by name. ARouter finds its tables either by
 * scanning the installed APK's dex files or through calls a build plugin writes into
 * LogisticsCenter; when neither is there (no dex to scan, no plugin), nothing would be found, not
 * even ARouter's own interceptor and autowired services. registerAll() makes the same
 * LogisticsCenter.register(className) calls the plugin would. It must run before ARouter.init,
 * which looks up the interceptor service as soon as it has loaded the tables; without that
 * service every activity route fails.
 */
final class RouterTables {

    private static final String PACKAGE = "com.alibaba.android.arouter.routes.";

    /** ARouter's own tables first, then one root and one provider table per module. */
    private static final String[] TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$bimview4phone", "ARouter$$Providers$$bimview4phone",
            "ARouter$$Root$$drawings", "ARouter$$Providers$$drawings",
            "ARouter$$Root$$lib_common", "ARouter$$Providers$$lib_common",
            "ARouter$$Root$$lib_data_manage", "ARouter$$Providers$$lib_data_manage",
            "ARouter$$Root$$lib_diary", "ARouter$$Providers$$lib_diary",
            "ARouter$$Root$$lib_labour", "ARouter$$Providers$$lib_labour",
            "ARouter$$Root$$lib_lbim", "ARouter$$Providers$$lib_lbim",
            "ARouter$$Root$$lib_person", "ARouter$$Providers$$lib_person",
            "ARouter$$Root$$lib_process_inspection", "ARouter$$Providers$$lib_process_inspection",
            "ARouter$$Root$$lib_security_quality", "ARouter$$Providers$$lib_security_quality",
            "ARouter$$Root$$lib_sunpay",
            "ARouter$$Root$$lib_things", "ARouter$$Providers$$lib_things",
            "ARouter$$Root$$libboss", "ARouter$$Providers$$libboss",
            "ARouter$$Root$$libco", "ARouter$$Providers$$libco",
            "ARouter$$Root$$libdisclosure", "ARouter$$Providers$$libdisclosure",
            "ARouter$$Root$$libim", "ARouter$$Providers$$libim",
            "ARouter$$Root$$libldn", "ARouter$$Providers$$libldn",
            "ARouter$$Root$$libmodulebridge", "ARouter$$Providers$$libmodulebridge",
            "ARouter$$Root$$libsecurity", "ARouter$$Providers$$libsecurity",
            "ARouter$$Root$$mine", "ARouter$$Providers$$mine",
            "ARouter$$Root$$myluban", "ARouter$$Providers$$myluban",
            "ARouter$$Root$$notice", "ARouter$$Providers$$notice",
            "ARouter$$Root$$RN", "ARouter$$Providers$$RN"
    };

    private RouterTables() {
    }

    static void registerAll() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                // Like the plugin, register only the tables this build contains. (ARouter's own
                // "class not found" log would fail here: its logger is set in ARouter.init.)
                try {
                    Class.forName(PACKAGE + table);
                } catch (ClassNotFoundException notInBuild) {
                    continue;
                }
                register.invoke(null, PACKAGE + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot register the ARouter route tables", e);
        }
    }
}

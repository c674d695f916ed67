/*
 * Sets up the process when the application starts. onCreate points React Native at the app's
 * OkHttp client, sets the product type and diff config, prepares storage before the common manager
 * and network clients, then starts download and upload jobs, routing, broadcast receivers, push
 * config, offline data managers, image loading and MMKV. The ReactNativeHost field gives React
 * Native its package list and JS entry module through getReactNativeHost. The static application
 * field is set early in onCreate, and the uncaught-exception handler uses it to restart the app.
 * Several steps read state set by earlier ones, so their order matters.
 */
package com.selroria.myluban.application;

import android.content.IntentFilter;
import android.content.res.Resources;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RN.LBReactCookieJarContainer;
import com.RN.LocalReactPackage;
import com.RN.viewForRN.RNFileTypeImagePackage;
import com.RN.viewForRN.RNPhotoView.RNPhotoViewPackage;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.selroria.lbcommon.application.LBCommonManager;
import com.selroria.lbcommon.application.ProductType;
import com.selroria.lbcommon.business.rest.LbOKClient;
import com.selroria.lbcommon.constant.LbBroadcastAction;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lib_basic.network.exception.ExceptionHandler;
import com.selroria.lib_common.coil.CoilUtil;
import com.selroria.libsecurity.offline.QIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.upload.FileUploadJobMgr;
import com.selroria.lubanmobile.upload.OssService;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.myluban.R;
import com.selroria.myluban.common.BvEventReceiver;
import com.selroria.myluban.login.LoginActivity;
import com.selroria.mylubancommon.common.DownloadReceiver;
import com.selroria.mylubancommon.diff.DiffConfig;
import com.selroria.mylubancommon.offline.data.OfflineDataMgr;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SystemUtils;
import com.psykar.cookiemanager.CookieManagerPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.tencent.mmkv.MMKV;

import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.pgsqlite.SQLitePluginPackage;

public class IWorksApplication extends Hilt_IWorksApplication implements ReactApplication {
    /**
     * Holds the running instance from the start of onCreate onward. It stays null before onCreate
     * runs, so callers that reach it earlier get null.
     */
    public static IWorksApplication application;
    /**
     * Built once per application and returned unchanged by getReactNativeHost. Developer support
     * is off, so the bundle is not served by a dev server.
     */
    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return false;
                }
                @Override
                protected List<ReactPackage> getPackages() {
                    // Every package's native modules and views are registered with React Native,
                    // so removing one removes what JS can call from it.
                    return Arrays.<ReactPackage>asList(
                            new MainReactPackage(),
                                    new RNGestureHandlerPackage(),
                            new LocalReactPackage(),
                            new SQLitePluginPackage(),
                            new CookieManagerPackage(),
                            new RNFileTypeImagePackage(),
                            new LinearGradientPackage(),
                            new RNPhotoViewPackage()
                    );
                }
                @Override
                protected String getJSMainModuleName() {
                    // Names the JS entry module that React Native loads.
                    return "index";
                }
            };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        application = this;
        // 替换reactnative中okHttp
        OkHttpClientProvider.setOkHttpClientFactory(() -> new LbOKClient().getOkHttpClient());

        // Loads native libraries before any React Native code needs them.
        SoLoader.init(this, false);
        {
            LBReactCookieJarContainer cookieJarContainer = new LBReactCookieJarContainer();
            // The container is registered before OkHttpClientMgr.init runs further down, as its
            // comment requires.
            cookieJarContainer.setCookieJar(null);
            // OkHttpClientMgr一定要在初始化之前设置CookieJar
            OkHttpClientMgr.Instance().setCookieJar(cookieJarContainer);
        }
        ApplicationHolder.Instance().init(this);
        // Because the flavor string is fixed here, only the SAAS case in the switch runs. The
        // enterprise case and the default branch are never reached.
        String productFlavor = "iworksCloud";
        switch (productFlavor) {
            case "iworksCloud":
                ProductUtil.setProductType(ProductType.SAAS);
                break;
            case "iworksEntp":
                ProductUtil.setProductType(ProductType.ENTERPRISE);
                break;
            default:
                break;
        }
        // 设置产品差异化配置
        ProductUtil.setDiffConfig(new DiffConfig());
        // Sets the version name reported through ProductUtil for the whole app.
        ProductUtil.setVersionName("5.0.0");
        LogUtil.setDebugState(false);
        // Both exception handlers receive LoginActivity as the screen to send the user to.
        LbExceptionHandler.Init(LoginActivity.class);
        ExceptionHandler.INSTANCE.setLoginActivityClass(LoginActivity.class);


        // 在LBCommonManager之前初始化
        StorageHelper.initAPPStorage();
        // 初始化lib_common存储目录
        com.selroria.lib_common.storage.StorageHelper.INSTANCE.init(this);

        LBCommonManager.getInstance().init(new LBCommonManager.LBCommonInitData(
                94,
                System.getProperty("app.endpoint", "http://api.example"), // set app.endpoint before start to override
                LoginActivity.class,
                getApplicationContext().getString(R.string.lbcommon_biz_config_app_agent),
                ProductUtil.getProductType()));
        // Job managers are set up after LBCommonManager has its init data and before the network
        // client initializes.
        ApplicationHolder.Instance().configureNetworkJobManager();
        ApplicationHolder.Instance().configureNormalJobManager();
        OkHttpClientMgr.Instance().init();

        // Needs StorageHelper.initAPPStorage to have run first, since it passes in the user root
        // directory.
        FileDownloadJobMgr.init(getApplicationContext(), StorageHelper.getUserRootDir());
        FileUploadJobMgr.instance().init(getApplicationContext());
        // recoder存放在 资源/userid/oss目录下， 和下载类似，用于断点续传
        OssService.setRecordDirectory(StorageHelper.getOssResumableDir());

        // Replaces the default handler for every thread. Any uncaught exception is logged as a
        // string, and the app then restarts through the static instance.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            LogUtil.e("uncaughtException", LogUtil.exception2String(e));
            // 当全局异常发生时，重启app
            SystemUtils.restartApp(application);
        });

        // Hands ARouter its route tables; it cannot find them by itself here (see RouterTables).
        RouterTables.registerAll();
        ARouter.init( this );
        // These resources supply the push IDs and keys read below.
        Resources resources = getResources();

        registerBroadcast();

        // 设置融云sdk厂商推送开通样式：华为，魅族，小米
        PushConfig config = new PushConfig.Builder()
                .enableHWPush(true)
                .enableMiPush(resources.getString(R.string.mi_push_id), resources.getString(R.string.mi_push_key))
                .enableMeiZuPush(resources.getString(R.string.mz_push_id), resources.getString(R.string.mz_push_key))
                .build();
        RongPushClient.setPushConfig(config);


        // Must run after the common manager and storage setup, since the offline managers are
        // registered on the shared OfflineDataMgr.
        registerOfflineMgr();

        initCoil();

        initMMKV();
    }

    private void registerBroadcast(){
        registerBvEventBroadcast();

        registerDownloadBroadcast();
    }
    /**
     * 注册全局广播
     */
    private void registerBvEventBroadcast() {
        List<String> actionList = new ArrayList<>();
        actionList.add("com.selroria.account.changed");
        actionList.add("com.selroria.enterprise.changed");
        actionList.add("com.selroria.account.logout");
        //融云通道消息回调广播
        actionList.add("com.selroria.ACTION_PUSH_MESSAGE_COME");
        //别处登录
        actionList.add("com.selroria.ACTION_USER_LOGIN_OTHER_PLACE");
        LbBroadcastAction.registerLbReceiver(
                actionList,
                new BvEventReceiver());
    }
    /**
     * 注册监听下载的广播
     */
    private void registerDownloadBroadcast() {
        // The receiver is registered on the application context, so it stays registered for the
        // life of the process.
        registerReceiver(new DownloadReceiver(),
                new IntentFilter());
    }

    private void registerOfflineMgr(){
        // Key 1 pairs an SI business manager with an SI resource manager. Key 2 below does the
        // same for QI, so each key has one manager of each kind.
        OfflineDataMgr.Instance().addOfflineBusiDataMgr(1, SIOfflineBusiDataMgr.Instance());
        OfflineDataMgr.Instance().addOfflineResDataMgr(1, SIOfflineResDataMgr.Instance());

        OfflineDataMgr.Instance().addOfflineBusiDataMgr(2, QIOfflineBusiDataMgr.Instance());
        OfflineDataMgr.Instance().addOfflineResDataMgr(2, QIOfflineResDataMgr.Instance());
    }

    /**
     * 图片加载库
     */
    private void initCoil() {
        CoilUtil.init(this);
    }

    /**
     * mmkv初始化
     */
    private void initMMKV() {
        MMKV.initialize(this);
    }
}

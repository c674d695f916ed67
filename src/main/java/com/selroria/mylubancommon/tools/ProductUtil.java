package com.selroria.mylubancommon.tools;

import com.selroria.lbcommon.application.ProductType;
import com.selroria.lib_basic.constant.ConstantKt;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.diff.DiffConfig;
import com.selroria.mylubancommon.storage.StorageHelper;

import java.io.File;

/**
 * 产品版本差异性 工具类
 */
public class ProductUtil {
    /**
     * When true, branded images and text are replaced and guides and sharing are switched off; it
     * also takes precedence over the product type for the login hint.
     */
    public static boolean isCustom = false;
    /**
     * Returned unchanged as the enterprise default server, so it stays empty until assigned.
     */
    public static String defaultServerAddress = "";
    private static ProductType productType;
    private static String versionName;
    private static DiffConfig diffConfig;

    public static void setDiffConfig(DiffConfig diffConfig) {
        ProductUtil.diffConfig = diffConfig;
    }

    public static void setProductType(ProductType productType) {
        ProductUtil.productType = productType;
    }

    public static ProductType getProductType() {
        return ProductUtil.productType;
    }

    /**
     * Any type other than ENTERPRISE counts as cloud.
     */
    public static boolean isCloudType() {
        switch (productType) {
            case ENTERPRISE:
                return false;
            default:
                return true;
        }
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String versionName) {
        ProductUtil.versionName = versionName;
    }

    /**
     * 面向用户呈现的版本号，保留完整的三段式号码
     */
    public static String getShortVersionName() {
        // Keeps the first three dot-separated parts, e.g. "3.2.1.1024" gives "3.2.1"; a version
        // with three or fewer parts is returned as is. A null versionName throws here.
        String[] str = ProductUtil.versionName.split("\\.");
        if (str.length > 3) {
            return str[0] + "." + str[1] + "." + str[2];
        } else {
            return ProductUtil.versionName;
        }
    }

    /**
     * FileProvider 认证值
     */
    public static String getFileProviderAuthority() {
        return ConstantKt.getProviderAuthorities();
    }

    /**
     * 通知栏icon
     */
    public static int getAppNotifiResId() {
        switch (productType) {
            case ENTERPRISE:
                return R.drawable._notifi_ic_iworks_entp;
            default:
                return R.drawable.notifi_ic_iworks_cloud;
        }
    }

    public static String getShareAppLogoName() {
        if (productType == ProductType.ENTERPRISE) {
            return "share_app_logo_enterprise.png";
        } else {
            return "share_app_logo_saas.png";
        }
    }

    public static String getShareAppLogoPath() {
        // Looks in the user image directory for the type-specific logo file and returns null when
        // it is not there.
        final File file = new File(StorageHelper.getUserImageDir(), getShareAppLogoName());
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * 登录页面,用户名输入框的占位符
     */
    public static String getLoginAccountHintText() {
        if (isCustom) {
            return "账号";
        } else if (productType == ProductType.ENTERPRISE) {
            return "企业部署账号";
        } else {
            return "鲁班通行证/手机号";
        }
    }

    /**
     * 登录服务器名称
     */
    public static String getLoginDefaultServerName() {
        // ENTERPRISE uses the assigned defaultServerAddress; other types show the built-in cloud
        // address under its display name via getLoginServerName.
        switch (productType) {
            case ENTERPRISE:
                return defaultServerAddress;
            default:
                return getLoginServerName("http://cloud-service.example"); //鲁班云服务
        }
    }

    /**
     * 名称映射地址
     */
    public static String getLoginServer(String name) {
        // Reverses getLoginServerName: the cloud display name maps to the app.endpoint system
        // property, falling back to the built-in cloud address, and any other name is taken to be
        // an address already. A null name throws NullPointerException in the string switch.
        switch (name) {
            case "鲁班云服务":
                return System.getProperty("app.endpoint", "http://cloud-service.example"); // the cloud's address is a setting
            default:
                return name;
        }
    }

    /**
     * 地址映射名称
     */
    public static String getLoginServerName(String address) {
        // Only the exact built-in cloud address gets a display name; other addresses are shown as
        // given.
        switch (address) {
            case "http://cloud-service.example":
                return "鲁班云服务";
            default:
                return address;
        }
    }

    /**
     * 应用名称
     */
    public static String getAppName() {
        return ApplicationHolder.getContext().getString(R.string.app_name);
    }

    /**
     * 自推送启动参数的 scheme
     */
    public static String getSelfPushStartParamScheme() {
        switch (productType) {
            case ENTERPRISE:
                return "iWorksEntp";
            default:
                return "iWorksCloud";
        }
    }

    /**
     * 版权声明文字
     */
    public static String getAppCopyrightText() {
        if (isCustom) {
            return getAppName() + " V" + versionName;
        } else {
            return getAppName() + " V" + versionName + "\n©2015-2023 示例软件股份有限公司 版权所有";
        }
    }

    /**
     * Each default-image getter picks the custom or standard drawable by isCustom alone.
     */
    public static int get40x40DefaultImage() {
        return isCustom ? R.drawable.default_custom_40x40 : R.drawable.default_myluban_40x40;
    }

    public static int get70x70DefaultImage() {
        return isCustom ? R.drawable.default_custom_70x70 : R.drawable.default_myluban_70x70;
    }

    public static int get104x80DefaultImage() {
        return isCustom ? R.drawable.default_custom_104x80 : R.drawable.default_myluban_104x80;
    }

    public static int getGrayDefaultImage() {
        return isCustom ? R.drawable.default_custom_gray : R.drawable.default_myluban_gray;
    }

    public static int getWhiteDefaultImage() {
        return isCustom ? R.drawable.default_custom_white : R.drawable.default_myluban_white;
    }

    public static int getWhiteSmallDefaultImage() {
        return isCustom ? R.drawable.default_custom_white_small : R.drawable.default_myluban_white_small;
    }

    /**
     * Guides and sharing are offered only when isCustom is false.
     */
    public static boolean showAppGuide() {
        return !isCustom;
    }

    public static boolean showAppFunctionGuide() {
        return !isCustom;
    }

    public static boolean needShare() {
        return !isCustom;
    }

    public static int getDefaultModuleShowNum() {
        // These delegates read the DiffConfig from setDiffConfig and throw NullPointerException
        // until it is set.
        return diffConfig.getDefaultModuleShowNum();
    }

    public static int getMaxModuleShowNum() {
        return diffConfig.getMaxModuleShowNum();
    }

    public static String checkSharePath() {
        return diffConfig.checkSharePath();
    }

    public static boolean enableDesktopBadge() {
        return diffConfig.enableDesktopBadge();
    }

    public static boolean isSupportPIWatermark() {
        return diffConfig.isSupportPIWatermark();
    }

}

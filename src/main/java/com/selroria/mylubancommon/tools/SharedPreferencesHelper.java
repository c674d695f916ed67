/*
 * Reads and writes app settings and login state in one private SharedPreferences file, fetched
 * through ApplicationHolder's context on every call. Most setter and getter pairs share a literal
 * key and give a default when the key is absent. Several keys join the current REST endpoint and
 * user name from SharedData, so values are kept apart per server and account. Setters that return
 * boolean use commit, which writes at once and reports success; setAppPic and
 * setShowUserAgreementAndPrivacyPolicy use apply, which writes in the background and reports
 * nothing. The last login's password is kept in SecuritySp and stripped from the JSON stored here.
 */
package com.selroria.mylubancommon.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.tools.SecuritySp;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.commondata.UserInfoExt;
import com.selroria.mylubancommon.network.PushNotification.PushConfigFile;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesHelper {
    /**
     * Name of the single preferences file every method here uses; changing it leaves all values
     * stored so far out of reach of this class.
     */
    private static final String APP_SP_NAME = "bimview4phone_pref";

    /**
     * Joins endpoint and user name with no separator, turning null or empty parts into "". For
     * example, endpoint "E" and user "u" give "Eu", and both empty give "".
     */
    public static String getUserDataStr() {
        String endpoint = SharedData.Instance().getRestEndpoint();
        String userName = SharedData.Instance().getUserName();

        endpoint = TextUtils.isEmpty(endpoint) ? "" : endpoint;
        userName = TextUtils.isEmpty(userName) ? "" : userName;

        return endpoint + userName;
    }

    /**
     * Prefixes a key with getUserDataStr() so the same key is stored apart per server and account.
     * A null or empty key yields just the prefix; prefix "Eu" and key "k" give "Euk".
     */
    public static String getUserNameDiffSpKey(final String key) {
        final String userDataStr = getUserDataStr();
        return userDataStr + (TextUtils.isEmpty(key) ? "" : key);
    }

    /**
     * 记录最后一次登录用户信息
     */
    public static boolean setLastUserInfo(UserInfoExt userInfoExt) {
        //推送配置文件记录最后一次登录信息 start
        PushConfigFile.setLastUserInfo(ApplicationHolder.getContext(), userInfoExt);
        //推送配置文件记录最后一次登录信息 end

        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        // The password goes to the encrypted preferences only, never into this plain file.
        SecuritySp.INSTANCE.setLastUserPwd(userInfoExt.getPassword());
        // Gson serializes every field, then only a member named exactly password is dropped, so
        // the removal depends on the name Gson gives that field.
        JsonObject json = new Gson().toJsonTree(userInfoExt).getAsJsonObject();
        json.remove("password");
        editor.putString("last_user_info", json.toString());

        // commit writes synchronously and returns false if the write failed; the push-config and
        // SecuritySp writes above have already happened by then.
        return editor.commit();
    }

    public static UserInfoExt getLastUserInfo() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        // The "" default lets the isEmpty check below cover both a missing key and an empty value.
        String nameText = sp.getString("last_user_info", "");

        if (!TextUtils.isEmpty(nameText)) {
            // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
            UserInfoExt userInfoExt = new Gson().fromJson(nameText, UserInfoExt.class);
            // The password is read from the encrypted preferences; one saved in this file before
            // is used only when those hold none.
            String password = SecuritySp.INSTANCE.getLastUserPwd();
            if (password != null) {
                userInfoExt.setPassword(password);
            }

            //兼容之前登录存储的没有loginKey的用户数据
            if(TextUtils.isEmpty(userInfoExt.loginKey)){
                userInfoExt.loginKey = userInfoExt.getUserName();
            }

            String serverAddr = userInfoExt.getServerAddr();
            if(!TextUtils.isEmpty(serverAddr)){
                // An address containing app.bimcloud.example is replaced whole by the fixed
                // service address; otherwise every occurrence of pds becomes gateway, e.g.
                // "pds-host/api" becomes "gateway-host/api". The rewrite changes only the returned
                // object; the stored JSON keeps the old address until setLastUserInfo runs again.
                if(serverAddr.contains("app.bimcloud.example")){
                    userInfoExt.setServerAddr("http://service.bimcloud.example");
                } else if(serverAddr.contains("pds")){
                    userInfoExt.setServerAddr(serverAddr.replace("pds", "gateway"));
                }
            }

            return userInfoExt;
        }
        LogUtil.d("garin", "last login userInfo is empty!");
        return null;
    }

    /**
     * 设置历史地址
     */
    public static boolean setHistoryAddress(List<String> history){
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        // Status_size holds the count, and entries go to Status_0, Status_1 and so on. Entries
        // left from an earlier, longer list stay in the file but are not read back, because
        // getHistoryAddress stops at Status_size.
        editor.putInt("Status_size", history.size());
        for(int i = 0; i < history.size(); i++)
        {
            editor.remove("Status_" + i);
            editor.putString("Status_" + i, history.get(i));
        }

        return editor.commit();
    }

    /**
     * 获取历史地址
     */
    public static List<String> getHistoryAddress(){
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        List<String> list= new ArrayList<>();
        // An absent size gives an empty list, and an index whose entry is missing adds null to the
        // list.
        int size = sp.getInt("Status_size", 0);
        for(int i = 0; i < size; i++)
        {
            list.add(sp.getString("Status_" + i, null));
        }

        return list;
    }

    /**
     * 清空登录信息
     */
    public static void clearLoginInfo() {
        // Round-trips through getLastUserInfo so user name, server and loginKey stay saved, while
        // the timestamp is cleared. Because getLastUserInfo rewrites the server address first, the
        // rewritten address is what gets saved back. Nothing happens when no login was saved.
        UserInfoExt userInfoExt = getLastUserInfo();
        if (userInfoExt != null) {
            // "" is not null, so later reads take this empty password from SecuritySp rather than
            // any value still in the JSON.
            userInfoExt.setPassword("");
            userInfoExt.lastLoginTimestamp = null;

            setLastUserInfo(userInfoExt);
        }
    }

    /**
     * 记录endpoind+account账号最后一次登录的公司ID
     */
    public static boolean setLastLoginEnterpriseId(String endpoint, String userName, int entId) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        // The key is endpoint-userName-last_login_entId. Java string joining turns a null part
        // into "null", so callers must pass the same strings the getter will receive.
        editor.putInt(endpoint+"-"+userName+"-last_login_entId", entId);

        return editor.commit();
    }

    /**
     * 记录endpoind+account账号最后一次登录的公司ID
     */
    public static boolean setLastLoginEnterpriseId(int entId) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        // Same key as the two-argument overload, built from SharedData's current endpoint and user
        // name.
        editor.putInt(SharedData.Instance().getRestEndpoint()+"-"+SharedData.Instance().getUserName()+"-last_login_entId", entId);

        return editor.commit();
    }

    /**
     * 获取endpoind+account账号最后一次登录的公司ID
     */
    public static int getLastLoginEnterpriseId(String endpoint, String userName) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        // Returns -100 when nothing was stored for this endpoint and user.
        return sp.getInt(endpoint+"-"+userName+"-last_login_entId", -100);
    }

    /**
     * 记录endpoind+account账号最后一次登录的公司名字
     */
    public static boolean setLastLoginEnterpriseName(String entName) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        // The key uses SharedData's current values and is read back by getLastLoginEnterpriseName
        // only when it is given those same two strings.
        editor.putString(SharedData.Instance().getRestEndpoint()+"-"+SharedData.Instance().getUserName()+"-last_login_entName", entName);

        return editor.commit();
    }

    /**
     * 获取endpoind+account账号最后一次登录的公司名字
     */
    public static String getLastLoginEnterpriseName(String endpoint, String userName) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getString(endpoint+"-"+userName+"-last_login_entName", "");
    }

    public static boolean isTipDisakSpaceNotEnough() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        // Defaults to true, so the tip stays on until false is stored.
        return sp.getBoolean("tip_disk_space_not_enough", true);
    }

    public static void setTipDisakSpaceNotEnough(boolean isTip) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean("tip_disk_space_not_enough", isTip);
        editor.commit();
    }

    /**
     * 设置 open gps 按钮显示状态
     */
    public static boolean setIsOpenGPSBtn(boolean isShow) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean("is_open_gps_btn", isShow);

        return editor.commit();
    }

    /**
     * 设置非WiFi环境下下载文件的限制大小，取值限制在0~25之间
     */
    public static boolean setNoWifyFileLimitSize(int fileLimitSize) {
        // Clamped into 0..25 before storing; for example, -3 is stored as 0, 40 as 25 and 10 as
        // 10.
        int limitSize = fileLimitSize;
        limitSize = Math.max(limitSize, 0);
        limitSize = Math.min(limitSize, 25);
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putInt("noWify_File_Limit_Size", limitSize);

        return editor.commit();
    }

    public static int getNoWifyFileLimitSize() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        // Returns 1 when no size was ever stored; stored values are already within 0..25.
        return sp.getInt("noWify_File_Limit_Size", 1);
    }

    /**
     * 获取 open gps 按钮显示状态
     */
    public static boolean getIsOpenGPSBtn() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean("is_open_gps_btn", false);
    }

    /**
     * 设置是否第一次安装App
     */
    public static boolean setIsFirstInstallApp(boolean isFirstInstallApp) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        // Written under is_first_install_app, the key getIsFirstUsingApp reads.
        editor.putBoolean("is_first_install_app", isFirstInstallApp);

        return editor.commit();
    }

    /**
     * 获取是否第一次安装App
     */
    public static boolean getIsFirstUsingApp() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        // When the key was never written, the default comes from ProductUtil.showAppGuide()
        // instead of a fixed value.
        return sp.getBoolean("is_first_install_app", ProductUtil.showAppGuide());
    }

    /*
     * 是否首次点击图纸加载模式按钮
     */
    public static boolean setIsFirstClickGraphLoadModeBtn(boolean isFirstClick) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean("is_first_click_graph_load_mode_btn", isFirstClick);

        return editor.commit();
    }

    public static boolean getIsFirstClickGraphLoadModeBtn() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean("is_first_click_graph_load_mode_btn", true);
    }

    /*
     * 是否首次进入指定页面
     */
    public static boolean getIsFirstEnter(String key) {
        // The caller's key is used as it stands in the shared file, so it must not match any other
        // key this class writes; absent keys read as true.
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean(key, true);
    }

    public static boolean setIsIsFirstEnter(String key, boolean isFirst) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean(key, isFirst);

        return editor.commit();
    }

    /*
    * 记录FontSize
    */
    public static boolean setPDFFontSize(int pdfFontSize) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        // Any int is stored; no range is checked.
        editor.putInt("pdf_font_size", pdfFontSize);

        return editor.commit();
    }

    // 默认12号
    public static int getPDFFontSize() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt("pdf_font_size", 12);
    }

    /*
     * 是否首次进入首页(轮播图页面)
     */
    public static boolean getIsFirstEnterHomePage() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean("is_first_enter_homepage", true);
    }

    /*
     * 是否首次进入主页
     */
    public static boolean setIsFirstEnterMainPage(boolean isShow) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean("is_first_enter_mainpage", isShow);

        return editor.commit();
    }

    /*
     * 是否首次进入主页
     */
    public static boolean getIsFirstEnterMainPage() {
        // Absent keys read as true, so a page counts as first-entered until its setter stores
        // false under the same key.
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean("is_first_enter_mainpage", true);
    }

    /*
     * 是否首次进入协作页面
     */
    public static boolean setIsFirstEnterTaskPage(boolean isShow) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean("is_first_enter_taskPage", isShow);

        return editor.commit();
    }

    /*
     * 是否首次进入更多功能页面
     */
    public static boolean setIsFirstEnterMoreModuleActivity(boolean isShow) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean("is_first_enter_moremodule", isShow);

        return editor.commit();
    }

    /*
     * 是否首次进入页签编辑页面
     */
    public static boolean setIsFirstEnterEditModuleActivity(boolean isShow) {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();

        editor.putBoolean("is_first_enter_editmodule", isShow);

        return editor.commit();
    }

    /*
      * 是否首次进入协作页面
      */
    public static boolean getIsFirstEnterTaskPage() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean("is_first_enter_taskPage", true);
    }

    /*
     * 是否首次进入更多功能页面
     */
    public static boolean getIsFirstEnterMoreModuleActivity() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean("is_first_enter_moremodule", true);
    }

    /*
     * 是否首次进入页签编辑页面
     */
    public static boolean getIsFirstEnterEditModuleActivity() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        return sp.getBoolean("is_first_enter_editmodule", true);
    }

    /**
     * 轮播图的图片uuid(包含图片的全部uuid)
     */
    public static void setAppPic(String uuid1, String uuid2, String uuid3) {
        // Nulls become "" so the stored value always has three parts; ("a", null, "c") is stored
        // as "a;;c".
        uuid1 = uuid1 == null ? "" : uuid1;
        uuid2 = uuid2 == null ? "" : uuid2;
        uuid3 = uuid3 == null ? "" : uuid3;

        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        String value = uuid1 + ";" + uuid2 + ";" + uuid3;
        // apply writes in the background, so this method cannot report failure.
        editor.putString("app_pic", value).apply();
    }

    public static String getAppPic() {
        SharedPreferences sp = ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);

        // The default ";;" has the same shape as three empty uuids.
        return sp.getString("app_pic", ";;");
    }

    /**
     * 用户协议|隐私政策
     */
    public static boolean isShowUserAgreementAndPrivacyPolicy(){
        return getAppSp().getBoolean("show_user_agreement_and_privacy_policy", false);
    }

    /**
     * 用户协议|隐私政策
     */
    public static void setShowUserAgreementAndPrivacyPolicy(final boolean isShow){
        // apply writes asynchronously and gives no result.
        getAppSpEditor().putBoolean("show_user_agreement_and_privacy_policy", isShow).apply();
    }

    /**
     * 文件水印显示开关控制
     */
    public static boolean setSupportWatermark(final boolean supportWatermark){
        // The key adds the current enterprise id, so the switch is kept per server, user and
        // enterprise; a value stored under one enterprise is not seen after switching to another.
        final String key = SharedData.Instance().getRestEndpoint() + "-"
                + SharedData.Instance().getUserName() + "-"
                +  SharedData.Instance().getCurEnterpriseId()
                + "-support_watermark";

        return setSpBoolean(key, supportWatermark);
    }

    /**
     * 文件水印显示开关控制
     */
    public static boolean getSupportWatermark(){
        final String key = SharedData.Instance().getRestEndpoint() + "-"
                + SharedData.Instance().getUserName() + "-"
                +  SharedData.Instance().getCurEnterpriseId()
                + "-support_watermark";

        // The key must be built exactly as in setSupportWatermark; a combination never stored
        // reads as true.
        return getSpBoolean(key, true);
    }

    public static SharedPreferences getAppSp(){
        // Looks up the file on each call; the Android framework caches the SharedPreferences
        // instance per file name.
        return ApplicationHolder.getContext().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getAppSpEditor(){
        final SharedPreferences sp = getAppSp();
        // The null check lets the setSp setters return false instead of throwing.
        if (null == sp) {
            return null;
        }
        return sp.edit();
    }

    /**
     * 记录简单的String值
     */
    public static boolean setSpString(final String key, final String value){
        final Editor editor = getAppSpEditor();
        if (null == editor) {
            return false;
        }
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 获取简单的String值
     */
    public static String getSpString(final String key, final String defaultValue){
        final SharedPreferences sp = getAppSp();
        // A missing preferences object yields the caller's default.
        if(null == sp){
            return defaultValue;
        }

        // If the key holds a value of another type, SharedPreferences throws ClassCastException,
        // so each key must keep one type.
        return sp.getString(key, defaultValue);
    }

    /**
     * 记录简单的Boolean值
     */
    public static boolean setSpBoolean(final String key, final boolean value){
        final Editor editor = getAppSpEditor();
        if (null == editor) {
            return false;
        }
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 获取简单的Boolean值
     */
    public static boolean getSpBoolean(final String key, final boolean defaultValue){
        final SharedPreferences sp = getAppSp();
        if(null == sp){
            return defaultValue;
        }

        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 记录简单的Long值
     */
    public static boolean setSpLong(final String key, final long value){
        final Editor editor = getAppSpEditor();
        if (null == editor) {
            return false;
        }
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 获取简单的Long值
     */
    public static long getSpLong(final String key, final long defaultValue){
        final SharedPreferences sp = getAppSp();
        if(null == sp){
            return defaultValue;
        }

        return sp.getLong(key, defaultValue);
    }
}

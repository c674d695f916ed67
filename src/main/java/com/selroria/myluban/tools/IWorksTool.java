/*
 * Static helpers used around login. They build the login request argument and prepare per-user
 * local storage: directories, the SQLite and Room databases, the image cache and the document
 * download folder, all keyed by a hash of the user name and REST endpoint. They also read the
 * saved home-page pictures and copy a share logo from assets into the user directory. The image
 * loader is given a shared observer that fetches download URLs for files on demand.
 */
package com.selroria.myluban.tools;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.selroria.lbcommon.application.LBCommonManager;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.network.download.ApplyDownloadUrlEvent;
import com.selroria.lbcommon.network.download.ApplyDownloadUrlJob;
import com.selroria.lbcommon.tools.SecuritySp;
import com.selroria.lib_common.database.AppDatabase;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.IOUtils;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IWorksTool {

  /**
   * The URL job is called synchronously for the given file UUIDs and type. fill copies the result
   * status, and fileInfoList is copied only when isSucc is true, so on failure it keeps its
   * default.
   */
  private static final ImageLoaderHelper.ImageLoaderObserver imageLoaderObserver = (fileUUIDList, fileType) -> {
    ApplyDownloadUrlEvent.Arg arg = new ApplyDownloadUrlEvent.Arg();
    arg.fileUUIDList = fileUUIDList;
    arg.fileType = fileType;
    ApplyDownloadUrlEvent.Res netRes = ApplyDownloadUrlJob.getDownloadUrl(arg, 1);
    ImageLoaderHelper.ImageLoaderObserver.ApplyDownloadUrlRes ret = new ImageLoaderHelper.ImageLoaderObserver.ApplyDownloadUrlRes();
    ret.fill(netRes);
    if (netRes.isSucc) {
      ret.fileInfoList = netRes.fileInfoList;
    }
    return ret;
  };

  /**
   * 登录前创建登录请求参数
   */
  public static LoginEvent.LoginArg makeLoginArg(String endPoint, String userName, String userPassword, String pwd) {
    LoginEvent.LoginArg arg = new LoginEvent.LoginArg();
    arg.username = userName;
    arg.pwd = pwd;
    arg.password = userPassword;
    arg.version = ProductUtil.getShortVersionName();
    // Product types other than SAAS and ENTERPRISE leave platform at whatever LoginArg defaults
    // to.
    switch (ProductUtil.getProductType()) {
      case SAAS:
        arg.platform = "android";
        break;
      case ENTERPRISE:
        arg.platform = "android_enterprise";
        break;
      default:
        break;
    }
    arg.productId = 94;
    arg.innetIp = HardwareUtil.getIntranetIp();
    arg.hardwareCodes = HardwareUtil.getHardwareUUID(ApplicationHolder.getContext());
    // A stored value of -100 leaves targetCropId unset; any other value is read a second time and
    // sent as the preferred enterprise.
    if (SharedPreferencesHelper.getLastLoginEnterpriseId(endPoint, userName) != -100) {
      arg.targetCropId = SharedPreferencesHelper.getLastLoginEnterpriseId(endPoint, userName);
    }
    return arg;
  }

  /**
   * 用户初始化本地用户数据，各种数据库，图片缓存的初始化等等
   *
   * @param userName 用户名
   */
  public static void initUserData(String userName) {
    // The user name and endpoint are hashed together, so the same name on two servers gets
    // separate directories and databases.
    String userId = MD5.stringMD5(userName + SharedData.Instance().getRestEndpoint());

    // 保存的路径设置
    StorageHelper.initUserDir(userId);
    // 初始化数据库
    BVPhoneDBHelper.init(ApplicationHolder.getContext(), userId);
    // The Room database file name is "room_" followed by the same hash used for the SQLite helper.
    AppDatabase.init(ApplicationHolder.getContext(), "room_" + userId);
    String curUserImageDir = StorageHelper.getUserImageDir();
    LBCommonManager.getInstance().setAppImageCachePath(curUserImageDir);
    ImageLoaderHelper.Instance().init(curUserImageDir, imageLoaderObserver);

    // This is posted to the UI handler rather than run inline, so the download directory is set
    // only when the main looper reaches it.
    ApplicationHolder.getUIHandler().post(() -> ProjDocDownloadMgr.Instance().initDownloadDir(StorageHelper.getUserProDocDir()));
    // 复制分享的第三方logo到sd卡
    copyShareAppLogoToSD();

    //安全锁初始化
    SecuritySp.INSTANCE.securitySp();
  }


  /**
   * 获取保存的主页图片
   *
   * @return 图片字符串数组
   */
  public static String[] getAppPics() {
    String value = SharedPreferencesHelper.getAppPic();
    // The saved value must split into exactly three parts. "a;b;c" yields three, while "a;b" and
    // "a;b;" (split drops trailing empties) both fall back to three empty strings.
    if (!TextUtils.isEmpty(value) && value.contains(";")) {
      String[] pics = value.split(";");
      if (pics.length != 3) {
        return new String[]{"", "", ""};
      } else {
        return pics;
      }
    } else {
      return new String[]{"", "", ""};
    }
  }


  /**
   * 复制第三方分享Logo资源到SD卡中
   */
  private static void copyShareAppLogoToSD() {
    String shareLogo = ProductUtil.getShareAppLogoName();
    File outFile = new File(StorageHelper.getUserDir(), shareLogo);
    // An existing copy is replaced; if it cannot be deleted, the method returns and leaves the old
    // file in place.
    if (outFile.exists()) {
      boolean result = outFile.delete();
      if (!result) {
        return;
      }
    }

    // The asset is read through the top activity's AssetManager from the "share" folder, using the
    // same file name as the target.
    AssetManager assetManager = ApplicationHolder.Instance().getTopActivity().getAssets();
    InputStream in = null;
    OutputStream out = null;
    try {
      in = assetManager.open("share" + File.separator + shareLogo);
      out = new FileOutputStream(outFile);
      byte[] buffer = new byte[1024];
      int read;
      // The copy runs in 1024-byte chunks until read returns -1 at the end of the stream.
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    } catch (IOException ignored) {
    } finally {
      // Both streams are closed here on the success path and after an IOException alike.
      IOUtils.close(in, out);
    }
  }
}

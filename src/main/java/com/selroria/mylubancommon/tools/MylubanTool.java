/*
 * Gathers static helpers for project work: starting file downloads with a size limit for mobile
 * data, drawing watermarks and fixing photo rotation, opening the camera and GPS settings, and
 * turning project and component records into ProjInfo objects, tree nodes or path lists. All three
 * download helpers get their limit from makeDownloadLimitArg, which reads a preference.
 * createWatermark scales its text and icons with calculateZoomRatio and zoomBitmap. Component
 * paths use "#$" as the separator: compInfoPath2TreePaths splits on it and treePaths2CompInfo
 * joins with it. The only mutable state is lastClickTime, which every caller of isFastDoubleClick
 * shares; many other methods read session singletons such as SharedData, MlShareData or the top
 * activity.
 */
package com.selroria.mylubancommon.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lbcommon.business.upgrade.AppUpgradeService;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.download.LbDownloadAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.GraphicsUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.DeptGroupInfo;
import com.selroria.mylubancommon.common.OfflineTaskStatus;
import com.selroria.mylubancommon.commondata.CompTypeBean;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.database.PatrolOfflinePoint;
import com.selroria.mylubancommon.database.PatrolOfflinePointDao;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 封装项目业务相关的公用工具函数
 */

public class MylubanTool {


    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted. It is static, so
     * every screen that uses the check shares one timer.
     */
    private static long lastClickTime;
    /**
     * Returns null when the stored limit is above 20, and HttpDownloader then does no size check.
     * Otherwise the limit in megabytes is turned into bytes. For example, a stored 10 gives 10 *
     * 1024 * 1024 = 10485760. The multiplication is done in long arithmetic, so it cannot overflow
     * here.
     */
    public static HttpDownloader.DownloadLimitArg makeDownloadLimitArg(String businessType, boolean onlyNotWifyCheckFileSize) {
        long noWifyFileLimitSize = SharedPreferencesHelper.getNoWifyFileLimitSize();
        if(noWifyFileLimitSize > 20) {//超过20时传null,不触发检查。
            return null;
        }else{
            HttpDownloader.DownloadLimitArg downloadLimitArg = new HttpDownloader.DownloadLimitArg();
            downloadLimitArg.fileType = businessType;
            downloadLimitArg.hintFileSize = noWifyFileLimitSize * 1024 * 1024;//换算成字节
            downloadLimitArg.onlyNotWifyCheckFileSize = onlyNotWifyCheckFileSize;
            return downloadLimitArg;
        }
    }

    /**
     * 检查文件大小后开始下载
     */
    public static String startDownloadWithCheckFileSize(FileKeyInfo fileKeyInfo, String finalFileName, String businessType) {
        // The limit is always built with onlyNotWifyCheckFileSize = true, so the size check
        // applies only off Wi-Fi. Returns whatever FileDownloadJobMgr.startDownloadJob returns for
        // the job it queued.
        if(fileKeyInfo == null){
            LogUtil.e("zt", "fileKeyInfo can not be null in bv!", new Throwable());
            throw new IllegalArgumentException("fileKeyInfo can not be null in bv!");
        }
        FileInfo fileInfo = new FileInfo();
        fileInfo.finalFileName = finalFileName;
        fileInfo.fileKeyInfo = fileKeyInfo;
        HttpDownloader.DownloadLimitArg downloadLimitArg = makeDownloadLimitArg(businessType, true);
        return FileDownloadJobMgr.instance().startDownloadJob(fileInfo, new LbExceptionHandler(), new LbDownloadAdapter(), null, downloadLimitArg);
    }

    /**
     * Same as the overload above, but the caller decides whether the size check runs only when not
     * on Wi-Fi or on every network.
     */
    public static String startDownloadWithCheckFileSize(FileKeyInfo fileKeyInfo, String finalFileName, String businessType, boolean onlyNotWifyCheckFileSize) {
        if(fileKeyInfo == null){
            LogUtil.e("zt", "fileKeyInfo can not be null in bv!", new Throwable());
            throw new IllegalArgumentException("fileKeyInfo can not be null in bv!");
        }
        FileInfo fileInfo = new FileInfo();
        fileInfo.finalFileName = finalFileName;
        fileInfo.fileKeyInfo = fileKeyInfo;
        HttpDownloader.DownloadLimitArg downloadLimitArg = makeDownloadLimitArg(businessType, onlyNotWifyCheckFileSize);
        return FileDownloadJobMgr.instance().startDownloadJob(fileInfo, new LbExceptionHandler(), new LbDownloadAdapter(), null, downloadLimitArg);
    }

    /**
     * Skips the job manager's queue and calls HttpDownloader.download on the calling thread. The
     * boolean result goes straight back to the caller, and any Throwable it raises passes on to
     * the caller as well.
     */
    public static boolean syncDownloadWithCheckFileSize(FileKeyInfo fileKeyInfo, String finalFileName, String businessType, boolean onlyNotWifyCheckFileSize) throws Throwable{
        if(fileKeyInfo == null){
            LogUtil.e("zt", "fileKeyInfo can not be null in bv!", new Throwable());
            throw new IllegalArgumentException("fileKeyInfo can not be null in bv!");
        }
        FileInfo fileInfo = new FileInfo();
        fileInfo.finalFileName = finalFileName;
        fileInfo.fileKeyInfo = fileKeyInfo;
        HttpDownloader.DownloadLimitArg downloadLimitArg = makeDownloadLimitArg(businessType, onlyNotWifyCheckFileSize);
        // The job tag made from the file's UUID is used as the downloader's destination argument,
        // so it is computed the same way the job manager computes tags.
        String desDir = FileDownloadJobMgr.GenerateJobTag(fileInfo.fileKeyInfo.fileUUID, null);
        HttpDownloader httpDownloader = new HttpDownloader(desDir, fileInfo);
        httpDownloader.setExceptionHandler(new LbExceptionHandler());
        httpDownloader.setAdapter(new LbDownloadAdapter());
        httpDownloader.setDownloadLimit(downloadLimitArg);

        return httpDownloader.download();
    }

    /**
     * Builds the update-check request from the logged-in user's name and password and the short
     * version name, so SharedData must already hold a login.
     */
    public static CheckAppUpdateParam.CheckAppUpdatArg makeCheckUpdateArg() {
        CheckAppUpdateParam.CheckAppUpdatArg updateArg = new CheckAppUpdateParam.CheckAppUpdatArg();
        updateArg.userName = SharedData.Instance().getUserName();
        updateArg.password = SharedData.Instance().getLoginParam().password;
        updateArg.clientVersion = ProductUtil.getShortVersionName();

        // Only the two listed product types set a platform; any other type leaves platform at its
        // default value.
        switch (ProductUtil.getProductType()) {
            case SAAS:
                updateArg.platform = "android";
                break;
            case ENTERPRISE:
                updateArg.platform = "android_enterprise";
                break;
        }
        updateArg.productId = 94;

        return updateArg;
    }


    /**
     * 格式化项目名称，按建造阶段模式添加后缀
     * @param projModle
     * @param projName
     */
    public static String formatProjectTitle(String projName, Integer projModle) {
        // A null mode, or any mode other than 1 or 2, returns projName unchanged. For example,
        // ("Tower", 1) gives "Tower.SG" and ("Tower", 2) gives "Tower.YS".
        String title = projName;
        if (projModle != null) {
            switch (projModle) {
                case 1:
                    title = projName + ".SG";
                    break;
                case 2:
                    title = projName + ".YS";
                    break;
            }
        }
        return title;
    }

    /**
     * 获取项目大类图标
     */
    public static int getProjectIcon(int projectMajor){
        // Codes not listed here, such as 6 and 7, fall through to the generic unmatched icon.
        switch (projectMajor){
            case 1:
                return R.drawable.ic_project_type_tujian;//土建模型
            case 2:
                return R.drawable.ic_project_type_anzhuang;//安装模型
            case 3:
                return R.drawable.ic_project_type_gangjin;//钢筋模型
            case 4:
                return R.drawable.ic_project_type_revit;//Revit
            case 5:
                return R.drawable.ic_project_type_tekla;//Tekla
            case 8:
                return R.drawable.ic_project_type_remiz;//班筑家装
            case 9:
                return R.drawable.ic_project_type_siteys;//场布
            case 10:
                return R.drawable.ic_project_type_c3d;//Civil3D
            case 11:
                return R.drawable.ic_project_type_bentely;//Bentely
            case 12:
                return R.drawable.ic_project_type_rhino;//Rhino
            case 13:
                return R.drawable.ic_project_type_ifc;//IFC
            case 14:
                return R.drawable.ic_project_type_catia;//CATIA
            default:
                return R.drawable.ic_project_type_unmatch;
        }
    }

    /**
     * 把当前企业中正处于上传状态的巡检点标记为失败。
     */
    public static void resetPatrolOfflinePointStatus(){
        // Only rows of the current enterprise whose status is UPLOADING are changed. Each one is
        // set to FAILED and written back one at a time. Any exception is logged at debug level and
        // swallowed, so rows updated before the failure stay updated.
        try{
            PatrolOfflinePointDao patrolOfflinePointDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao();
            List<PatrolOfflinePoint> list = patrolOfflinePointDao.queryBuilder()
                    .where(PatrolOfflinePointDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                    .where(PatrolOfflinePointDao.Properties.Status.eq(OfflineTaskStatus.UPLOADING.valueOf()))
                    .list();
            if(list != null){
                for(PatrolOfflinePoint pop : list){
                    pop.setStatus(OfflineTaskStatus.FAILED.valueOf());
                    patrolOfflinePointDao.update(pop);
                }
            }
        }catch (Exception e){
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * 获取当前企业的所有巡检点，按本地创建时间倒序。
     */
    public static List<PatrolOfflinePoint> getPatrolOfflinePoints() {
        // If the query throws, the empty list made here is returned, never null. Rows come back
        // newest first by local creation time.
        List<PatrolOfflinePoint> list = new ArrayList<>();
        try{
            PatrolOfflinePointDao patrolOfflinePointDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao();
            list = patrolOfflinePointDao.queryBuilder()
                    .where(PatrolOfflinePointDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                    .orderDesc(PatrolOfflinePointDao.Properties.LocalCreateTime)
                    .list();
        }catch (Exception e){
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
        return list;
    }

    /**
     * 获取图纸的下载参数(docType = 2)
     */
    public static DownloadRecord.ProjDocAttr getPdfDrawingDownloadParam(DwgFile dwgInfo) {
        // dwgInfo must not be null. The current org in MlShareData must be set, because its id is
        // read at the end.
        DownloadRecord.ProjDocAttr param = new DownloadRecord.ProjDocAttr();
        param.DocID = dwgInfo.docId;
        param.DocType = 2L;
        param.FileExt = "pdf";
        // The suffix is stripped only when one exists. For example, with prefix "plan" and suffix
        // "dwg", FileName becomes "plan", while FileExt is always "pdf".
        if(FileUtil.pickSuffixFromFileName(dwgInfo.docName) != null){
            param.FileName = FileUtil.pickPrefixFromFileName(dwgInfo.docName);//去掉后缀
        }else{
            param.FileName = dwgInfo.docName;
        }
        // weaveTime is the time of this call, not a time taken from the drawing.
        param.weaveTime = DateUtil.getDateFromMs(new Date().getTime(), true);
        param.FileUUID = dwgInfo.uuid;
        param.ProjID = (long) dwgInfo.ppid;
        param.fileType = 2;
        param.deptId = MlShareData.Instance().getCurrentOrgInfo().getId();
        return param;
    }

    /**
     * Returns false when the system gives no LocationManager. Otherwise it reports only whether
     * the GPS provider is enabled, not network location.
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must choose one of
     * the buttons.
     */
    public static void showGPSSettingsDialog(final Activity activity, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setMessage("GPS未开启，是否马上设置")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen is started for a result, so the caller's
                        // onActivityResult gets requestCode when the user comes back and can then
                        // call isOpenGPS again.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(intent, requestCode);
                    }
                }).setCancelable(false).show();
    }

    /**
     * 避免短时间重复点击
     */
    public static boolean isFastDoubleClick() {
        // Example: if the last accepted click was at t=1000, a click at 1300 returns true and
        // leaves the timer alone. A click at 1600 is 600 ms later, so it returns false and moves
        // the timer to 1600.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero or negative gap, such as after the clock is set back, counts as a new click and
        // resets the timer.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 获取设备的ANDROID_ID
     *
     */
    @SuppressLint("HardwareIds")
    public static String getPhoneIMEI() {
        // Uses the top activity held by ApplicationHolder for its ContentResolver, so it needs
        // some activity in the foreground.
        return Settings.Secure.getString(ApplicationHolder.Instance().getTopActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * 将多条信息（标签+文本）添加到截图上面,直接显示在当前位图中
     *
     * @param mergePath   与原图路径相同时，删除原图
     */
    public static String createWatermark(Context context, String picFilePath, String mergePath, List<Pair<String, Integer>> waterMarkList) {
        // With nothing to draw, no bitmap is decoded and no file is written; the source path is
        // returned as it is.
        if (waterMarkList == null || waterMarkList.isEmpty()) {
            return picFilePath;
        }

        //1.加载bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // The full-size image is decoded, and the watermark is drawn on a copy of the same pixel
        // size.
        Bitmap srcBitmap = BitmapFactory.decodeFile(picFilePath, options);
        int srcBitmapWidth = srcBitmap.getWidth();
        int srcBitmapHeight = srcBitmap.getHeight();


        //2.算缩放比例
        float p = calculateZoomRatio(srcBitmap);


        //3.生成新的绘图bitmap,准备开始画图
        Bitmap newBitmap;
        newBitmap = Bitmap.createBitmap(srcBitmapWidth, srcBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(srcBitmap, 0, 0, null);


        //画图步骤:
        //第一步：计算需要渐变的区域,并将该区域用渐变色画出来
        //第二步：依次向该区域绘制图标和文字
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//设置阴影
        textPaint.setShadowLayer(0.5f, 0, 1f, 0xff000000);
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xffffffff);
        // Example: if dip2px(14) gives 42 px and p is about 0.357, the text size is about 42 * 2.8
        // = 117.6 px on the photo.
        textPaint.setTextSize(ScreenUtil.dip2px(context, 14) * (1f / p));//定义大小


        int beginX;
        int textX;
        int bgRectTop = srcBitmapHeight - ScreenUtil.dip2px(context, 16);//渐变区域的顶部,先留出底部边距
        int itemSize = 0;//最终TextItem个数
        // First pass, measuring only: it walks the list from the end so that the last entry sits
        // lowest, and moves bgRectTop up by each non-empty item's height.
        for (int i = waterMarkList.size() - 1; i >= 0; i--) {
            Pair<String, Integer> waterMark = waterMarkList.get(i);
            String item = waterMark.first;
            int iconId = waterMark.second;
            if ((!TextUtils.isEmpty(item))) {
                itemSize++;
                //计算icon大小
                Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                Bitmap newIconBitmap = zoomBitmap(iconBitmap, 1f / p, 1f / p);
                int iconWidth = newIconBitmap.getWidth();
                int iconHeight = newIconBitmap.getHeight();
                //计算文本行显示数
                Rect tempRect = new Rect();
                textPaint.getTextBounds(item, 0, item.length(), tempRect);
                // Space left for text: a 10 dp left margin, the icon, a 10 dp gap and a 10 dp
                // right margin. Example: measured text 900 px wide with leftLen 400 gives
                // ceil(2.25) = 3 lines.
                int leftLen = srcBitmapWidth - ScreenUtil.dip2px(context, 20 + 10) - iconWidth;
                int textLines = (int) Math.ceil((double) tempRect.width() / (double) leftLen);
                int textStackHeight = tempRect.height() * textLines;
                // An item is as tall as the larger of its icon and its stack of text lines, with
                // each line counted as the measured text height.
                int itemHeight = Math.max(iconHeight, textStackHeight);

                bgRectTop -= itemHeight;
                // A 12 dp gap is added above every counted item except index 0, which is the
                // topmost one.
                if (i != 0) {
                    bgRectTop -= ScreenUtil.dip2px(context, 12);//除了最后一个之外，依次减去间距
                }
            }
        }

        //判断水印是否超出原图高度
        boolean isWaterMarkMoreSrcHeight = bgRectTop < 0 ? true : false;//水印图高度大于原图
        // When the stack is taller than the photo, the gaps and the bottom margin are dropped.
        // Adding them back to bgRectTop gives the height of the items alone.
        if (isWaterMarkMoreSrcHeight) {//超出时不再留间距,补回(条目个数 -1)个间距和底部边距
            bgRectTop = bgRectTop + (itemSize - 1) * ScreenUtil.dip2px(context, 12) + ScreenUtil.dip2px(context, 16);
        }

        // The gradient fades from almost clear at bgRectTop to a half-opaque dark color at the
        // bottom edge. CLAMP keeps the end colors outside that range.
        int gradientHeight = srcBitmapHeight;
        //绘制渐变
        LinearGradient linearGradient = new LinearGradient(
                0,//left
                bgRectTop,//top
                0,//right
                gradientHeight,//bottom
                new int[]{0x05020202, 0x80020202},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);
        Paint pp = new Paint();
        pp.setShader(linearGradient);
        canvas.drawRect(0, bgRectTop, srcBitmapWidth, srcBitmapHeight, pp);


        //绘制图标和文字
        int yOffset = isWaterMarkMoreSrcHeight ? 0 : ScreenUtil.dip2px(context, 16);//水印超出原图高度时不留底部边距
        // Second pass, drawing. It has to go in the same reverse order and use the same
        // measurements as the first pass so the items fit inside the gradient area.
        for (int i = waterMarkList.size() - 1; i >= 0; i--) {
            Pair<String, Integer> waterMark = waterMarkList.get(i);
            String item = waterMark.first;
            int iconId = waterMark.second;
            if ((!TextUtils.isEmpty(item))) {
                //计算文本行显示数,用于计算高度
                Rect tempRect = new Rect();
                textPaint.getTextBounds(item, 0, item.length(), tempRect);
                Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                Bitmap newIconBitmap = zoomBitmap(iconBitmap, 1f / p, 1f / p);
                int iconWidth = newIconBitmap.getWidth();
                int iconHeight = newIconBitmap.getHeight();
                int leftLen = srcBitmapWidth - ScreenUtil.dip2px(context, 20 + 10) - iconWidth;
                int textLines = (int) Math.ceil((double) tempRect.width() / (double) leftLen);
                int textStackHeight = tempRect.height() * textLines;
                int itemHeight = Math.max(iconHeight, textStackHeight);

                beginX = ScreenUtil.dip2px(context, 10);
                // This gives the icon's top edge: the item's top plus half the unused height,
                // which centers the icon vertically in its item.
                int beginY = srcBitmapHeight - yOffset - (itemHeight - (itemHeight - iconHeight) / 2);//图标在条目内垂直居中
                canvas.drawBitmap(newIconBitmap, beginX, beginY, null);

                textX = ScreenUtil.dip2px(context, 20) + iconWidth;
                //list 划分text segment 判断是否需要换行绘制
                List<String> textList = new ArrayList<>();
                // Wrapping goes one character at a time. When adding a character makes the line
                // reach leftLen, the line so far is saved and the character starts the next line.
                if (textLines > 1) {
                    char[] chars = item.toCharArray();
                    String temp = "";
                    for (int j = 0; j < chars.length; j++) {
                        String tempAdd = temp + chars[j];
                        Rect tempRect2 = new Rect();
                        textPaint.getTextBounds(tempAdd, 0, tempAdd.length(), tempRect2);
                        if (tempRect2.width() >= leftLen) {//需要换行
                            textList.add(temp);
                            temp = "" + chars[j];//重置
                        } else {
                            temp = temp + chars[j];
                        }
                    }

                    if (!TextUtils.isEmpty(temp)) {
                        //最后一个Text item
                        textList.add(temp);
                    }
                } else {//不需要换行绘制
                    textList.add(item);
                }

                // An item that gives no text segments is skipped without moving yOffset, so the
                // next item takes its place.
                if (textList.isEmpty()) {
                    continue;
                }

                for (int j = 0; j < textList.size(); j++) {
                    // The text block of textStackHeight is centered in the item. Baseline j sits
                    // (j + 1) line heights below the block's top, with line height taken from the
                    // item's whole-text bounds.
                    int beginYText = srcBitmapHeight - yOffset - (itemHeight - textStackHeight) / 2 - textStackHeight +
                            tempRect.height() * (j + 1);
                    canvas.drawText(textList.get(j), textX, beginYText, textPaint);
                }
                //下一个item向上偏移
                yOffset = yOffset + itemHeight + (isWaterMarkMoreSrcHeight ? 0 : ScreenUtil.dip2px(context, 12));
            }
        }

        canvas.save();
        canvas.restore();

        //边界条件(覆盖原图文件)
        if (mergePath.equals(picFilePath)) {
            // The result is written to a temporary file first, and the source file is replaced only
            // after that write succeeds. The output is always PNG, whatever extension mergePath
            // has. mergePath must not be null.
            String tempPath = mergePath + ".tmp";
            if (!GraphicsUtil.saveBitmapToDisk(newBitmap, tempPath, Bitmap.CompressFormat.PNG)) {
                FileUtil.deleteFile(tempPath);
                return null;
            }
            // The original is deleted before the rename. If the rename then fails, the method
            // returns null.
            FileUtil.deleteFile(picFilePath);
            return new File(tempPath).renameTo(new File(mergePath)) ? mergePath : null;
        }
        // When the paths differ, the source file stays in place and the PNG is written to
        // mergePath, which is returned.
        GraphicsUtil.saveBitmapToDisk(newBitmap, mergePath, Bitmap.CompressFormat.PNG);
        return mergePath;
    }

    /**
     * 计算缩放比例
     *
     * @return 大于1表示放大,否则为缩小比例
     */
    public static float calculateZoomRatio(Bitmap srcBitmap) {
        // The screen size comes from the top activity tracked by ActivityUtils; the pair holds
        // width first and height second.
        Activity topActivity = ActivityUtils.getTopActivity();
        android.util.Pair<Integer, Integer> size = ScreenUtil.getScreenSize(topActivity);
        int ivWidth = size.first;
        int ivHeight = size.second;
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();

        // Takes the smaller of the two screen/bitmap ratios so the whole bitmap fits the screen.
        // Example: screen 1080×1920 and photo 3024×4032 give heightRatio ≈ 0.476 and widthRatio ≈
        // 0.357, so the result is ≈ 0.357. Needs a top activity.
        final float heightRatio = (float) ((float) ivHeight / (height * 1.0));
        final float widthRatio = (float) ((float) ivWidth / (width * 1.0));
        return Math.min(heightRatio, widthRatio);
    }

    /**
     * @param scaleX > 1 up scale
     */
    public static Bitmap zoomBitmap(Bitmap bm, float scaleX, float scaleY) {
        // Returns a new scaled bitmap, with filtering turned on for smoother edges. Example: a 48
        // px icon scaled by 2.8 comes out about 134 px wide.
        int width = bm.getWidth();
        int height = bm.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * 针对手机返回角度不正常的手机
     */
    public static String rotatePicture(String picPath) {
        // A fresh random file name in the user image directory is picked each time, so earlier
        // rotated copies are never overwritten.
        String newPath = StorageHelper.getUserImageDir() + File.separator + UUID.randomUUID().toString() + ".jpeg";
        int degress = GraphicsUtil.readPictureDegree(picPath);
        // Only when EXIF gives a non-zero angle is the picture decoded at a size bounded by
        // 1080x1920, rotated and saved again as JPEG. The original file is never changed.
        if (degress != 0) {
            Bitmap bitmap = GraphicsUtil.compressPicture(picPath, 1080, 1920);
            Bitmap newBitmap = GraphicsUtil.OverturnBitmap(bitmap, degress);
            // The intermediate bitmaps are recycled as soon as they are no longer needed, because
            // full-size photos can take a lot of memory.
            bitmap.recycle();
            boolean succ = GraphicsUtil.saveBitmapToDisk(newBitmap, newPath, Bitmap.CompressFormat.JPEG);
            newBitmap.recycle();
            try {
                //保留原图的exif信息
                GraphicsUtil.saveExif(picPath, newPath);
            } catch (Exception e) {
            }
            // A failure while copying EXIF is ignored and does not affect the result; only a
            // failed save returns null.
            return succ ? newPath : null;
        } else {//角度为0时直接返回原始路径.
            return picPath;
        }
    }


    /** 申请相机权限后进入拍照
     * @param context
     * @param picFile
     * @param requestCode
     */
    public static void enterCamera(final Context context, final String picFile, final int requestCode) {
        // Contexts that are not a FragmentActivity return without doing anything, because
        // PermissionX needs a FragmentActivity to host the request.
        if(!(context instanceof  FragmentActivity)){
            return;
        }

        FragmentActivity fragmentActivity = (FragmentActivity)context;
        PermissionX.init(fragmentActivity)
                .permissions(Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        String filePathAndName = "file://" + picFile;
                        File out = new File(picFile);

                        // The camera app gets a content URI from FileProvider using this app's
                        // authority, and the read-grant flag lets it use that URI. picFile must
                        // sit in a path the provider is configured to share.
                        String appName = ProductUtil.getFileProviderAuthority();
                        Uri uri = FileProvider.getUriForFile(fragmentActivity, appName,
                                out);

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        intent.putExtra("orientation", 0);
                        fragmentActivity.startActivityForResult(intent, requestCode);
                    }else{
                        // When the permission is refused, a dialog offers the general system
                        // settings screen. The camera is not opened and no result is sent.
                        String warnText = String.format("%sApp需要调用摄像头，请到系统设置中进行设置", ProductUtil.getAppName());
                        new AlertDialog.Builder(fragmentActivity)
                                .setTitle("提示")
                                .setMessage(warnText)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(
                                                Settings.ACTION_SETTINGS);
                                        fragmentActivity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("知道了", null).show().setCanceledOnTouchOutside(true);
                    }
                });
    }

    /**
     * coBindInfos must not be null. Each binding's handle becomes one NValue of type 6, in the
     * same order as the input.
     */
    public static ArrayList<GraphDefine.NValue> getNValues(List<CollaborationEntity.BimBind> coBindInfos){
        ArrayList<GraphDefine.NValue> nValues = new ArrayList<>();

        for (CollaborationEntity.BimBind coBindInfo : coBindInfos) {
            GraphDefine.NValue nValue = new GraphDefine.NValue();
            nValue.rawVal = coBindInfo.handle;
            nValue.type = 6;
            nValues.add(nValue);
        }

        return nValues;
    }

    /**
     * 将后台返回的集合按固定顺序遍历成一级一级的CompTypeBean
     */
    public static List<CompTypeBean> convertCompTypeBean(List<CollaborationEntity.BimBind> coBindInfos) {
        // The input must be sorted so that rows with the same floor, spec, class and subclass sit
        // next to each other. A new node is made only when a level's value changes from the row
        // before. Ids count up from 1, and top-level nodes have pid 0.
        long index = 1;
        String floor = "";
        String compClass = "";
        String spec = "";
        String subClass = "";
        List<CompTypeBean> compTypeBeans = new ArrayList<>();
        for (int i = 0; i < coBindInfos.size(); i++) {
            CollaborationEntity.BimBind coBindInfo = coBindInfos.get(i);
            // Rows with a spec make a four-level chain: floor, spec, class, subclass. Here floor,
            // compClass and subClass must be non-null, because equals is called on them.
            if (coBindInfo.spec != null) {
                // When a higher level changes, the remembered value of the level below is cleared.
                // That clearing passes down level by level, so the same spec or class name is
                // added again under the new parent.
                if (!coBindInfo.floor.equals(floor)) {
                    compTypeBeans.add(new CompTypeBean(index, 0L, coBindInfo.floor, 4));//层
                    index = index + 1;
                    floor = coBindInfo.floor;
                    spec = "";
                }

                if (!coBindInfo.spec.equals(spec)) {
                    // Example: rows (F1,S,C,X), (F1,S,C,Y), (F2,S,C,X) give F1=1/0, S=2/1, C=3/2,
                    // X=4/3, Y=5/3, F2=6/0, S=7/6, C=8/7, X=9/8, written as id/pid.
                    compTypeBeans.add(new CompTypeBean(index, getPid(compTypeBeans, floor), coBindInfo.spec, 4));
                    index = index + 1;
                    spec = coBindInfo.spec;
                    compClass = "";
                }

                if (!coBindInfo.compClass.equals(compClass)) {
                    compTypeBeans.add(new CompTypeBean(index, getPid(compTypeBeans, spec), coBindInfo.compClass, 4));
                    index = index + 1;
                    compClass = coBindInfo.compClass;
                    subClass = "";
                }

                if (!coBindInfo.subClass.equals(subClass)) {
                    compTypeBeans.add(new CompTypeBean(index, getPid(compTypeBeans, compClass), coBindInfo.subClass, 4));
                    index = index + 1;
                    subClass = coBindInfo.subClass;
                }
            } else {
                // Rows without a spec make at most three levels. Class and subclass are optional
                // here, and a null one adds no node.
                if (!coBindInfo.floor.equals(floor)) {
                    compTypeBeans.add(new CompTypeBean(index, 0L, coBindInfo.floor, 4));
                    index = index + 1;
                    floor = coBindInfo.floor;
                    compClass = "";
                }

                if (coBindInfo.compClass != null && !coBindInfo.compClass.equals(compClass)) {
                    compTypeBeans.add(new CompTypeBean(index, getPid(compTypeBeans, floor), coBindInfo.compClass, 4));
                    index = index + 1;
                    compClass = coBindInfo.compClass;
                    subClass = "";
                }

                if (coBindInfo.subClass != null && !coBindInfo.subClass.equals(subClass)) {
                    compTypeBeans.add(new CompTypeBean(index, getPid(compTypeBeans, compClass), coBindInfo.subClass, 4));
                    index = index + 1;
                    subClass = coBindInfo.subClass;
                }
            }
        }
        return compTypeBeans;
    }

    /**
     * The search runs from the end of the list, so the most recently added node with that name is
     * the parent. When no name matches it returns 0, the same value that marks a top-level node.
     */
    public static long getPid(List<CompTypeBean> compTypeBeans, String data) {//反向查找,取最近一个同名节点的id
        long pid = 0;
        for (int i = compTypeBeans.size() - 1; i > -1; i--) {
            if (compTypeBeans.get(i).name.equals(data)) {
                return compTypeBeans.get(i).id;
            }
        }
        return pid;
    }

    /**
     * 执行升级动作
     */
    public static void doUpgrade(CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes) {
        // Wi-Fi auto-download defaults to true when the preference was never set.
        AppUpgradeService.UserInfo userInfo = new AppUpgradeService.UserInfo();
        userInfo.isWiFiAutoDownload = SharedPreferencesHelper.getSpBoolean("is_wifi_auto_download", true);
        userInfo.userCacheDir = StorageHelper.getUserRootDir();
        AppUpgradeService.doUpgrade(checkAppUpdateRes, userInfo);
    }

    /**
     * 根据授权ID,找到公司名称
     */
    public static String getEnterpriseName(Integer epid) {
        // A null epid, or an epid not found among the logged-in user's companies, gives an empty
        // string, not null.
        if (epid != null) {
            for (LoginEvent.CompanyInfo info : SharedData.Instance().getCompInfoList()) {
                if (epid.equals(info.epid)) {
                    return info.enterpriseName;
                }
            }
        }
        return "";
    }

    /**
     * 判断企业是否已授权
     */
    public static boolean checkEnterpriseAuth(Integer epid) {
        // Does the same lookup as getEnterpriseName but only reports whether a match exists; a
        // null epid gives false.
        if (epid != null) {
            for (LoginEvent.CompanyInfo info : SharedData.Instance().getCompInfoList()) {
                if (epid.equals(info.epid)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getUserPortraitPath(){
        // Returns null when no portrait file has been saved, so callers should show a default
        // image.
        String file_path = StorageHelper.getUserIconFilePath();
        if(FileUtil.isFileExist(file_path))
            return file_path;
        return null;
    }

    public static String getDeptName(String deptId) {
        // Searches every department group in MlShareData and returns the first name whose id
        // matches. An empty id or no match gives null, and getDeptList must not return null.
        if (TextUtils.isEmpty(deptId))
            return null;
        List<DeptGroupInfo> deptList = MlShareData.Instance().getDeptList();
        for (DeptGroupInfo deptGroupInfo : deptList) {
            if (deptGroupInfo != null && !ListUtil.isEmpty(deptGroupInfo.deptInfos))
                for (DeptGroupInfo.DeptInfo deptInfo : deptGroupInfo.deptInfos) {
                    if (deptId.equals(deptInfo.deptId))
                        return deptInfo.deptName;
                }
        }
        return null;
    }

    /**
     * 取用户显示名称,优先realName,其次userName
     */
    public static String formatUserName(String userName, String realName){
        // When both are empty it returns "", never null.
        if(!TextUtils.isEmpty(realName)){
            return realName;
        }
        if(!TextUtils.isEmpty(userName)){
            return userName;
        }
        return "";
    }

    public static boolean isCivilProject(Integer productId){
        // Only these two fixed product ids count; a null productId gives false.
        return productId != null && (productId == 112
                || productId ==  93);
    }

    /**
     * 判断项目是否已提取位置树
     */
    public static boolean isExtractLocationTree(LibBimCommonEvent.ProjectBVMInfo project) {
        // Only a value of exactly 1 counts as extracted; null, 0 or any other value gives false.
        // The two overloads below apply the same rule to other project types.
        return project != null && project.isExtractLocationTree != null && project.isExtractLocationTree == 1;
    }

    public static boolean isExtractLocationTree(GetProjectInfoByPpidEvent.ProjectCoInfo project) {
        return project != null && project.isExtractLocationTree != null && project.isExtractLocationTree == 1;
    }

    public static boolean isExtractLocationTree(ProjInfo project) {
        return project != null && project.isExtractLocationTree != null && project.isExtractLocationTree == 1;
    }

    /**
     * ppid is unboxed with intValue, so a null ppid throws. Missing model, picture or tree file
     * info leaves the matching ProjInfo field unset.
     */
    public static ProjInfo convertProjInfo(LibBimCommonEvent.ProjectBVMInfo info){
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = info.ppid.intValue();
        projInfo.projName = info.projName;
        projInfo.deptId = info.deptId;
        projInfo.deptName = info.deptName;
        projInfo.projType = info.projType;
        projInfo.projModel = info.projModle;
        projInfo.subType = info.subType;
        projInfo.productId = info.productId;
        projInfo.updateTime = info.updateTime;

        LibBimCommonEvent.FileInfo modelInfo = info.modelInfo;
        if(modelInfo != null){
            projInfo.modelFileUuid = modelInfo.fileUUID;
        }
        LibBimCommonEvent.ProjectPicFileInfo picFileInfo = info.picFileInfo;
        if(picFileInfo != null){
            Common.ProjectBVMFileInfo big = picFileInfo.bigPicFileInfo;
            if(big != null){
                projInfo.originalImageUUID = big.fileUUID;
            }
            Common.ProjectBVMFileInfo small = picFileInfo.smallPicFileInfo;
            if(small != null){
                projInfo.thumbImageUUID = small.fileUUID;
            }
        }
        LibBimCommonEvent.FileInfo treeFileInfo = info.treeFileInfo;
        if(treeFileInfo != null){
            projInfo.buweiFileUuid = treeFileInfo.fileUUID;
        }
        projInfo.isExtractLocationTree = info.isExtractLocationTree;
        // This type gives the section through getSection, while the other converters copy the
        // section fields directly.
        LibBimCommonEvent.PathInfo section = info.getSection();
        if (section != null) {
            projInfo.sectionId = section.nodeId;
            projInfo.sectionName = section.nodeName;
        }
        return projInfo;
    }

    /**
     * Recent-project records carry file UUIDs as flat fields, so only the picture infos need null
     * checks.
     */
    public static ProjInfo convertProjInfo(LibBimCommonEvent.RecentlyProjectBVMInfo info){
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = info.ppid.intValue();
        projInfo.projName = info.projName;
        projInfo.deptId = info.deptId;
        projInfo.deptName = info.deptName;
        projInfo.projType = info.projType;
        projInfo.projModel = info.projModle;
        projInfo.subType = info.subType;
        projInfo.productId = info.productId;
        projInfo.updateTime = info.updateTime;

        projInfo.modelFileUuid = info.modelFileUUID;

        Common.ProjectBVMFileInfo big = info.bigPicFileInfo;
        if(big != null){
            projInfo.originalImageUUID = big.fileUUID;
        }
        Common.ProjectBVMFileInfo small = info.smallPicFileInfo;
        if(small != null){
            projInfo.thumbImageUUID = small.fileUUID;
        }

        projInfo.buweiFileUuid = info.buweiTreeFileUUID;
        projInfo.isExtractLocationTree = info.isExtractLocationTree;
        projInfo.sectionId = info.sectionId;
        projInfo.sectionName = info.sectionName;
        return projInfo;
    }

    /**
     * ppid is assigned directly here, with no intValue call as in the other converters.
     */
    public static ProjInfo convertProjInfo(GetProjectInfoByPpidEvent.ProjectCoInfo info){
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = info.ppid;
        projInfo.projName = info.projName;
        projInfo.deptId = info.deptId;
        projInfo.deptName = info.deptName;
        projInfo.projType = info.projType;
        projInfo.projModel = info.projModle;
        projInfo.subType = info.subType;
        projInfo.productId = info.productId;
        projInfo.updateTime = info.updateTime;
        LibBimCommonEvent.FileInfo modelInfo = info.modelInfo;
        if(modelInfo != null){
            projInfo.modelFileUuid = modelInfo.fileUUID;
        }
        LibBimCommonEvent.ProjectPicFileInfo picFileInfo = info.picFileInfo;
        if(picFileInfo != null){
            Common.ProjectBVMFileInfo big = picFileInfo.bigPicFileInfo;
            if(big != null){
                projInfo.originalImageUUID = big.fileUUID;
            }
            Common.ProjectBVMFileInfo small = picFileInfo.smallPicFileInfo;
            if(small != null){
                projInfo.thumbImageUUID = small.fileUUID;
            }
        }
        LibBimCommonEvent.FileInfo treeFileInfo = info.treeFileInfo;
        if(treeFileInfo != null){
            projInfo.buweiFileUuid = treeFileInfo.fileUUID;
        }
        projInfo.isExtractLocationTree = info.isExtractLocationTree;
        projInfo.sectionId = info.sectionId;
        projInfo.sectionName = info.sectionName;
        return projInfo;
    }

    /**
     * Offline projects store every UUID in its own column, so nothing is nested. getProjId must
     * not be null because intValue is called on it.
     */
    public static ProjInfo convertProjInfo(OfflineModelProject info) {
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = info.getProjId().intValue();
        projInfo.projName = info.getProjName();
        projInfo.deptId = info.getDeptId();
        projInfo.deptName = info.getDeptName();
        projInfo.projType = info.getProjType();
        projInfo.projModel = info.getProjModel();
        projInfo.subType = info.getSubType();
        projInfo.productId = info.getProductId();
        projInfo.updateTime = info.getUpdateTime();

        projInfo.modelFileUuid = info.getModelFileUUID();
        projInfo.originalImageUUID = info.getOriginalFileUUID();
        projInfo.thumbImageUUID = info.getThumbnailFileUUID();

        projInfo.buweiFileUuid = info.getBuweiFileUUID();
        projInfo.isExtractLocationTree = info.getIsExtractLocationTree();
        projInfo.sectionId = info.getSectionId();
        projInfo.sectionName = info.getSectionName();
        return projInfo;
    }

    /**
     * The levels are added in the order floor, spec, class, subclass, and empty ones are left out.
     * A null binding gives null, not an empty list.
     */
    public static List<String> bimBind2TreePaths(CollaborationEntity.BimBind bimBind) {
        if (bimBind == null) {
            return null;
        }
        List<String> treePaths = new ArrayList<>();
        if (!TextUtils.isEmpty(bimBind.floor)) treePaths.add(bimBind.floor);
        if (!TextUtils.isEmpty(bimBind.spec)) treePaths.add(bimBind.spec);
        if (!TextUtils.isEmpty(bimBind.compClass)) treePaths.add(bimBind.compClass);
        if (!TextUtils.isEmpty(bimBind.subClass)) treePaths.add(bimBind.subClass);
        return treePaths;
    }

    /**
     * With no path, the tree path is built from five fields in order, and empty ones are skipped.
     * With a path, the work is passed to compInfoPath2TreePaths.
     */
    public static List<String> compInfo2TreePaths(GraphDefine.CompInfo compInfo) {
        if (compInfo == null) {
            return null;
        }
        if (TextUtils.isEmpty(compInfo.path)) {
            List<String> treePaths = new ArrayList<>();
            if (!TextUtils.isEmpty(compInfo.floor)) treePaths.add(compInfo.floor);
            if (!TextUtils.isEmpty(compInfo.major)) treePaths.add(compInfo.major);
            if (!TextUtils.isEmpty(compInfo.bigCatalog)) treePaths.add(compInfo.bigCatalog);
            if (!TextUtils.isEmpty(compInfo.smallCatalog)) treePaths.add(compInfo.smallCatalog);
            if (!TextUtils.isEmpty(compInfo.compName)) treePaths.add(compInfo.compName);
            return treePaths;
        } else {
            return compInfoPath2TreePaths(compInfo);
        }
    }

    /**
     * 将compInfo中以#$分隔的path与构件的compName组合成树路径
     */
    public static List<String> compInfoPath2TreePaths(GraphDefine.CompInfo compInfo) {
        // A path without "#$" gives a list of fixed size: Arrays.asList or singletonList. Only the
        // split branch returns an ArrayList that callers can add to.
        if (compInfo == null || TextUtils.isEmpty(compInfo.path)) {
            return null;
        }
        if (!compInfo.path.contains("#$")) {
            if (!TextUtils.isEmpty(compInfo.compName)) {
                return Arrays.asList(compInfo.path, compInfo.compName);
            } else {
                return Collections.singletonList(compInfo.path);
            }
        } else {
            // The "$" is escaped because split takes a regular expression. Example: path "A#$B#$C"
            // with compName "W" gives [A, B, C, W]. Trailing empty parts are dropped by
            // String.split.
            List<String> treePaths = new ArrayList<>(Arrays.asList(compInfo.path.split("#\\$")));
            if (!TextUtils.isEmpty(compInfo.compName)) treePaths.add(compInfo.compName);
            return treePaths;
        }
    }

    /**
     * Does the reverse of the split. Example: [A, B] builds "A#$B#$", and removing the last two
     * characters gives "A#$B". A null or empty list gives null.
     */
    public static String treePaths2CompInfo(List<String> strings) {
        if (ListUtil.isEmpty(strings)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String item : strings) {
            builder.append(item).append("#$");
        }
        String string = builder.substring(0, builder.length() - 2);

        return string;
    }

    public static String replaceQRCodePath(String oriPath){
        if (TextUtils.isEmpty(oriPath)){
            return null;
        }
        String newPath = null;
        // Every ☎ character is replaced with the "#$" separator, so the result can be split like
        // any other component path.
        newPath = oriPath.replace("☎", "#$");
        return newPath;
    }

    public static void fillCompInfoMajor(int projType, GraphDefine.CompInfo compInfo) {
        // This always overwrites major, and sets it to null when mapMajor does not know the
        // project type.
        compInfo.major = mapMajor(projType);
    }

    public static String mapMajor(int projType) {
        // Types not listed here, including 2, return null.
        switch (projType) {
            case 1:
                return "土建";
            case 3:
                return "钢筋";
            case 4:
                return "Revit";
            case 5:
                return "Tekla";
            case 8:
                return "班筑家装";
            case 9:
                return "场布";
            case 10:
                return "Civil3D";
            case 11:
                return "Bentley";
            case 12:
                return "Rhino";
            case 13:
                return "IFC";
            case 14:
                return "CATIA";
            default:
                return null;
        }
    }

    //文件名处理
    public static String getDupName(String name) {
        // Always appends "(1)" once, without checking for existing copies. Example: prefix "a" and
        // suffix "txt" give "a(1).txt", and a name with no suffix gives "a(1)".
        String pre = FileUtil.pickPrefixFromFileName(name);
        String suf = FileUtil.pickSuffixFromFileName(name);

        if (TextUtils.isEmpty(suf)) {
            return pre + "(1)";
        }
        return pre + "(1)" + "." + suf;
    }

    public static String randomUUIDWithoutHyphen(){
        // Removing the four hyphens turns the 36-character UUID text into 32 hex characters.
        String uuid = UUID.randomUUID().toString();
        return uuid.replace( "-", "");
    }
}

package com.selroria.mylubancommon.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.storage.StorageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 项目文档工具类</br>
 */
public class ProjDocUtils {
    /**
     * Suffix-to-drawable map of the file_format_ icons; getFileFormatIconResourceId lowercases the
     * suffix before reading it.
     */
    private static Map<String, Integer> mapFileFormatResId;//key为文件后缀名，不带点号
    /**
     * Holds the same suffix keys as mapFileFormatResId except "ppy", each pointing at the matching
     * file_ drawable instead of the file_format_ one.
     */
    private static Map<String, Integer> mapFileResId;//key为文件后缀名，不带点号
    /**
     * Looked up without lowercasing in getDefaultOpenFileIntent, so "PDF" misses while "pdf" hits.
     */
    private static Map<String, String> mapFileMIME;//key为文件后缀名，不带点号
    /**
     * Despite the name this is a List: the ten image suffixes, the same ones listed under the
     * image heading of the icon maps.
     */
    private static List<String> mapFileFormatRes;// 图片类型，从bmp 到 tiff

    static {
        // Each init method creates a new collection and then fills it. Running them here, once at
        // class load, means no public method can reach an empty or null map.
        initFileFormatMap();
        initFileMIMEMap();
        initPicList();
        initCoFileFormatMap();
    }

    /**
     * 格式化项目文档缓存目录
     *
     * @param fileUUID 文件uuid
     */
    public static String formatProjDocDir(String fileUUID) {
        // The UUID is appended as given with no check, so the result is <user document
        // dir>/<fileUUID>, and a null UUID becomes the text "null".
        StringBuilder sbPath = new StringBuilder();
        sbPath.append(StorageHelper.getUserProDocDir());
        sbPath.append(File.separator);
        sbPath.append(fileUUID);

        return sbPath.toString();
    }

    /**
     * 格式化指定文件的缓存路径
     *
     * @param fileUUID 文件uuid
     * @param fileName 文件名称
     */
    public static String formatProjDocPath(String fileUUID, String fileName) {
        // Example: UUID "a1" and name "plan.dwg" give <user document dir>/a1/plan.dwg; the caller
        // decides whether the name carries an extension.
        StringBuilder sbPath = new StringBuilder();
        sbPath.append(formatProjDocDir(fileUUID));
        sbPath.append(File.separator);
        sbPath.append(fileName);

        return sbPath.toString();
    }

    /**
     * 查询指定文件的缓存状态
     *
     * @param docId 文档id
     */
    public static DownloadRecord.PROJ_DOC_STATUS getProjDocFileStatus(String docId) {

        // dbRecord stays null when the DAO call throws, so a database failure is logged and then
        // handled like a missing row.
        ProjDocDownload dbRecord = null;
        try {
            ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
            dbRecord = dao.load(docId);
        } catch (Exception e) {
            LogUtil.e("ProjDocUtils", LogUtil.exception2String(e));
        }

        // With no database row, the download manager's record for this doc id, such as a queued or
        // running download, decides the status; if it has no record, the document is downloadable.
        if (dbRecord == null) {
            DownloadRecord.ProjDocDownloadItem record = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
            if (record != null) {
                return record.fileStatus;
            }

            return DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD;
        }

        //数据库记录有
        String fileUUID = dbRecord.getFileUUID();
        // Example: file name "plan" and extension "dwg" give .../<fileUUID>/plan.dwg.
        String fileName = dbRecord.getFileName() + "." + dbRecord.getFileExt();
        String filePath = formatProjDocPath(fileUUID, fileName);
        if (FileUtil.isFileExist(filePath)) {
            return DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;
        }

        // Second probe uses the bare stored name with no extension added, so a file saved under
        // that name also counts as existing.
        filePath = formatProjDocPath(fileUUID, dbRecord.getFileName());
        if (FileUtil.isFileExist(filePath)) {
            return DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;
        }

        //查找下载记录
        DownloadRecord.PROJ_DOC_STATUS status = ProjDocDownloadMgr.Instance().getFileDownloadStatusByFileUUID(fileUUID);
        if (status != DownloadRecord.PROJ_DOC_STATUS.UNKNOW) {
            return status;
        }

        return DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD;
    }

	/**
	 * 查询缓存文件状态，缓存文件的uuid不一致时返回可下载
	 */
	public static DownloadRecord.PROJ_DOC_STATUS getDwgFileStatus(int adapterType, String itemDocUUID, String itemFileUUID){
		// Only a FILE_EXIST result is checked again below; every other status is returned
		// unchanged.
		DownloadRecord.PROJ_DOC_STATUS status = getProjDocFileStatus(itemDocUUID);
		if(status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST){
			// Callers passing adapterType 0 accept any cached version and skip the UUID
			// comparison.
			if (adapterType == 0) {
				return status;
			}

			ProjDocDownload dbRecord = null;
			try {
				ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
				// If the stored file UUID differs from the item's, the cached copy belongs to
				// another version of the file, so the item is reported as downloadable. A null row
				// makes the getFileUUID call throw, and the catch logs it and leaves FILE_EXIST.
				dbRecord = dao.load(itemDocUUID);
				if (!dbRecord.getFileUUID().equals(itemFileUUID)){
					status = DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD;
				}
			} catch (Exception e) {
				LogUtil.e("ProjDocUtils", LogUtil.exception2String(e));
			}

		}
		return status;
	}

    /**
     * 获取根据文件格式获取到对应文件图标的id
     *
     * @param fileStuffix 文件后缀名，不区分大小写
     */
    public static int getFileFormatIconResourceId(String fileStuffix) {
        // Null input and unknown suffixes both end at -1. The suffix is lowercased first, so "DWG"
        // and "dwg" reach the same entry.
        if (fileStuffix != null) {
            String str = fileStuffix.toLowerCase();
            if (mapFileFormatResId.containsKey(str)) {
                return mapFileFormatResId.get(str);
            }
        }

        return -1;
    }

	/**
	 * 获取根据文件格式获取到对应文件图标的id, 默认是"其他"文本类图标
	 */
	public static int getFileFormatIconResourceIdEx(String fileStuffix) {
		// Example: "xyz" is not in the map, gives -1, and is replaced by the file_format_other
		// drawable.
		int rid = getFileFormatIconResourceId(fileStuffix);
		return rid == -1 ? R.drawable.file_format_other : rid;
	}

    /**
     * 初始化文件格式与图标Id的映射Map
     */
    protected static void initFileFormatMap() {
        String strZip = "zip";

        //缓存格式对应的文件图标
        mapFileFormatResId = new HashMap<String, Integer>();

        //视频
        mapFileFormatResId.put("3gp", R.drawable.file_format_3gp);
        mapFileFormatResId.put("asf", R.drawable.file_format_asf);
        mapFileFormatResId.put("avi", R.drawable.file_format_avi);
        mapFileFormatResId.put("dat", R.drawable.file_format_dat);
        mapFileFormatResId.put("f4v", R.drawable.file_format_f4v);
        mapFileFormatResId.put("flv", R.drawable.file_format_flv);
        mapFileFormatResId.put("mkv", R.drawable.file_format_mkv);
        mapFileFormatResId.put("mov", R.drawable.file_format_mov);
        mapFileFormatResId.put("mp4", R.drawable.file_format_mp4);
        mapFileFormatResId.put("rmvb", R.drawable.file_format_rmvb);
        mapFileFormatResId.put("swf", R.drawable.file_format_swf);
        mapFileFormatResId.put("wmv", R.drawable.file_format_wmv);
        mapFileFormatResId.put("mpeg", R.drawable.file_format_mpeg);
        mapFileFormatResId.put("vob", R.drawable.file_format_vob);
        mapFileFormatResId.put("navi", R.drawable.file_format_navi);
        mapFileFormatResId.put("mpg", R.drawable.file_format_mpg);
        mapFileFormatResId.put("webm", R.drawable.file_format_webm);

        //图片
        mapFileFormatResId.put("ppt", R.drawable.file_format_ppt);
        mapFileFormatResId.put("bmp", R.drawable.file_format_bmp);
        mapFileFormatResId.put("dib", R.drawable.file_format_dib);
        mapFileFormatResId.put("gif", R.drawable.file_format_gif);
        mapFileFormatResId.put("jfif", R.drawable.file_format_jfif);
        mapFileFormatResId.put("jpe", R.drawable.file_format_jpe);
        mapFileFormatResId.put("jpeg", R.drawable.file_format_jpeg);
        mapFileFormatResId.put("jpg", R.drawable.file_format_jpg);
        mapFileFormatResId.put("png", R.drawable.file_format_png);
        mapFileFormatResId.put("tif", R.drawable.file_format_tif);
        mapFileFormatResId.put("tiff", R.drawable.file_format_tiff);

        //图纸及文档
        mapFileFormatResId.put("dwg", R.drawable.file_format_dwg);
        mapFileFormatResId.put("dwl", R.drawable.file_format_dwl);
        mapFileFormatResId.put("dws", R.drawable.file_format_dws);
        mapFileFormatResId.put("dwt", R.drawable.file_format_dwt);
        mapFileFormatResId.put("dxf", R.drawable.file_format_dxf);

        mapFileFormatResId.put("doc", R.drawable.file_format_doc);
        mapFileFormatResId.put("docm", R.drawable.file_format_docm);
        mapFileFormatResId.put("docx", R.drawable.file_format_docx);
        mapFileFormatResId.put("dot", R.drawable.file_format_dot);
        mapFileFormatResId.put("pdf", R.drawable.file_format_pdf);
        mapFileFormatResId.put("pot", R.drawable.file_format_pot);
        mapFileFormatResId.put("pps", R.drawable.file_format_pps);
        mapFileFormatResId.put("pptx", R.drawable.file_format_pptx);
        mapFileFormatResId.put("ppy", R.drawable.file_format_ppy);
        mapFileFormatResId.put("rtf", R.drawable.file_format_rtf);
        mapFileFormatResId.put("txt", R.drawable.file_format_txt);

        mapFileFormatResId.put("xls", R.drawable.file_format_xls);
        mapFileFormatResId.put("xlsx", R.drawable.file_format_xlsx);

        //压缩文件
        mapFileFormatResId.put("7z", R.drawable.file_format_7z);
        mapFileFormatResId.put("gzip", R.drawable.file_format_gzip);
        mapFileFormatResId.put("rar", R.drawable.file_format_rar);
        // strZip holds "zip", so this entry is keyed exactly like the literal keys around it.
        mapFileFormatResId.put(strZip, R.drawable.file_format_zip);
        mapFileFormatResId.put("xz", R.drawable.file_format_xz);
        mapFileFormatResId.put("wim", R.drawable.file_format_wim);
        mapFileFormatResId.put("trp", R.drawable.file_format_trp);
        mapFileFormatResId.put("tar", R.drawable.file_format_tar);
        mapFileFormatResId.put("lzh", R.drawable.file_format_lzh);
        mapFileFormatResId.put("bzip2", R.drawable.file_format_bzip2);
    }

    /**
     * 初始化文件格式与文件图标Id的映射Map
     */
    protected static void initCoFileFormatMap() {
        //缓存格式对应的文件图标
        mapFileResId = new HashMap<String, Integer>();

        //视频
        mapFileResId.put("3gp", R.drawable.file_3gp);
        // Keys are lowercase and without the dot, like the other icon map. A later put with the
        // same key would replace the earlier value.
        mapFileResId.put("asf", R.drawable.file_asf);
        mapFileResId.put("avi", R.drawable.file_avi);
        mapFileResId.put("dat", R.drawable.file_dat);
        mapFileResId.put("f4v", R.drawable.file_f4v);
        mapFileResId.put("flv", R.drawable.file_flv);
        mapFileResId.put("mkv", R.drawable.file_mkv);
        mapFileResId.put("mov", R.drawable.file_mov);
        mapFileResId.put("mp4", R.drawable.file_mp4);
        mapFileResId.put("rmvb", R.drawable.file_rmvb);
        mapFileResId.put("swf", R.drawable.file_swf);
        mapFileResId.put("wmv", R.drawable.file_wmv);
        mapFileResId.put("mpeg", R.drawable.file_mpeg);
        mapFileResId.put("vob", R.drawable.file_vob);
        mapFileResId.put("navi", R.drawable.file_navi);
        mapFileResId.put("mpg", R.drawable.file_mpg);
        mapFileResId.put("webm", R.drawable.file_webm);

        //图片

        mapFileResId.put("bmp", R.drawable.file_bmp);
        mapFileResId.put("dib", R.drawable.file_dib);
        mapFileResId.put("gif", R.drawable.file_gif);
        mapFileResId.put("jfif", R.drawable.file_jfif);
        mapFileResId.put("jpe", R.drawable.file_jpe);
        mapFileResId.put("jpeg", R.drawable.file_jpeg);
        mapFileResId.put("jpg", R.drawable.file_jpg);
        mapFileResId.put("png", R.drawable.file_png);
        mapFileResId.put("tif", R.drawable.file_tif);
        mapFileResId.put("tiff", R.drawable.file_tiff);

        //图纸及文档
        mapFileResId.put("dwg", R.drawable.file_dwg);
        mapFileResId.put("dwl", R.drawable.file_dwl);
        mapFileResId.put("dws", R.drawable.file_dws);
        mapFileResId.put("dwt", R.drawable.file_dwt);
        mapFileResId.put("dxf", R.drawable.file_dxf);

        mapFileResId.put("doc", R.drawable.file_doc);
        mapFileResId.put("docm", R.drawable.file_docm);
        mapFileResId.put("docx", R.drawable.file_docx);
        mapFileResId.put("dot", R.drawable.file_dot);
        mapFileResId.put("pdf", R.drawable.file_pdf);
        mapFileResId.put("pot", R.drawable.file_pot);
        mapFileResId.put("pps", R.drawable.file_pps);
        mapFileResId.put("ppt", R.drawable.file_ppt);
        mapFileResId.put("pptx", R.drawable.file_pptx);
        mapFileResId.put("rtf", R.drawable.file_rtf);
        mapFileResId.put("txt", R.drawable.file_txt);

        mapFileResId.put("xls", R.drawable.file_xls);
        mapFileResId.put("xlsx", R.drawable.file_xlsx);

        //压缩文件
        mapFileResId.put("7z", R.drawable.file_7z);
        mapFileResId.put("gzip", R.drawable.file_gzip);
        mapFileResId.put("rar", R.drawable.file_rar);
        mapFileResId.put("zip", R.drawable.file_zip);
        mapFileResId.put("xz", R.drawable.file_xz);
        mapFileResId.put("wim", R.drawable.file_wim);
        mapFileResId.put("trp", R.drawable.file_trp);
        mapFileResId.put("tar", R.drawable.file_tar);
        mapFileResId.put("lzh", R.drawable.file_lzh);
        mapFileResId.put("bzip2", R.drawable.file_bzip2);
    }

    /**
     * 初始化文件格式与MIME类型的映射Map
     */
    protected static void initFileMIMEMap() {
        //缓存格式对应的MIME类型
        mapFileMIME = new HashMap<String, String>();

        //音频、视频
        mapFileMIME.put("3gp", "video/3gpp");
        mapFileMIME.put("avi", "video/x-msvideo");
        mapFileMIME.put("mp4", "video/mp4");
        mapFileMIME.put("asf", "video/x-ms-asf");
        mapFileMIME.put("m4u", "video/vnd.mpegurl");
        mapFileMIME.put("m4v", "video/x-m4v");
        mapFileMIME.put("mov", "video/quicktime");
        mapFileMIME.put("mpe", "video/mpeg");
        mapFileMIME.put("mpeg", "video/mpeg");
        mapFileMIME.put("mpg", "video/mpeg");
        mapFileMIME.put("mpg4", "video/mp4");
        mapFileMIME.put("rmvb", "audio/x-pn-realaudio");
        mapFileMIME.put("wav", "audio/x-wav");
        mapFileMIME.put("wma", "audio/x-ms-wma");
        mapFileMIME.put("wmv", "video/x-ms-wmv");
        mapFileMIME.put("m3u", "audio/x-mpegurl");
        mapFileMIME.put("m4a", "audio/mp4a-latm");
        mapFileMIME.put("m4b", "audio/mp4a-latm");
        mapFileMIME.put("m4p", "audio/mp4a-latm");
        mapFileMIME.put("mp3", "audio/x-mpeg");

        //图片
        mapFileMIME.put("bmp", "image/bmp");
        mapFileMIME.put("jpeg", "image/jpeg");
        mapFileMIME.put("jpg", "image/jpeg");
        mapFileMIME.put("png", "image/png");
        mapFileMIME.put("gif", "image/gif");

        //文档
        mapFileMIME.put("doc", "application/msword");
        mapFileMIME.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mapFileMIME.put("xls", "application/vnd.ms-excel");
        mapFileMIME.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mapFileMIME.put("ppt", "application/vnd.ms-powerpoint");
        mapFileMIME.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        mapFileMIME.put("wps", "application/vnd.ms-works");
        mapFileMIME.put("txt", "text/plain");
        mapFileMIME.put("xml", "text/plain");
        mapFileMIME.put("log", "text/plain");
        mapFileMIME.put("htm", "text/html");
        mapFileMIME.put("html", "text/html");
        mapFileMIME.put("pdf", "application/pdf");
        mapFileMIME.put("rtf", "application/rtf");

        //压缩包
        mapFileMIME.put("zip", "application/x-zip-compressed");
        mapFileMIME.put("tar", "application/x-tar");
        mapFileMIME.put("gtar", "application/x-gtar");
        mapFileMIME.put("gz", "application/x-gzip");
        mapFileMIME.put("jar", "application/java-archive");
        mapFileMIME.put("tgz", "application/x-compressed");

        //APK安装包
        mapFileMIME.put("apk", "application/vnd.android.package-archive");
    }

    //初始化图片类型列表
    protected static void initPicList() {
        // Order runs from bmp to tiff as the field comment states; contains() checks on this list
        // do not depend on the order.
        mapFileFormatRes = new ArrayList<String>();
        mapFileFormatRes.add("bmp");
        mapFileFormatRes.add("dib");
        mapFileFormatRes.add("gif");
        mapFileFormatRes.add("jfif");
        mapFileFormatRes.add("jpe");
        mapFileFormatRes.add("jpeg");
        mapFileFormatRes.add("jpg");
        mapFileFormatRes.add("png");
        mapFileFormatRes.add("tif");
        mapFileFormatRes.add("tiff");
    }

    // 长度正序排序
    public static void sortListForLength(List<String> list) {
        // Lists that are null or have fewer than two elements are left as they are. Elements must
        // be non-null, because compare calls length() on both.
        if (list != null && list.size() > 1) {
            // Collections.sort is stable, so strings of equal length keep their relative order;
            // ["abc","d","ef"] becomes ["d","ef","abc"].
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String obj1, String obj2) {
                    if (obj1.length() > obj2.length()) {
                        return 1;
                    } else if (obj1.length() == obj2.length()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
    }

    /**
     * 打开指定的项目文档
     *
     * @param filePath 文件路径
     */
    public static boolean openProjDoc(String filePath, Context context) {
        // Returns false only for a null path or a missing file. Every other path ends in
        // startActivity and returns true.
        if (filePath == null || !FileUtil.isFileExist(filePath)) {
            return false;
        }

        String fileSuffix = null;
        // The suffix is taken from the file name without lowercasing, so its case must match the
        // lowercase MIME keys for a typed intent to be built.
        String strFileName = FileUtil.pickFileNameFromPath(filePath);
        if (strFileName != null) {
            fileSuffix = FileUtil.pickSuffixFromFileName(strFileName);
        }

        Intent intent = getDefaultOpenFileIntent(filePath, fileSuffix, context);
        // Fallback runs when the suffix has no MIME entry, which gives a null intent, or when no
        // installed activity resolves the typed intent.
        if (intent == null || !isIntentAvailable(context, intent)) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(filePath);
            String authority = ProductUtil.getFileProviderAuthority();
            // The file is shared through a FileProvider content URI under the app's authority.
            // FileProvider throws IllegalArgumentException for files outside the paths configured
            // for that authority.
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            // granting temporary permission to provide the content URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A wildcard type lets any viewer that accepts a content URI match, instead of only
            // handlers for one MIME type.
            intent.setDataAndType(uri, "*/*");
            context.startActivity(intent);
            return true;
        }

        context.startActivity(intent);

        return true;
    }

    /**
     * 获取默认打开文件intent
     *
     * @param filePath 文件路径
     * @param suffix   文件后缀（必须不带点号）
     */
    protected static Intent getDefaultOpenFileIntent(String filePath, String suffix, Context context) {
        // Returns null for a null, empty or unmapped suffix; openProjDoc treats null as "use the
        // wildcard fallback".
        if (suffix != null && !suffix.isEmpty() && mapFileMIME.containsKey(suffix)) {

            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // FLAG_ACTIVITY_NEW_TASK allows startActivity to be called with a Context that is not
            // an Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String type = mapFileMIME.get(suffix);
            String authority = ProductUtil.getFileProviderAuthority();
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            // granting temporary permission to provide the content URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, type);
            return intent;
        }

        return null;
    }

    /**
     * 检测当前手机是否可以响应 intent
     */
    protected static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // True when at least one activity can handle the intent, with its data, type and
        // categories all matched.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        return list.size() > 0;
    }

    /**
     * 根据docId查询下载状态
     */
    public static DownloadRecord.PROJ_DOC_STATUS docIsHaveToDB(String docId) {
        // Matches the row by its DocID column, and unique() expects at most one match. Unlike
        // getProjDocFileStatus, this call has no try/catch, so a database error reaches the
        // caller.
        ProjDocDownload projRecord = BVPhoneDBHelper.getInstance().getProjDocDownloadDao().queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(docId)).unique();
        // Only a stored status of 1 counts as existing. The file on disk is not checked, so a
        // deleted cache file still reports FILE_EXIST here.
        if (projRecord != null && projRecord.getFileStatus().intValue() == 1) {
            return DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;
        } else {
            return DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD;
        }
    }

    /**
     * 根据FILEUUID查询文件是否存在
     */
    public static boolean picIsExist(String fileUUID) {
        // A null or empty UUID returns false without querying the database.
        if (TextUtils.isEmpty(fileUUID)) {
            return false;
        }
        // Several rows can share one file UUID, for example the same file stored under more than
        // one document; any one of them being on disk is enough.
        List<ProjDocDownload> nodes = BVPhoneDBHelper.getInstance().getProjDocDownloadDao().queryBuilder()
                .where(ProjDocDownloadDao.Properties.FileUUID.eq(fileUUID)).list();
        if (nodes != null && !nodes.isEmpty()) {
            for (ProjDocDownload p : nodes) {
                // Builds the same path as formatProjDocPath with name plus "." plus extension, but
                // "/" is written directly. The bare-name fallback used in getProjDocFileStatus is
                // not tried here.
                if (FileUtil.isFileExist(StorageHelper.getUserProDocDir() + "/" + fileUUID + "/" + p.getFileName() + "." + p.getFileExt())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static String getGalleryPath(){
        String gallery_path;
        // The brand is lowercased so the switch match ignores case. The single listed brand gets
        // the DCIM root, and every other brand gets DCIM/Camera under the external storage
        // directory.
        String brand = Build.BRAND.toLowerCase();
        switch (brand) {
            case "meizu":
                gallery_path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM;
                break;
            default:
                gallery_path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
        }
        return gallery_path;
    }
}

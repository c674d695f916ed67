/*
 * Static helpers for the native graph: they load its libraries, copy bundled assets into a
 * resource folder, map load error codes to messages, and build cache paths for model (.lbg) and
 * configuration (.xml) files. setGraphResRootDir must run before the asset getters, since each
 * builds its path from graphResRootDir and checks for an existing file before copying from the
 * APK, so assets are copied only once.
 */
package com.selroria.mylubancommon.graph;

import android.content.res.AssetManager;

import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.storage.StorageHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GraphHelper {
    private static String graphResRootDir;

    /**
     * Loads each native library in the listed order; a missing library throws
     * UnsatisfiedLinkError.
     */
    public static void loadGraphLibs(){
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("hps_core");
        System.loadLibrary("hps_sprk");
        System.loadLibrary("hps_sprk_ops");
        System.loadLibrary("iconv");
        System.loadLibrary("xpng");
        System.loadLibrary("smart_graph");
        System.loadLibrary("graphproxy");
    }

    /**
     * For example, root /x gives /x/graph; that folder and its font, materials, skybox and camera
     * subfolders are created if absent.
     */
    public static void setGraphResRootDir(String applicationRootDir) {
        graphResRootDir = applicationRootDir + File.separator + "graph";
        checkDirs();
    }

    public static String getBackgourndFilePath(AssetManager am) {
        String targetFile = graphResRootDir + File.separator + "graphbk.jpg";
        // Copies the asset only when the target is missing; the path is returned even if the copy
        // failed.
        if (!FileUtil.isFileExist(targetFile)) {
            releaseResFile(am, "graph"+File.separator+"graphbk.jpg", targetFile);
        }
        return targetFile;
    }

    public static String getFontDir(AssetManager am) {
        String targetPath = graphResRootDir + File.separator + "font";
        String assetPath = "graph"+File.separator+"font";
        // Checks each asset file separately, so only missing fonts are copied; an error in listing
        // or copying is printed and the folder path is still returned.
        try {
            for (String filename : am.list(assetPath)) {
                if (!FileUtil.isFileExist(targetPath, filename)) {
                    releaseResFile(am, assetPath + File.separator + filename, targetPath + File.separator + filename);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetPath;
    }

    public static String getCameraDir(AssetManager am) {
        String CameraDir = graphResRootDir + File.separator + "camera";
        String assetCameraDir = "graph" + File.separator + "camera";
        try {
            for (String filename : am.list(assetCameraDir)) {
                if (!FileUtil.isFileExist(CameraDir, filename)) {
                    releaseResFile(am, assetCameraDir + File.separator + filename,
                            CameraDir + File.separator + filename);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CameraDir;
    }

    /**
     * mkdirs builds the whole root chain; the subfolders use mkdir since their parent now exists.
     */
    protected static void checkDirs(){
        File dir= new File(graphResRootDir);
        if (!dir.exists())
        {
            dir.mkdirs();
        }
        dir=new File(graphResRootDir, "font");
        if (!dir.exists())
        {
            dir.mkdir();
        }
        dir=new File(graphResRootDir, "materials");
        if (!dir.exists())
        {
            dir.mkdir();
        }
        dir=new File(graphResRootDir, "skybox");
        if (!dir.exists())
        {
            dir.mkdir();
        }
        dir=new File(graphResRootDir, "camera");
        if (!dir.exists())
        {
            dir.mkdir();
        }
    }

    protected static boolean releaseResFile(AssetManager am, String resName, String targetPath) {
        try (InputStream is = am.open(resName);
             OutputStream os = new BufferedOutputStream(new FileOutputStream(targetPath))) {
            byte buffer[] = new byte[1024];
            int len;
            for (len = is.read(buffer); len != -1; len = is.read(buffer)) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy deletes the partial target so the existence check in the getters
            // retries it next time instead of keeping a truncated file.
            new File(targetPath).delete();
        }
        return false;
    }

    /**
     * 0 maps to an empty string, which close() in the activity treats as no toast; 1 and 2 have
     * their own messages and any other code gets the generic one.
     */
    public static String getLoadErrorMsg(int errorCode) {
        String msg;
        switch (errorCode) {
            case 0:
                msg = "";
                break;
            case 1:
                msg = "不支持加载非lbg图形格式文件";
                break;
            case 2:
                msg = "图形文件版本过高，请升级软件版本";
                break;
            default:
                msg = "加载模型失败啦！";
                break;
        }
        return msg;
    }

    public static String getLbgCacheFilePath(String fileUUID) {
        // An empty uuid yields null here, while getModleCfgFileCachePath yields an empty string
        // for the same input.
        if ((fileUUID == null) || (fileUUID.isEmpty())) {
            return null;
        }
        String fileName = fileUUID + ".lbg";
        return StorageHelper.getUserProFileDir() + File.separator + fileName;
    }

    public static String getModleCfgFileCachePath(String fileUUID) {
        if ((fileUUID == null) || (fileUUID.isEmpty())) {
            return "";
        }
        String fileName = fileUUID + ".xml";
        return StorageHelper.getUserProFileDir() + File.separator + fileName;
    }

    /**
     * The model path is always added, even when null; the config path is added only for a
     * non-empty uuid, so the list holds one or two entries.
     */
    public static List<String> getGraphCacheFilePaths(String modelFileUUID,
                                                      String bwTreeCfgFileUUID) {
        List<String> filePaths = new ArrayList<>();
        filePaths.add(getLbgCacheFilePath(modelFileUUID));
        if ((bwTreeCfgFileUUID != null) && (!bwTreeCfgFileUUID.isEmpty())) {
            filePaths.add(getModleCfgFileCachePath(bwTreeCfgFileUUID));
        }
        return filePaths;
    }

    /**
     * True only when every listed cache file exists; e.g. a model file present but its config
     * missing gives false.
     */
    public static boolean isGraphCacheFilesValid(String modleFileUUID, String bwCfgFileUUID) {
        List<String> filePaths = getGraphCacheFilePaths(modleFileUUID, bwCfgFileUUID);
        for (String filePath : filePaths) {
            if (!FileUtil.isFileExist(filePath)) {
                return false;
            }
        }
        return true;
    }
}

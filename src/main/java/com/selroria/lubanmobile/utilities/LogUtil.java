/*
 * Static logging helper that sends messages to logcat and appends them to a text file. Logcat
 * output depends on DEBUG. File output is independent of DEBUG and is governed by log2FileLevel
 * and mLogFileRoot. Each d, i, w or e call passes its level to log2File, which builds a
 * timestamped line and hands it to writeLog2File. Nothing reaches the file until setLogFileRoot
 * supplies a non-empty root and external storage is mounted.
 */
package com.selroria.lubanmobile.utilities;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 打印信息
 *
 */
public class LogUtil {
    private static SimpleDateFormat LOG_SDF = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"); // 日志文件格式
    private static boolean DEBUG = true;
    /**
     * Messages at or above this level go to the file. The default of 1 keeps DEBUG and above and
     * drops only VERBOS.
     */
    private static int log2FileLevel = 1; // 0VERBOS, 1DEBUG, 2INFO, 3WARNING, 4ERROR, 5EXCEPTION
    private static String mLogFileRoot = "";
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes. A log file at or above this size is deleted before the
     * next write, so the log starts over empty rather than rotating.
     */
    private static float LOG_FILE_SIZE = 20*1024*1024;

    public static void setDebugState(boolean debugState) {
        DEBUG = debugState;
        // Turning debug off raises the file threshold to 4, so only errors are written. Turning
        // debug back on does not lower the threshold again.
        if(!debugState) {
            log2FileLevel = 4;
        }
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static void setLogFileRoot(String LogFileRoot) {
        mLogFileRoot = LogFileRoot;
    }

    // 打印log debug级别
    public static void d(String tag, String string) {
        if (DEBUG)
            Log.d(tag, string);
        log2File(1, tag, string);
    }

    // 打印log info级别
    public static void i(String tag, String string) {
        if (DEBUG)
            Log.i(tag, string);
        log2File(2, tag, string);
    }

    // 打印log warning级别
    public static void w(String tag, String string) {
        if (DEBUG)
            Log.w(tag, string);
        log2File(3, tag, string);
    }


    // 打印log error级别
    public static void e(String tag, String string) {
        if (DEBUG)
            Log.e(tag, string);
        log2File(4,tag,string);
    }

    // 打印log error级别
    public static void e(String tag, Throwable throwable) {
        e(tag, exception2String(throwable));
    }

    // 打印log error级别
    public static void e(String tag, String string, Throwable throwable) {
        e(tag, string + exception2String(throwable));
    }

    public static String exception2String(Throwable throwable) {
        // A null throwable yields a fixed message instead of a stack trace, so callers can still
        // concatenate the result.
        if (throwable == null){
            return "exception2String invalid input param";
        }
        String stacktrace = "";

        Writer sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            stacktrace = sw.toString();
            pw.flush();
            sw.flush();
        } catch (Exception e) {
            Log.e("LogUtil", e.getMessage());
        } finally {
            Tool.closeSilently(sw);
            Tool.closeSilently(pw);
        }

        return stacktrace;
    }

    /**
     * Synchronized on the class, so concurrent writers append whole lines in turn. Each call opens
     * the file in append mode, writes one line prefixed by a newline, and closes it. IO errors are
     * printed and dropped, and an empty root or file name skips writing silently.
     */
    public synchronized static void writeLog2File(String root, String logFileName, String content) {
        if(TextUtils.isEmpty(root) || TextUtils.isEmpty(logFileName)) return;
        if (!Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            Log.i("LogUtil", "SDCARD NOT MOUNTED !");
            return;
        }

        FileWriter fw = null;
        File dirFolder = new File(root + File.separator + "logs");
        if (!dirFolder.exists()) {
            dirFolder.mkdirs();
        }

        try {
            File logFile = new File(dirFolder, logFileName);
            if(logFile.exists()) {
                if(logFile.length()>=LOG_FILE_SIZE) {
                    logFile.delete();
                }
            }
            fw = new FileWriter(logFile, true);
            fw.write("\n" + content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Tool.closeSilently(fw);
        }
    }

    /** 0VERBOS, 1DEBUG, 2INFO, 3WARNING, 4ERROR, 5EXCEPTION */
    public static void log2File(int level, String tag, String msg) {
        // An empty tag is replaced by LogUtil. For example, level 1 with tag Up and message hi on
        // thread 12 gives the time, two spaces, then 12 DEBUG/Up: hi.
        if(TextUtils.isEmpty(tag)) tag = "LogUtil";
        if(level>=log2FileLevel) {
            String time;
            // SimpleDateFormat keeps mutable state, so the shared instance is locked while
            // formatting.
            synchronized (LOG_SDF) {
                time = LOG_SDF.format(new Date());
            }
            writeLog2File(mLogFileRoot, "log_.txt", time + "  " + Thread.currentThread().getId() +" " + LogLevel2String(level) + "/" + tag + ": " + msg);
        }
    }
    /**
     * Levels outside 0 to 5 map to an empty string.
     */
    public static String LogLevel2String(int level){
        String ret = "";
        switch (level) {
            case 0:
                ret = "VERBOS";
                break;
            case 1:
                ret = "DEBUG";
                break;
            case 2:
                ret = "INFO";
                break;
            case 3:
                ret = "WARNING";
                break;
            case 4:
                ret = "ERROR";
                break;
            case 5:
                ret = "EXCEPTION";
                break;
        }
        return ret;
    }

}

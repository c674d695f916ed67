/*
 * Static helpers over java.io for checking, sizing, deleting, renaming and copying files,
 * splitting path strings into name, directory, suffix and prefix, and reading one block of a file
 * at a given offset. Null input gives false, 0 or null rather than an exception, and I/O failures
 * during copying or block reading are logged and reported the same way.
 */
package com.selroria.lubanmobile.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

/**
 * File and file-name helpers.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * 文件（或目录）是否存在，路径为空时为false
     */
    public static boolean isFileExist(String filePath) {
        return filePath != null && !filePath.isEmpty() && new File(filePath).exists();
    }

    /**
     * 目录dir下是否存在文件fileName
     */
    public static boolean isFileExist(String dir, String fileName) {
        if (dir == null || fileName == null) {
            return false;
        }
        return new File(dir, fileName).exists();
    }

    /**
     * 文件大小，不存在时为0
     */
    public static long getFileSize(String filePath) {
        if (filePath == null) {
            return 0;
        }
        File file = new File(filePath);
        // isFile makes a directory count as 0 instead of its own entry length.
        return file.isFile() ? file.length() : 0;
    }

    /**
     * 目录下所有文件的大小之和
     */
    public static long getFolderSize(String dirPath) {
        return dirPath == null ? 0 : getFolderSize(new File(dirPath));
    }

    /**
     * Walks the tree depth first. A directory whose listing returns null, for example because it
     * can't be read, adds 0 instead of failing the whole sum.
     */
    private static long getFolderSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 大小转为可读文本，如 512B、1.5KB、2.31MB、1.02GB
     */
    public static String formatSize(long size) {
        // Example: 1536 gives 1536 / 1024.0 = 1.5 and so "1.5KB". Exactly 1048576 gives "1MB",
        // because the "#.##" pattern drops trailing zeros.
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 删除文件，文件不存在时也返回true
     */
    public static boolean deleteFile(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }
        File file = new File(filePath);
        // Returns false only when the file exists and delete() fails.
        return !file.exists() || file.delete();
    }

    /**
     * 删除目录下的全部内容；deleteSelf为true时目录本身也删除
     */
    public static boolean deleteFolder(String dirPath, boolean deleteSelf) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return true;
        }
        // The &= keeps going after a failure, so as much as possible is removed while the result
        // still reports false. Children go first because File.delete fails on a directory that
        // isn't empty.
        boolean result = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    result &= deleteFolder(child.getAbsolutePath(), true);
                } else {
                    result &= child.delete();
                }
            }
        }
        if (deleteSelf) {
            result &= dir.delete();
        }
        return result;
    }

    /**
     * 重命名（移动）文件，目标已存在时先删除
     */
    public static boolean renameFile(String oldPath, String newPath) {
        if (oldPath == null || newPath == null) {
            return false;
        }
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return false;
        }
        File newFile = new File(newPath);
        // The equals check stops a rename onto its own path from deleting the source before
        // renameTo runs.
        if (newFile.exists() && !oldFile.equals(newFile)) {
            newFile.delete();
        }
        return oldFile.renameTo(newFile);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        if (srcPath == null || destPath == null) {
            return false;
        }
        return copyFile(new File(srcPath), new File(destPath));
    }

    /**
     * 复制文件，目标所在目录不存在时先创建
     */
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        // Creating the missing parent directories first keeps FileOutputStream from failing on a
        // new directory path.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "copy file failed!", e);
            return false;
        } finally {
            Tool.closeSilently(in);
            Tool.closeSilently(out);
        }
    }

    /**
     * 从路径取文件名，如 /a/b/c.pdf 取 c.pdf
     */
    public static String pickFileNameFromPath(String filePath) {
        if (filePath == null) {
            return null;
        }
        int index = filePath.lastIndexOf('/');
        // A path with no '/' is already a name, so "c.pdf" comes back unchanged.
        return index < 0 ? filePath : filePath.substring(index + 1);
    }

    /**
     * 从路径取所在目录，如 /a/b/c.pdf 取 /a/b；没有目录时为空串
     */
    public static String pickParentDirFromPath(String filePath) {
        if (filePath == null) {
            return null;
        }
        int index = filePath.lastIndexOf('/');
        // For "/c.pdf" the slash is at index 0, which gives the empty string for the root as well.
        return index < 0 ? "" : filePath.substring(0, index);
    }

    /**
     * 文件后缀（不含点），如 c.pdf 取 pdf；没有后缀时为null
     */
    public static String pickSuffixFromFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        // The search uses only the name part, so a dot in a directory such as "/a.b/c" yields
        // null. A trailing dot, as in "c.", also yields null.
        String name = pickFileNameFromPath(fileName);
        int index = name.lastIndexOf('.');
        return index < 0 || index == name.length() - 1 ? null : name.substring(index + 1);
    }

    /**
     * 去掉后缀的文件名，如 c.pdf 取 c；没有后缀时为原名
     */
    public static String pickPrefixFromFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        int index = fileName.lastIndexOf('.');
        // Only the last dot counts: "archive.tar.gz" gives "archive.tar".
        return index < 0 ? fileName : fileName.substring(0, index);
    }

    /**
     * 读取文件从offset开始最多blockSize字节；读取失败或offset越界时为null
     */
    public static byte[] getBlock(long offset, File file, int blockSize) {
        // An offset equal to the length has nothing left to read, so it yields null rather than an
        // empty array.
        if (file == null || !file.isFile() || offset < 0 || offset >= file.length()) {
            return null;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(offset);
            // The block is cut at end of file. Example: a 5000-byte file read at offset 4096 with
            // blockSize 2048 gives min(2048, 904) = 904 bytes. The int cast holds because the
            // minimum never exceeds blockSize.
            int size = (int) Math.min(blockSize, file.length() - offset);
            byte[] block = new byte[size];
            raf.readFully(block);
            return block;
        } catch (IOException e) {
            LogUtil.e(TAG, "read file block failed!", e);
            return null;
        } finally {
            Tool.closeSilently(raf);
        }
    }
}

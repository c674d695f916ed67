package com.selroria.mylubancommon.tools;

import com.selroria.lubanmobile.utilities.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Archive helpers.
 */
public class ZipUtils {

    /**
     * Unpacks the zip archive zipFileString into the folder outPathString and returns the names of
     * the files written (inside the folder, as a listing of an unpacked folder gives them).
     * Entries that would land outside the folder are skipped. On an error the files written so far
     * are returned.
     */
    public static List<String> UnZipFolder(String zipFileString, String outPathString) {
        List<String> fileNames = new ArrayList<>();
        File outDir = new File(outPathString);
        ZipInputStream zis = null;
        try {
            String outCanonical = outDir.getCanonicalPath() + File.separator;
            zis = new ZipInputStream(new FileInputStream(zipFileString));
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(outCanonical)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                OutputStream out = new FileOutputStream(target);
                try {
                    int read;
                    while ((read = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
                fileNames.add(entry.getName());
            }
        } catch (IOException e) {
            LogUtil.e("ZipUtils", LogUtil.exception2String(e));
        } finally {
            IOUtils.close(zis);
        }
        return fileNames;
    }
}

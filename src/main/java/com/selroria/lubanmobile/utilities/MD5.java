/*
 * Computes MD5 digests as lower-case hex: stringMD5 hashes the text's UTF-8 bytes, and fileMD5
 * streams a file in 8 KB reads. verifyFileMD5 compares a given fingerprint with fileMD5 ignoring
 * case. Null input, I/O errors or a missing algorithm give null, and verifyFileMD5 turns that into
 * false.
 */
package com.selroria.lubanmobile.utilities;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 fingerprints as lower-case hex text.
 */
public class MD5 {

    public static String stringMD5(String input) {
        if (input == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Fixed UTF-8 makes the digest the same on every device whatever its default charset.
            return toHex(digest.digest(input.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 文件的MD5，读取失败时为null
     */
    public static String fileMD5(String filePath) {
        if (filePath == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            Tool.closeSilently(in);
        }
    }

    /**
     * 文件的MD5是否与md5相同（不区分大小写）
     */
    public static boolean verifyFileMD5(String md5, String filePath) {
        String fileMd5 = fileMD5(filePath);
        // Calling equalsIgnoreCase on the given md5 means a null from fileMD5 compares as false
        // rather than throwing.
        return md5 != null && md5.equalsIgnoreCase(fileMd5);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte such as -1 into 255 and so "ff"; without it
            // the int would format as "ffffffff". A 16-byte digest gives 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

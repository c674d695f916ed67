/*
 * Reads an asset file into a string and closes streams quietly; getJson calls close from its
 * finally block, so the asset stream is released whether reading succeeds or throws.
 */
package com.selroria.mylubancommon.tools;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public class IOUtils {

    /** Closes every non-null stream, ignoring errors. */
    public static void close(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            // Null entries are skipped, and a failing close does not stop the remaining ones from
            // being closed.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Reads the asset file fileName as UTF-8 text. */
    public static String getJson(Context context, String fileName) throws IOException {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the bytes read are copied, so a final 100-byte read writes 100 bytes, not
                // 4096.
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            close(in);
        }
    }
}

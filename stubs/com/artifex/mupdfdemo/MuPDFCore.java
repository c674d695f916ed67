// Stand-in for the MuPDF viewer (cannot run on the JVM: parsing and rendering are native):
// opens a file but renders nothing. It counts the file's page objects ("/Type /Page"), reports
// no password and never reports that loading completed.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.PointF;

import java.io.File;

public class MuPDFCore {

    /** Told when the document has finished loading; never called here. */
    public interface OnPDFLoadCompleteListener {

        void onLoadComplete();
    }

    private final String fileName;
    private final int pages;
    private OnPDFLoadCompleteListener onPDFLoadCompleteListener;

    /** Throws, as the engine does, when the file cannot be read. */
    public MuPDFCore(Context context, String filename) throws Exception {
        if (filename == null || !new File(filename).canRead()) {
            throw new Exception("Cannot open file: " + filename);
        }
        this.fileName = filename;
        String text = new String(java.nio.file.Files.readAllBytes(new File(filename).toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher page = java.util.regex.Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
        int n = 0;
        while (page.find()) {
            n++;
        }
        this.pages = n;
    }

    public void setOnPDFLoadCompleteListener(OnPDFLoadCompleteListener listener) {
        this.onPDFLoadCompleteListener = listener;
    }

    public int countPages() {
        return pages;
    }

    public boolean needsPassword() {
        return false;
    }

    /** Size of a page in PDF points; nothing is parsed, so always 0 x 0 (a page view fills its parent). */
    public PointF getPageRawSize(int page) {
        return new PointF(0f, 0f);
    }

    public void startAlerts() {
    }

    public void stopAlerts() {
    }

    public void onDestroy() {
    }
}

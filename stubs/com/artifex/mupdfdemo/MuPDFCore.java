// Stand-in for the MuPDF viewer (cannot run on the JVM: parsing and rendering are native):
// opens a file but renders nothing. It reports 0 pages and no password, and never reports that
// loading completed, so callers never get a page to lay out.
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
    private OnPDFLoadCompleteListener onPDFLoadCompleteListener;

    /** Throws, as the engine does, when the file cannot be read. */
    public MuPDFCore(Context context, String filename) throws Exception {
        if (filename == null || !new File(filename).canRead()) {
            throw new Exception("Cannot open file: " + filename);
        }
        this.fileName = filename;
    }

    public void setOnPDFLoadCompleteListener(OnPDFLoadCompleteListener listener) {
        this.onPDFLoadCompleteListener = listener;
    }

    public int countPages() {
        return 0;
    }

    public boolean needsPassword() {
        return false;
    }

    /** Size of a page in PDF points; there are no pages, so always 0 x 0. */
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

package com.selroria.lbcommon.business.previewpdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageAdapter;

/**
 * Page adapter of the PDF reader that shows every page as an {@link LbPDFPageView}, so text,
 * images and markers can be placed on it.
 */
public class LbPDFPageAdapter extends MuPDFPageAdapter {

    private final Context context;
    private final MuPDFCore core;
    /** High-resolution patch bitmap shared by all page views, sized to the reader. */
    private Bitmap sharedHqBm;

    public LbPDFPageAdapter(Context context, MuPDFCore core) {
        super(context, core);
        this.context = context;
        this.core = core;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LbPDFPageView pageView;
        if (convertView instanceof LbPDFPageView) {
            pageView = (LbPDFPageView) convertView;
        } else {
            int width = Math.max(1, parent.getWidth());
            int height = Math.max(1, parent.getHeight());
            if (sharedHqBm == null || sharedHqBm.getWidth() != width || sharedHqBm.getHeight() != height) {
                sharedHqBm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            pageView = new LbPDFPageView(context, core, new Point(width, height), sharedHqBm);
        }
        pageView.setPage(position, core.getPageRawSize(position));
        return pageView;
    }
}

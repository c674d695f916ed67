// Stand-in for the MuPDF viewer (cannot run on the JVM: parsing and rendering are native):
// hands out one page view per page of the document.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class MuPDFPageAdapter extends BaseAdapter {

    protected final Context mContext;
    protected final MuPDFCore mCore;

    public MuPDFPageAdapter(Context c, MuPDFCore core) {
        mContext = c;
        mCore = core;
    }

    @Override
    public int getCount() {
        return mCore.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MuPDFPageView pageView;
        if (convertView instanceof MuPDFPageView) {
            pageView = (MuPDFPageView) convertView;
        } else {
            pageView = new MuPDFPageView(mContext, null, mCore, new Point(parent.getWidth(), parent.getHeight()), null);
        }
        pageView.setPage(position, mCore.getPageRawSize(position));
        return pageView;
    }
}

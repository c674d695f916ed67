/*
 * Shows a list popup of PDF layers or function names above an anchor view, using
 * PDFDrawingPopwindowAdapter and its own row layout. showLayers and showFunctions build OptionInfo
 * rows and hand them to show. show inflates a new list and adapter, sets the height from the row
 * count and displays the window above the anchor.
 */
package com.selroria.drawings.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selroria.drawings.R;
import com.selroria.drawings.common.PDFDrawingDefine;
import com.selroria.drawings.ui.adapter.PDFDrawingPopwindowAdapter;
import com.selroria.lubanmobile.utilities.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PDFDrawingPopwindow extends PopupWindow {

    private Context context;
    private ListView contentLv;
    private LayoutInflater inflater;

    private PDFDrawingPopwindowAdapter.OnOptionSelectListener listener;
    private PDFDrawingPopwindowAdapter adapter;

    public PDFDrawingPopwindow(Context context, PDFDrawingPopwindowAdapter.OnOptionSelectListener listener) {
        super(context);

        this.context = context;
        this.listener = listener;
    }

    public void showLayers(View id, List<PDFDrawingDefine.PDFLayer> data) {
        List<PDFDrawingPopwindow.OptionInfo> optionInfos = new ArrayList<>();
        for (PDFDrawingDefine.PDFLayer layer : data) {
            PDFDrawingPopwindow.OptionInfo optionInfo = new PDFDrawingPopwindow.OptionInfo();
            optionInfo.id = layer.id;
            optionInfo.name = layer.name;
            // The PDF layer stores visibility as a number, and any nonzero value counts as
            // checked.
            optionInfo.isCheck = layer.visible != 0;
            optionInfo.type = PDFDrawingPopwindow.TYPE.LAYER;
            optionInfos.add(optionInfo);
        }
        show(context, optionInfos, PDFDrawingPopwindow.TYPE.LAYER, id);
    }

    public void showFunctions(View id, List<String> data) {
        List<PDFDrawingPopwindow.OptionInfo> optionInfos = new ArrayList<>();
        for (String content : data) {
            PDFDrawingPopwindow.OptionInfo optionInfo = new PDFDrawingPopwindow.OptionInfo();
            optionInfo.name = content;
            // Function rows set only name and type; id stays 0 and isCheck stays false.
            optionInfo.type = PDFDrawingPopwindow.TYPE.FUNCTION;
            optionInfos.add(optionInfo);
        }
        show(context, optionInfos, PDFDrawingPopwindow.TYPE.FUNCTION, id);
    }


    /**
     * Each call builds a new content view and adapter, so the popup never mixes rows from an
     * earlier list.
     */
    private void show(Context context, List<PDFDrawingPopwindow.OptionInfo> data, PDFDrawingPopwindow.TYPE type, View v) {
        inflater = LayoutInflater.from(context);

        View contentView = inflater.inflate(R.layout.dwg_popwindow, null);
        contentLv = contentView.findViewById(R.id.rv_dwg_pop);

        adapter = new PDFDrawingPopwindowAdapter(context, this, R.layout.listitem_pdfdrawing_popwindow, data, type, listener);
        contentLv.setAdapter(adapter);

        this.setWidth(ListView.LayoutParams.MATCH_PARENT);

        int height;
        // Up to four items get 48 dp each; more than four cap the window at 4.5 rows. At 3 px per
        // dp, 2 items give 288 px and 10 items give 576 + 72 = 648 px.
        if (data.size() <= 4) {
            height = ScreenUtil.dip2px(context, 48) * data.size();
        } else {
            height = ScreenUtil.dip2px(context, 48) * 4 + ScreenUtil.dip2px(context, 48) / 2;
        }
        this.setHeight(height);

        this.setOutsideTouchable(false);
        this.setFocusable(true);

        this.setBackgroundDrawable(new ColorDrawable(0));

        this.setContentView(contentView);
        // Moving the popup up by its height plus 64 dp places it above the anchor rather than in
        // the default position below it.
        this.showAsDropDown(v, 0, -ScreenUtil.dip2px(context, 48 + 16) - height);
    }

    /**
     * One popup row handed to the adapter; id and isCheck are set only for layer rows.
     */
    public static class OptionInfo {
        public int id;
        public String name;
        public boolean isCheck;
        public TYPE type;
    }

    public enum TYPE {
        LAYER,
        LAYOUT,
        FUNCTION
    }
}

/*
 * Shows a list popup of drawing layers, layouts or function names above an anchor view and routes
 * selections through the adapter's OnOptionSelectListener. Each public method turns its input into
 * OptionInfo rows tagged with a TYPE and passes them to show. show builds a new content view and
 * DwgPopwindowAdapter on every call, sizes the window and places it. The adapter also receives
 * this popup.
 */
package com.selroria.drawings.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selroria.drawings.R;
import com.selroria.drawings.common.DrawingDefine;
import com.selroria.drawings.ui.adapter.DwgPopwindowAdapter;
import com.selroria.lubanmobile.utilities.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图层/空间显示的PopupWindow
 */

public class DwgPopwindow extends PopupWindow {

    private Context context;
    private ListView contentLv;
    private LayoutInflater inflater;

    private DwgPopwindowAdapter.OnOptionSelectListener listener;
    private DwgPopwindowAdapter adapter;

    /**
     * @param listener 选择监听
     */
    public DwgPopwindow(Context context, DwgPopwindowAdapter.OnOptionSelectListener listener) {
        super(context);

        this.context = context;
        this.listener = listener;
    }

    public void showLayers(View id, List<DrawingDefine.Layer> data) {
        List<OptionInfo> optionInfos = new ArrayList<>();
        // Layer rows carry id, colour, name, and visibility as the checked state.
        for (DrawingDefine.Layer layer : data) {
            OptionInfo optionInfo = new OptionInfo();
            optionInfo.id = layer.id;
            optionInfo.color = layer.color;
            optionInfo.name = layer.name;
            optionInfo.isCheck = layer.visible;
            optionInfo.type = DwgPopwindow.TYPE.LAYER;
            optionInfos.add(optionInfo);
        }
        show(context, optionInfos, DwgPopwindow.TYPE.LAYER, id);
    }

    public void showLayouts(View id, List<DrawingDefine.Layout> data) {
        List<OptionInfo> optionInfos = new ArrayList<>();
        for (DrawingDefine.Layout layout : data) {
            OptionInfo optionInfo = new OptionInfo();
            optionInfo.id = layout.id;
            optionInfo.name = layout.name;
            optionInfo.type = DwgPopwindow.TYPE.LAYOUT;
            // Layout rows have no colour; the checked state comes from isAcitive.
            optionInfo.isCheck = layout.isAcitive;
            optionInfos.add(optionInfo);
        }
        show(context, optionInfos, DwgPopwindow.TYPE.LAYOUT, id);
    }

    public void showFunctions(View id, List<String> data) {
        List<OptionInfo> optionInfos = new ArrayList<>();
        // Function rows have only a name, so id, color and isCheck keep their defaults of 0 and
        // false.
        for (String content : data) {
            OptionInfo optionInfo = new OptionInfo();
            optionInfo.name = content;
            optionInfo.type = DwgPopwindow.TYPE.FUNCTION;
            optionInfos.add(optionInfo);
        }
        show(context, optionInfos, DwgPopwindow.TYPE.FUNCTION, id);
    }


    /**
     * The content view and adapter are built anew on every call, so each show reflects exactly the
     * list passed in and keeps nothing from the previous one.
     */
    private void show(Context context, List<OptionInfo> data, TYPE type, View v) {
        inflater = LayoutInflater.from(context);

        View contentView = inflater.inflate(R.layout.dwg_popwindow, null);
        contentLv = contentView.findViewById(R.id.rv_dwg_pop);

        adapter = new DwgPopwindowAdapter(context, this, R.layout.listitem_popwindow_layer, data, type, listener);
        contentLv.setAdapter(adapter);

        this.setWidth(ListView.LayoutParams.MATCH_PARENT);

        int height;
        // Height is one 48 dp row per item up to four items, then four and a half rows with the
        // list scrolling inside. At 2 px per dp, 3 items give 288 px and 6 items give 384 + 48 =
        // 432 px; an empty list gives 0.
        if (data.size() <= 4) {
            height = ScreenUtil.dip2px(context, 48) * data.size();
        } else {
            height = ScreenUtil.dip2px(context, 48) * 4 + ScreenUtil.dip2px(context, 48) / 2;
        }
        this.setHeight(height);

        this.setOutsideTouchable(false);
        this.setFocusable(true);

        // A ColorDrawable with colour 0 is fully transparent, so only the inflated layout's own
        // background shows.
        this.setBackgroundDrawable(new ColorDrawable(0));

        this.setContentView(contentView);
        // The negative y offset lifts the popup from its drop-down spot below the anchor by its
        // own height plus 64 dp.
        this.showAsDropDown(v, 0, -ScreenUtil.dip2px(context, 48 + 16) - height);
    }

    /**
     * One popup row: color is set only for layers, and id only for layers and layouts.
     */
    public static class OptionInfo {
        public long id;
        public int color;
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

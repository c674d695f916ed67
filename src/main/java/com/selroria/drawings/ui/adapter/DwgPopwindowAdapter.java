/*
 * Binds OptionInfo rows into a popup list in one of three modes fixed at construction: layer rows
 * show a color swatch and a checkbox, layout rows show only a checkbox, and function rows show
 * only the name. In layer mode row 0 is an aggregate "all" row: its icon is derived from rows
 * 1..n, and clicking it copies one checked state onto every row. Clicks change OptionInfo.isCheck
 * in place in the adapter's data list, rebind the list, and report to the OnOptionSelectListener
 * as a Layer, a Layout or a function name. Layout and function clicks dismiss the popup first.
 */
package com.selroria.drawings.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.selroria.drawings.R;
import com.selroria.drawings.common.DrawingDefine.Layer;
import com.selroria.drawings.common.DrawingDefine.Layout;
import com.selroria.drawings.ui.view.DwgPopwindow;
import com.selroria.drawings.ui.view.DwgPopwindow.OptionInfo;
import com.selroria.drawings.ui.view.DwgPopwindow.TYPE;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.multilevel.treelist.Node.CHECK_STATE;

import java.util.List;

public class DwgPopwindowAdapter extends QuickAdapter<OptionInfo> {
    /**
     * Last result of checkAllNodeState; it is recomputed each time row 0 is bound or clicked, and
     * read only right after that.
     */
    private CHECK_STATE allNodeState = CHECK_STATE.CHECK_ALL;
    private TYPE type;
    private DwgPopwindow dwgPopwindow;
    private OnOptionSelectListener listener;

    public DwgPopwindowAdapter(Context context, DwgPopwindow dwgPopwindow, int layoutResId, List<OptionInfo> data, TYPE type, OnOptionSelectListener listener) {
        super(context, layoutResId, data);
        this.type = type;
        this.dwgPopwindow = dwgPopwindow;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, OptionInfo optionInfo) {
        // The type never changes after construction, so every row in one adapter takes the same
        // branch.
        if (type == TYPE.LAYER) {
            helper.setVisible(R.id.iv_option_color, true);
            helper.setVisible(R.id.iv_layer_check, true);
            GradientDrawable drawable = new GradientDrawable();
            // Alpha is dropped by toHexEncoding, so the swatch is always opaque; for example
            // 0x80FF0000 is drawn as "#ff0000".
            drawable.setColor(Color.parseColor(toHexEncoding(optionInfo.color)));
            // Integer.toHexString gives lowercase digits, so this lowercase literal matches pure
            // white, the only color that gets a 1-pixel grey outline.
            if (toHexEncoding(optionInfo.color).equals("#ffffff")) {
                drawable.setStroke(1, Color.parseColor("#bfbfbf"));
            }
            helper.getView(R.id.iv_option_color).setBackgroundDrawable(drawable);
            int drawableRes;
            // Row 0's own isCheck is not used for its icon; the icon shows the combined state of
            // rows 1..n.
            if (helper.getPosition() == 0) {
                allNodeState = checkAllNodeState();
                switch (allNodeState) {
                    case CHECK_ALL:
                        drawableRes = R.drawable.comp_list_check;
                        break;
                    case CHECK_SOME:
                        drawableRes = R.drawable.check_some;
                        break;
                    case CHECK_NONE:
                        drawableRes = R.drawable.comp_list_uncheck;
                        break;
                    default:
                        drawableRes = R.drawable.comp_list_check;
                        break;
                }
            } else {
                // Rows other than row 0 show their own flag directly.
                if (optionInfo.isCheck) drawableRes = R.drawable.comp_list_check;
                else drawableRes = R.drawable.comp_list_uncheck;
            }
            helper.setImageResource(R.id.iv_layer_check, drawableRes);
        } else if (type == TYPE.LAYOUT) {
            helper.setVisible(R.id.iv_layer_check, true);
            int drawableRes;
            if (optionInfo.isCheck) drawableRes = R.drawable.comp_list_check;
            else drawableRes = R.drawable.comp_list_uncheck;
            helper.setImageResource(R.id.iv_layer_check, drawableRes);
            helper.setVisible(R.id.iv_option_color, false);
        } else if (type == TYPE.FUNCTION) {
            helper.setVisible(R.id.iv_option_color, false);
            helper.setVisible(R.id.iv_layer_check, false);
        }
        helper.setText(R.id.tv_option, optionInfo.name);
        helper.setOnClickListener(R.id.rlly_option, new ItemClickListener(optionInfo, helper, type));
    }

    /**
     * Scans rows from index 1 and returns CHECK_SOME as soon as both a checked and an unchecked
     * row have been seen. For example, rows [all, true, false] set haveCheck at index 1 and
     * havaUndCheck at index 2, which gives CHECK_SOME. A null list, or a list holding only row 0,
     * sets neither flag and falls through to CHECK_ALL.
     */
    private CHECK_STATE checkAllNodeState() {
        boolean haveCheck = false;
        boolean havaUndCheck = false;

        final CHECK_STATE result = CHECK_STATE.CHECK_ALL;
        List<OptionInfo> list = getData();

        if (null == list)
            return result;

        for (int index = 0; index < list.size(); index++) {
            // Skipping row 0 keeps the aggregate row's own flag out of the result.
            if (index == 0)
                continue;
            OptionInfo node = list.get(index);
            if (node.isCheck) {
                haveCheck = true;
            } else {
                havaUndCheck = true;
            }
            if (haveCheck
                    && havaUndCheck) {
                return CHECK_STATE.CHECK_SOME;
            }
        }
        if (haveCheck && !havaUndCheck) {
            return CHECK_STATE.CHECK_ALL;
        }
        if (!haveCheck && havaUndCheck) {
            return CHECK_STATE.CHECK_NONE;
        }
        return result;
    }

    /**
     * A new listener is made on every bind and captures that bind's OptionInfo, helper and type.
     */
    class ItemClickListener implements View.OnClickListener {
        private BaseAdapterHelper helper;
        private TYPE type;
        private OptionInfo optionInfo;


        public ItemClickListener(OptionInfo optionInfo, BaseAdapterHelper helper, TYPE type) {
            this.optionInfo = optionInfo;
            this.helper = helper;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case LAYER:
                    int drawableRes;
                    // A row-0 click turns every row off when all are checked. In any other state
                    // it turns every row on. For example, rows 1..3 = [true, false, true] give
                    // CHECK_SOME, and all rows become true.
                    if (helper.getPosition() == 0) {
                        allNodeState = checkAllNodeState();
                        switch (allNodeState) {
                            case CHECK_NONE:
                                optionInfo.isCheck = true;
                                drawableRes = R.drawable.comp_list_check;
                                break;
                            case CHECK_ALL:
                                optionInfo.isCheck = false;
                                drawableRes = R.drawable.comp_list_uncheck;
                                break;
                            case CHECK_SOME:
                                optionInfo.isCheck = true;
                                drawableRes = R.drawable.comp_list_check;
                                break;
                            default:
                                optionInfo.isCheck = true;
                                drawableRes = R.drawable.comp_list_check;
                                break;
                        }
                        List<OptionInfo> infos = getData();
                        // The loop also covers row 0, so its flag matches the state just applied
                        // to the rest.
                        for (OptionInfo option : infos) {
                            option.isCheck = optionInfo.isCheck;
                        }
                    } else {
                        // A single row only toggles itself; row 0's icon catches up when
                        // notifyDataSetChanged rebinds it.
                        optionInfo.isCheck = !optionInfo.isCheck;
                        if (optionInfo.isCheck)
                            drawableRes = R.drawable.comp_list_check;
                        else
                            drawableRes = R.drawable.comp_list_uncheck;
                    }
                    helper.setImageResource(R.id.iv_layer_check, drawableRes);
                    // Rebinding all rows is needed so row 0's icon is recomputed from the changed
                    // flags.
                    notifyDataSetChanged();
                    // The listener is called without a null check, so it must be non-null whenever
                    // layer rows are clicked. After a row-0 click the Layer describes row 0 itself
                    // at position 0, carrying the visibility just applied to every row.
                    listener.onLayerSelect(convert2Layer(optionInfo), helper.getPosition());
                    break;
                case LAYOUT:
                    dwgPopwindow.dismiss();
                    listener.onLayoutSelect(convert2Layout(optionInfo));
                    break;
                case FUNCTION:
                    dwgPopwindow.dismiss();
                    listener.onFunctionSelect(optionInfo.name);
                    break;
            }
        }

    }

    /**
     * Visibility is taken from the row's isCheck at the moment of the click.
     */
    private Layer convert2Layer(OptionInfo optionInfo) {
        Layer layer = new Layer();
        layer.id = optionInfo.id;
        layer.name = optionInfo.name;
        layer.visible = optionInfo.isCheck;
        layer.color = optionInfo.color;
        return layer;
    }

    private Layout convert2Layout(OptionInfo optionInfo) {
        Layout layout = new Layout();
        layout.id = optionInfo.id;
        layout.name = optionInfo.name;
        return layout;
    }


    /**
     * Formats only the RGB channels as "#rrggbb" in lowercase. For example, Color.rgb(10, 255, 0)
     * gives "a", "ff" and "0", which are padded to "#0aff00".
     */
    public static String toHexEncoding(int color) {
        String R, G, B;
        StringBuffer sb = new StringBuffer();
        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的前边添0
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        sb.append("#");
        sb.append(R);
        sb.append(G);
        sb.append(B);
        return sb.toString();
    }


    /**
     * onLayerSelect fires after every layer toggle while the popup stays open; onLayoutSelect and
     * onFunctionSelect fire after the popup is dismissed.
     */
    public   interface OnOptionSelectListener {
        void onLayerSelect(Layer layer, int position);

        void onLayoutSelect(Layout layout);

        void onFunctionSelect(String name);
    }
}

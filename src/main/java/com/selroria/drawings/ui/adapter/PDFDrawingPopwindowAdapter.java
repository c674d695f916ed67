/*
 * Binds PDFDrawingPopwindow.OptionInfo rows into a popup list whose mode, layer, layout or
 * function, is fixed at construction. Layer and layout rows show a checkbox, function rows show
 * only the name, and every row but the last shows a divider. In layer mode row 0 is an aggregate
 * "all" row: its icon comes from the checked state of rows 1..n, and clicking it applies one state
 * to every row. Layer clicks change isCheck in place in the data list, rebind the list, and report
 * a PDFLayer with visibility as 1 or 0. Function clicks dismiss the popup and report the name, and
 * layout clicks only dismiss it.
 */
package com.selroria.drawings.ui.adapter;

import android.content.Context;
import android.view.View;

import com.selroria.drawings.R;
import com.selroria.drawings.common.PDFDrawingDefine;
import com.selroria.drawings.ui.view.PDFDrawingPopwindow;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.multilevel.treelist.Node.CHECK_STATE;

import java.util.List;

public class PDFDrawingPopwindowAdapter extends QuickAdapter<PDFDrawingPopwindow.OptionInfo> {
    /**
     * Last result of checkAllNodeState; it is recomputed whenever row 0 is bound or clicked,
     * before it is read.
     */
    private CHECK_STATE allNodeState = CHECK_STATE.CHECK_ALL;
    private PDFDrawingPopwindow.TYPE type;
    private PDFDrawingPopwindow dwgPopwindow;
    private OnOptionSelectListener listener;

    public PDFDrawingPopwindowAdapter(Context context, PDFDrawingPopwindow dwgPopwindow, int layoutResId, List<PDFDrawingPopwindow.OptionInfo> data, PDFDrawingPopwindow.TYPE type, OnOptionSelectListener listener) {
        super(context, layoutResId, data);
        this.type = type;
        this.dwgPopwindow = dwgPopwindow;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, PDFDrawingPopwindow.OptionInfo optionInfo) {
        if (type == PDFDrawingPopwindow.TYPE.LAYER) {
            helper.setVisible(R.id.iv_layer_check, true);

            int drawableRes;

            // The icon for row 0 reflects rows 1..n, not row 0's own flag.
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
                if (optionInfo.isCheck) drawableRes = R.drawable.comp_list_check;
                else drawableRes = R.drawable.comp_list_uncheck;
            }
            helper.setImageResource(R.id.iv_layer_check, drawableRes);
        } else if (type == PDFDrawingPopwindow.TYPE.LAYOUT) {
            helper.setVisible(R.id.iv_layer_check, true);
            int drawableRes;
            if (optionInfo.isCheck) drawableRes = R.drawable.comp_list_check;
            else drawableRes = R.drawable.comp_list_uncheck;
            helper.setImageResource(R.id.iv_layer_check, drawableRes);
        } else if (type == PDFDrawingPopwindow.TYPE.FUNCTION) {
            helper.setVisible(R.id.iv_layer_check, false);
        }
        helper.setText(R.id.tv_option, optionInfo.name);
        // Hides the divider only on the final row; a one-row list has size 1 and position 0, so
        // its single divider is hidden.
        helper.setVisible(R.id.divider, helper.getPosition() != getData().size() - 1);
        helper.setOnClickListener(R.id.rlly_option, new ItemClickListener(optionInfo, helper, type));
    }

    /**
     * Ignores row 0 and returns CHECK_SOME once both a checked and an unchecked row are found. A
     * null list, or one holding only row 0, yields CHECK_ALL because neither flag gets set.
     */
    private CHECK_STATE checkAllNodeState() {
        boolean haveCheck = false;
        boolean havaUndCheck = false;

        final CHECK_STATE result = CHECK_STATE.CHECK_ALL;
        List<PDFDrawingPopwindow.OptionInfo> list = getData();

        if (null == list)
            return result;

        for (int index = 0; index < list.size(); index++) {
            // Row 0 is the aggregate row, so its own flag must not count.
            if (index == 0)
                continue;
            PDFDrawingPopwindow.OptionInfo node = list.get(index);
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

    class ItemClickListener implements View.OnClickListener {
        private BaseAdapterHelper helper;
        private PDFDrawingPopwindow.TYPE type;
        private PDFDrawingPopwindow.OptionInfo optionInfo;


        public ItemClickListener(PDFDrawingPopwindow.OptionInfo optionInfo, BaseAdapterHelper helper, PDFDrawingPopwindow.TYPE type) {
            this.optionInfo = optionInfo;
            this.helper = helper;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case LAYER:
                    int drawableRes;
                    // When everything is checked, a row-0 click unchecks every row; from
                    // CHECK_NONE or CHECK_SOME it checks every row. For example, [all, false,
                    // false] gives CHECK_NONE, so every row becomes true.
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
                        List<PDFDrawingPopwindow.OptionInfo> infos = getData();
                        // Row 0 is included, so its flag ends up equal to the state applied to the
                        // others.
                        for (PDFDrawingPopwindow.OptionInfo option : infos) {
                            option.isCheck = optionInfo.isCheck;
                        }
                    } else {
                        // Other rows toggle only themselves; the rebind below refreshes row 0's
                        // aggregate icon.
                        optionInfo.isCheck = !optionInfo.isCheck;
                        if (optionInfo.isCheck)
                            drawableRes = R.drawable.comp_list_check;
                        else
                            drawableRes = R.drawable.comp_list_uncheck;
                    }
                    helper.setImageResource(R.id.iv_layer_check, drawableRes);
                    // Every row is rebound so row 0 can recompute its icon from the changed flags.
                    notifyDataSetChanged();
                    // A null listener is allowed here; the toggle still takes effect but nothing
                    // is reported.
                    if (listener != null) {
                        listener.onLayerSelect(convert2Layer(optionInfo), helper.getPosition());
                    }
                    break;
                case LAYOUT:
                    // Layout clicks close the popup without any callback, since the listener
                    // interface has none for layouts.
                    dwgPopwindow.dismiss();
                    break;
                case FUNCTION:
                    dwgPopwindow.dismiss();
                    if (listener != null) {
                        listener.onFunctionSelect(optionInfo.name);
                    }
                    break;
            }
        }

    }

    /**
     * The PDFLayer carries visibility as an int: 1 when the row is checked, 0 when it is not.
     */
    private PDFDrawingDefine.PDFLayer convert2Layer(PDFDrawingPopwindow.OptionInfo optionInfo) {
        PDFDrawingDefine.PDFLayer layer = new PDFDrawingDefine.PDFLayer();
        layer.id = optionInfo.id;
        layer.name = optionInfo.name;
        layer.visible = optionInfo.isCheck ? 1 : 0;
        return layer;
    }

    /**
     * onLayerSelect fires after each layer toggle while the popup stays open; onFunctionSelect
     * fires after the popup has been dismissed.
     */
    public interface OnOptionSelectListener {
        void onLayerSelect(PDFDrawingDefine.PDFLayer layer, int position);

        void onFunctionSelect(String name);
    }
}

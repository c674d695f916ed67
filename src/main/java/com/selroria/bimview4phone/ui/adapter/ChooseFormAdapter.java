/*
 * Shows a list of form templates, each with name, uploader, upload time, a file-type icon and a
 * check icon. Selection lives in each CooperationFormInfo.isChecked, which is read on every bind.
 * Taps on the check icon only report the row position and icon to OnCheckListener, which decides
 * what changes.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selroria.bimview4phone.R;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.CoTemplateNode;

import java.io.Serializable;
import java.util.List;

public class ChooseFormAdapter extends QuickAdapter<ChooseFormAdapter.CooperationFormInfo> {

    private OnCheckListener listener;

    public ChooseFormAdapter(Context context, int layoutResId, List<CooperationFormInfo> data) {
        super(context, layoutResId, data);
    }

    /**
     * Pairs a template node with its selection flag so the adapter can draw the check state.
     */
    public static class CooperationFormInfo implements Serializable{
        public CoTemplateNode formMeta;
        public boolean isChecked;
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, CooperationFormInfo item) {
        CoTemplateNode form = item.formMeta;
        helper.setText(R.id.tv_formname, form.name);
        helper.setText(R.id.tv_formuser, form.uploader);
        helper.setText(R.id.tv_formdate, form.uploadTime);
        // The icon is chosen from the template's file suffix.
        helper.setImageResource(R.id.iv_form_icon, ProjDocUtils.getFileFormatIconResourceIdEx(item.formMeta.suffix));

        int checkImgeId = item.isChecked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck;
        ImageView checkIv = helper.getView(R.id.iv_form_check);
        checkIv.setImageResource(checkImgeId);
        checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read from the helper when the icon is tapped.
                    listener.onChecked(helper.getPosition(), v);
                }
            }
        });
    }

    public interface OnCheckListener {

        void onChecked(int groupPosition, View checkIv);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows the processes linked to a record by name and status icon, with a delete button that
 * appears only when the list is editable. Tapping delete removes the row from the adapter's data
 * and then notifies the count listener. A passed status maps to the pass icon, in-progress, backed
 * and canceled map to the processing icon, and any other value, including null, maps to the delete
 * icon.
 */
package com.selroria.libco.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;

import java.util.List;

public class ProcessRefAdapter extends QuickAdapter<ProcessEntity.ProcessItemShort> {

    private OnCountChangedListener listener;
    /**
     * Fixed at construction, and it decides only whether the delete icon is visible.
     */
    private boolean editable;

    public ProcessRefAdapter(int layoutResId, List<ProcessEntity.ProcessItemShort> data, boolean editable) {
        super(layoutResId, data);
        this.editable = editable;
    }

    public void setOnCountChangedListener(OnCountChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessEntity.ProcessItemShort item) {
        helper.setText(R.id.tv_process_ref_item_name, item.name)
                .setVisible(R.id.iv_process_ref_item_delete, editable ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.iv_process_ref_item_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound,
                        // so the correct row is removed even after earlier rows were deleted.
                        remove(helper.getLayoutPosition());
                        if (null != listener) {
                            // The listener runs after the removal, so it sees the reduced data
                            // list.
                            listener.onCountChanged();
                        }
                    }
                });
        ImageView statusIv = helper.getView(R.id.iv_process_ref_item_status);
        if ("passed".equals(item.processStatus)) {
            statusIv.setImageResource(R.drawable.libco_process_status_pass);
        } else if ("in-progress".equals(item.processStatus) || "backed".equals(item.processStatus)
                || "canceled".equals(item.processStatus)) {
            statusIv.setImageResource(R.drawable.libco_process_status_processing);
        } else {
            // An unrecognised or null status falls through to this icon.
            statusIv.setImageResource(R.drawable.libco_process_status_delete);
        }
    }

    public interface OnCountChangedListener {
        void onCountChanged();
    }
}

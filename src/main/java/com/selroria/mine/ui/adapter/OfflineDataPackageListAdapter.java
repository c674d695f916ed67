/*
 * Renders rows of offline data packages with a name, a size and a state area driven by the
 * package's OFFLINE_DATAPACK_STATE. Each state sets the visibility of the state icon container,
 * progress bar, update marker and percentage text. Only DOWNLOADING shows the progress bar and
 * percentage. Taps on the state icon are forwarded to an optional listener with the bound position
 * and item.
 */
package com.selroria.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.mine.R;
import com.selroria.mine.events.OfflineDataPackageItem;
import com.selroria.mylubancommon.enums.OFFLINE_DATAPACK_STATE;
import com.selroria.mylubancommon.ui.view.ProgressView;

import java.util.List;

public class OfflineDataPackageListAdapter extends QuickAdapter<OfflineDataPackageItem> {

    /**
     * Optional; while it is null, taps on the state icon do nothing.
     */
    private OnEventListener onEventListener;
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public OfflineDataPackageListAdapter(int layoutResId, List<OfflineDataPackageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfflineDataPackageItem item) {
        // 渲染
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_data_size, item.sizeStr);

        ProgressView downloadPv = helper.getView(R.id.pv_download_data);
        ImageView stateIv = helper.getView(R.id.iv_state);
        RelativeLayout stateRl = helper.getView(R.id.rlyt_state);
        View hasUpdateView = helper.getView(R.id.v_has_update_shape);
        TextView progressTv = helper.getView(R.id.tv_progress_num);

        // A state matching none of the branches leaves all five views as they were last bound.
        OFFLINE_DATAPACK_STATE state = item.state;
        if (state == OFFLINE_DATAPACK_STATE.ENABLE_DOWNLOAD) {
            stateRl.setVisibility(View.VISIBLE);
            stateIv.setImageResource(R.drawable.download_alldoc_selector);
            downloadPv.setVisibility(View.GONE);
            hasUpdateView.setVisibility(View.GONE);
            progressTv.setVisibility(View.GONE);
        } else if (state == OFFLINE_DATAPACK_STATE.HAS_UPDATE) {
            stateRl.setVisibility(View.VISIBLE);
            stateIv.setImageResource(R.drawable.download_alldoc_selector);
            downloadPv.setVisibility(View.GONE);
            hasUpdateView.setVisibility(View.VISIBLE);
            progressTv.setVisibility(View.GONE);
        } else if (state == OFFLINE_DATAPACK_STATE.DOWNLOADING) {
            // The DOWNLOADING branch hides the icon container and leaves the icon image untouched.
            // For progress 42 the bar is set to 42 and the text reads "42%".
            stateRl.setVisibility(View.GONE);
            downloadPv.setVisibility(View.VISIBLE);
            downloadPv.setProgress(item.progress);
            hasUpdateView.setVisibility(View.GONE);
            progressTv.setVisibility(View.VISIBLE);
            progressTv.setText(item.progress + "%");
        } else if (state == OFFLINE_DATAPACK_STATE.FAILD) {
            downloadPv.setVisibility(View.GONE);
            stateRl.setVisibility(View.VISIBLE);
            stateIv.setImageResource(R.drawable.download_faild_selector);
            hasUpdateView.setVisibility(View.GONE);
            progressTv.setVisibility(View.GONE);
        } else if (state == OFFLINE_DATAPACK_STATE.EXIST) {
            stateRl.setVisibility(View.VISIBLE);
            stateIv.setImageResource(R.drawable.download_complete_selector);
            downloadPv.setVisibility(View.GONE);
            hasUpdateView.setVisibility(View.GONE);
            progressTv.setVisibility(View.GONE);
        }

        // The position is read when the row is bound and captured in the click handler, so the
        // listener receives that bind-time value.
        final int position = helper.getAdapterPosition();
        // Only the state icon is clickable; the rest of the row gets no listener here.
        helper.setOnClickListener(R.id.iv_state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onEventListener != null) {
                    onEventListener.onClickStateImage(position, item);
                }
            }
        });
    }

    /**
     * Callback for taps on a row's state icon, carrying the row position and its package item.
     */
    public interface OnEventListener {
        void onClickStateImage(int position, OfflineDataPackageItem item);
    }
}

/*
 * Shows a timeline of operations on a problem. Each row gets the operator's avatar, name, an
 * operation sentence and time, plus decorations that depend on the row's place in the list.
 */
package com.selroria.libboss.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libboss.R;
import com.selroria.libboss.events.GetProblemTrendsParam;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ProblemTrendsAdapter extends QuickAdapter<GetProblemTrendsParam.OperationInfo> {
    private DisplayImageOptions options;

    public ProblemTrendsAdapter(int layoutResId, List<GetProblemTrendsParam.OperationInfo> data) {
        super(layoutResId, data);
        // The default head image is shown while an avatar loads and when it fails.
        this.options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.setting_user_head_default, R.drawable.setting_user_head_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetProblemTrendsParam.OperationInfo item) {
        ImageView iconIv = helper.getView(R.id.iv_user_icon);
        ImageLoaderHelper.Instance().displayImage(item.avatarUuid, iconIv, options);
        helper.setText(R.id.tv_username, item.username);
        // The operation value is prefixed to a fixed phrase about this collaboration.
        helper.setText(R.id.tv_opera, item.operation + "本次协作");
        helper.setText(R.id.tv_date, item.operationTime);
        final View divider = helper.getView(R.id.red_divider);
        // Only the top row shows the red line; the else branch resets recycled rows.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.redline).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.redline).setVisibility(View.GONE);
        }
        // The divider is hidden only on the last row, e.g. with 3 items only position 2 hides it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Binds each approval user to one row by loading the portrait from portraitUuid into the circular
 * image view, showing realName or else userName, and appending a left-company marker when isLeave
 * is set. The constructor builds the display options once, and every bind reuses them. It also
 * sets the missing-file placeholder on the shared ImageLoaderHelper instance.
 */
package com.selroria.libco.ui.adapter;

import android.text.TextUtils;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ProcessApprovalUserListAdapter extends QuickAdapter<ProcessEntity.ApprovalUsers> {

    private DisplayImageOptions options;

    public ProcessApprovalUserListAdapter(int layoutResId, List<ProcessEntity.ApprovalUsers> data) {
        super(layoutResId, data);
        // The same drawable is used for both placeholder arguments, so loading and failed
        // portraits look the same.
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
        ImageLoaderHelper.Instance().setFileNotExistResourceId(R.drawable.dyna_ph);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessEntity.ApprovalUsers item) {
        // Null rows are skipped, so the row's views keep whatever they showed before.
        if (null == item) return;
        CircleImageView circleIv = helper.getView(R.id.civ_userheadphoto);
        ImageLoaderHelper.Instance().displayImage(item.portraitUuid, circleIv, options);
        // An empty or null realName falls back to userName.
        helper.setText(R.id.tv_username, !TextUtils.isEmpty(item.realName) ? item.realName : item.userName);
        helper.setText(R.id.tv_isLeave,item.isLeave ? "(已离职)" : "");
    }
}

/*
 * Shows a cancelable list dialog of security ranks and reports which row was tapped. The Builder
 * creates the dialog and inflates its layout. It then fills a RecyclerView with one
 * SecurityRankItem per entry of the rank icon array in SecurityConstants, pairing each icon with
 * the name at the same index. A tap dismisses the dialog and passes the row position to the
 * OnItemListener, so callers map the position back to that array index.
 */
package com.selroria.libsecurity.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.constants.SecurityConstants;

import java.util.ArrayList;
import java.util.List;

public class SecurityRankSelectDialog extends Dialog {

    public SecurityRankSelectDialog(Context context) {
        super(context);
    }

    public SecurityRankSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SecurityRankSelectDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        /**
         * Created eagerly in the constructor. create() only sets the cancel flags and returns this
         * same instance, so calling it twice yields one dialog.
         */
        private SecurityRankSelectDialog mDialog;
        private RecyclerView mSecurityrankRv;
        private SecurityRankListAdapter mListAdapter;
        /**
         * Read at tap time, so it may be set before or after create().
         */
        private OnItemListener mOnClickItemListener;

        public Builder(Context context) {
            mDialog = new SecurityRankSelectDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.securityrank_dialog, null, false);
            mSecurityrankRv = (RecyclerView) view.findViewById(R.id.rv_securityrank);
            mDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mSecurityrankRv.setLayoutManager(new LinearLayoutManager(context));
            List<SecurityRankItem> list = new ArrayList<SecurityRankItem>();
            // The name array is indexed up to the icon array's length, so it must hold at least as
            // many entries. Row i shows icon i and name i; for example, position 2 is the third
            // entry of both arrays.
            for (int i = 0; i < SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_RES_ID.length; i++) {
                SecurityRankItem rankItem = new SecurityRankItem();
                rankItem.drawablesResId = SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_RES_ID[i];
                rankItem.name = SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_NAME[i];
                list.add(rankItem);
            }
            mListAdapter = new SecurityRankListAdapter(R.layout.rvitem_securityrank_list, list);
            mListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Dismisses before notifying; with no listener set, a tap only closes the
                    // dialog.
                    mDialog.dismiss();
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.onItemClick(position);
                    }
                }
            });
            mSecurityrankRv.setAdapter(mListAdapter);
        }

        public Builder setmOnClickItemListener(OnItemListener onClickItemListener) {
            this.mOnClickItemListener = onClickItemListener;
            return Builder.this;
        }

        public SecurityRankSelectDialog create() {
            mDialog.setCancelable(true);
            // A back press or a touch outside the window closes the dialog without calling the
            // item listener.
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
    }

    public static class SecurityRankListAdapter extends QuickAdapter<SecurityRankItem> {

        public SecurityRankListAdapter(int layoutResId, List<SecurityRankItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SecurityRankItem item) {
            helper.setText(R.id.tv_rank_name, item.name);
            helper.setImageResource(R.id.iv_rank_icon, item.drawablesResId);
        }
    }

    public interface OnItemListener {

        public void onItemClick(int position);
    }

    /**
     * Holds one row: a drawable resource id and its display name.
     */
    public static class SecurityRankItem {

        public int drawablesResId;
        public String name;
    }

}

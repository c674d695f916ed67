/*
 * Shows an upload progress dialog with a cancel button and reports a user cancel through
 * OnClickCancelListener. The Builder inflates the layout and keeps references to the text, the
 * progress bar and the cancel button. setEntity pushes an UploadSecurityGradeEntity into those
 * views and can be called again to refresh them while the dialog is showing. Cancelling by the
 * button or by the back key both end in onCancelClick.
 */
package com.selroria.libsecurity.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selroria.libsecurity.R;

public class UploadSecurityGradeDialog extends Dialog {

    public UploadSecurityGradeDialog(Context context) {
        super(context);
    }

    public UploadSecurityGradeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UploadSecurityGradeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private UploadSecurityGradeDialog mDialog;
        private OnClickCancelListener mOnClickCancelListener;
        private UploadSecurityGradeEntity mEntity;

        //view
        private TextView mTvContent;
        private ProgressBar mProgressbar;
        private TextView mTvCancel;

        public Builder(Context context) {
            mDialog = new UploadSecurityGradeDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.upload_securitygrade_dialog, null, false);
            mTvContent = (TextView) v.findViewById(R.id.tv_content);
            mProgressbar = (ProgressBar) v.findViewById(R.id.progressbar);
            mTvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() does not trigger the OnCancelListener installed in create(), so a
                    // button tap calls onCancelClick once, not twice.
                    mDialog.dismiss();
                    if (mOnClickCancelListener != null) {
                        mOnClickCancelListener.onCancelClick();
                    }
                }
            });
            mDialog.addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
            this.mOnClickCancelListener = onClickCancelListener;
            return Builder.this;
        }

        public UploadSecurityGradeDialog create() {
            mDialog.setCancelable(true);
            // The back key cancels the dialog, but outside touches do not. The cancel listener
            // that covers the back-key path is installed only here, so a dialog shown without
            // calling create() reports back-key cancels to no one.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mOnClickCancelListener != null) {
                        mOnClickCancelListener.onCancelClick();
                    }
                }
            });
            return mDialog;
        }

        public Builder setEntity(UploadSecurityGradeEntity entity) {
            this.mEntity = entity;
            // A null entity is stored, but the views keep showing their previous values.
            if (entity == null) {
                return Builder.this;
            }
            mTvContent.setText(entity.content);
            mProgressbar.setProgress(entity.progress);
            // When isCancel is false, the button is disabled and drawn at alpha 122 of 255, just
            // under half opacity; true restores full opacity. mutate() gives this view its own
            // drawable state, so the alpha change does not spread to other views sharing the same
            // background.
            mTvCancel.setEnabled(entity.isCancel);
            if (entity.isCancel) {
                mTvCancel.getBackground().mutate().setAlpha(255);
            } else {
                mTvCancel.getBackground().mutate().setAlpha(122);
            }
            return Builder.this;
        }

        /**
         * Closes the dialog without calling onCancelClick.
         */
        public void dismiss() {
            mDialog.dismiss();
        }
    }

    public interface OnClickCancelListener {

        public void onCancelClick();
    }

    public static class UploadSecurityGradeEntity {

        public String content;
        public int progress;
        public boolean isCancel;

        public UploadSecurityGradeEntity() {

        }

        public UploadSecurityGradeEntity(String content, int progress, boolean isCancel) {
            this.content = content;
            this.progress = progress;
            this.isCancel = isCancel;
        }
    }

}

/*
 * Builds the text-entry dialog for creating or editing a drawing annotation and reports the result
 * through OnConfirmListener. The custom view is inflated in the builder's constructor, and both
 * show overloads store the created AlertDialog so the buttons can close it. OK checks the trimmed
 * text, then either closes quietly when the text is unchanged or sends a new MakerText to
 * onConfirmClick. The cancel button cancels the dialog, which reaches onCancelClick through the
 * builder's cancel listener. A listener must be set with setConfirmListener before either button
 * is used.
 */
package com.selroria.drawings.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.drawings.R;
import com.selroria.drawings.common.DrawingDefine;

public class DwgMarkerDialog {

    /**
     * 标注编辑dialog
     */
    public static class MarkerDialogBuilder extends AlertDialog.Builder {

        private Context context;
        private DrawingDefine.MakerText maker;

        private EditText msgEt;

        private AlertDialog dialog;

        private OnConfirmListener listener;

        public MarkerDialogBuilder(Context context) {
            super(context);
            this.context = context;
            setCustomView();
        }

        /**
         * Keeps the shown dialog so the button handlers have something to dismiss or cancel.
         */
        @Override
        public AlertDialog show() {
            dialog = super.show();
            return dialog;
        }

        /**
         * With a null maker the field stays empty and the result gets no id, which makes this a
         * create. With a maker, its text is filled in and fully selected so that typing replaces
         * it, and its id is carried into the result.
         */
        public AlertDialog show(DrawingDefine.MakerText maker) {
            this.maker = maker;
            if (maker != null) {
                msgEt.setText(maker.text);
                msgEt.setSelection(maker.text.length());
                Selection.selectAll(msgEt.getText());
                // Focus and the soft keyboard are requested 200 ms later, after the super.show
                // call below has already run.
                msgEt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            msgEt.requestFocus();
                            imm.showSoftInput(msgEt, 0);
                        }
                    }
                }, 200);
            }
            dialog = super.show();
            return dialog;
        }

        private void setCustomView() {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dwg_marker, null);
            msgEt = mView.findViewById(R.id.et_marker);

            TextView cancelTv = mView.findViewById(R.id.tv_cancel);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            TextView okTv = mView.findViewById(R.id.tv_ok);
            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DrawingDefine.MakerText makerText = new DrawingDefine.MakerText();
                    // Spaces at either end are dropped before the checks, so "  ab  " is judged
                    // and saved as "ab".
                    makerText.text = msgEt.getText().toString().trim();

                    if (TextUtils.isEmpty(makerText.text)) {
                        Toast.makeText(context, "标注不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Fifty characters pass; a 51-character text shows a toast and keeps the
                    // dialog open.
                    if (makerText.text.length() > 50) {
                        Toast.makeText(context, "标注不能超过50个字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Editing to the same text closes the dialog without calling onConfirmClick,
                    // so no update is reported.
                    if (null != maker && !TextUtils.isEmpty(maker.text)
                            && maker.text.equals(makerText.text)) {
                        dialog.dismiss();
                        return;
                    }
                    // Each confirmed result gets type 1 and white text (RGB 255, 255, 255); only
                    // the id depends on whether a maker was passed to show.
                    makerText.type = 1;
                    if (maker != null) {
                        makerText.id = maker.id;
                    }
                    makerText.textRgb = new int[]{255, 255, 255};
                    listener.onConfirmClick(makerText);
                    dialog.dismiss();
                }
            });

            // This handler runs for dialog.cancel from the cancel button and for any other cancel
            // of the dialog; the dismiss calls after OK do not reach it.
            setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    listener.onCancelClick();
                }
            });

            setView(mView);
        }

        public MarkerDialogBuilder setConfirmListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * 标注点击接口
     */
    public interface OnConfirmListener {

        /**
         * 确认按钮点击事件
         */
        void onConfirmClick(DrawingDefine.MakerText makerText);

        /**
         * 取消按钮点击事件
         */
        void onCancelClick();
    }
}

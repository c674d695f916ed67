/*
 * Builds its layout in code in onCreate: a horizontal bar with an input that takes the width left
 * beside a send button. The bar sits in a full-width window at the bottom with the keyboard
 * requested. A length filter caps the input at maxLength. dismiss empties the input, so a dialog
 * shown again starts blank.
 */
package com.selroria.mylubancommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * A bottom dialog for writing a reply of at most maxLength characters. Send passes the trimmed
 * text to the listener; the caller dismisses the dialog once the reply is posted. Empty text is
 * not sent.
 */
public class ReplyDialog extends Dialog {

    public interface OnSendListener {
        void onSend(String content);
    }

    private final int maxLength;
    private final OnSendListener onSendListener;
    private EditText contentEt;

    public ReplyDialog(Context context, int maxLength, OnSendListener onSendListener) {
        super(context);
        // Passed to LengthFilter, so with 0 or less no text can be entered.
        this.maxLength = maxLength;
        this.onSendListener = onSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 12dp in pixels, for example 36px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        contentEt = new EditText(getContext());
        contentEt.setHint("回复");
        contentEt.setMaxLines(4);
        // Longer typed or pasted text is cut at maxLength characters.
        contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Width 0 with weight 1 lets the input fill whatever width the button leaves.
        root.addView(contentEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button sendBtn = new Button(getContext());
        sendBtn.setText("发送");
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text of only spaces count as empty: a toast is shown, nothing is
                // sent, and the dialog stays open.
                String content = contentEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onSendListener != null) {
                    // The dialog is not dismissed here; the caller closes it once the reply is
                    // posted.
                    onSendListener.onSend(content);
                }
            }
        });
        root.addView(sendBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Asks for the keyboard to be shown when the window gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        if (contentEt != null) {
            // contentEt is still null if the dialog is dismissed before onCreate has run.
            contentEt.setText("");
        }
        super.dismiss();
    }
}

/*
 * Shows a full-width popup with two buttons for a PDF and forwards their clicks to one listener.
 * The enterFD value passed at construction decides the first button's label and whether the second
 * button appears.
 */
package com.selroria.bimview4phone.ui.view;

import com.selroria.bimview4phone.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;


public class EditPDFPopupWindow extends PopupWindow {

    private OnBtnClickListener listener;

    public EditPDFPopupWindow(Context context, int enterFD) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.popwin_edit_pdf_layout, null);
        this.setContentView(root);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Resize mode lets the window shrink when the soft keyboard opens.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Button btn01 = (Button) root.findViewById(R.id.btn_edit_pdf_sign);
        Button btn02 = (Button) root.findViewById(R.id.btn_edit_pdf_signature);
        btn01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clicks made before setOnBtnClickListener is called are dropped. The clicked
                // button itself is passed back to the callback.
                if (listener != null) {
                    listener.onSignBtnClick(btn01);
                }
            }
        });
        btn02.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSignatureBtnClick(btn02);
                }
            }
        });

        // An enterFD of 1 labels the first button "编辑" and hides the second. Any other value shows
        // "签署意见" and the second button.
        btn01.setText(enterFD== 1? "编辑": "签署意见");
        btn02.setVisibility(enterFD == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces any earlier listener. Passing null silences both buttons.
     */
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.listener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        void onSignBtnClick(Button btn);

        void onSignatureBtnClick(Button btn);
    }
}

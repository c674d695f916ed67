/*
 * Wraps a ToggleButton so that, after init and setShowDialog(true), a tap that would move the
 * button in one chosen direction first asks for confirmation in an AlertDialog. The button toggles
 * only when 确定 is pressed. dispatchTouchEvent intercepts the finger-up event to do this. Taps in
 * the other direction, and all taps while the dialog is off, toggle as usual.
 */
package com.selroria.bimview4phone.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ToggleButton;

/**
 * 弹框确认的ToggleButton
 */
public class SelectedToggleBtn extends ToggleButton {

    private Context context;
    private boolean isShowDialog;
    private AlertDialog dialog;
    private boolean selectedMode;   //false selectedStyle 、true unselectedStyle 是否显示Dialog的Mode
    private String title;
    private String message;

    public SelectedToggleBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public SelectedToggleBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void init(boolean selectedMode, String title, String message){
        this.selectedMode = selectedMode;
        this.title = title;
        this.message = message;
        // Rebuilt on every init call; the positive button flips the checked state and the negative
        // one only dismisses.
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setChecked(!isChecked());
                    }
                })
                .setNegativeButton("取消", null).create();
        dialog.setCanceledOnTouchOutside(true);
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // With selectedMode false the dialog guards unchecking, since it opens while the
            // button is checked; with true it guards checking. Consuming ACTION_UP stops the
            // normal click from toggling.
            if(isShowDialog && selectedMode == !isChecked()){
                // If the dialog is already showing, the tap is swallowed instead of showing it
                // again.
                if(dialog != null && dialog.isShowing()){
                    return true;
                }
                if(dialog != null){
                    dialog.show();
                }
                return true;
            }else{
                return super.dispatchTouchEvent(event);
            }
        } else {
            return super.dispatchTouchEvent(event);
        }
    }
}

/*
 * Shows the signature panel as a dialog fragment. newInstance stores the chosen ShowContent mode
 * in the arguments. onCreateDialog inflates the layout into an untitled, centered, full-width
 * dialog and caches its child views. onCreateView then reads the mode back and passes it to the
 * registered listener. DialogFragment runs onCreateDialog before onCreateView, so by the time the
 * listener fires the getters already return the inflated views, and the host can wire them up for
 * that mode.
 */
package com.selroria.bimview4phone.ui.view;

import com.selroria.bimview4phone.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;


public class AddSignatureDialog extends DialogFragment {

  public enum ShowContent {
    SIGNATURE_IAMGE, // 显示签名图片
    ADD_SIGNATURE  //添加签名
  }

    private TextView mApplySignatureTv;

    private TextView mAddSignatureTv;

    private  ImageView mSignatureIv;

    private ImageView mHelpIv;

    private RelativeLayout mAddSignatureRl;

    /**
     * Read from the fragment arguments, so each instance keeps the value passed to its own
     * newInstance call.
     */
    private ShowContent mShowContent;

    /**
     * Kept in a field, not in the arguments, so a recreated fragment has no listener until it is
     * set again.
     */
    private OnCreateDialogFinishListener onCreateDialogFinishListener;

    public interface OnCreateDialogFinishListener {
        void onCreateDialogFinish(ShowContent showContent);
    }

    /**
     * Call this rather than the constructor so the mode reaches onCreateView through the
     * arguments.
     */
    public static AddSignatureDialog newInstance(ShowContent showContent) {
        AddSignatureDialog addSignatureDialog = new AddSignatureDialog();
        Bundle args = new Bundle();
        args.putSerializable("showContent", showContent);
        addSignatureDialog.setArguments(args);
         return addSignatureDialog;
    }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
      // Without arguments mShowContent stays null, and the listener is called with null.
      if (getArguments() != null) {
          mShowContent = (ShowContent) getArguments().getSerializable("showContent");
      }
      if (onCreateDialogFinishListener != null) {
          onCreateDialogFinishListener.onCreateDialogFinish(mShowContent);
      }
    // The visible content comes from setContentView in onCreateDialog, not from this return value.
    return super.onCreateView(inflater, container, savedInstanceState);
  }
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogStyle);
   //去掉dialog的标题栏
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    //设置dialog的布局样式
    LayoutInflater inflater = getActivity().getLayoutInflater();
    // Inflated with no parent, so the width is forced below through the window attributes.
    View view = inflater.inflate(R.layout.insert_signature_dialog, null);
    mApplySignatureTv = (TextView) view.findViewById(R.id.tv_apply_signature);
    mAddSignatureTv = (TextView) view.findViewById(R.id.tv_add_signature);
    mSignatureIv = (ImageView) view.findViewById(R.id.iv_signature);
    mHelpIv = (ImageView) view.findViewById(R.id.iv_help);
    mAddSignatureRl = (RelativeLayout) view.findViewById(R.id.rl_add_signature);
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    //设置Dialog在占屏幕的位置
    WindowManager.LayoutParams wlp = window.getAttributes();
    wlp.gravity = Gravity.CENTER;
    // Full width across the screen, with the dialog centered in the window.
    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(wlp);
      return dialog;
  }
  /**
   * These getters return null until onCreateDialog has run.
   */
  public TextView getApplySignatureTv() {return mApplySignatureTv;}
  public RelativeLayout getAddSignaturerRl() {return mAddSignatureRl;}
  public ImageView getSignatureIv() {return mSignatureIv;}
    public ImageView getHelpIv() {return mHelpIv;}

    public void setOnCreateDialogFinishListener(OnCreateDialogFinishListener onCreateDialogFinishListener) {
        this.onCreateDialogFinishListener = onCreateDialogFinishListener;
    }
}

/*
 * Shows a dialog to create, delete or edit a label, with the mode chosen by operaType (1 create, 2
 * delete, 3 edit). onCreate reads the arguments that newInstance packed, and onCreateDialog builds
 * an AlertDialog from them: a confirmation message for delete, or a single-line text field for
 * create and edit. On confirm, delete reports at once, while create and edit must first pass
 * checkLable. setResult hands the typed text and the label id to the target fragment's
 * onActivityResult, using operaType as the request code, so a target fragment has to be set before
 * showing or the result is dropped.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selroria.lubanmobile.utilities.ScreenUtil;

public class OperaLableFragment extends DialogFragment {

    private EditText editText;
    private int operaType;
    private String originLableName;//用于编辑标签
    /**
     * Sent back as extra_lable_id only when non-empty.
     */
    private String originLableId;

    /**
     * The bundle keys must match those read in onCreate; oldLable is only shown in edit mode,
     * where it prefills the field and is compared against the new text.
     */
    public static OperaLableFragment newInstance(int operaType,String oldLable,String lableId) {
        Bundle args = new Bundle();
        args.putInt("operaType",operaType);
        args.putString("lableName",oldLable);
        args.putString("lableId",lableId);
        OperaLableFragment fragment = new OperaLableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance being present.
        Bundle bundle = getArguments();
        operaType = bundle.getInt("operaType");
        originLableName = bundle.getString("lableName");
        originLableId = bundle.getString("lableId");
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // operaType: 1 创建, 2 删除, 3 编辑
        AlertDialog.Builder build = new AlertDialog.Builder(getActivity())
                .setTitle(getTitle())
                .setPositiveButton("确定", (dialog, which) -> {
                    // Delete mode never creates editText, so only the label id goes back.
                    if (operaType == 2) {
                        setResult(2);
                    } else {
                        // An AlertDialog button closes the dialog after this listener runs, so
                        // failed input shows its toast and the dialog still closes with no result
                        // sent.
                        if (checkLable()) {
                            setResult(operaType);
                        }
                    }
                })
                .setNegativeButton("取消", null);

        // editText stays null in this branch, which checkLable and setResult both allow for.
        if (operaType == 2) {
            build.setMessage("是否确定要删除该标签？");
        } else {
            LinearLayout linearLayout = new LinearLayout(requireActivity());
            editText = new EditText(requireActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(requireActivity(), 48));
            lp.setMargins(ScreenUtil.dip2px(requireActivity(), 16),
                    ScreenUtil.dip2px(requireActivity(), 8),
                    ScreenUtil.dip2px(requireActivity(), 16),
                    0);
            editText.setLayoutParams(lp);
            editText.setBackground(getResources().getDrawable(R.drawable.view_rename_bg_shape));
            editText.setGravity(Gravity.CENTER_VERTICAL);
            // Caps typed input at 10 characters, the same limit that checkLable enforces.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            editText.setMaxLines(1);
            editText.setSingleLine();
            editText.setHint(requireActivity().getResources().getString(R.string.add_doc_lable_hint));
            editText.setSelectAllOnFocus(true);

            // With select-all-on-focus, typing replaces the prefilled old name rather than
            // appending to it.
            if (operaType == 3) {
                editText.setText(originLableName);
            }
            // Delayed so the dialog is on screen before the keyboard is requested. Once the dialog
            // has gone, getActivity is null and showKeyboard does nothing.
            editText.postDelayed(() -> ScreenUtil.showKeyboard(getActivity(), editText), 500);

            linearLayout.addView(editText);
            build.setView(linearLayout);
        }
        return build.show();
    }

    /**
     * An operaType outside 1 to 3 gives an empty title.
     */
    private String getTitle() {
        String title = "";
        if (operaType == 2) {
            title = "提示";
        } else if (operaType == 1) {
            title = "创建标签";
        } else if (operaType == 3) {
            title = "编辑标签";
        }
        return title;
    }

    /**
     * Returns true only for non-empty text of at most 10 characters that, in edit mode, differs
     * from the old name; renaming "A" to "A" fails silently, with no toast.
     */
    private boolean checkLable() {
        if (editText == null || editText.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "标签不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        String lable = editText.getText().toString();
        if (lable.length() > 10) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.add_doc_lable_hint), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (operaType == 3) {
            if (lable.equals(originLableName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * requestCode is the operaType (2 for delete), and the result is always RESULT_OK; with no
     * target fragment, nothing is delivered.
     */
    protected void setResult(int requestCode) {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment == null) {
            return;
        }
        Intent intent = new Intent();
        if (editText != null)
            intent.putExtra("extra_lable_value", editText.getText().toString());
        if(!TextUtils.isEmpty(originLableId))
            intent.putExtra("extra_lable_id", originLableId);
        targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, intent);
    }
}

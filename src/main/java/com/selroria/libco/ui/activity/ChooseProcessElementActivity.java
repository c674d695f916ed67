/*
 * Hosts one of two selection fragments during approval creation, chosen by the elementType extra:
 * 1 shows the approval type list and 2 shows a list of options. enterForProcessType and
 * enterForProcessTypeFromDwg start the type mode, and the second one also passes a drawing
 * parameter. enterForProcessOption starts option mode for a result, using the caller's request
 * code, option list, multi-select flag and preselected ids. bindView must run before initView,
 * because initView uses the top bar and confirm button that bindView looks up. In option mode, the
 * confirm button asks the fragment to finish with its current selection.
 */
package com.selroria.libco.ui.activity;

import com.selroria.libco.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.fragment.ChooseProcessOptionFragment;
import com.selroria.libco.ui.fragment.ChooseProcessTypeFragment;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 审批发起中的选择步骤
 */
public class ChooseProcessElementActivity extends MyLubanBaseActivity {
    private TopBar topBar;
    private TextView finishTv;

    public static void enterForProcessType(Activity activity) {
        Intent intent = new Intent(activity, ChooseProcessElementActivity.class);
        intent.putExtra("ChooseProcessElementActivity.elementType", 1);
        activity.startActivity(intent);
    }

    public static void enterForProcessTypeFromDwg(Activity activity, AddDwgCoEvent.DrawingToOtherParam drawingToOtherParam) {
        Intent intent = new Intent(activity, ChooseProcessElementActivity.class);
        intent.putExtra("ChooseProcessElementActivity.elementType", 1);
        intent.putExtra("ChooseProcessElementActivity.dwgToCoParam",
                drawingToOtherParam);
        activity.startActivity(intent);
    }

    /**
     * optionParam is cast to Serializable, so the list passed in must be a serializable List
     * implementation, or the cast throws ClassCastException.
     */
    public static void enterForProcessOption(Activity activity, int requestCode,
                                             List<ProcessEntity.OptionParam> optionParam,
                                             boolean multiSelect, ArrayList<String> selectedIds) {
        Intent intent = new Intent(activity, ChooseProcessElementActivity.class);
        intent.putExtra("ChooseProcessElementActivity.elementType", 2);
        intent.putExtra("ChooseProcessElementActivity.optionParam",
                (Serializable) optionParam);
        intent.putExtra("ChooseProcessElementActivity.multiSelect",
                multiSelect);
        intent.putExtra("ChooseProcessElementActivity.selectedIds",
                selectedIds);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_choose_process_priority);

        topBar = (TopBar) getViewById(R.id.topbar_choose_process_option);
        finishTv = (TextView) getViewById(R.id.tv_confirm);
    }

    @Override
    protected void initView() {
        // A missing elementType falls back to 1, the approval type mode, and any value other than
        // 2 is handled the same way.
        int elementType = getIntent().getIntExtra("ChooseProcessElementActivity.elementType", 1);

        // Extras that belong to the other mode are just null or false here; only the branch below
        // decides which ones are used.
        AddDwgCoEvent.DrawingToOtherParam dwgToCo = (AddDwgCoEvent.DrawingToOtherParam) getIntent().getSerializableExtra("ChooseProcessElementActivity.dwgToCoParam");

        List<ProcessEntity.OptionParam> optionParam = (List<ProcessEntity.OptionParam>) getIntent().getSerializableExtra("ChooseProcessElementActivity.optionParam");

        boolean multiSelect = getIntent().getBooleanExtra("ChooseProcessElementActivity.multiSelect", false);

        ArrayList<String> selectedIds =
                getIntent().getStringArrayListExtra("ChooseProcessElementActivity.selectedIds");

        String title;
        CommonRecyclerBaseFragment selectedFragment;

        if (elementType == 2) {
            title = "请选择";
            selectedFragment = ChooseProcessOptionFragment.newInstance(optionParam, multiSelect, selectedIds);
        } else {

            title = "选择审批类型";
            selectedFragment = ChooseProcessTypeFragment.newInstance(dwgToCo);
        }

        initTopBar(title);

        // The chosen fragment fills R.id.content. The confirm button is wired afterwards and only
        // acts when that fragment is an option fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.content, selectedFragment).commit();

        // The confirm button shows only for multi-select with a non-empty option list. For
        // example, multiSelect true with three options gives VISIBLE, while single-select or type
        // mode gives INVISIBLE, which hides the button but keeps its layout space.
        finishTv.setVisibility((!multiSelect || optionParam == null || optionParam.isEmpty())
                ? View.INVISIBLE : View.VISIBLE);
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type check makes taps do nothing in type mode. In option mode, the
                // fragment's current selection is handed back to its own finishSelect.
                if (selectedFragment instanceof ChooseProcessOptionFragment) {
                    ((ChooseProcessOptionFragment) selectedFragment)
                            .finishSelect(((ChooseProcessOptionFragment) selectedFragment)
                                    .getSelectedParams());
                }
            }
        });
    }

    private void initTopBar(String title) {
        // 设置 TopBar
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, title,
                R.drawable.topbar_bg2);
        // The first (back) button closes the screen without setting a result.
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }

}

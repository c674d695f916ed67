/*
 * Shows a tag picker for one project, seeded with tags passed in the intent. The back button is
 * delegated to the fragment. The add button opens the fragment's dialog only after a permission
 * check. The fragment reports results through onEventState, which sets the add button's icon.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.DocTagEntity;
import com.selroria.bimview4phone.ui.fragment.ChooseDocTagFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.List;

public class SelectLabelActivity extends MyLubanBaseActivity implements ChooseDocTagFragment.OnEventStateListener {

    private ChooseDocTagFragment fragment;
    private TopBar topBar;
    private int ppid;

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_choose_label);
        topBar = (TopBar) getViewById(R.id.topbar_choose_label);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults to -1 when the extra is missing and is passed to the fragment unchecked.
        ppid = intent.getIntExtra("extra_ppid", -1);
        // A raw List cast: the extra is taken to hold TagInfo items, and data is null when the
        // extra is missing.
        List<DocTagEntity.TagInfo> data = (List) intent.getSerializableExtra("extra_select_tags");

        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_create_co_selector2, "标签",
                R.drawable.topbar_bg2);

        FragmentManager fm = getSupportFragmentManager();
        fragment = ChooseDocTagFragment.newInstance(data, ppid);
        fm.beginTransaction().add(R.id.content, fragment).commit();
        // Only the top-bar back goes to the fragment. The hardware back key is not overridden and
        // reaches the base class.
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                if (fragment != null) {
                    fragment.back();
                }
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // Returns early when the check fails, so the dialog opens only after the "管理标签"
                // permission passes.
                if (!FunctionPermissionCheck.getInstance().checkPermission(SelectLabelActivity.this, "管理标签")) {
                    return;
                }
                if (fragment != null) {
                    fragment.showOperaDialog(1, "", "");
                }
            }
        });
    }

    @Override
    public void onEventState(boolean isSucc) {
        // Restores the add icon on success and passes -1 on failure.
        topBar.setThirdBtnUI(isSucc ? R.drawable.topbar_create_co_selector2 : -1);
    }
}

/*
 * Shows a list of boss elements under a top bar whose back button closes the screen, with the
 * title chosen from the int extra BossElementListActivity.elementType.
 */
package com.selroria.libboss.ui.activity;

import com.selroria.libboss.R;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class BossElementListActivity extends MyLubanBaseActivity {

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_boss_element_list);
    }

    @Override
    protected void initView() {
        super.initView();

        // -1 is the fallback when the extra is absent; only type 1 maps to a title, so -1 or any
        // other value leaves the title empty.
        int elementType = getIntent().getIntExtra("BossElementListActivity.elementType",-1);
        String title = "";
        getSupportFragmentManager().beginTransaction();

        switch(elementType) {
            case 1:
                title = "选择节点类型";
                break;
        }

        initTopBar(title);
    }

    private void initTopBar(String title) {
        TopBar topBar = (TopBar) getViewById(R.id.topbar_boss_element);
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, title, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }
}

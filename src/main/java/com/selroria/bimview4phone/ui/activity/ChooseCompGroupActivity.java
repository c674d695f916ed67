/*
 * Full-screen host for CompGroupFragment, built from the ppid passed to enter, with a top bar
 * whose back button finishes the screen. It is opened with startActivity, so it returns no result
 * to the caller.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;

import com.selroria.bimview4phone.ui.fragment.CompGroupFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class ChooseCompGroupActivity extends MyLubanBaseActivity {
    private final static String ARG_PPID = "ChooseCompGroupActivity.ppid";

    public static void enter(Activity activity, int ppid) {
        Intent i = new Intent(activity, ChooseCompGroupActivity.class);
        i.putExtra(ARG_PPID, ppid);
        activity.startActivity(i);
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_choose_comp_group);
        // After recreation the fragment manager restores the old fragment. Adding only when the
        // container is empty avoids stacking a second copy. A missing ppid extra is passed on as
        // 0.
        if (getSupportFragmentManager().findFragmentById(R.id.content_container) == null) {
            CompGroupFragment fragment = CompGroupFragment.newInstance(getIntent().getIntExtra(ARG_PPID, 0));
            getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragment).commit();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTopBar();
    }

    private void initTopBar() {
        TopBar topBar = this.findViewById(R.id.topbar_choose_comp_group);
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择关联构件组", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(this::finish);
    }
}

/*
 * Lets the user choose an upload folder within a department. A folder-choosing fragment is added
 * for the department id from the intent, and the titles it reports go straight into the top bar.
 * Both back paths call back(), which finishes only when the fragment allows it. The search button
 * opens the shared search screen in folder mode.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.ChooseUpDocFolderFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class SelectFolderActivity extends MyLubanBaseActivity {

    private ChooseUpDocFolderFragment fragment;

    public static void enter(Activity activity, String deptId) {
        Intent in = new Intent(activity, SelectFolderActivity.class);
        in.putExtra("SelectFolderActivity.deptId", deptId);
        activity.startActivity(in);
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_choose_label);
    }

    @Override
    protected void initView() {
        TopBar topBar = (TopBar) getViewById(R.id.topbar_choose_label);
        // This title is only the first one; the fragment's title listener replaces it whenever the
        // fragment reports a new one.
        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_search_selector, "上传目录", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(this::back);
        topBar.setOnThirdBtnClickListener(() -> {
            Intent intent = new Intent(this, BVSearchActivity.class);
            intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_FOLDER);
            startActivity(intent);
        });

        // Null when the activity is started without enter.
        String deptId = getIntent().getStringExtra("SelectFolderActivity.deptId");
        fragment = ChooseUpDocFolderFragment.newInstance(deptId);
        fragment.setUpdateTitleListener(topBar::setTitle);
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When canBack returns false, the screen stays open and the press does nothing more here.
     */
    private void back() {
        if (fragment.canBack()) {
            finish();
        }
    }
}

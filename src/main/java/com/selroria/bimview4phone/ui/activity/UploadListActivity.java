/*
 * Hosts the upload management fragment under a top bar whose title carries the upload count. Both
 * the top-bar back button and the hardware back key first leave the fragment's check mode. They
 * finish the activity only when the fragment is not in check mode. Whenever onUploadCountChange is
 * called, the count in the title is rewritten.
 */
package com.selroria.bimview4phone.ui.activity;

import android.view.KeyEvent;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.FileManageBaseFragment;
import com.selroria.bimview4phone.ui.fragment.UploadManageFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class UploadListActivity extends MyLubanBaseActivity implements FileManageBaseFragment.OnChangeNotifyListener {

    private UploadManageFragment uploadMgrFragment;
    private TopBar mTopBar;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_upload_list);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopBar = (TopBar) findViewById(R.id.topbar_upload_list);
    }

    @Override
    protected void initView() {
        super.initView();

        mTopBar.initViews(R.drawable.topbar_back_selector, -1, -1, "上传列表(0)", R.drawable.topbar_bg1);
        mTopBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                // uploadMgrFragment is assigned further down in initView, but this click can only
                // fire after initView returns, so the field is set by then.
                if (uploadMgrFragment.isCheckMode())
                    uploadMgrFragment.exitCheckMode();
                else
                    finish();
            }
        });

        // After the activity is recreated, the fragment manager may already hold the fragment in
        // fm_content, so it is reused rather than added a second time.
        uploadMgrFragment = (UploadManageFragment) getSupportFragmentManager().findFragmentById(R.id.fm_content);
        if (uploadMgrFragment == null) {
            uploadMgrFragment = UploadManageFragment.newInstance();
            // commitAllowingStateLoss does not throw if state was already saved, but the add may
            // then be lost.
            getSupportFragmentManager().beginTransaction().add(R.id.fm_content, uploadMgrFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while in check mode; in every other case the base class handles
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && uploadMgrFragment.isCheckMode()) {
            uploadMgrFragment.exitCheckMode();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUploadCountChange(int count) {
        // For example, a count of 3 puts "(3)" into the title.
        mTopBar.setTitle(String.format("上传列表(%d)", count));
    }
}

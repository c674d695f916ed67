/*
 * Shows a settings screen with a top bar and one toggle backed by the boolean preference
 * "offline_task_undispose_is_remind", which counts as on when unset. bindView sets the layout and
 * looks up both views. initView then sets them up, so it relies on bindView having run first.
 */
package com.selroria.mine.ui.activity;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mine.R;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class OfflineSettingActivity extends MyLubanBaseActivity{


    private TopBar mTopbar;
    private ToggleButton mToggleBtn;
    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_offline_setting);
        mTopbar = findViewById(R.id.topbar);
        mToggleBtn = findViewById(R.id.toggle_btn);


    }

    @Override
    protected void initView() {
        super.initView();
        initTopbar();
        initToggleBtn();
    }

    private void initToggleBtn() {
       // When the key has never been stored, the default true turns the toggle on.
       boolean isRemind = SharedPreferencesHelper.getSpBoolean("offline_task_undispose_is_remind",true);
        // The checked state is set before the listener is attached, so loading the stored value
        // does not write it straight back.
        mToggleBtn.setChecked(isRemind);
        mToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each user change is saved at once, so no separate save step is needed when the
                // screen closes.
                SharedPreferencesHelper.setSpBoolean("offline_task_undispose_is_remind",isChecked);
            }
        });
    }

    private void initTopbar() {
        mTopbar.initViews(
                R.drawable.topbar_back_selector,
                -1,
                -1,
                "离线设置",
                R.drawable.topbar_bg2);
        // The first top-bar button, given the back selector drawable above, just finishes the
        // activity.
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }
}

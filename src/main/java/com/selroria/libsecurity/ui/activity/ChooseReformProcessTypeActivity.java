/*
 * Opens the template picker for a safety rectification process. enter passes an
 * AddReformProcessActivity.AddReformProcessParam as an extra and starts this screen without asking
 * for a result. initView reads the parameter back and, if it is present, hands it to
 * ChooseReformProcessTypeFragment. Without it, a toast is shown and the content stays empty.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.fragment.ChooseReformProcessTypeFragment;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 选择安全整改流程类型
 */
public class ChooseReformProcessTypeActivity extends MyLubanBaseActivity {
    private static final String KEY_ADDREFORMPROCESSPARAM = "ChooseReformProcessTypeActivity.processType";

    private AddReformProcessActivity.AddReformProcessParam mAddParam;
    private TopBar mTopbar;

    /**
     * 进入选择流程模板的页面
     *
     * @param activity
     * @param addParam
     */
    public static void enter(Activity activity, AddReformProcessActivity.AddReformProcessParam addParam) {
        Intent intent = new Intent(activity, ChooseReformProcessTypeActivity.class);
        // Stored through the Serializable overload, which is why initView reads it back with
        // getSerializableExtra and a cast.
        intent.putExtra(KEY_ADDREFORMPROCESSPARAM, addParam);
        // Plain startActivity, so the caller gets no onActivityResult callback from this screen.
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_choose_reform_processtype);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = (TopBar) findViewById(R.id.topbar);
    }

    @Override
    protected void initView() {
        super.initView();
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择流程模板", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            mAddParam = (AddReformProcessActivity.AddReformProcessParam) intent.getSerializableExtra(KEY_ADDREFORMPROCESSPARAM);
        }

        // A missing parameter stops setup here. The top bar back button is already wired, so the
        // user can leave, but no fragment is added.
        if (mAddParam == null) {
            showToast("参数异常");
            return;
        }

        ChooseReformProcessTypeFragment chooseReformProcessTypeFragment = ChooseReformProcessTypeFragment.newInstance(mAddParam);
        getSupportFragmentManager().beginTransaction().add(R.id.content, chooseReformProcessTypeFragment).commit();
    }
}

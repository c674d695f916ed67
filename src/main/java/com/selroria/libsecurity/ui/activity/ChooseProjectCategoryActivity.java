/*
 * Hosts the project-category picker: enter starts it for a result with a module type and an online
 * flag. initView builds the top bar, reads both values back and adds ChooseProjectCategoryFragment
 * to the content container. The layout is inflated inside bindView, so the top bar lookup in
 * initView depends on bindView running first.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.fragment.ChooseProjectCategoryFragment;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 选择专业工程
 */
public class ChooseProjectCategoryActivity extends MyLubanBaseActivity {
    private static final String KEY_MODULE_TYPE = "ChooseProjectCategoryActivity.moduleType"; // 模块的moduleType
    private static final String KEY_IS_ONLINE = "ChooseProjectCategoryActivity.isOnline"; // 是否是在线的
    /**
     * Public key for the selected category in the result intent. Its prefix differs from this
     * class's other keys, so readers should use the constant instead of retyping the string.
     */
    public static final String RESULT_INTENT_PROJECT_CATEGORY = "ChooseInspectTypeActivity.projectCategory";

    /**
     * 进入选择专业工程的页面
     * @param activity
     * @param requestCode    对应的requestCode
     * @param moduleType    moduleType
     * @param isOnline  是否在线
     */
    public static void enter(Activity activity, int requestCode, String moduleType, boolean isOnline)
    {
        Intent intent = new Intent(activity, ChooseProjectCategoryActivity.class);
        intent.putExtra(KEY_MODULE_TYPE, moduleType);
        intent.putExtra(KEY_IS_ONLINE, isOnline);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void bindView()
    {
        super.bindView();
        // Called after super.bindView, so the base class's own binding runs before this layout is
        // set.
        setContentView(R.layout.activity_choose_project_category);
    }


    @Override
    protected void initView()
    {
        super.initView();

        TopBar mTopbar = findViewById(R.id.topbar_choose_project_category);
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择工程类别", R.drawable.topbar_bg2);
        // Back just closes the screen without setting a result.
        mTopbar.setOnFirstBtnClickListener(this::finish);

        String moduleType = "";
        boolean isOnline = true; // 是否是在线的，默认为在线的
        Intent intent = getIntent();
        // With no intent the empty moduleType and the true default are kept. A missing extra still
        // yields a null moduleType.
        if(intent != null){
            moduleType = intent.getStringExtra(KEY_MODULE_TYPE);
            isOnline = intent.getBooleanExtra(KEY_IS_ONLINE,true);
        }

        ChooseProjectCategoryFragment chooseProjectCategoryFragment = ChooseProjectCategoryFragment.newInstance(moduleType, isOnline);
        getSupportFragmentManager().beginTransaction().add(R.id.content, chooseProjectCategoryFragment).commit();
    }

}

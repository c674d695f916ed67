package com.selroria.mylubancommon.ui.activity;

import com.selroria.mylubancommon.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

public class NewFunctionGuideActivity extends MyLubanBaseActivity {

    public static void enter(Activity act, int layoutResID, String key) {
        Intent intent = new Intent(act, NewFunctionGuideActivity.class);
        intent.putExtra("layoutResID", layoutResID);
        // The key travels under the extra name is_frist_enter, which onCreate reads back with the
        // same spelling.
        intent.putExtra("is_frist_enter", key);
        act.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the closing animation, matching the zero transition set while the listeners
        // are wired.
        overridePendingTransition(0, 0);
    }

    private String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            int layoutResID = intent.getIntExtra("layoutResID", -1);
            key = intent.getStringExtra("is_frist_enter");
            setContentView(layoutResID);
            // This initView replaces the base version without calling super, so ARouter injection
            // from MyLubanBaseActivity does not run for this screen.
            initView();
            initLisener();
        }
    }

    @Override
    protected void initView() {
        //根据产品不同，代码显示出不同的控件。
        ImageView compantNameIv = (ImageView) findViewById(R.id.iv_company_name);
        TextView companyDesc = (TextView) findViewById(R.id.tv_company_desc);
        if (compantNameIv != null && companyDesc != null) {
            // Both views follow the same rule: visible for a non-custom product and INVISIBLE,
            // with space kept, for a custom one. Neither changes unless both exist.
            compantNameIv.setVisibility(ProductUtil.isCustom ? View.INVISIBLE : View.VISIBLE);
            companyDesc.setVisibility(!ProductUtil.isCustom ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected void initLisener() {

        // getIdentifier returns 0 for an unknown name, which passes this check; the null check on
        // the found view is what skips layouts without the view.
        int iknow = getViewId("ibtn_iknow");
        if (iknow >= 0) {
            ImageView iKnowIv = (ImageView) findViewById(iknow);
            if (iKnowIv != null) {

                //去掉activity进入动画
                overridePendingTransition(0, 0);
                //关闭页面
                iKnowIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores false under the key given to enter before the screen closes.
                        SharedPreferencesHelper.setIsIsFirstEnter(key, false);
                        finish();
                    }
                });
            }
        }

        int topView = getViewId("toop_view");
        if (topView >= 0) {
            View mToopView = findViewById(topView);
            if (mToopView != null) {
                // Gives the placeholder the status-bar height so content starts below the
                // translucent bar set by the base onCreate. The LinearLayout params assume its
                // parent is a LinearLayout.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this));
                mToopView.setLayoutParams(lp);
                mToopView.setVisibility(View.VISIBLE);
            }
        }


    }

    private int getViewId(String viewId) {
        return getResources().getIdentifier(viewId, "id", getApplicationContext().getPackageName());
    }


}

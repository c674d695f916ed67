/*
 * Hosts the OutPutFragment declared in its layout and hands it the top bar setup and the handling
 * of the back key.
 */
package com.selroria.libboss.ui.activity;

import com.selroria.libboss.R;
import android.view.KeyEvent;

import com.selroria.libboss.ui.fragment.OutPutFragment;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class ChildOutputActivity extends MyLubanBaseActivity {
    private OutPutFragment fragment;


    @Override
    protected void bindView() {
        setContentView(R.layout.activity_child_output);
        fragment = (OutPutFragment) getSupportFragmentManager().findFragmentById(R.id.child_ouput_fragment);
    }

    @Override
    protected void initView() {
        fragment.setTopbarUI();
    }

    public OutPutFragment getFragment() {
        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back behaviour does not run here.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            fragment.back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

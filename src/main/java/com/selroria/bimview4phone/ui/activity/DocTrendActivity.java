/*
 * Hosts a DocTrendFragment in the content container and hands the back key to it.
 */
package com.selroria.bimview4phone.ui.activity;

import android.view.KeyEvent;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.DocTrendFragment;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class DocTrendActivity extends MyLubanBaseActivity {

    private DocTrendFragment fragment;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the fragment exists, back is consumed and handled by the fragment, so the activity
        // never finishes itself on back here.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(fragment != null) {
                fragment.back();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void bindView() {

        super.bindView();

        setContentView(R.layout.activity_doc_dynamic);
        // Looks up an existing fragment first, so after recreation the restored one is reused
        // rather than a second one being added.
        fragment = (DocTrendFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment == null) {
            fragment = new DocTrendFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}

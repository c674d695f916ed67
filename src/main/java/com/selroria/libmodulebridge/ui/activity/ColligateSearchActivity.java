/*
 * Runs a search screen with a top bar search field above one fragment container, whose fragment
 * switches between a type list and a results fragment. Typing stores the key in mSearchKey, and
 * clearing the field puts the type list back. The search action on a non-empty key either asks the
 * existing results fragment to search again or replaces the container with a new one. isShowSearch
 * and mContentFragment together make that choice. initView relies on bindView having already set
 * mTopbar.
 */
package com.selroria.libmodulebridge.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.ui.fragment.ColligateSearchContentFragment;
import com.selroria.libmodulebridge.ui.fragment.ColligateSearchTypeFragment;
import com.selroria.libmodulebridge.view.ColligatesearchTopbar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class ColligateSearchActivity extends MyLubanBaseActivity {

    private ColligatesearchTopbar mTopbar;
    private ColligateSearchContentFragment mContentFragment;

    private String mSearchKey;
    /**
     * True only while a results fragment put in the container by a search from this screen is
     * shown; clearing the field resets it.
     */
    private boolean isShowSearch;

    public static void enter(Activity activity) {
        Intent intent = new Intent(activity, ColligateSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_multiplesearch);
    }

    @Override
    protected void bindView() {
        mTopbar = findViewById(R.id.topbar);
    }

    @Override
    protected void initView() {
        mTopbar.initViews(R.drawable.topbar_back_selector, "当前企业下搜索", R.drawable.topbar_bg1);
        mTopbar.setBackListener(this::finish);
        initSearchLayout();
        //默认显示类型搜索列表
        showFragment(ColligateSearchTypeFragment.newInstance());
    }

    private void initSearchLayout() {
        mTopbar.setSearchEtListener(new ColligatesearchTopbar.OnSearchEtListener() {
            @Override
            public void onSearchAction() {
                ScreenUtil.hideKeyboard(ColligateSearchActivity.this);
                // An empty key does nothing beyond hiding the keyboard, so the type list stays in
                // place.
                if (!TextUtils.isEmpty(mSearchKey)) {
                    startSearch();
                    // The flag is set after startSearch, so the first search sees false and builds
                    // a fragment, and later searches reuse it.
                    isShowSearch = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchKey = s.toString();
                // Clearing the field swaps the type list back in. Resetting the flag makes the
                // next search build a fresh results fragment instead of calling the one just
                // replaced.
                if (TextUtils.isEmpty(mSearchKey)) {
                    showFragment(ColligateSearchTypeFragment.newInstance());
                    isShowSearch = false;
                }
            }
        });
        // The field is only prefilled when mSearchKey already holds text; the window then pans
        // rather than resizes when the keyboard opens.
        if (!TextUtils.isEmpty(mSearchKey)) {
            mTopbar.setEtText(mSearchKey);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        mTopbar.setCancelistener(this::finish);
    }

    public void startSearch() {
        // Example: the first search for "ab" finds the flag false and creates a fragment with
        // "ab". A second search for "abc" finds the flag true and the fragment set, so it calls
        // startSearch("abc") on that same fragment.
        if (isShowSearch && mContentFragment != null) {
            mContentFragment.startSearch(mSearchKey);
        } else {
            mContentFragment = ColligateSearchContentFragment.newInstance(mSearchKey);
            showFragment(mContentFragment);
        }
    }

    /**
     * replace drops whatever fragment sits in content_container. commit only schedules the
     * transaction, so the new fragment is not attached yet when this returns.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_container, fragment).commit();
    }

}

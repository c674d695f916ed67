/*
 * Runs a search limited to one MultipleSearchType, which enter passes as an intent extra along
 * with an optional starting key. initView reads both extras, titles the top bar, and wires the
 * listeners. It then places a type-specific content fragment, made by ColligateSearchTools, into
 * the container. The text field only records the key, and the search action asks that one fragment
 * to refresh with it. The container therefore keeps one fragment for the activity's life.
 */
package com.selroria.libmodulebridge.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.tools.ColligateSearchTools;
import com.selroria.libmodulebridge.ui.fragment.BaseColligateSearchFragment;
import com.selroria.libmodulebridge.view.ColligatesearchTopbar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class ColligateSearchSingleTypeActivity extends MyLubanBaseActivity {

    private ColligatesearchTopbar mTopbar;
    /**
     * Null when the activity starts without a "searchType" extra; the title then falls back to the
     * bare search label.
     */
    private MultipleSearchType mSearchType;
    private String mSearchKey;
    private BaseColligateSearchFragment mContentFragment;

    /**
     * The extra keys "searchType" and "searchKey" must match the ones read back in initView.
     */
    public static void enter(Activity activity, MultipleSearchType searchType, String key) {
        Intent intent = new Intent(activity, ColligateSearchSingleTypeActivity.class);
        // Java enums are Serializable, so the type travels through putExtra(String, Serializable)
        // and comes back through getSerializableExtra with a cast.
        intent.putExtra("searchType", searchType);
        intent.putExtra("searchKey", key);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        super.setContentView();
        setContentView(R.layout.activity_colligatesearch_singletype);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = findViewById(R.id.topbar);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            mSearchType = (MultipleSearchType) intent.getSerializableExtra("searchType");
            mSearchKey = intent.getStringExtra("searchKey");
        }
        // The title is the search label followed by the type's getName(), or the label alone when
        // no type came in.
        mTopbar.initViews(R.drawable.topbar_back_selector, (mSearchType != null ? "搜索" + mSearchType.getName() : "搜索"), R.drawable.topbar_bg2);
        mTopbar.setBackListener(new ColligatesearchTopbar.OnBackBtnClickListener() {
            @Override
            public void onBackBtnClick() {
                finish();
            }
        });
        initSearchLayout();
        // initContent runs after initSearchLayout, so the fragment is built with the key taken
        // from the intent. That key is null if none was passed.
        initContent();
    }

    /**
     * The content fragment is added only once, here, and kept in mContentFragment; one the fragment
     * manager restored is kept instead. Later searches refresh it instead of replacing it.
     */
    private void initContent() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.content_container) instanceof BaseColligateSearchFragment) {
            mContentFragment = (BaseColligateSearchFragment) fm.findFragmentById(R.id.content_container);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // The factory chooses the fragment for mSearchType and gives it the starting key.
        mContentFragment = ColligateSearchTools.newSearchFragmentInstance(mSearchType, mSearchKey);
        ft.add(R.id.content_container, mContentFragment);
        ft.commit();
    }

    private void initSearchLayout() {
        mTopbar.setSearchEtListener(new ColligatesearchTopbar.OnSearchEtListener() {
            @Override
            public void onSearchAction() {
                ScreenUtil.hideKeyboard(ColligateSearchSingleTypeActivity.this);
                startSearch();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change overwrites the key, but nothing is searched until the search action.
                // An empty key is still passed on to startRefresh as it is.
                mSearchKey = s.toString();
            }
        });
        if (!TextUtils.isEmpty(mSearchKey)) {
            mTopbar.setEtText(mSearchKey);
            // Only when a starting key prefills the field does the window pan instead of resize
            // for the keyboard.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        mTopbar.setCancelistener(new ColligatesearchTopbar.OnCancelBtnClickListener() {
            @Override
            public void onCancelBtnClick() {
                finish();
            }
        });
    }

    private void startSearch() {
        // mContentFragment is only set in initContent, so a search action before that point
        // returns without doing anything.
        if (mContentFragment == null) return;
        mContentFragment.startRefresh(mSearchKey);
    }
}

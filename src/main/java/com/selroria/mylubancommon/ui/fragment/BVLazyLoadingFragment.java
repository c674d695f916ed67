package com.selroria.mylubancommon.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment that builds its view once (CreateRootView) and loads its data (initData) the first
 * time it is shown to the user, so pages of a view pager load only when opened.
 */
public abstract class BVLazyLoadingFragment extends BVBaseFragment {
    private boolean isViewCreated;
    /** True once initData has run for the current view. */
    protected boolean mLoaded;

    /** Builds the fragment's view; called once per view. */
    public abstract View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Loads the fragment's data; called once, the first time the fragment is visible. */
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = CreateRootView(inflater, container, savedInstanceState);
        isViewCreated = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        mLoaded = false;
    }

    protected void lazyLoad() {
        if (isViewCreated && !mLoaded && getUserVisibleHint() && !isHidden()) {
            mLoaded = true;
            initData();
        }
    }
}

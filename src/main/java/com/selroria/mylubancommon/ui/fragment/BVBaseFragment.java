/*
 * Base fragment that logs its concrete class name on creation, runs the function guide whenever it
 * is shown again, and runs a permission check once its activity is created.
 */
package com.selroria.mylubancommon.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import com.selroria.lbcommon.permission.ListenerManager;
import com.selroria.lubanmobile.ui.fragment.BaseFragment;
import com.selroria.mobileui.fragment.LbBaseFragment;
import com.selroria.mylubancommon.common.FunctionGuide;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;

public class BVBaseFragment extends LbBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() returns the runtime subclass, so each concrete fragment logs under its own
        // name.
        Log.i(BaseFragment.TAG, "onCreate: " + this.getClass().getSimpleName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show/hide toggles, not on first add, so the guide runs only
        // when a hidden fragment is shown again.
        if (!hidden) {
            FunctionGuide.getInstance().functionGuide(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check runs after super, once the host activity's creation is done, and each call
        // passes a fresh ListenerManager.Builder.
        FunctionPermissionCheck.getInstance().checkPermission(this, new ListenerManager.Builder());
    }
}

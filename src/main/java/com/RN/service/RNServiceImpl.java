/*
 * Keeps the application context from init and uses it both to build the bridge module's context
 * and to launch pages, so init has to run before initRNModule or any page launch. Every page
 * launch goes through the two-argument enterRNWithRouteName, which builds one intent carrying the
 * route name and any extra values; onHostResume and destoryRNView do nothing.
 */
package com.RN.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.RN.LocalModule;
import com.RN.ui.RNRootActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.react.bridge.ReactApplicationContext;
import com.selroria.mylubancommon.router.service.IRNService;

/**
 * The React Native entry the other modules reach through ARouter: it starts the bridge module,
 * opens RN pages by route name in RNRootActivity and forwards events to the JS side.
 */
@Route(path = "/RN/RNService")
public class RNServiceImpl implements IRNService {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void initRNModule() {
        LocalModule.getInstance(new ReactApplicationContext(mContext));
    }

    @Override
    public ViewGroup getReactRootView(Activity activity, Bundle bundle) {
        // Returns a new, empty FrameLayout each time; the bundle is not used.
        return new FrameLayout(activity);
    }

    @Override
    public void enterRNWithRouteName(String routeName) {
        enterRNWithRouteName(routeName, null);
    }

    @Override
    public void enterRNWithRouteName(String routeName, Bundle bundle) {
        Intent intent = new Intent(mContext, RNRootActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Put after the extras, so a routeName key inside the bundle is overwritten by the
        // argument that RNRootActivity mounts as its component.
        intent.putExtra("routeName", routeName);
        // Required because mContext is the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onHostResume(Activity activity) {
    }

    @Override
    public void destoryRNView(Activity activity) {
    }

    @Override
    public void sendEventToJs(String eventName, String paramsMap) {
        // When getInstance() returns null the event is dropped, not queued.
        LocalModule module = LocalModule.getInstance();
        if (module != null) {
            module.sendEventToJs(eventName, paramsMap);
        }
    }

    @Override
    public void enterAdvancedFormActivity(String type, String code, String objectId) {
        // These keys reach the AdvancedForm page as launch options, since RNRootActivity hands
        // over all intent extras.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("code", code);
        bundle.putString("objectId", objectId);
        enterRNWithRouteName("AdvancedForm", bundle);
    }
}

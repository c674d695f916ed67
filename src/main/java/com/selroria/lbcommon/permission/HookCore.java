package com.selroria.lbcommon.permission;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Swaps a view's click listener for an {@link OnClickListenerProxy}, so a click runs the
 * manager's hook (e.g. a "no permission" dialog) in place of the view's own action.
 */
public class HookCore {

    private static final HookCore _instance = new HookCore();

    private HookCore() {
    }

    public static HookCore getInstance() {
        return _instance;
    }

    public void startHook(ListenerManager listenerManager, View view) {
        if (listenerManager == null || view == null) {
            return;
        }
        View.OnClickListener original = getOnClickListener(view);
        view.setOnClickListener(new OnClickListenerProxy(original, listenerManager.mOnClickListener));
    }

    /**
     * The listener set with setOnClickListener, read from the view's listener info.
     */
    private static View.OnClickListener getOnClickListener(View view) {
        try {
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object listenerInfo = getListenerInfo.invoke(view);
            if (listenerInfo == null) {
                return null;
            }
            Field field = listenerInfo.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            return (View.OnClickListener) field.get(listenerInfo);
        } catch (Exception e) {
            return null;
        }
    }
}

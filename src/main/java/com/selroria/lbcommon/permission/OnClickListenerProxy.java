/*
 * Wraps a view click listener so that a hook listener, when present, handles each click in its
 * place.
 */
package com.selroria.lbcommon.permission;

import android.view.View;

/**
 * 类的功能点描述 onclick代理
 */
public class OnClickListenerProxy implements View.OnClickListener {

    private View.OnClickListener mObject;
    private HookListenerContract.OnClickListener mListener;

    public OnClickListenerProxy(View.OnClickListener object, HookListenerContract.OnClickListener listener) {
        this.mObject = object;
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The two paths are exclusive: a non-null hook means the wrapped listener is never called
        // for that click.
        if (mListener != null) {
            mListener.doInListener(v);
        }else if (mObject != null) {
            mObject.onClick(v);
        }
    }
}

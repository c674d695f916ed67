/*
 * Declares a click hook whose one method receives the clicked view.
 */
package com.selroria.lbcommon.permission;

import android.view.View;

/**
 * 监听切面接口
 */
public interface HookListenerContract {

    /**
     * 类的功能点描述 点击监听切面接口
     */
    interface OnClickListener {
        void doInListener(View view);
    }
}

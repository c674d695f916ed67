/*
 * A builder-filled holder for one hook click listener: Builder creates the instance,
 * buildOnClickListener stores the callback, build hands back that same instance, and create
 * returns null for a null builder.
 */
package com.selroria.lbcommon.permission;

/**
 * 点击监听者的管理者
 */
public class ListenerManager {

    public HookListenerContract.OnClickListener   mOnClickListener;

    public static class Builder {
        private ListenerManager listenerManager;

        public Builder() {
            listenerManager = new ListenerManager();
        }

        public Builder buildOnClickListener(HookListenerContract.OnClickListener onClickListener) {
            listenerManager.mOnClickListener = onClickListener;
            return this;
        }

        public ListenerManager build() {
            return listenerManager;
        }
    }

    public static ListenerManager create(Builder builder) {
        return builder == null ? null : builder.build();
    }

    /**
     * Private, so instances come only from Builder.
     */
    private ListenerManager(){}
}

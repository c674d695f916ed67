package com.selroria.mylubancommon.ui.activity;

import com.selroria.mobileui.activity.LbBaseActivity;

/**
 * Base of the app's activities: the busy indicator, toasts, jobs and event bus of LbBaseActivity.
 */
public class LubanActivity extends LbBaseActivity {
    /**
     * Set while the activity holds unsaved edits, so that switching the enterprise from outside
     * asks for confirmation first.
     */
    public boolean isEdit;

    /** Sets the layout; called before bindView, so subclasses that set it here can bind at once. */
    protected void setContentView() {
    }

    @Override
    protected void initUI() {
        setContentView();
        super.initUI();
    }
}

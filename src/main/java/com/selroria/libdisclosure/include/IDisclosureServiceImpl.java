/*
 * Module-bridge implementation of IDisclosureService: init does nothing, and opening a disclosure
 * detail starts DisclosureDetailActivity from whichever activity ApplicationHolder reports as
 * topmost.
 */
package com.selroria.libdisclosure.include;

import android.app.Activity;
import android.content.Context;

import com.selroria.libdisclosure.ui.activity.DisclosureDetailActivity;
import com.selroria.libmodulebridge.module.service.IDisclosureService;
import com.selroria.lubanmobile.application.ApplicationHolder;

public class IDisclosureServiceImpl implements IDisclosureService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void enterDisclosureDetailActivity(String disclosureId, String disclosureName) {
        // Uses the topmost activity as launch context, so callers need not pass an activity in.
        Activity curActivity = ApplicationHolder.Instance().getTopActivity();
        DisclosureDetailActivity.enter(curActivity, disclosureId, disclosureName);
    }
}

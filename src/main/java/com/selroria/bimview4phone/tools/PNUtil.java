/*
 * Reports whether an editing screen is open by scanning every activity held by ApplicationHolder
 * for one of four activity classes, returning true at the first match and false when none match or
 * the collection is empty.
 */
package com.selroria.bimview4phone.tools;

import android.app.Activity;

import com.selroria.bimview4phone.ui.activity.AddUpdateActivity;
import com.selroria.bimview4phone.ui.activity.CreateCooperationActivity;
import com.selroria.bimview4phone.ui.activity.EditStateActivity;
import com.selroria.bimview4phone.ui.activity.FeedbackActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;

import java.util.Collection;

public class PNUtil {

    public static boolean isEditInActivityStack(){
        Collection<Activity> activities = ApplicationHolder.Instance().getAllActivity();

        for(Activity baseActivity : activities){
            // The instanceof checks also match subclasses of these four activities.
            if( baseActivity instanceof CreateCooperationActivity
                    || baseActivity instanceof FeedbackActivity
                    || baseActivity instanceof EditStateActivity
                    || baseActivity instanceof AddUpdateActivity ) return true;
        }

        return false;
    }
}

package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selroria.mylubancommon.module.ModuleRecyclerView;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B1-B17: BIM projects and the model, entered from the home grid's 工程 tile. */
@RunWith(RobolectricTestRunner.class)
public class BimProjectJobsTest {

    /** Logs in and taps the home grid tile with this name; ends on the screen it opens. */
    static AppDriver openTile(String name) {
        AppDriver app = new AppDriver().login("demo", "123456");
        ModuleRecyclerView grid = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ModuleRecyclerView.class);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell instanceof ViewGroup && hasText((ViewGroup) cell, name)) {
                cell.performClick();
                return app.follow(5000);
            }
        }
        throw new AssertionError("no tile " + name + " in " + app.screen());
    }

    private static boolean hasText(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && text.equals(((TextView) c).getText().toString())) {
                return true;
            }
            if (c instanceof ViewGroup && hasText((ViewGroup) c, text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void browsesTheProjectList() { // B1
        org.robolectric.shadows.ShadowLog.stream = System.out;
        com.selroria.lubanmobile.utilities.LogUtil.setDebugState(true);
        AppDriver app = openTile("工程");
        app.settle(2000).print();
        assertEquals("MainActivity", app.current.getClass().getSimpleName());
    }
}

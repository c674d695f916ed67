package com.selroria.bimview4phone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.mylubancommon.module.ModuleRecyclerView;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.myluban.AppDriver;

/** What the BIM job tests do as a user: tap a home-grid tile, tap a text or a control on the screen. */
final class BimUser {
    private BimUser() {
    }

    /** Logs in and taps the home grid tile with this name; ends on the screen it opens. */
    static AppDriver openTile(String name) {
        AppDriver app = new AppDriver().login("demo", "123456");
        passedGuides();
        ViewGroup home = (ViewGroup) app.current.getWindow().getDecorView();
        // the home grid shows its tiles once the module list is loaded
        app.until(() -> {
            ModuleRecyclerView tiles = AppDriver.find(home, ModuleRecyclerView.class);
            return tiles != null && textView(tiles, name) != null;
        }, 10000);
        ModuleRecyclerView grid = AppDriver.find(home, ModuleRecyclerView.class);
        View cell = grid == null ? null : textView(grid, name);
        if (cell == null) {
            throw new AssertionError("no tile " + name + " in " + app.screen());
        }
        AppDriver.tap(cell);
        return app.follow(5000);
    }

    /** Taps the list row (or the clickable view) whose text starts with this text on the current screen. */
    static void tapText(AppDriver app, String text) {
        View v = textView((ViewGroup) app.current.getWindow().getDecorView(), text);
        if (v == null) {   // below the screen: the user scrolls the lists down
            scrollDown((ViewGroup) app.current.getWindow().getDecorView());
            app.settle(300);
            v = textView((ViewGroup) app.current.getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("no [" + text + "] in " + app.screen());
        }
        AppDriver.tap(v);
    }

    /** The user has passed the first-visit guides of the module pages, the project hub and its 更多 page. */
    static void passedGuides() {
        SharedPreferencesHelper.setIsFirstEnterMainPage(false);
        SharedPreferencesHelper.setIsIsFirstEnter("is_first_enter_projnavigationactivity", false);
        SharedPreferencesHelper.setIsFirstEnterMoreModuleActivity(false);
    }

    private static void scrollDown(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c instanceof RecyclerView && ((RecyclerView) c).getAdapter() != null) {
                ((RecyclerView) c).scrollToPosition(((RecyclerView) c).getAdapter().getItemCount() - 1);
            } else if (c instanceof AbsListView && ((AbsListView) c).getCount() > 0) {
                ((AbsListView) c).setSelection(((AbsListView) c).getCount() - 1);
            } else if (c instanceof ViewGroup) {
                scrollDown((ViewGroup) c);
            }
        }
    }

    static View textView(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (c instanceof TextView && ((TextView) c).getText().toString().trim().startsWith(text)) {
                return c;
            }
            if (c instanceof ViewGroup) {
                View t = textView((ViewGroup) c, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}

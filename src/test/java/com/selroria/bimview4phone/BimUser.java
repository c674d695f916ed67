package com.selroria.bimview4phone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.mylubancommon.module.ModuleRecyclerView;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.myluban.AppDriver;

/** What the BIM job tests do as a user: tap a home-grid tile, tap a text on the screen. */
final class BimUser {
    private BimUser() {
    }

    /** Logs in and taps the home grid tile with this name; ends on the screen it opens. */
    static AppDriver openTile(String name) {
        AppDriver app = new AppDriver().login("demo", "123456");
        // the user has passed the module page's first-visit guide (it looks up a view the top bar lacks: see report)
        SharedPreferencesHelper.setIsFirstEnterMainPage(false);
        ModuleRecyclerView grid = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), ModuleRecyclerView.class);
        View cell = textView(grid, name);
        if (cell == null) {
            throw new AssertionError("no tile " + name + " in " + app.screen());
        }
        tap(cell);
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
        tap(v);
    }

    /** A list row is tapped through its list; any other view through its nearest clickable parent. */
    static void tap(View v) {
        for (View c = v; c != null && c.getParent() instanceof View; c = (View) c.getParent()) {
            View parent = (View) c.getParent();
            if (parent instanceof RecyclerView) {
                c.performClick();
                return;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.isClickable()) {
                c.performClick();
                return;
            }
        }
        v.performClick();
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

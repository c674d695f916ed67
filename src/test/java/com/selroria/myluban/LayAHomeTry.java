package com.selroria.myluban;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scratch (laya): from the home screen, opens all modules and the module editor. */
@RunWith(RobolectricTestRunner.class)
public class LayAHomeTry {
    private static View byText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = byText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The item view of a list row holding v, or v itself. */
    private static View item(View v) {
        View c = v;
        while (c.getParent() instanceof View) {
            if (c.getParent() instanceof androidx.recyclerview.widget.RecyclerView) return c;
            c = (View) c.getParent();
        }
        return v;
    }

    private static void tap(AppDriver app, String text) {
        View v = byText(app.current.getWindow().getDecorView(), text);
        System.out.println("LAYA tap " + text + " -> " + (v == null ? "not found" : item(v).getClass().getName()));
        if (v != null) item(v).performClick();
        app.follow(5000);
    }

    @Test
    public void modules() {
        AppDriver app = new AppDriver().login("demo", "123456");
        tap(app, "更多");
        tap(app, "编辑");
        System.out.println("LAYA end on " + app.current.getClass().getSimpleName());
    }

    @Test
    public void projectModules() {
        AppDriver app = new AppDriver().login("demo", "123456");
        tap(app, "城南综合体项目");
        tap(app, "更多");
        tap(app, "编辑");
        System.out.println("LAYA end on " + app.current.getClass().getSimpleName());
    }
}

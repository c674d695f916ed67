package com.selroria.myluban;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.lbcommon.ui.guide.NewFunctionImageView;
import com.selroria.myluban.login.StartupActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Drives the app as a user does, under Robolectric: starts the stub server and points the app at
 * it, launches StartupActivity, answers the first-run screens, logs in and follows each screen the
 * app starts. Every screen it reaches is printed (class, then the texts of its visible views).
 */
public final class AppDriver {
    private static StubServer server;
    private static String tlsUrl;
    private static boolean tls;
    public Activity current;

    /** Starts the stub server once per JVM and points the app's settings at it. */
    public static StubServer server() {
        FakeAndroidKeyStore.install();
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("app.endpoint", tls ? tlsUrl : server.baseUrl());
        System.setProperty("app.base_url", server.baseUrl() + "/gateway/");
        return server;
    }

    /**
     * From the next start on, the app logs in to the stub server over TLS (true: the same store on
     * another port, with a certificate for 127.0.0.1 made by the JDK's keytool, which this JVM
     * trusts), or over plain http again (false).
     */
    public static void tls(boolean on) {
        StubServer s = server();
        if (on && tlsUrl == null) {
            try {
                java.io.File file = java.io.File.createTempFile("stubserver", ".p12");
                file.delete();
                file.deleteOnExit();
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "stubserver", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                        "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", "stubserver")
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (keytool.waitFor() != 0) {
                    throw new IllegalStateException("keytool made no certificate");
                }
                java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
                try (java.io.InputStream in = new java.io.FileInputStream(file)) {
                    keys.load(in, "stubserver".toCharArray());
                }
                javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
                kmf.init(keys, "stubserver".toCharArray());
                javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                tlsUrl = s.serveTls(context);
                System.setProperty("javax.net.ssl.trustStore", file.getPath());
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                System.setProperty("javax.net.ssl.trustStorePassword", "stubserver");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        tls = on;
        server();
    }

    /** Launcher tap: the user allows the entrance permissions when asked. */
    public AppDriver launch() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // each test is a new start of the app, but ARouter keeps the first test's application and
        // the service providers made with it in static fields (its init runs once per JVM): point
        // it at this application and let it make the providers anew
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            context = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            java.lang.reflect.Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            providers.setAccessible(true);
            ((java.util.Map<?, ?>) providers.get(null)).clear();
            // the screens of earlier tests are never destroyed, so they stay on the app's default
            // event bus and would still answer this test's events, as no screen of a new start does
            java.lang.reflect.Field subscribers = de.greenrobot.event.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.getDefault();
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
                if (subscriber instanceof Activity || subscriber instanceof Fragment || subscriber instanceof View) {
                    bus.unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // a device creates the providers of the manifest at start; the utility library's one inits
        // the library there (Robolectric creates a provider only when it is first asked for)
        com.blankj.utilcode.util.Utils.init(app);
        // the device is on a working network (Robolectric's default one is not validated)
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        current = Robolectric.buildActivity(StartupActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        print();
        return follow(5000);
    }

    /**
     * Launch, agree to the policy, pass the guide and log in; ends on the screen login leads to:
     * the home screen, or the login screen with the app's error dialog.
     */
    public AppDriver login(String user, String password) {
        launch();
        agreePrivacyPolicy();
        follow(8000);
        if (current.getClass().getSimpleName().equals("NewFunctionNavigationActivity")) {
            passGuide();
            follow(5000);
        }
        ((TextView) current.findViewById(com.selroria.libsecurity.R.id.account)).setText(user);
        ((TextView) current.findViewById(com.selroria.libsecurity.R.id.password)).setText(password);
        tap(current.findViewById(com.selroria.libsecurity.R.id.signin_button));
        Dialog busy = shownDialog();   // the app's busy indicator, until the login job answers
        until(() -> current.isFinishing() || (shownDialog() != null && shownDialog() != busy), 30000);
        if (current.isFinishing()) {
            follow(20000);
        }
        until(() -> !"LoginActivity".equals(current.getClass().getSimpleName()) || shownDialog() != busy, 10000);
        return print();
    }

    /** Clicks "agree" in the first-run privacy dialog. */
    public AppDriver agreePrivacyPolicy() {
        settle(300);
        for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            View agree = f.getView() == null ? null : f.getView().findViewById(R.id.btn_agree);
            if (agree != null) {
                tap(agree);
            }
        }
        return this;
    }

    /** Swipes the feature guide to its last page and taps its "enter" zone. */
    public AppDriver passGuide() {
        ViewPager pager = current.findViewById(com.selroria.libsecurity.R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle(200);
        int w = current.getResources().getDisplayMetrics().widthPixels;
        int h = current.getResources().getDisplayMetrics().heightPixels;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pager.getChildCount(); i++) {   // only the last page answers the tap
            if (pager.getChildAt(i) instanceof NewFunctionImageView) {
                pager.getChildAt(i).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 2f, h * 0.85f, 0));
            }
        }
        return this;
    }

    /** Opens a route the way the app does (ARouter from the current screen) and follows it. */
    public AppDriver route(String path) {
        ARouter.getInstance().build(path).navigation(current);
        return follow(5000);
    }

    /**
     * Takes the screen the current one starts with a CLEAR_TOP start of the screen below, as the system
     * does (Robolectric keeps no task stack): a single-top screen gets the intent in onNewIntent, any
     * other starts anew.
     */
    public AppDriver clearTopTo(Activity below) {
        try {
            if (below.getPackageManager().getActivityInfo(below.getComponentName(), 0).launchMode == ActivityInfo.LAUNCH_MULTIPLE) {
                return follow(5000);
            }
            Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
            onNewIntent.setAccessible(true);
            onNewIntent.invoke(below, Shadows.shadowOf(current).getNextStartedActivity());
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        current = below;
        return settle(300);
    }

    /** The user comes back to the screen once those over it closed, as the system brings it back: it restarts and resumes. */
    public AppDriver comeBackTo(Activity screen) {
        try {
            Method pause = Activity.class.getDeclaredMethod("performPause");
            Method stop = Activity.class.getDeclaredMethod("performStop", boolean.class, String.class);
            Method restart = Activity.class.getDeclaredMethod("performRestart", boolean.class);
            Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
            for (Method m : new Method[]{pause, stop, restart, resume}) {
                m.setAccessible(true);
            }
            pause.invoke(screen);
            stop.invoke(screen, false, "back");
            restart.invoke(screen, true);
            resume.invoke(screen, false, "back");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        current = screen;
        return this;
    }

    /** The system ends a finished screen: it is paused, stopped and destroyed. */
    public static void endFinished(Activity screen) {
        try {
            Method pause = Activity.class.getDeclaredMethod("performPause");
            Method stop = Activity.class.getDeclaredMethod("performStop", boolean.class, String.class);
            Method destroy = Activity.class.getDeclaredMethod("performDestroy");
            for (Method m : new Method[]{pause, stop, destroy}) {
                m.setAccessible(true);
            }
            pause.invoke(screen);
            stop.invoke(screen, false, "finish");
            destroy.invoke(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The server's whole reply to a call made with the app's token, as another device would make it. */
    public static com.google.gson.JsonObject serverReply(String method, String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("access-token", com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (main looper and background jobs) for the next screen the app starts, and opens it. */
    public AppDriver follow(long timeoutMs) {
        Intent next = nextStarted(timeoutMs);
        if (next != null) {
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle(500);
            print();
        }
        return this;
    }

    /** Runs the main looper for ms of real time, so background jobs can post back. */
    public AppDriver settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep();
        }
        return this;
    }

    /** Runs the main looper until the app's network queue has no job left (the screen has settled). */
    public AppDriver networkIdle() {
        until(() -> com.selroria.lubanmobile.application.ApplicationHolder.getNetworkJobManager().count() == 0, 30000);
        return this;
    }

    /**
     * Runs the main looper and draws the current screen's window frame after frame, as a device does (this host
     * draws none by itself), until the condition holds or the time is up: what moves a step each frame (a drawer
     * or side bar sliding in, a pager turning to the tapped tab, a scroller) gets where it goes.
     */
    public boolean framesUntil(java.util.function.BooleanSupplier condition, long timeoutMs) {
        View decor = current.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        return until(() -> {
            decor.draw(frame);
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    /** Runs the main looper until the condition holds or the time is up. */
    public boolean until(java.util.function.BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    private Intent nextStarted(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent i = Shadows.shadowOf(current).getNextStartedActivity();
            if (i == null) {
                i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (i != null) {
                return i;
            }
            sleep();
        }
        return null;
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts of the current screen and of a dialog shown over it. */
    public String screen() {
        StringBuilder sb = new StringBuilder(current.getClass().getSimpleName()).append(':');
        texts(current.getWindow().getDecorView(), sb);
        Dialog d = shownDialog();
        if (d != null) {
            sb.append("\n  dialog:");
            texts(d.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    public AppDriver print() {
        System.out.println("SCREEN " + screen());
        return this;
    }

    private static void texts(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(" [").append(t.toString().trim().replace('\n', ' ')).append(']');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Taps the view as a user does: scrolls it into sight first (the lists and scroll views around it move; in a
     * form that does not scroll it stays where it is), and fails where a user could not: the view is not shown,
     * has no size on the screen, lies under another view, or (a control) shows neither a word nor an image.
     * A list row is tapped through its list; a word or picture inside a control through the nearest
     * parent that answers taps.
     */
    public static void tap(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        android.graphics.Rect r = new android.graphics.Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.width() < v.getWidth() || r.height() < v.getHeight() || r.isEmpty()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);   // not all in sight yet (a dialog, a row still to lay out): the screen answers first
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);   // and, laid out, it comes into sight
        }   // a row in sight is left as it is, so it keeps what it shows
        View target = v;
        while (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof View
                && !(target.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.isEmpty()) {
            throw new AssertionError("not shown on the screen: " + describe(v) + " " + r);
        }
        View over = over(v.getRootView(), target, r.centerX(), r.centerY(), new boolean[1]);
        if (over != null) {
            throw new AssertionError(describe(target) + " lies under " + describe(over));
        }
        if (!showsWordOrImage(target)) {
            throw new AssertionError("no word and no image on " + describe(target));
        }
        if (target.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int pos = list.getPositionForView(target);
            list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        } else {
            target.performClick();
        }
    }

    /** Taps the shown view whose text is this one (else the first that starts with it), in a dialog shown over the screen or else on the screen. */
    public AppDriver tapText(String text) {
        Dialog d = shownDialog();
        View v = d == null ? null : withText(d.getWindow().getDecorView(), text);
        if (v == null) {
            v = withText(current.getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("no [" + text + "] in " + screen());
        }
        tap(v);
        return this;
    }

    /** The row of a RecyclerView that holds v. */
    public static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown view under root whose text is this one, else the first whose text starts with it. */
    public static View withText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View start = null;
        for (View v : found) {
            if (v instanceof TextView && v.isShown()) {
                String t = ((TextView) v).getText().toString().trim();
                if (t.equals(text)) {
                    return v;
                }
                if (start == null && t.startsWith(text)) {
                    start = v;
                }
            }
        }
        return start;
    }

    private static boolean showsWordOrImage(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().toString().trim().length() > 0 || t.getText().length() == 0 && t.getHint() != null
                    && t.getHint().toString().trim().length() > 0) {   // an empty field shows its hint
                return true;
            }
            for (android.graphics.drawable.Drawable c : t.getCompoundDrawables()) {
                if (c != null) {
                    return true;
                }
            }
        }
        if (v instanceof android.widget.ImageView && (((android.widget.ImageView) v).getDrawable() != null
                        || v.getBackground() != null && !(v.getBackground() instanceof android.graphics.drawable.ColorDrawable))
                || v instanceof android.widget.CompoundButton) {
            return true;
        }
        for (Class<?> c = v.getClass(); !c.getName().startsWith("android") && !c.getName().startsWith("com.google.android."); c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onDraw", android.graphics.Canvas.class);   // a view of the app's that draws its own words
                return true;
            } catch (NoSuchMethodException e) {
                // not this class
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsWordOrImage(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first view drawn after target (not inside it) that takes the point (x, y) of the window:
     * a shown view that answers taps or paints a background there. seen[0] turns true once target is drawn.
     */
    private static View over(View v, View target, int x, int y, boolean[] seen) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v == target) {
            seen[0] = true;
            return null;
        }
        android.graphics.Rect r = new android.graphics.Rect();
        if (seen[0] && v.getGlobalVisibleRect(r) && r.contains(x, y) && (v.isClickable() || paints(v.getBackground()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View o = over(((ViewGroup) v).getChildAt(i), target, x, y, seen);
                if (o != null) {
                    return o;
                }
            }
        }
        return null;
    }

    private static boolean paints(android.graphics.drawable.Drawable d) {
        return d != null && !(d instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) d).getAlpha() == 0);
    }

    private static String describe(View v) {
        String id = "";
        try {
            id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + Integer.toHexString(v.getId());
        }
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? "[" + ((TextView) v).getText() + "]" : "")
                + " " + v.getWidth() + "x" + v.getHeight();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(ViewGroup root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (type.isInstance(c)) {
                return (T) c;
            }
            if (c instanceof ViewGroup) {
                T t = find((ViewGroup) c, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

// Stand-in for the Flutter embedding (cannot run on the JVM: the Flutter engine is native):
// an activity that would show a Flutter UI. No engine can start, so getFlutterEngine() stays null
// and the screen stays empty; the activity still reports its lifecycle to observers.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity implements LifecycleOwner {

    /** Intent extra holding the Dart route to open first. */
    protected static final String EXTRA_INITIAL_ROUTE = "route";

    /** Builds the intent that opens a FlutterActivity (sub)class with a fresh engine. */
    public static class NewEngineIntentBuilder {

        private final Class<? extends FlutterActivity> activityClass;
        private String initialRoute = "/";

        public NewEngineIntentBuilder(Class<? extends FlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_INITIAL_ROUTE, initialRoute);
        }
    }

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public FlutterActivity() {
    }

    /** The Dart route the activity hands its engine to open first: the intent's "route" extra. */
    public String getInitialRoute() {
        return getIntent().getStringExtra(EXTRA_INITIAL_ROUTE);
    }

    /** Always null: no Flutter engine exists on this platform. */
    public FlutterEngine getFlutterEngine() {
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}

/*
 * Base for GridGraphActivity that hooks the activity into Hilt dependency injection. The
 * constructor registers a listener that calls inject once a Context is available. inject lazily
 * builds an ActivityComponentManager, gets its component and injects this activity exactly once.
 * The same component backs the default ViewModel factory, while the graph callbacks stay abstract
 * for the subclass.
 */
package com.selroria.lib_process_inspection.business.grid;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GridGraphActivity<DB extends ViewDataBinding> extends PIGraphActivity<DB> implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the double-checked locking in activityComponentManager, so other
   * threads never see a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object guards creation, so outside code locking on the activity cannot
   * interfere.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject: the component injects fields at most once, even if the listener fires again or
   * a subclass calls inject too.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  Hilt_GridGraphActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs as soon as the activity's context is attached, so injected fields are set
    // before subclass code in onCreate that uses them runs.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply a different manager. activityComponentManager calls it at
   * most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the unlocked null check skips the lock once the manager exists, and
   * the second check inside the lock stops two threads from each creating one.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before the call, so any re-entry during injection does nothing. The component
   * must implement GridGraphActivity_GeneratedInjector, or the cast throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GridGraphActivity_GeneratedInjector) generatedComponent()).injectGridGraphActivity(UnsafeCasts.<GridGraphActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the inherited factory, so view models known to the activity component are built with
   * injected dependencies and any others fall back to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * These callbacks are redeclared abstract, so the concrete subclass must implement every graph
   * and touch event handler inherited from PIGraphActivity.
   */
  @Override
  public abstract void OnClickMaker(String marker);

  @Override
  public abstract void OnGraphSelectedChanged(Point point, long handle, boolean selected);

  @Override
  public abstract void OnGraphSelectedChangedBegin();

  @Override
  public abstract void OnGraphSelectedChangedEnd(Point point);

  @Override
  public abstract void OnGraphSelectedTooMany();

  @Override
  public abstract void OnSufaceViewTouchEvent(MotionEvent event);

  @Override
  public abstract FragmentActivity getFrameActivity();
}

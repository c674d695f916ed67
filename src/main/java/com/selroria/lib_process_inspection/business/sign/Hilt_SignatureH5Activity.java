/*
 * Connects SignatureH5Activity to Hilt on top of SignatureH5BaseActivity rather than the
 * data-binding base. The constructor registers a context listener that calls inject(). inject()
 * takes the component from a lazily built manager and passes the activity to
 * SignatureH5Activity_GeneratedInjector.
 */
package com.selroria.lib_process_inspection.business.sign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selroria.lib_common.business.signature.SignatureH5BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the activity component of SignatureH5Activity and injects its fields once the activity has a context,
 * which it gets inside super.onCreate. View models come from the Hilt factory.
 */
public abstract class Hilt_SignatureH5Activity extends SignatureH5BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, which restricts subclasses to this package.
   */
  Hilt_SignatureH5Activity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Runs only inside componentManager()'s locked null check, so it is called once per instance
   * unless a subclass calls it directly.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Once per instance, whether the listener or a subclass calls it first.
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call returns without injecting
      // again.
      injected = true;
      ((SignatureH5Activity_GeneratedInjector) this.generatedComponent()).injectSignatureH5Activity(UnsafeCasts.<SignatureH5Activity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

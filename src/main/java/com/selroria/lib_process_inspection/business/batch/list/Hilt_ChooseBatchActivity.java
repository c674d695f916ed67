/*
 * ChooseBatchActivity gets its injected fields and its Hilt view-model factory from this base. The
 * constructor registers a listener, and the listener calls inject() when the context arrives.
 * inject() fetches the activity component through the lazily built, lock-guarded component manager
 * and passes in this instance, cast unchecked to ChooseBatchActivity. The cast assumes the runtime
 * object is that subclass, and the injected flag limits injection to a single run.
 */
package com.selroria.lib_process_inspection.business.batch.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selroria.lib_basic.base.activity.BaseDBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the activity component of ChooseBatchActivity and injects its fields once the activity has a context,
 * which it gets inside super.onCreate. View models come from the Hilt factory.
 */
public abstract class Hilt_ChooseBatchActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChooseBatchActivity() {
    super();
    // Injection is hooked up here so it runs as soon as super.onCreate provides a context.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock, so a concurrent first call cannot create a second manager.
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
      // Setting the flag first means a second call, from the listener or a subclass, returns at
      // once.
      injected = true;
      ((ChooseBatchActivity_GeneratedInjector) this.generatedComponent()).injectChooseBatchActivity(UnsafeCasts.<ChooseBatchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ChooseBatchActivity's viewModels() delegate reads this factory, so ChooseBatchViewModel is
    // created by Hilt, with the base factory as fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

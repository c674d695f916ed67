/*
 * Base class that fills SphereProcedureH5Activity's fields once the activity's context becomes
 * available. The constructor registers a context-available listener that calls inject(). inject()
 * casts the activity to its component holder and hands it to the SphereProcedureH5Activity
 * injector.
 */
package com.selroria.lib_security_quality.business.h5;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SphereProcedureH5Activity extends IWorksSphereH5Activity {
  private boolean injected = false;

  Hilt_SphereProcedureH5Activity() {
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
  protected void inject() {
    // The flag turns any later inject() call into a no-op, so fields are set at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((SphereProcedureH5Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SphereProcedureH5Activity>unsafeCast(
          this)).generatedComponent()).injectSphereProcedureH5Activity(UnsafeCasts.<SphereProcedureH5Activity>unsafeCast(this));
    }
  }
}

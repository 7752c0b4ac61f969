/*
 * Base application class that builds the singleton component on demand and injects the
 * application's fields at the start of onCreate, guarding against injecting twice.
 */
package com.dravono.apps.android;

import dagger.hilt.internal.UnsafeCasts;
import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DravonoApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the component with this application as its context module; the manager
   * calls it when the component is first requested.
   */
  private final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerDravonoAppComponent.builder()
              .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_DravonoApp.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManagerInstance;
  }

  private boolean injected = false;

  protected void inject() {
    // The flag turns repeated calls into no-ops, so fields are injected once per application
    // object.
    if (!injected) {
      injected = true;
      ((DravonoApp_GeneratedInjector) generatedComponent()).injectDravonoApp((DravonoApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Subclasses must call this onCreate (CallSuper), and injection runs before super.onCreate, so
    // fields are set by the time that call returns.
    inject();
    super.onCreate();
  }
}

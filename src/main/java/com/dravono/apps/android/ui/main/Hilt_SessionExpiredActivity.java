/*
 * Base activity that wires Hilt field injection into SessionExpiredActivity. The constructor
 * registers a context listener that calls inject. inject casts the component from a lazily created
 * ActivityComponentManager to SessionExpiredActivity_GeneratedInjector and injects the subclass.
 * The activity's default ViewModel factory is swapped for Hilt's, which wraps the superclass one.
 */
package com.dravono.apps.android.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SessionExpiredActivity extends DefaultActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager reads it outside the lock; the second check inside the lock
   * stops two managers being built.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so a repeated context callback does not overwrite fields already injected.
   */
  private boolean injected = false;

  Hilt_SessionExpiredActivity() {
    super();
    // Puts injection at the first point a context is available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionExpiredActivity_GeneratedInjector) generatedComponent()).injectSessionExpiredActivity((SessionExpiredActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the superclass factory for view models it does not have in its
    // map.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

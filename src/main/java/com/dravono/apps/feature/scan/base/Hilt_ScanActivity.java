/*
 * Sets up field injection for ScanActivity. A listener registered in the constructor calls
 * inject() once a context is available. inject() takes the component from a lazily built
 * ActivityComponentManager and passes this activity to the ScanActivity entry point. The default
 * ViewModel factory is wrapped so that ViewModels resolve through the same component. The manager
 * is created at most once per instance, and the injected flag keeps injection to a single run.
 */
package com.dravono.apps.feature.scan.base;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ToolbarLessNavActivity;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ScanActivity<S extends ViewState, VM extends BaseViewModel<S>> extends ToolbarLessNavActivity<S, VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ScanActivity() {
    super();
    // Registering in the constructor makes injection run as soon as the activity has a context,
    // before later code reads injected fields.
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
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile read skips the lock once the manager exists,
    // and the inner check stops two threads from each creating one.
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
   * Creates a new component manager. Subclasses can override for a custom component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the call, so any repeat calls to inject() do nothing.
    if (!injected) {
      injected = true;
      ((ScanActivity_GeneratedInjector) generatedComponent()).injectScanActivity((ScanActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The wrapped factory lets ViewModels get their dependencies from this activity's component,
    // and it falls back to the base factory otherwise.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

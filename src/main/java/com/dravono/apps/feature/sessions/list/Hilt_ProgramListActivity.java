/*
 * Connects a navigation activity to Hilt's activity component. The constructor registers a
 * listener that injects members when ComponentActivity dispatches context availability during
 * onCreate. The injected flag limits this to one call. The component manager is built lazily under
 * a lock, and view models are created through Hilt's activity factory.
 */
package com.dravono.apps.feature.sessions.list;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ProgramListActivity<S extends ViewState, VM extends BaseViewModel<S>> extends AbstractNavActivity<S, VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor makes sure the listener exists before the context is first
   * dispatched.
   */
  Hilt_ProgramListActivity() {
    super();
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Double-checked with the volatile field and componentManagerLock, so only one manager is ever
    // stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a repeated context callback does not inject again.
      injected = true;
      ((ProgramListActivity_GeneratedInjector) this.generatedComponent()).injectProgramListActivity((ProgramListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base activity, generic over a view state and its view model, that wires Hilt field injection
 * into MainActivity. Construction registers a listener that runs inject when a context becomes
 * available. inject asks a lazily built ActivityComponentManager for the component, casts it to
 * MainActivity_GeneratedInjector and fills MainActivity's fields through it. Hilt's factory wraps
 * the default ViewModel factory, so the activity's view models are created from the component.
 */
package com.dravono.apps.android.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ToolbarLessNavActivity;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<S extends ViewState, VM extends BaseViewModel<S>> extends ToolbarLessNavActivity<S, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that skip the lock in componentManager still see a fully built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so injection happens once per activity however often the
   * listener fires.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registering during construction ties injection to the first available context.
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
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models it has in its map and falls back to the superclass
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base class that injects MapIndoorsActivity through Hilt. The constructor registers a listener
 * that injects once a context is available. The component manager is created lazily and shared by
 * generatedComponent and injection. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package com.dravono.apps.maps;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapIndoorsActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile makes double-checked locking in componentManager publish a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so the activity's members are injected only once.
   */
  private boolean injected = false;

  Hilt_MapIndoorsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The null check outside the lock skips synchronization once the manager exists, and the check
    // inside it stops two threads from both creating one.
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
   * Creates a new component manager. Subclasses may override this to provide a
   * different {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity's members, at most once.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a later call skips injection even if this one threw.
      injected = true;

      ((MapIndoorsActivity_GeneratedInjector) generatedComponent()).injectMapIndoorsActivity(UnsafeCasts.<MapIndoorsActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt's factory can create injected ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

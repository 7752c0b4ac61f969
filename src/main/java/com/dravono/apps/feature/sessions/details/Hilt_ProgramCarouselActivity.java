/*
 * Connects the program carousel activity to Hilt's activity component, passing its view-state and
 * view model type parameters to AbstractNavActivity. The constructor registers a context-available
 * listener whose callback runs inject. inject builds the component manager on first use, casts its
 * component to the injector interface and fills the activity's fields once.
 * getDefaultViewModelProviderFactory wraps the superclass factory so Hilt can create view models.
 */
package com.dravono.apps.feature.sessions.details;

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


public abstract class Hilt_ProgramCarouselActivity<S extends ViewState,
    VM extends BaseViewModel<S>> extends AbstractNavActivity<S, VM> implements GeneratedComponentManagerHolder{
  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ProgramCarouselActivity() {
    super();
    // Registering in the constructor ties injection to the point at which the activity's context
    // becomes available.
    registerContextListener();
  }

  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // The flag makes any call after the first a no-op.
    if (!injected) {
      injected = true;
      ((ProgramCarouselActivity_GeneratedInjector) generatedComponent()).injectProgramCarouselActivity(
          ((ProgramCarouselActivity) UnsafeCasts.unsafeCast(
              this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      // Double-checked: the unlocked null test avoids the lock once the manager exists, and the
      // locked test prevents a second creation.
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

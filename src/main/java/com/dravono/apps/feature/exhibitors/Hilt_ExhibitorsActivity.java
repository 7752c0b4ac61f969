/*
 * Base class that injects ExhibitorsActivity's dependencies through Hilt as soon as the activity
 * has a context. The constructor registers a context-available listener that calls injectActivity.
 * That method lazily builds the ActivityComponentManager, takes its generated component, casts it
 * to the entry-point interface and injects the subclass instance. Default view-model creation is
 * also routed through Hilt's activity factory.
 */
package com.dravono.apps.feature.exhibitors;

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


public abstract class Hilt_ExhibitorsActivity<S extends ViewState, VM extends BaseViewModel<S>> extends AbstractNavActivity<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first componentManager() call. It is volatile so the double-checked
   * locking below hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ExhibitorsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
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

  /**
   * Creates the ActivityComponentManager used by componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // The flag is set before the injector runs, so a repeated or re-entrant callback skips
    // injection.
    if (!injected) {
      injected = true;
      ((ExhibitorsActivity_GeneratedInjector) generatedComponent()).injectExhibitorsActivity(((ExhibitorsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

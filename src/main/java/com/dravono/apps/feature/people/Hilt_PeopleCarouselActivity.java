/*
 * Base for PeopleCarouselActivity that injects it through Hilt. A listener registered in the
 * constructor calls inject once the activity has a context. inject gets the component from a
 * lazily built ActivityComponentManager and passes the activity to its injector, at most once. The
 * view-model factory is wrapped so view models registered with Hilt get their dependencies.
 */
package com.dravono.apps.feature.people;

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


public abstract class Hilt_PeopleCarouselActivity<S extends ViewState, VM extends BaseViewModel<S>>
    extends AbstractNavActivity<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager. It is volatile so a thread that sees it non-null also
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PeopleCarouselActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, made under the lock, stops two racing threads from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so injection is never retried even if it throws. The cast
      // fails unless this object is a PeopleCarouselActivity.
      injected = true;
      ((PeopleCarouselActivity_GeneratedInjector) generatedComponent()).injectPeopleCarouselActivity((PeopleCarouselActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

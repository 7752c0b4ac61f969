/*
 * Provides the Hilt wiring for PeopleListActivity as its superclass. The constructor registers a
 * listener that calls inject() once the activity has a context. inject() then asks the activity
 * component, built lazily through the component manager, to fill the activity's members. The
 * default view model factory is also routed through Hilt. The manager is built at most once, and
 * the injected flag limits injection to one pass.
 */
package com.dravono.apps.feature.people.list;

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


public abstract class Hilt_PeopleListActivity<S extends ViewState, VM extends BaseViewModel<S>> extends AbstractNavActivity<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_PeopleListActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The constructor runs before the activity has a context, so injection waits for the
   * context-available callback.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: two threads that both see null race for the lock, the first builds
    // the manager, and the second finds it set inside the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // The flag is set before injecting, so any later call returns at once.
    if (!injected) {
      injected = true;
      ((PeopleListActivity_GeneratedInjector) generatedComponent()).injectPeopleListActivity((PeopleListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}

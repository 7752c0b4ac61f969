/*
 * Wires Hilt field injection into an activity that has a paging-free navigation base and a typed
 * view state and view model. The constructor registers a context-available listener, and that
 * listener calls inject(). inject() reads the component from a lazily built
 * ActivityComponentManager and hands the activity to ProductsActivity_GeneratedInjector. The same
 * manager backs generatedComponent(), and view models from the default factory go through Hilt's
 * activity factory.
 */
package com.dravono.apps.feature.items.list;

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

public abstract class Hilt_ProductsActivity<S extends ViewState, VM extends BaseViewModel<S>> extends AbstractNavActivity<S, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully constructed manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body at most once, even if the context-available callback fires more
   * than once.
   */
  private boolean injected = false;

  Hilt_ProductsActivity() {
    super();
    // Registered during construction so the listener is in place before the activity's context
    // becomes available.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock stops two threads that both saw null from each building a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable so a subclass can supply its own manager; componentManager() still calls it at
   * most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an exception from injection leaves it true
      // and no retry happens.
      injected = true;
      ProductsActivity_GeneratedInjector injector = ((ProductsActivity_GeneratedInjector) generatedComponent());
      injector.injectProductsActivity((ProductsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory as the default, so view models without a Hilt
    // binding can still be created.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}

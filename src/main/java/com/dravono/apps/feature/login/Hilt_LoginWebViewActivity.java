/*
 * Gives LoginWebViewActivity its Hilt wiring. The constructor registers a context listener, and
 * when the activity's context becomes available the listener calls inject(). inject() gets the
 * activity component through componentManager(), casts it to
 * LoginWebViewActivity_GeneratedInjector and has it fill the subclass's fields.
 * getDefaultViewModelProviderFactory() sends ViewModel creation through Hilt. The runtime class
 * must be LoginWebViewActivity, since inject() casts this to it.
 */
package com.dravono.apps.feature.login;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ViewState;
import com.dravono.apps.core.ui.web.web.BaseWebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_LoginWebViewActivity<S extends ViewState, VM extends BaseViewModel<S>> extends BaseWebViewActivity<S, VM> implements
    GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread that sees a non-null value at the unlocked check in
   * componentManager() also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  /**
   * Set to true before the injector runs, so any later inject() call returns without writing the
   * fields again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. The listener is added here,
   * before onCreate, because androidx's ComponentActivity dispatches context availability from its
   * onCreate.
   */
  Hilt_LoginWebViewActivity() {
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

  // Lazily created with double-checked locking.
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

  /**
   * Create the {@code ActivityComponentManager}. Override to return a different component manager then the
   * default.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginWebViewActivity_GeneratedInjector) generatedComponent()).injectLoginWebViewActivity((LoginWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

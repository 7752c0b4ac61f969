/*
 * Gives WelcomeActivity, an MvvmActivity, its Hilt wiring. A context listener added in the
 * constructor calls inject(), which resolves the activity component through componentManager() and
 * generatedComponent() and passes this activity to WelcomeActivity_GeneratedInjector. Unlike the
 * web view activities, the state type S has no upper bound here.
 */
package com.dravono.apps.feature.login.welcome;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_WelcomeActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements
    GeneratedComponentManagerHolder {
  /**
   * A private lock object, so synchronizing on the activity elsewhere cannot block creation of the
   * component manager.
   */
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManagerInstance;

  private boolean injected = false;

  /**
   * The listener must exist before onCreate runs, since the context-available callback is what
   * triggers injection; being package-private, this constructor can only be used by subclasses in
   * this package.
   */
  Hilt_WelcomeActivity() {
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

  /**
   * Runs the injector once; the flag is set first, so a repeated call leaves the fields as they
   * are. The cast fails with ClassCastException unless this is a WelcomeActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeActivity_GeneratedInjector) generatedComponent()).injectWelcomeActivity((WelcomeActivity) UnsafeCasts.unsafeCast(this));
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

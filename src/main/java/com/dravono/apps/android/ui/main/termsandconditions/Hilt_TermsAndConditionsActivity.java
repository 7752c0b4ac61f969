/*
 * Base class that field-injects the terms-and-conditions activity through Hilt. The constructor
 * registers a context-available listener, so injection runs when the activity's Context becomes
 * available. injectActivity gets the component from a lazily built ActivityComponentManager, casts
 * it to TermsAndConditionsActivity_GeneratedInjector and passes in the concrete activity. The
 * injected flag limits this to one run per instance.
 */
package com.dravono.apps.android.ui.main.termsandconditions;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_TermsAndConditionsActivity<S, VM extends BaseViewModel<S>> extends 
        MvvmActivity<S, VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the creation of componentManager, so reads after creation take no lock.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TermsAndConditionsActivity() {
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
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check stops two threads that both saw null from each building one.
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

  /** Injects the activity's dependencies once. */
  protected void injectActivity() {
    // The flag is set before injecting, so a second context-available callback skips injection.
    if (!injected) {
      injected = true;
      ((TermsAndConditionsActivity_GeneratedInjector) generatedComponent()).injectTermsAndConditionsActivity((TermsAndConditionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's DefaultViewModelFactories, whose result becomes this
    // activity's default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

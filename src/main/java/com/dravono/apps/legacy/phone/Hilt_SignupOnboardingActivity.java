/*
 * Hooks SignupOnboardingActivity into Hilt. The constructor registers a context-available
 * listener, and when it fires, the subclass's fields are injected from the activity component.
 * That component comes from an ActivityComponentManager created on first use and at most once.
 * ViewModels are created through Hilt's activity factory.
 */
package com.dravono.apps.legacy.phone;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_SignupOnboardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run even if the context listener fires more than once.
   */
  private boolean injected = false;

  Hilt_SignupOnboardingActivity() {
    // Registered in the constructor so the listener is in place before the context first becomes
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context ctx) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops a second manager from being created.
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

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      // The activity component is cast to the injector interface. This works only if that
      // component implements it.
      SignupOnboardingActivity_GeneratedInjector injector = ( SignupOnboardingActivity_GeneratedInjector) generatedComponent();
      SignupOnboardingActivity signupOnboardingActivity = (SignupOnboardingActivity) UnsafeCasts.unsafeCast(this);
      injector.injectSignupOnboardingActivity(signupOnboardingActivity);
    }
  }
}

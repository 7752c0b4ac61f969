/*
 * Base for EventAccessDeniedActivity that ties it to Hilt. The constructor registers a
 * context-available listener, so members are injected as soon as the activity gets a context, with
 * no call needed from the subclass. A lazily created component manager backs both
 * generatedComponent and injection, and the default view-model factory is wrapped so Hilt can
 * build view models.
 */
package com.dravono.apps.feature.community.event.details;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_EventAccessDeniedActivity extends DefaultActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering here puts the listener in place before any lifecycle callback can report that a
   * context is available.
   */
  Hilt_EventAccessDeniedActivity() {
    super();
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
    // The volatile read avoids the lock once the manager exists; the recheck inside the lock
    // prevents a second manager.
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

  protected void inject() {
    // The flag keeps a repeated context-available callback from injecting the same instance twice.
    if (!injected) {
      injected = true;
      ((EventAccessDeniedActivity_GeneratedInjector) generatedComponent()).injectEventAccessDeniedActivity((EventAccessDeniedActivity) UnsafeCasts.unsafeCast(this));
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

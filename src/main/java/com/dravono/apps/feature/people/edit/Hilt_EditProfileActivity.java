/*
 * Gives the MVVM activity a Hilt activity component. The constructor registers a context-available
 * listener, so injection through EditProfileActivity_GeneratedInjector happens during the base
 * onCreate. Injected fields are therefore set once super.onCreate returns. The component manager
 * is created lazily on first request, and the default view-model factory is swapped for Hilt's.
 */
package com.dravono.apps.feature.people.edit;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_EditProfileActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked read in componentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to once if the listener fires more than once.
   */
  private boolean injected = false;

  Hilt_EditProfileActivity() {
    super();
    // Registering in the constructor puts the listener in place before the framework delivers a
    // context to the activity.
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

  /**
   * Creates and returns a component manager ({@link dagger.hilt.android.internal.managers.ActivityComponentManager}) responsible for managing a component for Hilt.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the inner check under the lock prevents two threads from each
    // creating a manager.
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
   * Creates a new component manager ({@link dagger.hilt.android.internal.managers.ActivityComponentManager}).
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection returns immediately.
      injected = true;
      ((EditProfileActivity_GeneratedInjector) this.generatedComponent()).injectEditProfileActivity((EditProfileActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models in Hilt's map are created by injection; all others go to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

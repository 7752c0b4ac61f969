/*
 * Base activity that wires Hilt field injection into ConversationsActivity. The constructor
 * registers a listener that calls inject once the activity has a context. inject gets the
 * component from a lazily built ActivityComponentManager, casts it to
 * ConversationsActivity_GeneratedInjector and injects the concrete subclass. The default ViewModel
 * factory is swapped for Hilt's, so view models requested for this activity come from the
 * component.
 */
package com.dravono.apps.android.ui.conversation.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConversationsActivity extends DefaultActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated calls to inject leave already injected fields as they are.
   */
  private boolean injected = false;

  Hilt_ConversationsActivity() {
    super();
    // Registering in the constructor ensures injection runs when a context first becomes
    // available, ahead of the subclass's own setup.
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

  @Override public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConversationsActivity_GeneratedInjector) generatedComponent()).injectConversationsActivity((ConversationsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the superclass factory, which Hilt falls back to for view models it does not have in its
   * map.
   */
  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base for VonageVideoActivity that injects its members from an activity-level component. The
 * constructor registers a context-available listener, and when it fires injectActivity gets the
 * component from componentManager, casts it to VonageVideoActivity_GeneratedInjector and injects
 * once. The default view model factory is wrapped so component-provided view models can be
 * created.
 */
package com.dravono.apps.feature.chat.video;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_VonageVideoActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VonageVideoActivity() {
    super();
    // ComponentActivity fires context-available listeners during onCreate, so injected fields are
    // ready by the time the subclass's onCreate continues after super.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // Guards against injecting twice if the listener runs again for the same instance.
    if (!injected) {
      injected = true;
      ((VonageVideoActivity_GeneratedInjector) this.generatedComponent())
      .injectVonageVideoActivity(((VonageVideoActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory; view models this wrapper does not handle fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

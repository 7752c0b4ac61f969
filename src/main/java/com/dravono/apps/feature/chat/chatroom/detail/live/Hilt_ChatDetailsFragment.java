/*
 * Hooks ChatDetailsFragment into Hilt on top of MvvmFragment. On attach, it wraps the host context
 * in a component-aware ContextWrapper and then injects the fragment once, through
 * ChatDetailsFragment_GeneratedInjector, using a lazily built FragmentComponentManager.
 * getContext, the layout inflater and the default ViewModel factory all pass through Hilt, so
 * views and view models reach this fragment's component. ensureComponentContext runs before inject
 * in both onAttach overloads, and the injected flag stops a second attach from injecting again.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ChatDetailsFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. While it is false, getContext returns
   * null once the base context is gone.
   */
  private boolean contextFixEnabled;

  /**
   * Built at most once by componentManager. Being volatile lets the double-checked read outside
   * the lock see a fully published instance.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatDetailsFragment_GeneratedInjector) this.generatedComponent()).injectChatDetailsFragment((ChatDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If there is no host context and the flag is false, getContext returns null instead of
    // wrapping a null context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Fails if this fragment already has a wrapper built for another activity, because its
    // injected objects would still point at the old one.
    Preconditions.checkState(
        wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();
    inject();
  }
}

/*
 * Base class that gives LanguageFragment Hilt field injection and a component-aware Context. Each
 * onAttach overload first builds, only once, a wrapper around the host context tied to this
 * fragment, then injects through LanguageFragment_GeneratedInjector obtained from a lazily created
 * FragmentComponentManager. getContext returns that wrapper and onGetLayoutInflater wraps the
 * inflater's context the same way. The injected flag and the null check on contextWrapper let both
 * overloads run on one instance without injecting or wrapping twice.
 */
package com.dravono.apps.android.ui.me.language;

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


public abstract class Hilt_LanguageFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Saves isFragmentGetContextFixDisabled's answer; when false, getContext returns null after
      // the base context is gone, and when true it keeps returning the existing wrapper.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((LanguageFragment_GeneratedInjector) generatedComponent()).injectLanguageFragment((LanguageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Until attach sets contextFixApplied, a null base context gives null, so no wrapper is ever
    // built around null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones rather than changes the inflater, putting in a wrapper bound to this fragment so
    // inflated views can reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper exists from an earlier attach to a different activity, checkState throws with
    // the message below, stopping reuse of a wrapper and component tied to the old activity.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}

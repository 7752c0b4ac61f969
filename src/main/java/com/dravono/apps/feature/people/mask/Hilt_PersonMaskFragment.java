/*
 * Adds Hilt field injection to an MvvmFragment base while keeping its state and ViewModel type
 * parameters. On attach, it wraps the host context and lazily builds a FragmentComponentManager.
 * It casts that manager's component to PersonMaskFragment_GeneratedInjector to inject
 * PersonMaskFragment once. getContext and onGetLayoutInflater then expose Hilt's context wrapper,
 * and ViewModels come from Hilt's fragment factory. Attaching to a different activity fails the
 * state check.
 */
package com.dravono.apps.feature.people.mask;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A fragment that should be extended to have Hilt injection.
 */
public abstract class Hilt_PersonMaskFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag read alongside the wrapper; it decides whether getContext
   * returns null once the host context is gone.
   */
  private boolean contextFixed;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because both onAttach overloads call it and may run during one attach.
   */
  private boolean injected = false;

  private void initializeContextWrapper() {
    // Built only on the first call, so the wrapper keeps the first host context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects this fragment's members only once.
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not attempted again.
      injected = true;
      ((PersonMaskFragment_GeneratedInjector) generatedComponent()).injectPersonMaskFragment(((PersonMaskFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Null is returned only when the host context is gone and the flag is false; otherwise the
    // existing or newly built wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build ViewModels listed in its map, such as PersonMaskViewModel, and keeps the
    // superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with Hilt's wrapper lets views it inflates reach fragment-scoped
    // bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still unset.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component manager, but any
   * overrides must still return a FragmentComponentManager instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A Hilt fragment must not be attached again to a different activity.
    boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // A fragment reattached to a new activity would keep the old activity's context and injected
    // fields, so this fails fast instead.
    Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }
}

/*
 * Base fragment that connects ProgramAttendeesFragment, a PagingListFragment, to Hilt. On either
 * onAttach overload it builds a FragmentComponentManager context wrapper around the host context,
 * then injects once through the ProgramAttendeesFragment_GeneratedInjector entry point of the
 * fragment component. getContext and the layout inflater hand out wrapped contexts, so views and
 * lookups resolve against that component. The component manager is built lazily under a lock and
 * shared through generatedComponent, and the default view-model factory is swapped for Hilt's
 * fragment factory.
 */
package com.dravono.apps.feature.sessions.details.attendees;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProgramAttendeesFragment<T, S extends com.dravono.apps.core.ui.base.list.PagingViewState<T>, VM extends com.dravono.apps.core.ui.base.list.PagingViewModel<T, S>> extends com.dravono.apps.core.ui.base.list.PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * True when the get-context fix flag reports disabled. getContext then keeps returning the
   * wrapper even after the host context is gone.
   */
  private boolean contextWrapperEnabled;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject so that calls from both onAttach overloads, or a later re-attach, inject only
   * once.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper and reads the flag only on the first call; after that the first wrapper is
   * kept.
   */
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProgramAttendeesFragment_GeneratedInjector) this.generatedComponent()).injectProgramAttendeesFragment((ProgramAttendeesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag not disabled, this returns null the way a plain Fragment
    // does, instead of a stale wrapper.
    if (super.getContext() == null && !contextWrapperEnabled) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models come from the component, while other view
    // models fall back to the original factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapped context so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is reattached to a different activity, since the cached wrapper still
    // points at the old one. The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}

/*
 * Provides the Hilt wiring for OnlinePeopleListFragment over the paging list base. When an
 * onAttach runs, it builds a context wrapper that carries the fragment. It then injects members
 * once from a fragment component that is created lazily and shared. getContext() and the layout
 * inflater expose wrappers in place of the raw context. The default view model factory is passed
 * through Hilt so that Hilt view models resolve.
 */
package com.dravono.apps.feature.people.list.list;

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

import com.dravono.apps.core.ui.base.list.PagingListFragment;
import com.dravono.apps.core.ui.base.list.PagingViewModel;
import com.dravono.apps.core.ui.base.list.PagingViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_OnlinePeopleListFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T,S>> extends PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set once, from isFragmentGetContextFixDisabled, in the same step that first builds the
   * wrapper; it decides what getContext() returns when the base context is null.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Null is returned only when there is no base context and the flag is false; otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    // The wrapper is built once, so later calls keep the first wrapper even after the base context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Marking before the call turns every later inject() into a no-op, including the one from
      // the other onAttach overload.
      injected = true;
      ((OnlinePeopleListFragment_GeneratedInjector) generatedComponent()).injectOnlinePeopleListFragment((OnlinePeopleListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context, so views it inflates can find
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists; the second check inside the lock
    // stops two racing threads from each building one.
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Example: after attaching to activity A, the wrapper resolves to A; a later onAttach with
    // activity B fails this check with the message. With no wrapper yet, the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "+ "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}

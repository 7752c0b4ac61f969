/*
 * Provides the Hilt wiring for PeopleFragment on top of the filter fragment base. Either onAttach
 * overload builds a context wrapper tied to the fragment and injects members from a fragment
 * component created on first use. getContext() and onGetLayoutInflater() supply wrappers rather
 * than the bare host context. View models come through a factory that Hilt wraps around the
 * superclass default. Shared fields hold the wrapper, a context flag, the manager and an injected
 * flag.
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

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ViewState;
import com.dravono.apps.core.ui.base.filter.AbstractFilterFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_PeopleFragment<S extends ViewState, VM extends BaseViewModel<S>> extends AbstractFilterFragment<S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Captured from isFragmentGetContextFixDisabled when the wrapper is created; getContext()
   * consults it only when the base context is null.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // For a null base context the result is null unless the flag is true; otherwise the wrapper is
    // built on first need and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up before injecting, so repeat calls from either onAttach overload return
      // without injecting again.
      injected = true;
      ((PeopleFragment_GeneratedInjector) generatedComponent()).injectPeopleFragment((PeopleFragment) UnsafeCasts.unsafeCast(this));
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
  public final FragmentComponentManager componentManager() {
    // Once the volatile field is set, readers skip the lock; the recheck under the lock keeps
    // concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // initializeContext keeps the first wrapper it built, and inject is guarded by its flag, so
    // running both overloads costs nothing extra.
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone whose context wraps the original with this fragment, for
    // views inflated under this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes when no wrapper exists. Example: a wrapper built while attached to activity
    // A resolves to A, so onAttach with activity B fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "+ "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}

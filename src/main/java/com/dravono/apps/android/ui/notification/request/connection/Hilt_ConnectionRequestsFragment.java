/*
 * Gives a connection-requests fragment, built on BaseRequestsFragment with its generic state and
 * view model, a Hilt component. On the first attach it wraps the host context and injects itself
 * once through ConnectionRequestsFragment_GeneratedInjector. A lazily created component manager
 * serves both injection and generatedComponent. getContext and layout inflation return wrappers
 * tied to this fragment, so everything depends on attachment having happened.
 */
package com.dravono.apps.android.ui.notification.request.connection;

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

import com.dravono.apps.android.ui.notification.request.AbstractRequestsViewModel;
import com.dravono.apps.android.ui.notification.request.BaseRequestsFragment;
import com.dravono.apps.android.ui.notification.request.RequestsViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ConnectionRequestsFragment<S extends RequestsViewState<?>, VM extends AbstractRequestsViewModel<?, S>> extends BaseRequestsFragment<S, VM>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * Built once through the double-checked lock below; volatile ensures a caller outside the lock
   * reads a complete manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set first so that repeated or nested onAttach calls never inject a second time.
   */
  private boolean injected = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so later attaches keep the first value.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false the fragment counts as detached, so null is
    // returned; with the flag true the earlier wrapper is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt creates the view models it has keys for; the super factory handles all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's wrapped context lets views inflated here find the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ConnectionRequestsFragment_GeneratedInjector injector = (ConnectionRequestsFragment_GeneratedInjector) generatedComponent();
      // The interface cast holds because the injector is installed in FragmentComponent; the
      // fragment cast throws ClassCastException unless this is a ConnectionRequestsFragment.
      injector.injectConnectionRequestsFragment((ConnectionRequestsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Read before the wrapper is set: a first attach passes with null, and reattaching to another
    // activity throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}

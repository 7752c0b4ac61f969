/*
 * Adds dependency injection to a BrileDorListFragment. On attach it wraps the host context,
 * creates a FragmentComponentManager on first use, and asks that component to inject the concrete
 * MyConnectionsFragment a single time. getContext and the layout inflater return a context wrapped
 * around this fragment. The default ViewModel factory is routed through Hilt's fragment factory.
 * The state set up on first attach lives in componentContext and the injected flag.
 */
package com.dravono.apps.feature.briledor.people;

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

public abstract class Hilt_MyConnectionsFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends com.dravono.apps.feature.briledor.BrileDorListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; stays null until first built, then is reused.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context with the first wrapper; when true, getContext returns the wrapper
   * even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the manager created inside the lock in componentManager is published fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectFragment; this flag makes only the first call inject.
   */
  private boolean injected = false;

  private void injectContextIfNeeded() {
    // Built once, so a later attach keeps the first wrapper, which onAttach(Activity) compares
    // against the new activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids locking once a manager exists; the second check inside the lock
    // stops two threads from each creating one.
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
   * Creates the component manager; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Setting the flag before the injector call means a reentrant call or an exception during
      // injection does not inject twice.
      injected = true;
      ((MyConnectionsFragment_GeneratedInjector) generatedComponent()).injectMyConnectionsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host, null is returned unless the fix is disabled, in which case the wrapper built
    // earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, passed in as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before injection, so getContext returns it while fields are being set.
    injectContextIfNeeded();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so views inflated for this fragment see
    // the fragment-aware context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A first attach passes because componentContext is null; attaching to another activity while
    // keeping the old wrapper fails here.
    Preconditions.checkState(
      wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    injectFragment();
  }
}

/*
 * Base class that ties the scan error fragment to its Hilt fragment component. Attaching wraps the
 * host context once, lazily builds the FragmentComponentManager, and injects the fragment a single
 * time via ScanErrorFragment_GeneratedInjector. Both getContext() and the layout inflater use that
 * wrapped context, and the default ViewModel factory is wrapped by Hilt.
 */
package com.dravono.apps.feature.scan.dialog;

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


public abstract class Hilt_ScanErrorFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context on first use and never replaced afterwards.
   */
  private ContextWrapper componentContext;

  // Guards the lazy creation in componentManager().
  private final Object componentManagerLock = new Object();

  /**
   * volatile so a manager created under the lock is safely seen by readers that skip the lock.
   */
  private volatile FragmentComponentManager generatedComponentManager;

  /**
   * Assigned only when the wrapper is first made, so it is false before attach.
   */
  private boolean disableGetContext;

  private boolean injected = false;

  // Lazily wraps the base context with the fragment's component context.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Raised before the call so that the repeated inject() from the other onAttach overload is
      // skipped.
      injected = true;
      ((ScanErrorFragment_GeneratedInjector) generatedComponent()).injectScanErrorFragment((ScanErrorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: the fragment is not yet attached, super.getContext() is null and the flag is false,
    // so null is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass one so that ViewModels in the Hilt map receive
    // their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check skips the lock when the manager exists; the second, under the lock, stops a
    // duplicate from being created.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager for the fragment.
   *
   * @return The component manager for the fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Attaching to a different activity than the cached context's one fails, because the wrapper
    // is never recreated.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

/*
 * Base class that ties the offline-scan dialog fragment to its Hilt fragment component. Attaching
 * wraps the host context, creates the component manager on first use, and injects the fragment
 * once through OfflineScanDialogFragment_GeneratedInjector. The wrapped context is then returned
 * by getContext() and used by the layout inflater, and ViewModel creation goes through Hilt's
 * factory.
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


public abstract class Hilt_OfflineScanDialogFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initializeComponentContext() first runs; after that the same wrapper is
   * returned each time.
   */
  private ContextWrapper componentContext;

  // Guards the lazy creation in componentManager().
  private final Object componentManagerLock = new Object();

  /**
   * volatile so the published manager is visible to the unlocked check in componentManager().
   */
  private volatile FragmentComponentManager generatedComponentManager;

  /**
   * Written only when componentContext is first created, so it reads false before that.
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
      // Marked before injecting, so the second onAttach overload that also calls inject() does
      // nothing.
      injected = true;
      ((OfflineScanDialogFragment_GeneratedInjector) generatedComponent()).injectOfflineScanDialogFragment((OfflineScanDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host yet and the flag false, this returns null rather than building a wrapper around
    // a null context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build ViewModels from its map while passing the superclass factory along as well.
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
    // Cloning the inflater into a component context wrapper lets views it inflates reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Unlocked check avoids synchronizing once the manager exists; the locked re-check ensures
    // only one manager is created.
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
    // Reattaching to another activity fails here, since the cached context would still point at
    // the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

/*
 * Base class for BadgeDialogFragment that adds Hilt injection to an MVVM dialog fragment. On
 * attach, the host context is wrapped once, and inject() obtains the fragment component through a
 * lazily built FragmentComponentManager and calls BadgeDialogFragment_GeneratedInjector on this
 * instance. getContext and onGetLayoutInflater return that wrapper so lookups reach the component,
 * and the default view-model factory is swapped for Hilt's. The injected flag and the null check
 * on componentContext let both attach overloads run without wrapping or injecting twice.
 */
package com.dravono.apps.feature.community.badge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmDialogFragment;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BadgeDialogFragment<S extends ViewState, VM extends BaseViewModel<S>> extends MvvmDialogFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and kept afterwards; getContext hands this out instead of the raw host
   * context.
   */
  private ContextWrapper componentContext;

  /**
   * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
   * wrapper even after the host context is gone.
   */
  private boolean contextChecked;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager cachedComponentManager;

  private boolean injected = false;

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking, where the volatile read skips the lock once set and the second check
    // stops two threads from each building a manager.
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

  protected void inject() {
    if (!injected) {
      // Set before injecting so the other onAttach overload, or a repeat attach, skips injection.
      injected = true;
      ((BadgeDialogFragment_GeneratedInjector) generatedComponent()).injectBadgeDialogFragment(UnsafeCasts.<BadgeDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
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
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a component-aware wrapper, so views inflated for this dialog can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must lead back to this same activity; otherwise the
    // fragment was retained across hosts and the check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

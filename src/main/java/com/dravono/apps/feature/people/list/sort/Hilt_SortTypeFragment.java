/*
 * Adds Hilt field injection to the bottom-sheet base fragment. On attach, it wraps the host
 * context and lazily builds a FragmentComponentManager. It then casts that manager's component to
 * SortTypeFragment_GeneratedInjector to fill SortTypeFragment's fields once. After that,
 * getContext and onGetLayoutInflater hand out Hilt's context wrapper instead of the raw host
 * context, and ViewModels come from Hilt's fragment factory. The activity overload of onAttach
 * rejects reattaching to a different activity.
 */
package com.dravono.apps.feature.people.list.sort;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dravono.apps.core.ui.base.DefaultBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A fragment that should be extended to have Hilt injection.
 */
public abstract class Hilt_SortTypeFragment extends DefaultBottomSheetFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag read when the wrapper is built; getContext returns null
   * for a detached fragment only while this is false.
   */
  private boolean contextFixed;

  /**
   * Volatile so that the double-checked lock in componentManager lets other threads see a fully
   * built manager.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call, so later attaches do not repeat injection.
   */
  private boolean injected = false;

  private void initializeContextWrapper() {
    // The wrapper is built once and kept across later attaches, which is why the activity overload
    // of onAttach compares activities before reusing it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists, and the second check inside the lock
    // stops two racing threads from each creating one.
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

  // Injects this fragment's members only once.
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a call that throws part way is not retried on
      // the next attach.
      injected = true;
      ((SortTypeFragment_GeneratedInjector) generatedComponent()).injectSortTypeFragment(((SortTypeFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // With no host context and the flag false, this returns null rather than a stale wrapper; with
    // the flag true, an existing wrapper is still returned after detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is consulted first, with the superclass factory passed in for ViewModels Hilt
    // does not handle.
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
    // Views inflated through this inflater get a context wrapping the original inflater, so they
    // too can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A Hilt fragment must not be attached again to a different activity.
    boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // Fails when the wrapper's activity differs from the new one, because the injected fields
    // belong to the old activity.
    Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }
}

/*
 * Base class for ExhibitorFragment that performs Hilt injection when the fragment attaches. Each
 * onAttach overload wraps the host context once, then calls injectFragment. That method gets the
 * generated component from a lazily created FragmentComponentManager, casts it to the
 * ExhibitorFragment entry point and injects the subclass. Wrapped contexts are returned from
 * getContext and used for layout inflation, and default view models go through Hilt's fragment
 * factory.
 */
package com.dravono.apps.feature.exhibitors.details;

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

import com.dravono.apps.core.ui.base.carousel.CarouselContentFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ExhibitorFragment<S, VM extends BaseViewModel<S>> extends CarouselContentFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Taken from the host context together with the wrapper. When true, getContext keeps returning
   * the wrapper after the host context becomes null.
   */
  private boolean getContextFixDisabled;

  /**
   * Set on the first attach and kept for the fragment's lifetime; onAttach(Activity) checks that
   * later attaches share its activity.
   */
  private ContextWrapper wrappedContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    // Only the first call builds the wrapper; later calls, including one from each onAttach
    // overload, keep it.
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the lazily created ComponentManager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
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
   * Creates the ComponentManager used by componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Both onAttach overloads call this method, and the flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((ExhibitorFragment_GeneratedInjector) generatedComponent()).injectExhibitorFragment(((ExhibitorFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after the host context is gone with the flag off, returns null rather than
    // the wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeContext();
    return wrappedContext;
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
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's own context lets views inflated here reach Hilt's view-level
    // components.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = wrappedContext;
    // Passes when nothing was wrapped yet or the wrapper's activity is this one; otherwise it
    // throws, because a retained fragment would keep injection bound to its first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }
}

/*
 * Adds Hilt injection to a paging list fragment: on attach it wraps the host context, builds the
 * fragment's component lazily and injects the concrete ExhibitorProductsFragment once. The
 * component manager is made on first use under a lock, and inject() and generatedComponent() both
 * reach the component through it. getContext() and onGetLayoutInflater() return wrappers tied to
 * this fragment, so lookups and inflated views resolve against that same component.
 */
package com.dravono.apps.feature.exhibitors.products;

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

public abstract class Hilt_ExhibitorProductsFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the host context; it is null until initializeComponentContext first runs
   * and is then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the FragmentGetContextFix flag when the wrapper is built; when it is false,
   * getContext() returns null once the host context is gone.
   */
  private boolean needsContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the other onAttach overload, which also calls inject(), does not
   * inject a second time.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds a wrapper and later calls keep it, which is why
    // onAttach(Activity) checks the activity first.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Hilt's generated component implements this entry point, so this cast holds, and the
      // unchecked cast below yields the concrete subclass the injector takes.
      ExhibitorProductsFragment_GeneratedInjector injector = ((ExhibitorProductsFragment_GeneratedInjector) generatedComponent());
      ExhibitorProductsFragment unsafeCasted = ((ExhibitorProductsFragment) UnsafeCasts.unsafeCast(this));
      injector.injectExhibitorProductsFragment(unsafeCasted);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returning null here keeps the behaviour of a plain fragment without a host; with the flag
    // on, the cached wrapper is returned instead.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, so that ViewModels in Hilt's map are
    // built with their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is tied to this fragment, so views inflated through it can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity, because
    // initializeComponentContext would otherwise keep the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

/*
 * Adds Dagger Hilt field injection and a component-aware context to MyProductsFragment, on top of
 * BrileDorListFragment. When the fragment attaches, onAttach wraps the host context once and then
 * injects members through the fragment component, which componentManager creates lazily on first
 * use. getContext and onGetLayoutInflater hand out contexts tied to that component, so lookups and
 * inflated views reach it. The default view model factory is routed through Hilt so that view
 * models bound in the view model modules can be built with their dependencies.
 */
package com.dravono.apps.feature.briledor.product;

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

public abstract class Hilt_MyProductsFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends com.dravono.apps.feature.briledor.BrileDorListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, bound to this fragment's component; null until the first
   * attach or getContext call, then never replaced.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the host context; getContext reads it
   * to decide whether to return null once the host context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so outside code that synchronizes on the fragment cannot block
   * creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Raised before injection runs, so repeated attach callbacks inject at most once per instance.
   */
  private boolean injected = false;

  // Wraps the host context once, on first use.
  private void initContextWrapper() {
    // Later calls do nothing, so the wrapper built for the first host is kept; onAttach(Activity)
    // checks that a new activity matches it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second, inside the lock, stops
    // two threads that both saw null from building two managers.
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
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    // Runs on the first componentManager call, not at construction, so overrides see a fully
    // constructed fragment.
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's members only once.
  protected void injectMembers() {
    if (!injected) {
      // The flag goes up before the call, so if injection throws, later attaches do not retry it.
      injected = true;
      // The component must implement MyProductsFragment_GeneratedInjector; otherwise this cast
      // throws ClassCastException.
      MyProductsFragment_GeneratedInjector injector = (MyProductsFragment_GeneratedInjector) generatedComponent();
      // Lets this abstract base pass itself as its concrete subclass, which holds only when the
      // instance really is a MyProductsFragment.
      com.dravono.apps.feature.briledor.product.MyProductsFragment myProductsFragment =
          (com.dravono.apps.feature.briledor.product.MyProductsFragment)
          UnsafeCasts.unsafeCast(this);
      injector.injectMyProductsFragment(myProductsFragment);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Context getContext() {
    // Example: after detach the host context is null; with the flag false this returns null, and
    // with it true the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's factory as the one to fall back on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * {@inheritDoc}
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so super.getContext() already returns the new host when the
    // wrapper is built.
    initContextWrapper();
    injectMembers();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the settings of the inflater from super while views inflate against a context
    // tied to this fragment's component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * {@inheritDoc}
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to another activity would keep the wrapper from the old one, since
    // initContextWrapper never replaces it; the check fails with this message instead of injecting
    // against that stale host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}

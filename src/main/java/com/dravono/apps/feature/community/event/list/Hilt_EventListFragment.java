/*
 * Adds Hilt injection to a paging list fragment. On either onAttach overload it wraps the host
 * context in a ContextWrapper tied to the fragment component, then injects EventListFragment from
 * that component at most once. getContext and onGetLayoutInflater return that wrapper, so lookups
 * and inflated views see the component. View-model creation goes through Hilt's fragment factory.
 * The component manager is built lazily and may be reached from several threads, while the
 * wrapper, flag and injected state are set during attach.
 */
package com.dravono.apps.feature.community.event.list;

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

public abstract class Hilt_EventListFragment<T extends Object, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked read in componentManager() sees a fully built manager written by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean getContextFixEnabled;

  /**
   * Set before the injector runs, so a second onAttach call does not inject a second time. Both
   * overloads can run for one attach.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the field is set, and the inner
    // check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      EventListFragment_GeneratedInjector injector = (EventListFragment_GeneratedInjector) generatedComponent();
      EventListFragment uncheckedEventListFragment = (EventListFragment) UnsafeCasts.unsafeCast(this);
      injector.injectEventListFragment(uncheckedEventListFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The flag is false until initializeComponentContext first runs, so before attach a missing
    // base context yields null. Once a wrapper exists, it is returned unchanged even if the base
    // context later differs.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Only the clone gets the component wrapper, so views inflated through it resolve the fragment
    // component while the superclass inflater is left as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper made earlier belongs to another activity, which happens when one
    // fragment instance is attached to a new host. A null wrapper means a first attach and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

/*
 * Adds Hilt field injection to a carousel content fragment while keeping its state and ViewModel
 * type parameters. On attach, it wraps the host context and lazily builds a
 * FragmentComponentManager. That manager's component is cast to PersonFragment_GeneratedInjector
 * to inject PersonFragment's fields once. getContext and onGetLayoutInflater then return Hilt's
 * wrapper, ViewModels come from Hilt's fragment factory, and reattachment to another activity is
 * rejected.
 */
package com.dravono.apps.feature.people.person;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.carousel.CarouselContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A fragment that should be extended to have Hilt injection.
 */
public abstract class Hilt_PersonFragment<S, VM extends BaseViewModel<S>> extends CarouselContentFragment<S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Stores the FragmentGetContextFix flag; while false, getContext returns null once the host
   * context is gone.
   */
  private boolean contextFixed;

  /**
   * Volatile so threads passing the unlocked check in componentManager see a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads, or repeated attaches, call inject.
   */
  private boolean injected = false;

  private void initializeContextWrapper() {
    // The first host context is the one wrapped; later calls reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          // Goes through the overridable createComponentManager, so subclasses can supply their
          // own FragmentComponentManager.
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
      // Marked before injection, so a throwing injector is not run twice.
      injected = true;
      ((PersonFragment_GeneratedInjector) generatedComponent()).injectPersonFragment(((PersonFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Returns null only when detached and the flag is false; otherwise the wrapper is returned,
    // built on demand.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Views inflated here get a context wrapping the inflater, giving them access to the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A Hilt fragment must not be attached again to a different activity.
    boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // Fails on an attach to a different activity, since the injected fields belong to the first
    // one.
    Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }
}

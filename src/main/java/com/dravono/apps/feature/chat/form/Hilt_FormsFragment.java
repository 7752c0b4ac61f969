/*
 * Base class that hooks FormsFragment into Hilt: on attach it wraps the host context, then asks
 * the lazily built fragment component to inject FormsFragment's fields. getContext and the layout
 * inflater return component-aware wrappers, and the default ViewModel factory goes through Hilt so
 * injected ViewModels can be created. initContext runs before inject in both onAttach overloads,
 * and both are guarded so repeated attaches do no repeated work.
 */
package com.dravono.apps.feature.chat.form;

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


public abstract class Hilt_FormsFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Volatile so the lock-free first read in componentManager() sees a fully built manager; the
   * lock-guarded second null check stops two threads from each creating one.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so when both onAttach overloads run for one attach, only the first
      // one injects.
      injected = true;
      FormsFragment_GeneratedInjector injector = (FormsFragment_GeneratedInjector) generatedComponent();
      FormsFragment uncheckedFormsFragment = (FormsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectFormsFragment(uncheckedFormsFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless initContext found the get-context fix disabled;
    // then the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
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
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so views inflated by this fragment
    // can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the wrapper was built for another activity, since it would then carry the wrong
    // component.
    Preconditions.checkState(
        (componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}

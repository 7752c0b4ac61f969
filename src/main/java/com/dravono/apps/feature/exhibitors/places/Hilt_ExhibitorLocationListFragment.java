/*
 * Gives an MVVM fragment Hilt injection: on attach it wraps the host context, creates the
 * fragment's component lazily and injects the concrete ExhibitorLocationListFragment once. The
 * component manager is created on first use under a lock and serves both inject() and
 * generatedComponent(). getContext() and onGetLayoutInflater() return wrappers bound to this
 * fragment, so lookups and inflated views resolve against its component.
 */
package com.dravono.apps.feature.exhibitors.places;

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

public abstract class Hilt_ExhibitorLocationListFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; it stays null until initializeComponentContext first runs and
   * is reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Captured from the FragmentGetContextFix flag together with the wrapper; when it is false,
   * getContext() yields null once the fragment has no host context.
   */
  private boolean needsContextFix;

  /**
   * Volatile so that the lock-free null check in componentManager() sees a fully constructed
   * manager set on another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the second onAttach overload, which also calls inject(), does not
   * repeat the injection.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Later calls keep the first wrapper, so onAttach(Activity) verifies the activity before
    // calling this.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after the first creation, calls read the volatile field without
    // taking the lock.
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
      // The component Hilt generates implements this entry point; the unchecked cast below turns
      // this into the concrete subclass the injector takes.
      ExhibitorLocationListFragment_GeneratedInjector injector = ((ExhibitorLocationListFragment_GeneratedInjector) generatedComponent());
      ExhibitorLocationListFragment unsafeCasted = ((ExhibitorLocationListFragment) UnsafeCasts.unsafeCast(this));
      injector.injectExhibitorLocationListFragment(unsafeCasted);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned without a host, as a plain fragment would do, unless the flag is on, in
    // which case the cached wrapper is still given out.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() holds the new host before the wrapper is built
    // from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context tied to this fragment, so inflated views can look up its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Any wrapper left from an earlier attach must point at this activity, since
    // initializeComponentContext does not replace it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

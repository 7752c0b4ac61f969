/*
 * Adds Hilt injection to an MVVM fragment base. When it is attached, it wraps the host context in
 * a ContextWrapper bound to the fragment component and injects HomeTabDecisionMakerFragment once
 * from that component. The wrapper is then what getContext and the layout inflater expose.
 * getDefaultViewModelProviderFactory hands view-model creation to Hilt's fragment factory. Only
 * the lazily created component manager is guarded for access from several threads; the other
 * fields are written during attach.
 */
package com.dravono.apps.feature.community.home;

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

public abstract class Hilt_HomeTabDecisionMakerFragment<S extends Object, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock in componentManager(), so it is volatile to publish the finished manager
   * safely.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean getContextFixEnabled;

  /**
   * Guards inject() so the injector call happens once per instance, however many onAttach calls
   * arrive.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // the base context has changed since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking on every call. The second, inside componentManagerLock,
    // ensures that createComponentManager runs at most once.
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
      // The cast holds because the fragment component carries
      // HomeTabDecisionMakerFragment_GeneratedInjector through its
      // @InstallIn(FragmentComponent.class) entry point.
      HomeTabDecisionMakerFragment_GeneratedInjector injector = (HomeTabDecisionMakerFragment_GeneratedInjector) generatedComponent();
      HomeTabDecisionMakerFragment uncheckedHomeTabDecisionMakerFragment = (HomeTabDecisionMakerFragment) UnsafeCasts.unsafeCast(this);
      injector.injectHomeTabDecisionMakerFragment(uncheckedHomeTabDecisionMakerFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and the flag is false. Otherwise it builds
    // the wrapper on first use, or returns the one already built.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback, beside this fragment, when
    // DefaultViewModelFactories builds the factory.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must point to this same activity. Otherwise reattaching a kept fragment
    // to a new host fails here before any injection.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

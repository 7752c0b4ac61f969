/*
 * Base class that lets BookMeetingFragment, the type its injection step casts itself to, receive
 * dependencies through Hilt while keeping MvvmFragment behaviour. On attach it wraps the host
 * context, builds the fragment component manager lazily, and injects fields once through
 * BookMeetingFragment_GeneratedInjector. getContext and the layout inflater hand out the
 * Hilt-wrapped context, and view models are created by Hilt's factory layered over the default
 * one.
 */
package com.dravono.apps.feature.briledor.meet;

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


public abstract class Hilt_BookMeetingFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is built; while false, getContext returns null once
   * the underlying fragment context is gone, and while true it keeps returning the stored wrapper.
   */
  private boolean needsContextFix;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectOnce, so this flag keeps injection to the first attach
   * only.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so a nested call to injectOnce during injection does nothing.
      injected = true;
      // The fragment component implements this entry point because the interface is installed in
      // FragmentComponent; without that the cast throws ClassCastException.
      BookMeetingFragment_GeneratedInjector injector = (BookMeetingFragment_GeneratedInjector) generatedComponent();
      BookMeetingFragment bookMeetingFragment = (BookMeetingFragment) UnsafeCasts.unsafeCast(this);
      injector.injectBookMeetingFragment(bookMeetingFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first unlocked check skips the lock once the manager exists; the second, inside the
    // lock, stops two threads from each creating one.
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContext, so on a first attach it is null and the check passes.
    ContextWrapper wrapperParam = contextWrapper;
    // On a later attach the stored wrapper still refers to the first activity and initContext
    // never rebuilds it, so a different activity fails this state check.
    Preconditions.checkState(wrapperParam == null || FragmentComponentManager.findActivity(wrapperParam) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    initContext();
    injectOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no host context and the fix flag off, reports null as a plain fragment would instead of
    // building a wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }

    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory creates view models listed in its key set and passes other requests
    // to the default factory given here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

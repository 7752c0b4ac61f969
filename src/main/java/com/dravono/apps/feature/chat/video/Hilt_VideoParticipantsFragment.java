/*
 * Base for VideoParticipantsFragment, a bottom sheet, that injects its members from a
 * fragment-level component and hands out contexts bound to it. Attaching wraps the host context in
 * initComponentContext, then injectFragment casts the component from componentManager to
 * VideoParticipantsFragment_GeneratedInjector and injects this instance. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment, and the default view model factory is
 * wrapped to build component-provided view models.
 */
package com.dravono.apps.feature.chat.video;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_VideoParticipantsFragment extends DefaultBottomSheetFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private boolean contextFixApplied;
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so nested or repeated onAttach calls never inject this
   * instance a second time.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy, thread-aware creation: the volatile field is read without locking after the first
    // call, and the re-check inside the lock keeps racing callers from creating a second manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((VideoParticipantsFragment_GeneratedInjector) this.generatedComponent())
      .injectVideoParticipantsFragment(((VideoParticipantsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null after detach only while contextFixApplied is false; since that flag is set
    // together with componentContext, a true flag always has a wrapper to return.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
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
    // Both calls are no-ops when super.onAttach(context) has already run onAttach(Activity),
    // because the wrapper is non-null and injected is true.
    initComponentContext();
    injectFragment();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call lets views inflated from this inflater find this fragment's component
    // through their context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached to.
    ContextWrapper wrapper = componentContext;
    // Throws with the message when a wrapper from an earlier attach belongs to another activity,
    // which happens if the fragment outlives its host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}

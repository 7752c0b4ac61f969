/*
 * Adds Hilt injection to an abstract base for EditBioFragment. On attach it wraps the host context
 * once, creates one FragmentComponentManager lazily, and injects the concrete fragment through its
 * generated injector. The same wrapper is returned from getContext and given to cloned layout
 * inflaters, and view models get a Hilt-aware default factory.
 */
package com.dravono.apps.feature.people.edit.fragment;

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

import com.dravono.apps.core.ui.base.DefaultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_EditBioFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned when the wrapper was
   * built; getContext reads it when the host context is null.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so the double-checked creation in componentManager makes a fully built manager
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injectionDone = false;

  private void initComponentContext() {
    // Builds the wrapper only on the first call, so later calls keep the first host context.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids the lock once the manager exists, and the second check inside the
    // lock stops two threads from each creating one.
    if (this.componentManagerInstance == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManagerInstance == null) {
          this.componentManagerInstance = createComponentManager();
        }
      }
    }
    return this.componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    if (!injectionDone) {
      // Set before injecting so that a second attach callback skips injection.
      injectionDone = true;
      EditBioFragment_GeneratedInjector injector = ((EditBioFragment_GeneratedInjector)generatedComponent());
      // This cast succeeds only when the runtime object is an EditBioFragment.
      EditBioFragment editBioFragment = (EditBioFragment) UnsafeCasts.unsafeCast(this);
      injector.injectEditBioFragment(editBioFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null host context with the flag false gives null; in every other case the cached wrapper
    // is returned, built first if needed.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The parent runs first so that super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views this fragment inflates can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}

/*
 * Adds Hilt injection to an abstract base for EditSocialMediaFragment. On attach it wraps the host
 * context once, creates one FragmentComponentManager lazily, and injects the concrete fragment
 * through its generated injector. The wrapper is returned by getContext and applied to cloned
 * layout inflaters, and the default view model factory is routed through Hilt.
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


public abstract class Hilt_EditSocialMediaFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Captures isFragmentGetContextFixDisabled when the wrapper is first built; getContext consults
   * it when the host context is null.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so a manager assigned under the lock is fully visible to callers that skip the lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when more than one attach callback runs.
   */
  private boolean injectionDone = false;

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking creates exactly one manager, even if several threads race on first
    // use.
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
      injectionDone = true;
      // Relies on the generated component implementing this fragment's injector interface.
      EditSocialMediaFragment_GeneratedInjector injector = ((EditSocialMediaFragment_GeneratedInjector)generatedComponent());
      EditSocialMediaFragment editSocialMediaFragment = (EditSocialMediaFragment) UnsafeCasts.unsafeCast(this);
      injector.injectEditSocialMediaFragment(editSocialMediaFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For a null host context and a false flag this returns null; any other case receives the
    // cached wrapper, built first if needed.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in, and Hilt returns the factory this fragment's view models
    // use by default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The parent's attach has already set the host context, which the wrapper is built from.
    initComponentContext();
    injectMembers();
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
    ContextWrapper wrapper = this.componentContext;
    // Throws IllegalStateException when the cached wrapper points to a different activity, because
    // the wrapper and injected state would refer to the previous host.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}

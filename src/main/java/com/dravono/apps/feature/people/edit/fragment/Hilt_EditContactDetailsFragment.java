/*
 * Adds Hilt injection to an abstract base for EditContactDetailsFragment. Attaching wraps the host
 * context once, creates one FragmentComponentManager on first use, and injects the concrete
 * fragment through its generated injector. That wrapper is what getContext returns and what cloned
 * layout inflaters use, and the default view model factory is replaced by a Hilt-aware one.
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


public abstract class Hilt_EditContactDetailsFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call, after which it is kept for the life of this
   * instance.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  /**
   * Volatile so that threads skipping the lock in componentManager still see a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectMembers so that both attach overloads together inject at most once.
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
    // Double-checked locking: only the first creation takes the lock, and the inner check stops a
    // duplicate manager.
    if (this.componentManagerInstance == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManagerInstance == null) {
          this.componentManagerInstance = createComponentManager();
        }
      }
    }
    return this.componentManagerInstance;
  }

  /**
   * Overridable hook for supplying another manager; componentManager calls it at most once per
   * instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    if (!injectionDone) {
      injectionDone = true;
      // The generated component must implement this fragment's injector interface for the cast to
      // succeed.
      EditContactDetailsFragment_GeneratedInjector injector = ((EditContactDetailsFragment_GeneratedInjector)generatedComponent());
      EditContactDetailsFragment editContactDetailsFragment = (EditContactDetailsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectEditContactDetailsFragment(editContactDetailsFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is null and the flag is false; otherwise it returns
    // the wrapper, creating it if needed.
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
    super.onAttach(context);
    // Injection follows wrapping, so injected code that asks for getContext receives the wrapper.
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
    // Fails with IllegalStateException if the cached wrapper's activity is not the one being
    // attached, because the wrapper and injected members would still refer to the old host.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}

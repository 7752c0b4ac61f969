package com.dravono.apps.core.ui.permissionrequest;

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

import com.dravono.apps.core.ui.base.DefaultDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PermissionInfoDialogFragment extends DefaultDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureComponentContext first runs, then is reused; while it is null,
   * onAttach(Activity) has nothing to compare against.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, taken when the wrapper is created; when
   * true, getContext still returns the wrapper after the parent context becomes null.
   */
  private boolean needsContextFix;

  /**
   * Volatile so that a thread reading a non-null manager without taking the lock also sees it
   * fully built.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null)  {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two threads that both passed the first check from
        // each creating a manager.
        if (cachedComponentManager == null)  {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the injector is called, so whichever onAttach overload runs second
      // skips injection.
      injected = true;
      ((PermissionInfoDialogFragment_GeneratedInjector) generatedComponent()).injectPermissionInfoDialogFragment((PermissionInfoDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attaching, only hand out the wrapped context when the flag allows it
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the parent's factory, so view models registered with Hilt come from its
    // component and all others fall back to the parent.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater, so views inflated for this dialog can reach
    // the fragment's component through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If an earlier attach already built a wrapper, its activity must be the one passed now; a
    // fragment kept across activity recreation fails here with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}

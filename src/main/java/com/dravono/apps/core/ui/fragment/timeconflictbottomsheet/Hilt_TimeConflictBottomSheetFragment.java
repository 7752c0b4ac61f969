/*
 * Base class for PermissionInfoDialogFragment that connects a DefaultDialogFragment to Hilt's
 * fragment component. Either onAttach overload first builds one wrapping context and then injects
 * the fragment's fields once. Injection goes through the
 * PermissionInfoDialogFragment_GeneratedInjector entry point, obtained from a lazily created
 * component manager. getContext and onGetLayoutInflater return wrapped contexts, so any code using
 * them reaches the same component.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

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
import com.dravono.apps.core.ui.base.MvvmBottomSheetFragment;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TimeConflictBottomSheetFragment<S extends ViewState, VM extends BaseViewModel<S>> extends MvvmBottomSheetFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureComponentContext first runs, then is reused; while it is null,
   * onAttach(Activity) skips its same-activity check.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext returns the wrapper
   * even after the parent context has become null.
   */
  private boolean needsContextFix;

  /**
   * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
   * constructed.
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
      // The flag is set before injecting, so whichever onAttach overload runs later skips a repeat
      // injection.
      injected = true;
      ((TimeConflictBottomSheetFragment_GeneratedInjector) generatedComponent()).injectTimeConflictBottomSheetFragment((TimeConflictBottomSheetFragment) UnsafeCasts.unsafeCast(this));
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
    // Wraps the parent's factory, so view models registered with Hilt are built from its component
    // and all others fall back to the parent's factory.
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
    // Cloning with a wrapper lets views inflated for this fragment reach its component through
    // their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with the given message when an earlier attach built the wrapper for a different
    // activity, for example when the fragment is kept across an activity recreation.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}

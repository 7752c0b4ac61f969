/*
 * Adds Hilt field injection to a paging list fragment that is generic over item type, paging state
 * and paging view model. Attachment builds a context wrapper once and triggers a single inject().
 * inject() pulls the fragment component from a lazily created FragmentComponentManager and passes
 * the fragment to ProductsListFragment_GeneratedInjector. The wrapper is returned from
 * getContext() and also wraps the layout inflater, so inflated views and callers of getContext()
 * share the fragment's component.
 */
package com.dravono.apps.feature.items.list;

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

public abstract class Hilt_ProductsListFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends PagingListFragment<T, S, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Built at most once through double-checked locking; volatile makes the unlocked read safe.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when onAttach runs again.
   */
  private boolean injected = false;

  /**
   * Holds the first wrapped context; it is never replaced once set.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the get-context fix is disabled for this context; getContext() then returns the
   * wrapper while detached instead of null.
   */
  private boolean getContextFix;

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
    return new FragmentComponentManager(/* fragment= */ this);
  }

  private void initContextWrapper() {
    // Both the wrapper and the flag are computed together on the first call only.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A non-null wrapper whose activity is not the newly attached activity means the fragment
    // outlived its first host.
    boolean isContextMismatched = contextWrapper != null
        && FragmentComponentManager.findActivity(contextWrapper) != activity;
    // Fails with IllegalStateException in that case rather than keeping a context tied to the
    // previous activity.
    Preconditions.checkState(
        /* expression= */ !isContextMismatched,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Unlike the Activity overload, this path skips the mismatch check.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ProductsListFragment_GeneratedInjector injector = ((ProductsListFragment_GeneratedInjector) generatedComponent());
      injector.injectProductsListFragment((ProductsListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attachment there is no context unless the fix is disabled.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    // Reached when attached or when the flag is true; either way the same cached wrapper is
    // returned.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped inflater context lets views inflated here find the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory falls back to the superclass factory for unbound view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}

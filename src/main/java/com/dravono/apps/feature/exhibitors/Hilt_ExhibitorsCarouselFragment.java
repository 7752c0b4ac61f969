/*
 * Base class for ExhibitorsCarouselFragment that ties Hilt injection to the fragment lifecycle.
 * Either onAttach overload first builds a context wrapper over the host context. It then injects
 * once through the generated component of a lazily created FragmentComponentManager. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so code and views that ask this fragment for
 * a context reach Hilt's components. Default view models come through Hilt's fragment factory.
 */
package com.dravono.apps.feature.exhibitors;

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

import com.dravono.apps.core.ui.base.carousel.CarouselContentFragment;
import com.dravono.apps.core.ui.base.carousel.CarouselFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ExhibitorsCarouselFragment<T extends CarouselContentFragment<?, ?>> extends CarouselFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Read from the host context when the wrapper is first built. When true, getContext still
   * returns the wrapper after the host context becomes null.
   */
  private boolean getContextFixDisabled;

  /**
   * Built on the first attach and never cleared here, so every later attach must come from the
   * same activity.
   */
  private ContextWrapper wrappedContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag off, returns null instead of a wrapper around a stale
    // context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeContext();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    _initHiltInternal();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so that views inflated for this fragment see Hilt's
    // context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  /**
   * Returns the lazily created ComponentManager.
   */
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

  /**
   * Creates the ComponentManager used by componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void _initHiltInternal() {
    // Both onAttach overloads reach this method, and the flag keeps injection to once per
    // instance.
    if (!injected) {
      injected = true;
      ((ExhibitorsCarouselFragment_GeneratedInjector) generatedComponent()).injectExhibitorsCarouselFragment(((ExhibitorsCarouselFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = wrappedContext;
    // Fails if the kept wrapper belongs to another activity, since injection and the wrapper would
    // otherwise stay bound to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    _initHiltInternal();
  }
}

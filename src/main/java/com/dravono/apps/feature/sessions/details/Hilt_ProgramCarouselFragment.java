/*
 * Gives the program carousel fragment, a CarouselFragment over content fragments of type T, its
 * Hilt fragment component. On attach, injectIfNeeded creates the wrapped context once, and inject,
 * through the lazily created FragmentComponentManager, injects the concrete fragment's fields a
 * single time. The wrapper is then what getContext returns and what onGetLayoutInflater builds on,
 * and Hilt's fragment factory fronts the default view model factory.
 */
package com.dravono.apps.feature.sessions.details;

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


public abstract class Hilt_ProgramCarouselFragment<T extends CarouselContentFragment<?, ?>> extends CarouselFragment<T> implements GeneratedComponentManagerHolder{
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Created on first use under componentManagerLock; volatile lets the unlocked first check see a
   * completed object.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), /* fragment= */ this);
      // Evaluated only when the wrapper is first created, so this instance keeps the value it read
      // then.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProgramCarouselFragment_GeneratedInjector) generatedComponent()).injectProgramCarouselFragment(
          ((ProgramCarouselFragment) UnsafeCasts.unsafeCast(
              this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: after detach with the flag off, super.getContext is null and null is returned.
      // With the flag on, the kept wrapper from the first attach comes back instead.
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Subclasses may override this to supply a different manager; componentManager calls it at most
   * once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be reattached to a different activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple"
        + " times with different Context! Hilt Fragments should not be retained.");

    // Passing the check means any earlier wrapper belongs to this same activity, so it is kept as
    // is.
    injectIfNeeded();
    inject();
  }
}

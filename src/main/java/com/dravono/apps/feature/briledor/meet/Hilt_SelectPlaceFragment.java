/*
 * Base class that lets SelectPlaceFragment, the type its injection step casts itself to, receive
 * dependencies through Hilt while keeping DefaultFragment behaviour. Attaching wraps the host
 * context, creates the fragment component manager on first use, and injects fields one time
 * through SelectPlaceFragment_GeneratedInjector. The wrapped context is returned by getContext and
 * used by the layout inflater, and view models come from Hilt's factory over the default one.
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

import com.dravono.apps.core.ui.base.DefaultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_SelectPlaceFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Taken from the Hilt flag when the wrapper is created; false makes getContext return null after
   * the host context disappears, true keeps returning the stored wrapper.
   */
  private boolean needsContextFix;

  /**
   * Volatile, so that the double-checked locking below hands other threads a completely
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach injectOnce, and this flag limits injection to the first of those
   * calls.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while no manager exists; the repeated check inside it keeps two
    // racing threads from creating two managers.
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

  protected void injectOnce() {
    if (!injected) {
      // Marked before injection runs, so a nested call made during injection returns at once.
      injected = true;
      // Works because the fragment component implements this entry point, which is installed in
      // FragmentComponent; otherwise the cast throws.
      SelectPlaceFragment_GeneratedInjector injector = (SelectPlaceFragment_GeneratedInjector) generatedComponent();
      SelectPlaceFragment selectPlaceFragment = (SelectPlaceFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSelectPlaceFragment(selectPlaceFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // No host context and the fix flag off gives null, matching an ordinary fragment, rather than
    // creating a wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }

    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds view models found in its key set and forwards all other
    // requests to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // The cloned inflater carries a Hilt context wrapper, so views it inflates can look up the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initContext runs, so it is null on a first attach and the check below
    // passes.
    ContextWrapper wrapperParam = contextWrapper;
    // A later attach to another activity fails here, because the stored wrapper keeps the first
    // activity and initContext never replaces it.
    Preconditions.checkState(wrapperParam == null || FragmentComponentManager.findActivity(wrapperParam) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    initContext();
    injectOnce();
  }
}

/*
 * Gives LottiePagerFragment its Hilt wiring. On attach, the fragment wraps its host context in a
 * Hilt context wrapper, then injects its fields once through
 * LottiePagerFragment_GeneratedInjector, which it gets from the lazily built fragment component.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, so anything resolved from them
 * reaches this fragment's component. Re-attaching the same instance to a different activity fails
 * the attach check.
 */
package com.dravono.apps.feature.login.welcome;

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

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_LottiePagerFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once per fragment instance and kept after detach; getContext() returns it in place of
   * the raw host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag read for the first host context; getContext() uses it to
   * decide what to return when the fragment has no context.
   */
  private boolean contextGetFixApplied;

  private boolean injected = false;

  /**
   * Only the first call creates anything, so a later attach reuses the wrapper built for the first
   * host.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  // Lazily created with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Make the function protected to return a different subclass of FragmentComponentManager's manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is attached to parent Activity or it should only be injected once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LottiePagerFragment_GeneratedInjector) generatedComponent()).injectLottiePagerFragment((LottiePagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * While the fragment is attached, this returns the wrapper. If super.getContext() is null, it
   * returns null when contextGetFixApplied is false; when the flag is true it returns the wrapper
   * kept from an earlier attach.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextGetFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * super.onAttach runs first so that super.getContext() is set when the wrapper is built.
   * Injecting here sets the fields before onCreate.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * androidx Fragment.onAttach(Context) calls this overload when a host activity exists. On a
   * first attach it therefore runs inside the other overload: the check passes with a null
   * wrapper, the wrapper is built and inject() runs. The outer ensureContextWrapper() and inject()
   * then do nothing.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}

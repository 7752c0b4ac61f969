/*
 * Supplies Hilt injection for the first location-step bottom sheet and routes its context through
 * the fragment component. When onAttach runs, it wraps the host context a single time and then
 * injects the subclass through the component's injector interface. The component manager is
 * created lazily and shared with generatedComponent. The one context wrapper also backs getContext
 * and the inflater's clone. Injection therefore requires an attach, and the wrapper stays tied to
 * the activity it first saw.
 */
package com.dravono.apps.privileges;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StepOneLocationFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first initContextWrapper call and never reset here.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext hands back the wrapper even once the fragment has no context of its own.
   */
  private boolean getContextFixDisabled;

  /**
   * Volatile publication lets the fast path in componentManager read the manager without taking
   * the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops the second onAttach overload from injecting again within the same attach.
   */
  private boolean injected = false;

  Hilt_StepOneLocationFragment() {
  }

  private void initContextWrapper() {
    // Later calls reuse the first wrapper and the flag captured with it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is missing. The re-check inside it makes sure only
    // one manager is ever stored.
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

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so any repeat call, including one made mid-injection, is a
      // no-op.
      injected = true;
      ((StepOneLocationFragment_GeneratedInjector) generatedComponent()).injectStepOneLocationFragment(UnsafeCasts.<StepOneLocationFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returning null after detach matches the platform fragment unless the context fix has been
    // disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models requested by this fragment come from Hilt's map before the default factory
    // is used.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that can find this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching to another activity would leave the old wrapper in place, so that case is
    // rejected.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

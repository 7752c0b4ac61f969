/*
 * Base for AudioRoundtableRendererFragment that supplies its injected members and a context bound
 * to a fragment-level component. Either onAttach overload wraps the host context once in
 * initComponentContext, then injectFragment casts the component from componentManager to
 * AudioRoundtableRendererFragment_GeneratedInjector and injects this instance. The wrapper
 * returned by getContext, the cloned layout inflater and the wrapped view model factory all depend
 * on that component.
 */
package com.dravono.apps.feature.chat.video.render;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_AudioRoundtableRendererFragment extends DefaultFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private boolean contextFixApplied;
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();

  /**
   * Set true before injecting, so attaching through both overloads injects only once.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Creates the manager on first use; the second null check inside the lock makes concurrent
    // first calls share a single instance.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((AudioRoundtableRendererFragment_GeneratedInjector) this.generatedComponent())
      .injectAudioRoundtableRendererFragment(((AudioRoundtableRendererFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only when the host is gone and contextFixApplied is false; a true flag
    // implies componentContext was already built, so that wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // After super.onAttach(context) has run onAttach(Activity), both of these return without work
    // since the wrapper exists and injected is true.
    initComponentContext();
    injectFragment();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the base inflater anew on each call so inflated views can resolve this fragment's
    // component from their context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached to.
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach whose activity differs from the one the existing wrapper was built
    // on, as with a fragment kept across an activity re-creation.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}

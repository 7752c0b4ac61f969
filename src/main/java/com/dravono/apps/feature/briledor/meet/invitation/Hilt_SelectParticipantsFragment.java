/*
 * Base class that lets SelectParticipantsFragment, the type its injection step casts itself to,
 * receive dependencies through Hilt while keeping MvvmFragment behaviour. When attached it wraps
 * the host context, creates the fragment component manager on demand, and runs injection once
 * through SelectParticipantsFragment_GeneratedInjector. getContext and the layout inflater supply
 * the wrapped context, and view models are built by Hilt's factory layered over the default one.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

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
import com.dravono.apps.core.ui.base.MvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SelectParticipantsFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set from the Hilt flag when the wrapper is made; false lets getContext report null once the
   * host context is gone, true keeps handing back the stored wrapper.
   */
  private boolean needsContextFix;

  /**
   * Volatile so the double-checked locking in componentManager exposes only a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Either onAttach overload may call injectOnce, so this flag keeps field injection to the first
   * attach.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // Flag set ahead of injection, so any nested call to injectOnce while injecting returns
      // without injecting twice.
      injected = true;
      // The fragment component implements this entry point since the interface is installed in
      // FragmentComponent; if not, this cast throws.
      SelectParticipantsFragment_GeneratedInjector injector = (SelectParticipantsFragment_GeneratedInjector) generatedComponent();
      SelectParticipantsFragment selectParticipantsFragment = (SelectParticipantsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSelectParticipantsFragment(selectParticipantsFragment);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Outer check avoids the lock after creation; the inner check under the lock prevents two
    // threads from each creating a manager.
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
    // A clone bound to a Hilt context wrapper lets views inflated for this fragment find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initContext, so on a first attach it is null and the state check passes.
    ContextWrapper wrapperParam = contextWrapper;
    // On reattach the stored wrapper still holds the first activity and is never rebuilt by
    // initContext, so attaching to a different activity throws here.
    Preconditions.checkState(wrapperParam == null || FragmentComponentManager.findActivity(wrapperParam) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    initContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix flag off, null is returned as an ordinary fragment
    // would, and no wrapper is built.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }

    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory creates view models in its key set and sends every other request on
    // to the default factory supplied here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base class for the AccountsFragment bottom sheet that connects it to Hilt: attaching builds a
 * context wrapper, then the fragment component, created lazily by componentManager(), injects
 * AccountsFragment. getContext and the layout inflater return wrappers bound to that component,
 * and the default ViewModel factory is obtained through Hilt. Context setup always comes before
 * injection, and repeat calls to either step do nothing more.
 */
package com.dravono.apps.feature.chat.list.account;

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

import com.dravono.apps.core.ui.base.DefaultBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_AccountsFragment extends DefaultBottomSheetFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Volatile to pair with the synchronized double check in componentManager(), so only one manager
   * is created and other threads see it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so whichever onAttach overload runs second skips injection.
      injected = true;
      AccountsFragment_GeneratedInjector injector = (AccountsFragment_GeneratedInjector) generatedComponent();
      AccountsFragment uncheckedAccountsFragment = (AccountsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectAccountsFragment(uncheckedAccountsFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null while detached, except when initContext saw the get-context fix disabled; the wrapper
    // from the earlier attach is then returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated via this clone get a context that can resolve the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Refuses a second attach to a different activity, because the wrapper already built belongs
    // to the first one.
    Preconditions.checkState(
        (componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}

/*
 * Adds Hilt injection to an abstract base for EditGeneralInfoFragment. Attaching wraps the host
 * context once, builds one FragmentComponentManager on demand, and injects the concrete fragment
 * through its generated injector. getContext and cloned layout inflaters share that wrapper, and
 * view models are created through a Hilt-aware default factory.
 */
package com.dravono.apps.feature.people.edit.fragment;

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


public abstract class Hilt_EditGeneralInfoFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and reused afterwards; initComponentContext
   * never replaces it.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  /**
   * Volatile for the double-checked read in componentManager, which happens outside the lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to the first attach callback that reaches injectMembers.
   */
  private boolean injectionDone = false;

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only the first caller takes the lock; the recheck under it makes sure a single manager is
    // ever stored.
    if (this.componentManagerInstance == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManagerInstance == null) {
          this.componentManagerInstance = createComponentManager();
        }
      }
    }
    return this.componentManagerInstance;
  }

  /**
   * Subclasses may override this to supply a different manager, and it is called at most once per
   * instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    if (!injectionDone) {
      injectionDone = true;
      EditGeneralInfoFragment_GeneratedInjector injector = ((EditGeneralInfoFragment_GeneratedInjector)generatedComponent());
      // The cast only holds when this instance is an EditGeneralInfoFragment at runtime.
      EditGeneralInfoFragment editGeneralInfoFragment = (EditGeneralInfoFragment) UnsafeCasts.unsafeCast(this);
      injector.injectEditGeneralInfoFragment(editGeneralInfoFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only for a null host context combined with a false flag; otherwise the
    // cached wrapper is returned, created if missing.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so injected code that calls getContext gets the
    // wrapper.
    initComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Throws IllegalStateException when an earlier wrapper belongs to another activity, because
    // injected members would still reference that old host.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}

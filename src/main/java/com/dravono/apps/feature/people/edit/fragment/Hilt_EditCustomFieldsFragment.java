/*
 * Adds Hilt injection to an abstract base for EditCustomFieldsFragment. When the fragment
 * attaches, it wraps the host context once, creates one FragmentComponentManager lazily, and
 * injects the concrete fragment through its generated injector. The wrapper backs getContext and
 * cloned layout inflaters, and view model creation goes through a Hilt-aware default factory.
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


public abstract class Hilt_EditCustomFieldsFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Stores the FragmentGetContextFix result taken when the wrapper was built; getContext uses it
   * to choose between null and the wrapper once no host context exists.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile because componentManager reads it without holding the lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later attach calls skip injection, so fields are injected a single time.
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
    // The fast path skips the lock; the recheck inside it keeps two racing threads from creating
    // two managers.
    if (this.componentManagerInstance == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManagerInstance == null) {
          this.componentManagerInstance = createComponentManager();
        }
      }
    }
    return this.componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    if (!injectionDone) {
      // The flag is set before the injector call, so injection is not retried even if that call
      // fails.
      injectionDone = true;
      EditCustomFieldsFragment_GeneratedInjector injector = ((EditCustomFieldsFragment_GeneratedInjector)generatedComponent());
      // Succeeds at runtime only when this instance is an EditCustomFieldsFragment.
      EditCustomFieldsFragment editCustomFieldsFragment = (EditCustomFieldsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectEditCustomFieldsFragment(editCustomFieldsFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false this gives null; any other case gets the cached
    // wrapper, built on demand.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to Hilt, which returns the default factory used for this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after the parent's attach so that the wrapper has a non-null base context to wrap.
    initComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // A wrapper left over from a different activity makes this throw IllegalStateException instead
    // of reusing stale dependencies.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}

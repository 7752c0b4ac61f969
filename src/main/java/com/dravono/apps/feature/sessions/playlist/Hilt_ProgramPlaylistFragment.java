/*
 * Hooks a ProgramPlaylistFragment into Hilt. On attach it wraps the host context, creates a
 * FragmentComponentManager on first use, and takes the fragment component from it to inject the
 * subclass's fields once. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated by the fragment can reach that component. ViewModels are created through Hilt's
 * fragment factory. The two onAttach overloads share initContext and injectMembers, whose guards
 * make repeated calls harmless.
 */
package com.dravono.apps.feature.sessions.playlist;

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


public abstract class Hilt_ProgramPlaylistFragment<S, VM extends BaseViewModel<S>>
    extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initContext call and then kept, since initContext only builds it while it
   * is null.
   */
  private ContextWrapper contextWrapper;

  /**
   * While false, getContext returns null whenever the base context is null. While true, it keeps
   * returning the stored wrapper in that case.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectMembers, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null)  {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      // The component for this fragment is cast to the injector interface. This works only if that
      // component implements it.
      ProgramPlaylistFragment_GeneratedInjector injector = (ProgramPlaylistFragment_GeneratedInjector) generatedComponent();
      ProgramPlaylistFragment programPlaylistFragment = (ProgramPlaylistFragment) UnsafeCasts.unsafeCast(this);
      injector.injectProgramPlaylistFragment(programPlaylistFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after the base context is gone, callers get null unless the fix
    // flag was set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper of itself, so inflated views see a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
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
   * Override hook for a different manager. It runs at most once, under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when a wrapper already exists for a different activity, which happens if the fragment
    // is reattached elsewhere after being retained.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    injectMembers();
  }
}

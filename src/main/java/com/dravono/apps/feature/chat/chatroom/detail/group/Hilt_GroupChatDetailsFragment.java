/*
 * Gives GroupChatDetailsFragment dependency injection on top of MvvmFragment, keeping its state
 * and view model type parameters. Both onAttach overloads build a component-bound context wrapper
 * once and then inject once through the component from a lazily created FragmentComponentManager.
 * getContext, the layout inflater and the default ViewModel factory all route through that
 * component. inject casts this to GroupChatDetailsFragment, so any other subclass fails on attach.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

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


public abstract class Hilt_GroupChatDetailsFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile plus the lock in componentManager keeps creation to a single manager even when
     * threads race.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Set from isFragmentGetContextFixDisabled; it decides what getContext returns when the
     * fragment has no context of its own.
     */
    private boolean contextFixApplied;
    private boolean injected = false;

    private void initializeContext() {
        // Only the first call builds the wrapper; onAttach(Activity) later checks that a repeat
        // attach targets the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment through its generated component, only once.
    protected void inject() {
        if (!injected) {
          // Marking first means a repeated or failed injection is never retried.
          injected = true;
          GroupChatDetailsFragment_GeneratedInjector injector = (GroupChatDetailsFragment_GeneratedInjector) generatedComponent();
          injector.injectGroupChatDetailsFragment((GroupChatDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null; a false flag yields null, and a true
        // flag yields the wrapper cached from the earlier attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keys found in the Hilt key set are built by the component; other view models fall back
        // to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater gives inflated views a context bound to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once set; the second stops two racing threads from each
        // creating a manager.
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

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper means a first attach; otherwise the activity behind the stored wrapper
        // must be the one passed in, or an IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}

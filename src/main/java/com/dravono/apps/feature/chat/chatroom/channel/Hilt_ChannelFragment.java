/*
 * Gives ChannelFragment dependency injection while keeping PagingListFragment's three type
 * parameters. On attach it wraps the host context once and then injects once through the component
 * held by a lazily created FragmentComponentManager. getContext and the layout inflater hand out
 * component-bound wrappers, and the default ViewModel factory is swapped for the Hilt one. inject
 * casts this to ChannelFragment, so a subclass that is not one fails on attach.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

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

import com.dravono.apps.core.ui.base.list.PagingListFragment;
import com.dravono.apps.core.ui.base.list.PagingViewState;
import com.dravono.apps.core.ui.base.list.PagingViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ChannelFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Double-checked locking: volatile publishes the manager across threads, and the lock keeps
     * creation to one instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, and getContext reads it whenever the
     * fragment's own context is null.
     */
    private boolean contextFixApplied;
    private boolean injected = false;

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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeContext() {
        if (componentContext == null) {
            // Runs once; later attaches keep this first wrapper, which onAttach(Activity) compares
            // with the new activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null, so this returns null if the flag is
        // false and the cached wrapper if it is true.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models listed in the Hilt key set come from the
        // component, while others fall back to it.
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

    // Injects this fragment through its generated component, only once.
    protected void inject() {
        if (!injected) {
          // The flag is set before injecting, so a second onAttach never injects again, even if
          // the first injection threw.
          injected = true;
          ChannelFragment_GeneratedInjector injector = (ChannelFragment_GeneratedInjector) generatedComponent();
          injector.injectChannelFragment((ChannelFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context bound to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on the first attach (no wrapper yet) or when attaching to the same activity; a
        // different activity fails, because the wrapper was built from the first context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}

/*
 * Adds Hilt field injection to a paging list fragment for LinkedExhibitorsListFragment. When the
 * fragment attaches, it wraps the host context and asks a lazily built fragment component manager
 * for the component. It then casts that component to the injector interface and injects the
 * fragment once. getContext and onGetLayoutInflater hand out wrapped contexts so that later
 * lookups and inflated views can reach the same component. The default ViewModel factory is routed
 * through Hilt so that ViewModels keyed in the ViewModel map can be created.
 */
package com.dravono.apps.feature.exhibitors.linked;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.PagingListFragment;
import com.dravono.apps.core.ui.base.list.PagingViewModel;
import com.dravono.apps.core.ui.base.list.PagingViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkedExhibitorsListFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first initContextWrapper call and then kept, even if the base context changes
     * later.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from the same context as the wrapper; when true, getContext returns the kept wrapper
     * instead of null after detach.
     */
    private boolean fragmentGetContextFix;

    private boolean injected;
    /**
     * Volatile so that a manager published under the lock is fully visible to threads that read it
     * without the lock.
     */
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object componentManagerLock = new Object();

    public Hilt_LinkedExhibitorsListFragment() {
        injected = false;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The null check means only the first attach builds a wrapper, and any later attach
            // reuses it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking: the second check inside the lock stops two racing
        // threads from each creating a manager.
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector call, so the two onAttach overloads, which both
            // reach here, inject only once; if injection throws, the flag stays set.
            injected = true;
            ((LinkedExhibitorsListFragment_GeneratedInjector) generatedComponent()).injectLinkedExhibitorsListFragment(((LinkedExhibitorsListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, the base context is null and null is returned, unless the
        // flag is set.
        if (super.getContext() == null && !fragmentGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound ViewModels come from the Hilt factory, and other types fall back to the base
        // class factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so that views inflated from it can resolve
        // the fragment's component.
        ContextWrapper wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when no wrapper exists yet, or on a reattach to
        // the same activity. Attaching to a different activity fails, because the kept wrapper
        // would point at the old one.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}

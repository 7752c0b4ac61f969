/*
 * Adds Hilt field injection to a paging list fragment for ExhibitorsListFragment. Attaching wraps
 * the host context, lazily creates a fragment component manager, and injects the fragment once
 * through the ExhibitorsListFragment injector. getContext and onGetLayoutInflater hand out wrapped
 * contexts tied to that component. The default ViewModel factory is wrapped so that ViewModels
 * registered in the ViewModel map can be built.
 */
package com.dravono.apps.feature.exhibitors.list;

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

public abstract class Hilt_ExhibitorsListFragment<T, S extends PagingViewState<T>, VM extends PagingViewModel<T, S>> extends PagingListFragment<T, S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first initContextWrapper call and reused for every later getContext and attach.
     */
    private ContextWrapper contextWrapper;

    /**
     * Decides whether getContext returns null or the kept wrapper once the base context is gone.
     */
    private boolean fragmentGetContextFix;

    private boolean injected;
    /**
     * Volatile so that readers outside the lock see a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object componentManagerLock = new Object();

    public Hilt_ExhibitorsListFragment() {
        injected = false;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Later calls skip this, so the wrapper stays bound to the first host context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerHolder == null) {
            // The lock plus the second null check make sure only one manager is created, even when
            // threads race.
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
            // Setting the flag first means the second onAttach overload, which also lands here,
            // does not inject again.
            injected = true;
            ((ExhibitorsListFragment_GeneratedInjector) generatedComponent()).injectExhibitorsListFragment(((ExhibitorsListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, the base context is null and this returns null, unless
        // the flag is set.
        if (super.getContext() == null && !fragmentGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory serves ViewModels in its key set and delegates others to the base
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injectIfNeeded, so the component is reachable through this
        // fragment's context.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapped context so that inflated views can reach the
        // fragment's component.
        ContextWrapper wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or when reattaching to the same activity; a different
        // activity fails the check, because the kept wrapper would point at the old one.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}

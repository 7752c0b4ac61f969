/*
 * Connects a carousel-content fragment to Hilt, assuming at runtime that this is an
 * OfflineScanFragment. On attach it builds one context wrapper tied to this fragment and then
 * injects the fragment's fields once through the fragment component. A lazily created component
 * manager backs generatedComponent(), injection and the ViewModel factory. getContext() and the
 * layout inflater hand out wrapped contexts rather than the raw host.
 */
package com.dravono.apps.feature.scan.offline.details;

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
import com.dravono.apps.core.ui.base.carousel.CarouselContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_OfflineScanFragment<S, VM extends BaseViewModel<S>> extends CarouselContentFragment<S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Set before the injector call, so injection happens at most once although both onAttach
     * overloads call injectFragment.
     */
    private boolean injected = false;

    /**
     * Null until first built, then reused; onAttach(Activity) reads it to detect a reattach to a
     * different activity.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext() keeps returning
     * the wrapper after super.getContext() becomes null.
     */
    private boolean contextFixApplied;

    /**
     * Only the first call builds the wrapper and sets the flag; later calls leave both unchanged.
     */
    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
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

    @Override
    public Context getContext() {
        // With no host context and the flag false, null is returned instead of wrapping a null
        // context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        // Builds the wrapper if onAttach has not yet done so.
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along, so ViewModels are created through Hilt's
        // fragment-level factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() already holds the host when the wrapper
        // is built.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((OfflineScanFragment_GeneratedInjector) generatedComponent()).injectOfflineScanFragment(((OfflineScanFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment rather than the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Read before initComponentContext: a wrapper from an earlier attach must belong to this
        // same activity, otherwise the check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}

/*
 * Links a carousel fragment to Hilt, assuming at runtime that this is a ScansCarouselFragment.
 * Attaching builds a single context wrapper around this fragment and then injects its fields once
 * through the fragment component. One lazily built component manager is shared by
 * generatedComponent(), injection and ViewModel creation. getContext() and the inflater return
 * wrapped contexts instead of the raw host.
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

import com.dravono.apps.core.ui.base.carousel.CarouselContentFragment;
import com.dravono.apps.core.ui.base.carousel.CarouselFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ScansCarouselFragment<T extends CarouselContentFragment<?, ?>> extends CarouselFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads that skip the lock in componentManager() never see a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Flipped before the injector call, so the two onAttach overloads inject only once between
     * them.
     */
    private boolean injected = false;

    /**
     * Created on first attach and kept; onAttach(Activity) compares its activity with the one now
     * attaching.
     */
    private ContextWrapper contextWrapper;

    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext() still returns the wrapper
     * once super.getContext() is null.
     */
    private boolean contextFixApplied;

    /**
     * Later calls keep the first wrapper and flag untouched.
     */
    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First check avoids the lock after creation; second check inside the lock prevents two
        // threads from each building a manager.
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
        // Without a host context and with the flag false, null is returned rather than a wrapper
        // around null.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    /**
     * Hands ViewModel creation to Hilt's fragment-level factory, passing the inherited factory
     * along.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The host context must be set by super.onAttach before initComponentContext wraps it.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((ScansCarouselFragment_GeneratedInjector) generatedComponent()).injectScansCarouselFragment(((ScansCarouselFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped around this fragment instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must point to the activity now attaching; attaching to another
        // activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}

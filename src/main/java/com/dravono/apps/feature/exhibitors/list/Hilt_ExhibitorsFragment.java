/*
 * Adds Hilt field injection to a filter fragment for ExhibitorsFragment. On attach it wraps the
 * host context, lazily builds a fragment component manager under a lock, and injects the fragment
 * once through the ExhibitorsFragment injector interface. getContext and onGetLayoutInflater
 * return wrapped contexts so that lookups and inflated views see the same fragment component. The
 * default ViewModel factory is wrapped so that ViewModels registered in the ViewModel map can be
 * built.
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

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ViewState;
import com.dravono.apps.core.ui.base.filter.AbstractFilterFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExhibitorsFragment<S extends ViewState, VM extends BaseViewModel<S>> extends AbstractFilterFragment<S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the context seen at the first initContextWrapper call and kept afterwards.
     */
    private ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper after detach instead of returning null.
     */
    private boolean fragmentGetContextFix;

    /**
     * Guards injectIfNeeded, because both onAttach overloads call it.
     */
    private boolean injected;
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object componentManagerLock = new Object();

    public Hilt_ExhibitorsFragment() {
        injected = false;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The null check makes this run once, so a later attach does not replace the wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context that the wrapper was built from.
            fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, so null is returned unless the flag read at
        // initialisation is set.
        if (super.getContext() == null && !fragmentGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound ViewModels come from the Hilt factory, and anything else falls through to the
        // base factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking on a volatile field: only the thread that wins the lock
        // with the field still null creates the manager.
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, since injection goes through the component
        // reached from this fragment.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context so inflated views can resolve the
        // fragment's component.
        ContextWrapper wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector call, so if that call throws, injection is not
            // retried.
            injected = true;
            ((ExhibitorsFragment_GeneratedInjector) generatedComponent()).injectExhibitorsFragment(((ExhibitorsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach or on a reattach to the same activity, and fails
        // for a different activity, since the kept wrapper still points at the old one.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}

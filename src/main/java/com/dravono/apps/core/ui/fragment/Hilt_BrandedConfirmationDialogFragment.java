/*
 * Base for a dialog fragment whose fields come from Hilt's fragment component. Both onAttach
 * overloads wrap the host context once and then inject once, through the
 * BrandedConfirmationDialogFragment_GeneratedInjector view of a component manager that is created
 * lazily under a lock. The wrapper is returned by getContext and used to clone the layout
 * inflater, and Hilt's view model factory is placed in front of the default one.
 */
package com.dravono.apps.core.ui.fragment;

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

import com.dravono.apps.core.ui.base.DefaultDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_BrandedConfirmationDialogFragment extends DefaultDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Records the framework flag on first wrap; when true, getContext returns the wrapper even
     * once the platform context is null.
     */
    private boolean contextFixNeeded;

    /**
     * Read without the lock on the fast path; volatile makes a manager published inside the lock
     * visible to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    // Second null check inside the lock stops two threads that both saw null from
                    // creating two managers.
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; it runs at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so the first attached context wins and
            // later calls change nothing.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs Hilt member injection only once per instance.
    protected void inject() {
        if (!injected) {
            // Flag goes up before the injector call, so a throwing injection is not attempted
            // again and a repeated attach does nothing.
            injected = true;
            BrandedConfirmationDialogFragment_GeneratedInjector injector = ((BrandedConfirmationDialogFragment_GeneratedInjector) generatedComponent());
            injector.injectBrandedConfirmationDialogFragment((BrandedConfirmationDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override    public Context getContext() {
        // After detach super.getContext() is null, and null is returned unless contextFixNeeded is
        // true.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models in Hilt's key set are built by Hilt; any other class goes to the framework's
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper    @Override    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper bound to this fragment, so inflated views see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread    @CallSuper    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper belongs to another activity, which
        // catches one instance attached to two hosts.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}

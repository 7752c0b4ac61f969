/*
 * Base for a generic MVVM fragment whose fields come from Hilt's fragment component. On attach it
 * wraps the host context once, then runs member injection once through the
 * FilterFragment_GeneratedInjector view of a component manager that is built lazily and cached.
 * The wrapped context is what getContext returns and what the layout inflater is cloned with, and
 * view models are created through Hilt's factory before the default one.
 */
package com.dravono.apps.core.ui.base.filter;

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


/**
 * Type parameters pass straight to MvvmFragment; the injector cast treats this instance as a
 * FilterFragment.
 */
public abstract class Hilt_FilterFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Set from the framework flag on first wrap; when true, getContext keeps returning the wrapper
     * even after the platform context becomes null.
     */
    private boolean contextFixNeeded;

    /**
     * Volatile together with the lock below gives double-checked creation, so every caller sees
     * the same manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            // Created only once; later calls keep the first wrapper, which onAttach(Activity)
            // relies on to detect a different host.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs Hilt member injection only once per instance.
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is not retried, and the second onAttach
            // path finds the work already done.
            injected = true;
            FilterFragment_GeneratedInjector injector = ((FilterFragment_GeneratedInjector) generatedComponent());
            injector.injectFilterFragment((FilterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override    public Context getContext() {
        // The platform context is null after detach; null is returned then unless contextFixNeeded
        // is true.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models in its key set and falls back to the framework's
        // default factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper    @Override    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see a context wrapper tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; componentManager calls it at most
     * once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @MainThread    @CallSuper    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}

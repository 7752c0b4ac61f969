/*
 * Base for a dialog fragment injected by Hilt's fragment component. On attach it wraps the host
 * context a single time and then runs member injection a single time, casting the lazily built,
 * cached component to SelectingDialogFragment_GeneratedInjector. The wrapper serves getContext and
 * the cloned layout inflater, and view model creation is routed through Hilt's factory ahead of
 * the default one.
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


public abstract class Hilt_SelectingDialogFragment extends DefaultDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Taken from the framework flag when the wrapper is made; when true, getContext returns the
     * wrapper even after the platform context is gone.
     */
    private boolean contextFixNeeded;

    /**
     * Double-checked with componentManagerLock so the manager is created once and seen by every
     * thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    // Inner check prevents a second manager when two threads pass the outer null
                    // test together.
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Protected hook for subclasses; componentManager calls it no more than once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            // Wrapper is made only on the first call, so the first host context stays bound for
            // the fragment's lifetime.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs Hilt member injection only once per instance.
    protected void inject() {
        if (!injected) {
            // Marked done before the injector call, so the two onAttach overloads together inject
            // once and a failure is not retried.
            injected = true;
            SelectingDialogFragment_GeneratedInjector injector = ((SelectingDialogFragment_GeneratedInjector) generatedComponent());
            injector.injectSelectingDialogFragment((SelectingDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override    public Context getContext() {
        // A null platform context means the fragment is not attached; null comes back then unless
        // contextFixNeeded is true.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds view models listed in its key set; other classes fall through to the
        // framework's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper    @Override    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with the clone gives views a context wrapper bound to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread    @CallSuper    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the wrapper already belongs to an activity other than
        // the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}

/*
 * Attaches ProfileOnboardingFragment to a Hilt fragment component. At attach time a context
 * wrapper is built once and the subclass's fields are injected through the component. getContext
 * and the layout inflater hand out that same wrapper. The manager is created on first use and at
 * most once, and the injected flag makes repeated injection a no-op.
 */
package com.dravono.apps.legacy.unboarding;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ProfileOnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to every
     * thread.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Assigned only alongside the wrapper. When true, getContext still returns the cached wrapper
     * after the fragment's own context becomes null.
     */
    private boolean contextFixRequired;
    private boolean injected = false;

    Hilt_ProfileOnboardingFragment() {}

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Outer check avoids locking once the manager exists, and the inner check prevents a
        // second manager when two threads race.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before attach. Also null after detach when the flag is false, since the plain
        // context is null in both cases.
        if (super.getContext() == null && !contextFixRequired) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass's default factory to create view models, falling back to that
        // factory when needed.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Reached from both onAttach overloads in one attach, since androidx forwards
        // onAttach(Context) to onAttach(Activity) for an activity host. The flag, set before
        // injecting, makes the second call do nothing.
        if (!injected) {
            injected = true;
            ((ProfileOnboardingFragment_GeneratedInjector) generatedComponent()).injectProfileOnboardingFragment((ProfileOnboardingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater bound to a component-aware wrapper, so this fragment's
        // views are inflated with that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Fails when an existing wrapper belongs to another activity, for example a retained
        // fragment re-attached after its activity is recreated.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException. Otherwise the wrapper would stay tied to the old activity,
        // because initComponentContext never replaces it.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}

/*
 * Injects a MeetingFragment's fields on attach and wraps its context and layout inflater so the
 * fragment's component can be reached from them. Both onAttach overloads build the context wrapper
 * through ensureContext and then call injectOnce, and the injected flag stops the second call from
 * repeating the work. getContext returns that wrapper instead of the host context. The component
 * comes from a manager that is created once under a lock.
 */
package com.dravono.apps.feature.meetings;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MeetingFragment<S, VM extends BaseViewModel<S>> extends MvvmFragment<S, VM>
        implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned; while false,
     * getContext returns null once the host context is gone.
     */
    private boolean usesContextFix;

    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper only on the first call, from the host context at that moment; later calls
     * keep it even if the host changes.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((MeetingFragment_GeneratedInjector) generatedComponent()).injectMeetingFragment(((MeetingFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Before the first ensureContext the flag is false, so a fragment that is not attached
        // returns null here.
        if (super.getContext() == null && !usesContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // injection usually happens there and these two calls do nothing.
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper lets views inflated for this fragment reach its component through
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @NonNull
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        // Runs first so the host state is set. The check that follows rejects a second attach to a
        // different activity, which would leave the old wrapper in place.
        super.onAttach(activity);
        // The wrapped context must not change, but it may still be null here.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        injectOnce();
    }
}

/*
 * Injects a ParticipantMenuBottomSheetDialogFragment's fields on attach, through the fragment
 * component held by a manager created on first use. ensureContext wraps the host context once,
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater around a wrapper
 * of its own. Either onAttach overload may come first; each calls ensureContext before injectOnce,
 * and the injected flag makes the later call skip injection.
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

import com.dravono.apps.core.ui.base.DefaultBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ParticipantMenuBottomSheetDialogFragment extends DefaultBottomSheetFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContext and never cleared, so it keeps pointing at the first host context.
     */
    private ContextWrapper contextWrapper;

    /**
     * Stores the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper after the host context becomes null.
     */
    private boolean usesContextFix;

    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    // Only the thread that finds the field still null inside the lock creates the
                    // manager.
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

    protected void injectOnce() {
        if (!injected) {
            // Set first so a repeat call returns at once. The component is cast to the injector
            // installed in FragmentComponent.
            injected = true;
            ((ParticipantMenuBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectParticipantMenuBottomSheetDialogFragment(((ParticipantMenuBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this)));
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
        // Returns null when there is no host context and the flag is false, which includes any
        // call before ensureContext has run.
        if (super.getContext() == null && !usesContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory for view models that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Often redundant, because the superclass call above usually reaches onAttach(Activity),
        // which has already wrapped the context and injected.
        ensureContext();
        injectOnce();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        // The check below passes on the first attach, when no wrapper exists yet, and on any
        // re-attach to the same activity.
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

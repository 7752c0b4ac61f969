/*
 * Gives the image dialog fragment its Hilt fragment component and injects it. On attach, the host
 * context is wrapped once with this fragment, and the component manager is then created on demand
 * under a lock. ImageDialogFragment's members are injected at most once per instance. getContext
 * and onGetLayoutInflater hand out wrappers tied to this fragment, so lookups through them can
 * reach its component. The default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.dravono.apps.core.ui.utils.fragment;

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


public abstract class Hilt_ImageDialogFragment extends DefaultDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on first attach and kept afterwards; the Activity overload of onAttach checks
     * that any later attach uses the same activity it wraps.
     */
    private ContextWrapper componentContext;

    /**
     * True when the flag check reports the get-context fix disabled; then getContext returns the
     * stored wrapper even when the base context is null.
     */
    private boolean needsContextFix;

    /**
     * volatile so a manager created under the lock is seen fully built by the unlocked read in
     * componentManager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object lock = new Object();

    /**
     * Guards injectFragment, which both onAttach overloads may call on the same attach.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking once the manager exists, and the second, inside the
        // lock, keeps two threads from each creating one.
        if(componentManagerInstance == null) {
            synchronized(lock) {
                if(componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }

        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if(!injected) {
            // Marked injected before the call, so a failed injection is not retried on a later
            // attach.
            injected = true;
            ((ImageDialogFragment_GeneratedInjector) generatedComponent()).injectImageDialogFragment((ImageDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context and with the fix not disabled, callers get null rather than a
        // wrapper around nothing.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this fragment through Hilt, falling back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater see a context wrapped with this fragment,
        // letting them reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes when no wrapper exists yet or when it wraps the same activity; attaching to a
        // different activity throws, because the stored wrapper would point at the old one.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectFragment();
    }
}

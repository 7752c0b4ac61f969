/*
 * Attaches WebViewFragment to its Hilt fragment component and injects it. On attach, the host
 * context is wrapped once with this fragment, and the component manager is created lazily under a
 * lock. WebViewFragment's members are injected through the manager, guarded by a flag so this runs
 * once per instance. getContext and the layout inflater return wrappers tied to this fragment, and
 * ViewModel creation goes through Hilt's fragment factory.
 */
package com.dravono.apps.core.ui.web.web;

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

import com.dravono.apps.core.ui.base.DefaultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_WebViewFragment extends DefaultFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, then fixed; the Activity overload of onAttach rejects an attach
     * to any activity other than the one this wraps.
     */
    private ContextWrapper componentContext;

    /**
     * When the flag check reports the fix disabled, this becomes true and getContext returns the
     * wrapper even with a null base context.
     */
    private boolean needsContextFix;

    /**
     * volatile so the manager built under the lock is published safely to threads that read it
     * without locking.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object lock = new Object();

    /**
     * Both onAttach overloads reach injectFragment, so this flag lets only the first call inject.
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
        // Checks once without the lock and again inside it, so at most one manager is created even
        // if threads race.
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
        // The flag flips before injecting, so an exception during injection is not followed by
        // another attempt.
        if(!injected) {
            injected = true;
            ((WebViewFragment_GeneratedInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while unattached unless the fix is disabled, instead of wrapping a null
        // base context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModels requested from this fragment be built by Hilt, with the superclass
        // factory as the fallback.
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
        // The cloned inflater carries a wrapper around this fragment, so inflated views can find
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A reattach must target the activity already wrapped; a different activity fails the
        // check, since the wrapper and injected members belong to the old one.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectFragment();
    }
}

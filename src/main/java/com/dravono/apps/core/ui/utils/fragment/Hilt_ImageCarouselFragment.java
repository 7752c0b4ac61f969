/*
 * Attaches the image carousel dialog to its Hilt fragment component and injects it. On attach, the
 * host context is wrapped once with this fragment. The component manager is then created lazily,
 * and the ImageCarouselFragment subclass is injected through it, with the injected flag limiting
 * this to one run per instance. getContext and the layout inflater return wrappers built with this
 * fragment, so lookups through them can reach its component. The default ViewModel factory is
 * passed through Hilt's fragment factory.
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


public abstract class Hilt_ImageCarouselFragment extends DefaultDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach builds it from the base context; after that it is never
     * replaced, and the Activity overload of onAttach compares against the activity it wraps.
     */
    private ContextWrapper componentContext;

    /**
     * Set from the flag check when the wrapper is first built; when true, getContext keeps
     * returning the stored wrapper even while the base context is null.
     */
    private boolean needsContextFix;

    /**
     * volatile so the unlocked first read in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object lock = new Object();

    /**
     * Both onAttach overloads call injectFragment, so this flag keeps members from being injected
     * twice.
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
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // racing threads from each creating a manager.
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
            // The flag is set before the inject call, so if injection throws, a later attach will
            // not try again.
            injected = true;
            ((ImageCarouselFragment_GeneratedInjector) generatedComponent()).injectImageCarouselFragment((ImageCarouselFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and with the fix not disabled this returns null
        // instead of building a wrapper around a null context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels requested from this fragment can be created
        // by Hilt.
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
        // Clones the inflater into a wrapper around this fragment so views inflated for it can
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach is only allowed with the same activity; reattaching to another one fails
        // here because the wrapper and injected members belong to the first activity.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectFragment();
    }
}
